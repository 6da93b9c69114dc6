package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Offset of one design in a combination, in view pixels.
 */
public class OffsetModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private int xOffset;
	private int yOffset;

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
}
