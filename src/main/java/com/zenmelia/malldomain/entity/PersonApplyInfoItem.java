/*
 * Holds a person's identity-verification data: the ID card number and three photos (front, back
 * and hand-held). Each photo has two String fields, the plain one and a *Server counterpart that
 * the comments describe as the network image, so both versions can be kept side by side.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PersonApplyInfoItem implements Serializable {

    //身份证号
    private String idCardNo;
    //身份证正面图片
    private String frontPath;
    //身份证反面图片
    private String backIcon;
    //手持身份证照片
    private String holdIcon;
    //正面网络图片
    private String frontPathServer;
    //反面网络图片
    private String backIconServer;
    //手持网络图片
    private String holdIconServer;

    /**
     * The static field and getPersonApplyInfoKey return the same literal, so changing it here
     * changes the key for every caller that uses either one.
     */
    public static final String PERSON_APPLY_INFO_KEY = "key";

    public static String getPersonApplyInfoKey() {
        return PERSON_APPLY_INFO_KEY;
    }
    /**
     * Every field is an independent String with no validation; setters accept null or empty
     * values.
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public void setFrontPath(String frontPath) {
        this.frontPath = frontPath;
    }

    public String getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(String backIcon) {
        this.backIcon = backIcon;
    }

    public String getHoldIcon() {
        return holdIcon;
    }

    public void setHoldIcon(String holdIcon) {
        this.holdIcon = holdIcon;
    }

    public String getFrontPathServer() {
        return frontPathServer;
    }

    public void setFrontPathServer(String frontPathServer) {
        this.frontPathServer = frontPathServer;
    }

    public String getBackIconServer() {
        return backIconServer;
    }

    public void setBackIconServer(String backIconServer) {
        this.backIconServer = backIconServer;
    }

    public String getHoldIconServer() {
        return holdIconServer;
    }

    public void setHoldIconServer(String holdIconServer) {
        this.holdIconServer = holdIconServer;
    }
}
