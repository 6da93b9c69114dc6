/*
 * Serializable bean with acskey, friend circle id and name strings behind private fields and
 * accessors; it carries the same three values as CircleDot, minus the unread field.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class FriendCircleListModel implements Serializable {

	private String acskey;
	private String friendcircleid;
	private String friendcirclename;

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public String getFriendcircleid() {
		return friendcircleid;
	}

	public void setFriendcircleid(String friendcircleid) {
		this.friendcircleid = friendcircleid;
	}

	public String getFriendcirclename() {
		return friendcirclename;
	}

	public void setFriendcirclename(String friendcirclename) {
		this.friendcirclename = friendcirclename;
	}

}
