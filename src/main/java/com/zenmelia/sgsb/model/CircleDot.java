/*
 * Serializable record of one friend circle's name, id, acskey and unread value, all strings. The
 * fields are public, so callers can read or write them directly, and the getters and setters add
 * nothing beyond that access.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class CircleDot implements Serializable {

	public String friendcirclename;
	public String acskey;
	public String friendcircleid;
	public String unread;

	public String getUnread() {
		return unread;
	}

	public void setUnread(String unread) {
		this.unread = unread;
	}

	public String getFriendcirclename() {
		return friendcirclename;
	}

	public void setFriendcirclename(String friendcirclename) {
		this.friendcirclename = friendcirclename;
	}

	public String getFriendcircleid() {
		return friendcircleid;
	}

	public void setFriendcircleid(String friendcircleid) {
		this.friendcircleid = friendcircleid;
	}

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}
}
