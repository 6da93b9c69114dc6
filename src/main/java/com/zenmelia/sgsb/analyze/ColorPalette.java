/*
 * Holds one palette colour as four separate bytes plus a "#"-prefixed hex string built from the
 * first three. The byte-array constructor fills both forms. The setters change each field on its
 * own, so the string is not recomputed after a setter call.
 */
package com.zenmelia.sgsb.analyze;

import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.Serializable;

public class ColorPalette implements Serializable {

    private byte read;
    private byte green;
    private byte blue;
    private byte grayScale;
    private String colorValue;

    public ColorPalette() {
    }

    /**
     * Needs at least four bytes. The passed array itself is rewritten to {-1, [0], [1], [2]}, so
     * the caller loses its fourth byte. For example, {0x12,0x34,0x56,0x07} becomes
     * {0xFF,0x12,0x34,0x56} before hex conversion.
     */
    public ColorPalette(byte[] colorValue) {
        this.read = colorValue[0];
        this.green = colorValue[1];
        this.blue = colorValue[2];
        this.grayScale = colorValue[3];
        colorValue[3] = colorValue[2];
        colorValue[2] = colorValue[1];
        colorValue[1] = colorValue[0];
        colorValue[0] = -1;
        this.colorValue = "#" + StringUtil.toHexString(colorValue);
        this.colorValue = this.colorValue.replace(" ", "");
    }

    public byte getRead() {
        return read;
    }

    public void setRead(byte read) {
        this.read = read;
    }

    public byte getGreen() {
        return green;
    }

    public void setGreen(byte green) {
        this.green = green;
    }

    public byte getBlue() {
        return blue;
    }

    public void setBlue(byte blue) {
        this.blue = blue;
    }

    public byte getGrayScale() {
        return grayScale;
    }

    public void setGrayScale(byte grayScale) {
        this.grayScale = grayScale;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }
}
