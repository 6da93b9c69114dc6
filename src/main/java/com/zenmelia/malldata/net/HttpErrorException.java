package com.zenmelia.malldata.net;

/**
 * A reply that the server marked as failed: its code, its message (the text the screens show)
 * and its ecode.
 */
public class HttpErrorException extends RuntimeException {
    private final String code;
    private final String ecode;

    public HttpErrorException(String code, String message) {
        this(code, message, null);
    }

    public HttpErrorException(String code, String message, String ecode) {
        super(message);
        this.code = code;
        this.ecode = ecode;
    }

    public String getCode() {
        return code;
    }

    public String getEcode() {
        return ecode;
    }
}
