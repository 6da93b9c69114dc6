package com.zenmelia.malldata.net;

/**
 * A failed reply under ecode 997: its code, its message (the text the screens show) and its ecode.
 */
public class RErrorException extends RuntimeException {
    private final String code;
    private final String ecode;

    public RErrorException(String code, String message, String ecode) {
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
