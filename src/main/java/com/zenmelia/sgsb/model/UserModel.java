/*
 * Holds the logged-in user as five strings with plain getters and setters. Nothing is validated,
 * so an empty or null value is stored as given.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Logged-in user of the pattern server.
 */
public class UserModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;
	private String username;
	private String mobile;
	/**
	 * Stored as given and returned unchanged by getAcskey; this class neither checks nor
	 * transforms it.
	 */
	private String acskey;
	private String headimg;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		this.headimg = headimg;
	}
}
