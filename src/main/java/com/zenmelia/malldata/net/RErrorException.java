package com.zenmelia.malldata.net;

/**
 * A failed reply under ecode 997: its code, its message (the text the screens show) and its ecode.
 */
public class RErrorException extends HttpErrorException {

    public RErrorException(String code, String message, String ecode) {
        super(code, message, ecode);
    }
}
