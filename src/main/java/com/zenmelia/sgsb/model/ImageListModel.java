/*
 * Serializable description of one picture, with height, width, name, site and URL as strings plus
 * a click flag. The dimensions are strings, so any arithmetic on them needs parsing first.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class ImageListModel implements Serializable {
	private String picheight;
	private String picname;
	private String picsite;
	private String picurl;
	private String picwidth;
	/**
	 * This is the only field with an initial value; every string field stays null until its setter
	 * runs.
	 */
	private boolean click = false;
	public String getPicheight() {
		return picheight;
	}
	public void setPicheight(String picheight) {
		this.picheight = picheight;
	}
	public String getPicname() {
		return picname;
	}
	public void setPicname(String picname) {
		this.picname = picname;
	}
	public String getPicsite() {
		return picsite;
	}
	public void setPicsite(String picsite) {
		this.picsite = picsite;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
	public String getPicwidth() {
		return picwidth;
	}
	public void setPicwidth(String picwidth) {
		this.picwidth = picwidth;
	}
	public boolean isClick() {
		return click;
	}
	public void setClick(boolean click) {
		this.click = click;
	}
}
