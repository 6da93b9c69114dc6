package com.zenmelia.teamlibrary.net;

/**
 * Answer of one request: the request code it was sent with and the mapped result.
 */
public class BaseModel {

    private String request_code;
    private Object result;

    public String getRequest_code() {
        return request_code;
    }

    public void setRequest_code(String request_code) {
        this.request_code = request_code;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
