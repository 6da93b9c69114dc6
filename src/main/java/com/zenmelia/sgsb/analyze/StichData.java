package com.zenmelia.sgsb.analyze;

import java.io.Serializable;

/**
 * One command of a design's stitch stream: 1 colour change (colorIndex), 2 word jump and 3 byte
 * jump (x, y), 4 stitch (x, y relative), 5 end.
 */
public class StichData implements Serializable {

    private static final long serialVersionUID = 1L;

    private int commondType;
    private int x;
    private int y;
    private int colorIndex;

    public int getCommondType() {
        return commondType;
    }

    public void setCommondType(int commondType) {
        this.commondType = commondType;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
