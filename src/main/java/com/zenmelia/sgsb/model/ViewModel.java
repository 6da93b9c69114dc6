/*
 * Holds a view size as two ints, width and height in pixels. Both are 0 until set, and no range is
 * checked, so negative values are kept.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Size of a design view in pixels.
 */
public class ViewModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private int viewWidth;
	private int viewHeight;

	public int getViewWidth() {
		return viewWidth;
	}

	public void setViewWidth(int viewWidth) {
		this.viewWidth = viewWidth;
	}

	public int getViewHeight() {
		return viewHeight;
	}

	public void setViewHeight(int viewHeight) {
		this.viewHeight = viewHeight;
	}
}
