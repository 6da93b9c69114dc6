package com.zenmelia.malldomain.entity;

import java.io.Serializable;

/**
 * The server's reply envelope: ecode "0" and code "1" mean success, message tells why not, and
 * object carries the payload.
 */
public class HttpResult<T> implements Serializable {
    private String ecode;
    private String code;
    private String message;
    private T object;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
