/*
 * Serializable model for one listed post, holding its picture details, content, type, member, like
 * and collect markers as strings, plus three lists: entries of PLListModel, like names as strings,
 * and pictures as ImageListModel. Each field has one getter and one setter. Any field that is
 * never set reads back as null, including the lists.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;
import java.util.List;

public class JingPinListModel implements Serializable {
	private String acskey;
	private String adddate;
	private String content;
	/**
	 * dianzan is a separate string from dianzanList; setting either one leaves the other
	 * unchanged, and nothing here keeps them in step.
	 */
	private String dianzan;
	private String friendtype;
	private String friendtypename;
	private String iscollect;
	private String membernumber;
	private String spicext;
	private String spicheight;
	private String spicname;
	private String spicsite;
	private String spicsize;
	private String spictitle;
	private String spicurl;
	private String spicwidth;
	private String iszan;
	/**
	 * Serializing this object also writes all three lists; PLListModel and ImageListModel are
	 * Serializable, and the concrete List classes passed in must be too, or writeObject throws
	 * NotSerializableException.
	 */
	private List<PLListModel> plList;
	private List<String> dianzanList;
	private List<ImageListModel> imageList;

	public List<String> getDianzanList() {
		return dianzanList;
	}

	public void setDianzanList(List<String> dianzanList) {
		this.dianzanList = dianzanList;
	}

	/**
	 * The scalar setters come first and the getters follow in the same order, so a new field needs
	 * an entry in both groups.
	 */
	public void setIszan(String iszan) {
		this.iszan = iszan;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public void setFriendtype(String friendtype) {
		this.friendtype = friendtype;
	}

	public void setMembernumber(String membernumber) {
		this.membernumber = membernumber;
	}

	public void setSpicsite(String spicsite) {
		this.spicsite = spicsite;
	}

	public void setSpicext(String spicext) {
		this.spicext = spicext;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getPlList.
	 */
	public void setPlList(List<PLListModel> plList) {
		this.plList = plList;
	}

	public void setSpicsize(String spicsize) {
		this.spicsize = spicsize;
	}

	public void setIscollect(String iscollect) {
		this.iscollect = iscollect;
	}

	public void setSpictitle(String spictitle) {
		this.spictitle = spictitle;
	}

	public void setSpicwidth(String spicwidth) {
		this.spicwidth = spicwidth;
	}

	public void setDianzan(String dianzan) {
		this.dianzan = dianzan;
	}

	public void setSpicheight(String spicheight) {
		this.spicheight = spicheight;
	}

	public void setSpicname(String spicname) {
		this.spicname = spicname;
	}

	public void setFriendtypename(String friendtypename) {
		this.friendtypename = friendtypename;
	}

	public void setSpicurl(String spicurl) {
		this.spicurl = spicurl;
	}

	public void setAdddate(String adddate) {
		this.adddate = adddate;
	}

	public String getIszan() {
		return iszan;
	}

	public String getAcskey() {
		return acskey;
	}

	public String getFriendtype() {
		return friendtype;
	}

	public String getMembernumber() {
		return membernumber;
	}

	public String getSpicsite() {
		return spicsite;
	}

	public String getSpicext() {
		return spicext;
	}

	public String getContent() {
		return content;
	}

	public List<PLListModel> getPlList() {
		return plList;
	}

	public String getSpicsize() {
		return spicsize;
	}

	public String getIscollect() {
		return iscollect;
	}

	public String getSpictitle() {
		return spictitle;
	}

	public String getSpicwidth() {
		return spicwidth;
	}

	public String getDianzan() {
		return dianzan;
	}

	public String getSpicheight() {
		return spicheight;
	}

	public String getSpicname() {
		return spicname;
	}

	public String getFriendtypename() {
		return friendtypename;
	}

	public String getSpicurl() {
		return spicurl;
	}

	public String getAdddate() {
		return adddate;
	}

	public List<ImageListModel> getImageList() {
		return imageList;
	}

	public void setImageList(List<ImageListModel> imageList) {
		this.imageList = imageList;
	}
}
