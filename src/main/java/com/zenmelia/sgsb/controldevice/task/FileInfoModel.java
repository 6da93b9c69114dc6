/*
 * Describes a file passed to ControlDeviceBill.transferFileInfo: the same transform flags and
 * amounts as ControlInfoModel, plus a palette list and an extra x/y offset pair. getData writes
 * the ten transform bytes and then four bytes per palette. getMarkByte packs the seven flags with
 * the same bit layout as ControlInfoModel. xOffset and yOffset are stored, but neither method
 * writes them.
 */
package com.zenmelia.sgsb.controldevice.task;

import com.zenmelia.sgsb.analyze.ColorPalette;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileInfoModel implements Serializable {

    /**
     * Starts empty; getColorPalettes returns this live list, so adding palettes to it changes what
     * getData writes.
     */
    private List<ColorPalette> colorPalettes = new ArrayList<ColorPalette>();

    private boolean vMirio = false;
    private boolean hMirio = false;
    private boolean yoffsetUp = false;
    private boolean xoffsetL = false;
    private boolean yScacle = false;
    private boolean xScacle = false;
    private boolean rotateL = false;

    private int rotateValue = 0;
    private int xScacleValue = 0;
    private int yScacleValue = 0;
    private int xoffsetLValue = 0;
    private int yoffsetUpValue = 0;
    /**
     * Unlike the *Value fields, these two offsets go into neither getData nor getMarkByte.
     */
    private int xOffset = 0;
    private int yOffset = 0;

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
        // Replaces the palettes with a copy of the given list. A null argument throws
        // NullPointerException.
        this.colorPalettes = new ArrayList<ColorPalette>(colorPalettes);
    }

    public int getxOffset() {
        return xOffset;
    }

    public void setxOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public int getyOffset() {
        return yOffset;
    }

    public void setyOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * 发送上位机FileInfo命令时携带的值：10字节变换值，后接每个色板的序号和RGB
     */
    public byte[] getData() {
        byte[] data;
        if (colorPalettes.size() > 0) {
            // The ten-byte header is followed by four bytes per palette; with no palettes both
            // branches give ten bytes. Example: 3 palettes give 10 + 12 = 22 bytes.
            data = new byte[10 + 4 * colorPalettes.size()];
        } else {
            data = new byte[10];
        }

        // Uses the same 16-bit, low-byte-first packing as ControlInfoModel.getData, so any bits
        // above 16 are lost.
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
        // Example: palette 1 fills data[14..17] with index 1, then getRead, getGreen and getBlue.
        for (int i = 0; i < colorPalettes.size(); i++) {
            // The list index is cast to a byte, so only its low eight bits are written.
            data[10 + i * 4] = (byte) i;
            data[10 + i * 4 + 1] = colorPalettes.get(i).getRead();
            data[10 + i * 4 + 2] = colorPalettes.get(i).getGreen();
            data[10 + i * 4 + 3] = colorPalettes.get(i).getBlue();
        }
        return data;
    }

    public byte getMarkByte() {
        // Bit 0 rotateL, 1 xScacle, 2 yScacle, 3 xoffsetL, 4 yoffsetUp, 5 hMirio, 6 vMirio; bit 7
        // stays clear. Example: hMirio with xoffsetL gives 0x28 (40).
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
