/*
 * Carries one locally chosen design between screens: its names, its file path, and two booleans,
 * select and isSource, that start false. Serializable, so it can travel in an Intent extra or a
 * Bundle.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * A design picked from the local store: its file name, picture and path.
 */
public class SelectPicModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String zhdname;
	private String picname;
	private String filepath;
	/**
	 * Starts false; setSelect marks the design as chosen in a list.
	 */
	private boolean select;
	private boolean isSource;

	public String getZhdname() {
		return zhdname;
	}

	public void setZhdname(String zhdname) {
		this.zhdname = zhdname;
	}

	public String getPicname() {
		return picname;
	}

	public void setPicname(String picname) {
		this.picname = picname;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public boolean isSource() {
		return isSource;
	}

	public void setIsSource(boolean isSource) {
		this.isSource = isSource;
	}
}
