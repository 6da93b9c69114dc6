package com.zenmelia.sgsbmall.thirdpart;

/**
 * The ids a third-party platform gives for the signed-in user.
 */
public class ThirdPartMode {
    private String openId;
    private String unionId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
