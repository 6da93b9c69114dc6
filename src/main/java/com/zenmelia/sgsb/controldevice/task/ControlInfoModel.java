/*
 * Holds a pattern transform, made of seven on/off flags and five int amounts, and encodes it for
 * sending: getData packs the five amounts into ten bytes and getMarkByte packs the seven flags
 * into one bit mask. The two encodings are independent, so a flag and its amount are set
 * separately, and an amount is packed even while its flag is off. The palette list is stored, but
 * neither encoding method writes it.
 */
package com.zenmelia.sgsb.controldevice.task;

import com.zenmelia.sgsb.analyze.ColorPalette;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlInfoModel implements Serializable {

    /**
     * Starts empty; setColorPalettes stores the given reference as is, and getColorPalettes
     * returns that same list.
     */
    private List<ColorPalette> colorPalettes = new ArrayList<ColorPalette>();

    /**
     * Each flag drives one bit in getMarkByte; since all start false, a fresh model gives a mark
     * byte of 0.
     */
    private boolean vMirio = false;
    private boolean hMirio = false;
    private boolean yoffsetUp = false;
    private boolean xoffsetL = false;
    private boolean yScacle = false;
    private boolean xScacle = false;
    private boolean rotateL = false;

    /**
     * getData sends each amount as 16 bits, so only values that fit in 16 bits arrive intact.
     */
    private int rotateValue = 0;
    private int xScacleValue = 0;
    private int yScacleValue = 0;
    private int xoffsetLValue = 0;
    private int yoffsetUpValue = 0;

    public boolean isvMirio() {
        return vMirio;
    }

    public void setvMirio(boolean vMirio) {
        this.vMirio = vMirio;
    }

    public boolean ishMirio() {
        return hMirio;
    }

    public void sethMirio(boolean hMirio) {
        this.hMirio = hMirio;
    }

    public boolean isYoffsetUp() {
        return yoffsetUp;
    }

    public void setYoffsetUp(boolean yoffsetUp) {
        this.yoffsetUp = yoffsetUp;
    }

    public boolean isXoffsetL() {
        return xoffsetL;
    }

    public void setXoffsetL(boolean xoffsetL) {
        this.xoffsetL = xoffsetL;
    }

    public boolean isyScacle() {
        return yScacle;
    }

    public void setyScacle(boolean yScacle) {
        this.yScacle = yScacle;
    }

    public boolean isxScacle() {
        return xScacle;
    }

    public void setxScacle(boolean xScacle) {
        this.xScacle = xScacle;
    }

    public boolean isRotateL() {
        return rotateL;
    }

    public void setRotateL(boolean rotateL) {
        this.rotateL = rotateL;
    }

    public int getRotateValue() {
        return rotateValue;
    }

    public void setRotateValue(int rotateValue) {
        this.rotateValue = rotateValue;
    }

    public int getxScacleValue() {
        return xScacleValue;
    }

    public void setxScacleValue(int xScacleValue) {
        this.xScacleValue = xScacleValue;
    }

    public int getyScacleValue() {
        return yScacleValue;
    }

    public void setyScacleValue(int yScacleValue) {
        this.yScacleValue = yScacleValue;
    }

    public int getXoffsetLValue() {
        return xoffsetLValue;
    }

    public void setXoffsetLValue(int xoffsetLValue) {
        this.xoffsetLValue = xoffsetLValue;
    }

    public int getYoffsetUpValue() {
        return yoffsetUpValue;
    }

    public void setYoffsetUpValue(int yoffsetUpValue) {
        this.yoffsetUpValue = yoffsetUpValue;
    }

    public List<ColorPalette> getColorPalettes() {
        return colorPalettes;
    }

    public void setColorPalettes(List<ColorPalette> colorPalettes) {
        this.colorPalettes = colorPalettes;
    }

    /**
     * 各变换值按低字节在前的顺序打包
     */
    public byte[] getData() {

        // Always ten bytes, two per amount, in the order rotate, xScacle, yScacle, xoffsetL,
        // yoffsetUp.
        byte[] data = new byte[10];
        // Example: rotateValue 300 is 0x012C, giving data[0]=0x2C and data[1]=0x01; 70000 is
        // 0x11170, so only 0x1170 is sent (0x70, 0x11).
        data[0] = (byte) (0xFF & getRotateValue());
        data[1] = (byte) (0xFF & (getRotateValue() >> 8));
        data[2] = (byte) (0xFF & getxScacleValue());
        data[3] = (byte) (0xFF & (getxScacleValue() >> 8));
        data[4] = (byte) (0xFF & getyScacleValue());
        data[5] = (byte) (0xFF & (getyScacleValue() >> 8));
        data[6] = (byte) (0xFF & getXoffsetLValue());
        data[7] = (byte) (0xFF & (getXoffsetLValue() >> 8));
        data[8] = (byte) (0xFF & getYoffsetUpValue());
        data[9] = (byte) (0xFF & (getYoffsetUpValue() >> 8));
        return data;
    }

    public byte getMarkByte() {
        // Bit 0 rotateL, 1 xScacle, 2 yScacle, 3 xoffsetL, 4 yoffsetUp, 5 hMirio, 6 vMirio; bit 7
        // is never set, so the result stays within 0..127. Example: vMirio with rotateL gives 0x41
        // (65).
        byte Mark = 0;
        if (this.isvMirio()) {
            Mark |= (1 << 6);
        }
        if (this.ishMirio()) {
            Mark |= (1 << 5);
        }
        if (this.isYoffsetUp()) {
            Mark |= (1 << 4);
        }
        if (this.isXoffsetL()) {
            Mark |= (1 << 3);
        }
        // xScacle sets bit 1 and yScacle bit 2 even though they are tested in the opposite order;
        // the order of the ORs does not change the result.
        if (this.isxScacle()) {
            Mark |= (1 << 1);
        }
        if (this.isyScacle()) {
            Mark |= (1 << 2);
        }
        if (this.isRotateL()) {
            Mark |= (1 << 0);
        }
        return Mark;
    }
}
