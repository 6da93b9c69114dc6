package com.zenmelia.teamlibrary.net;

import java.util.Map;

/**
 * One request: where it goes, its form fields and files, and the class its result maps onto
 * (cls for one object, element for a list of them).
 */
public class RequestConfig {

    private String requestCode;
    private String method;
    private String webAddress;
    private Class<?> cls;
    private Class<?> element;
    private Map<String, String> data;
    private Map<String, String> files;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getWebAddress() {
        return webAddress;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public Class<?> getElement() {
        return element;
    }

    public void setElement(Class<?> element) {
        this.element = element;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getFiles() {
        return files;
    }

    /**
     * Form field name to local file path; a request with files is sent as multipart.
     */
    public void setFiles(Map<String, String> files) {
        this.files = files;
    }
}
