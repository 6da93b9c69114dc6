/*
 * Serializable item with acskey, content and membernumber strings; JingPinListModel holds a list
 * of these in plList, so this class must stay Serializable for that model to serialize.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class PLListModel implements Serializable {
	private String acskey;
	private String content;
	private String membernumber;

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMembernumber() {
		return membernumber;
	}

	public void setMembernumber(String membernumber) {
		this.membernumber = membernumber;
	}
}
