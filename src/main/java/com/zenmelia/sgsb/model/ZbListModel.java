/*
 * Holds one conversion order as parsed from the server, with plain getters and setters and no
 * logic. All fields except show are Strings, including price, width, height and status, so numeric
 * use needs parsing by the reader, and a missing key leaves null. show is a boolean that starts
 * false.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Pattern conversion order; field names are the server's JSON keys.
 */
public class ZbListModel implements Serializable {

	/**
	 * Fixed id, so serialized orders stay readable by this class after recompiling, as long as the
	 * fields keep their types.
	 */
	private static final long serialVersionUID = 1L;

	private String zbid;
	private String patternname;
	private String applytime;
	private String price;
	private String orderno;
	private String status;
	/**
	 * reason is text from the server, kept as given; nothing here ties it to status.
	 */
	private String reason;
	/**
	 * Width and height are text here, unlike the int sizes of ViewModel, so parse them before
	 * comparing or scaling.
	 */
	private String width;
	private String height;
	private String zhdname;
	private String zhdurl;
	private String zhdspicurl;
	private String zhdbpicurl;
	private boolean show;

	public String getZbid() {
		return zbid;
	}

	public void setZbid(String zbid) {
		this.zbid = zbid;
	}

	public String getPatternname() {
		return patternname;
	}

	public void setPatternname(String patternname) {
		this.patternname = patternname;
	}

	public String getApplytime() {
		return applytime;
	}

	public void setApplytime(String applytime) {
		this.applytime = applytime;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getZhdname() {
		return zhdname;
	}

	public void setZhdname(String zhdname) {
		this.zhdname = zhdname;
	}

	public String getZhdurl() {
		return zhdurl;
	}

	public void setZhdurl(String zhdurl) {
		this.zhdurl = zhdurl;
	}

	public String getZhdspicurl() {
		return zhdspicurl;
	}

	public void setZhdspicurl(String zhdspicurl) {
		this.zhdspicurl = zhdspicurl;
	}

	public String getZhdbpicurl() {
		return zhdbpicurl;
	}

	public void setZhdbpicurl(String zhdbpicurl) {
		this.zhdbpicurl = zhdbpicurl;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
