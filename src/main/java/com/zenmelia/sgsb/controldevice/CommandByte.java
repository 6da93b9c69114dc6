/*
 * Decoded form of one command byte, filled by CommondUtil.parseCommandType into three fields.
 */
package com.zenmelia.sgsb.controldevice;

public class CommandByte {

    private int pctNo; //  pct的序号
    private int code;  //  错误代码
    /**
     * Holds the high nibble in place, not shifted down, so its range is 0 to 240.
     */
    private int rq_type;  // 请求类型

    public int getPctNo() {
        return pctNo;
    }

    public void setPctNo(int pctNo) {
        this.pctNo = pctNo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getRq_type() {
        return rq_type;
    }

    public void setRq_type(int rq_type) {
        this.rq_type = rq_type;
    }

    /**
     * Shows pctNo and code only; rq_type is left out.
     */
    @Override
    public String toString() {
        return "CommandByte{" +
                "pctNo=" + pctNo +
                ", code=" + code+
                '}';
    }
}
