package com.zenmelia.malldata.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Turns any failure of an HTTP call into one whose message the screens can show. A failed reply
 * from the server (HttpErrorException, RErrorException) keeps its own message.
 */
public class ExceptionHandle {

    private static final String CODE_HTTP = "1001";
    private static final String CODE_PARSE = "1002";
    private static final String CODE_NETWORK = "1003";
    private static final String CODE_UNKNOWN = "1000";

    public static Throwable handleException(Throwable e) {
        if (e instanceof HttpErrorException) { // RErrorException is one too
            return e;
        }
        if (e instanceof HttpException) {
            return new HttpErrorException(CODE_HTTP, "服务器错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException) {
            return new HttpErrorException(CODE_PARSE, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new HttpErrorException(CODE_NETWORK, "网络连接失败，请检查网络");
        }
        return new HttpErrorException(CODE_UNKNOWN, "未知错误");
    }
}
