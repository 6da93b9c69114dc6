/*
 * Carries an integer result code, set by constructor or setter and read back; the no-argument
 * constructor leaves it zero.
 */
package com.zenmelia.sgsbmall.base;

/**
 * 微信支付回调类
 *
 */
public class WxPayEvent {
    private int resultCode;

    public WxPayEvent() {

    }

    public WxPayEvent(int resultCode) {

        this.resultCode = resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }


}
