/*
 * Holds one store pattern as parsed from the server, with plain getters and setters and no logic.
 * Every field but show is a String, so counts, prices, scores and flags keep the server's text and
 * must be parsed by whoever reads them. A key the server omits leaves null. show is a boolean that
 * starts false on each new instance.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Pattern of the store; field names are the server's JSON keys.
 */
public class PicStoreListModel implements Serializable {

	/**
	 * Fixed id, so serialized instances keep matching this class when it is recompiled; a change
	 * to a field's type still breaks reading old data.
	 */
	private static final long serialVersionUID = 1L;

	private String patternid;
	private String patternname;
	private String patternnumber;
	private String patterntype;
	private String patterntypename;
	private String patterndesc;
	/**
	 * The download count arrives as text, for example "12", so parse it before any arithmetic.
	 */
	private String patterndownloadnum;
	/**
	 * Kept as text, so the server's value, such as "9.90", is shown without float rounding.
	 */
	private String price;
	/**
	 * isbuy, iscollect and canscore hold the server's flag text; no value is interpreted here.
	 */
	private String isbuy;
	private String iscollect;
	private String canscore;
	private String score;
	private String owner;
	private String spicurl;
	private String bpicurl;
	private String zhdname;
	private String zhdurl;
	/**
	 * The only primitive field; it is false until setShow is called.
	 */
	private boolean show;

	public String getPatternid() {
		return patternid;
	}

	public void setPatternid(String patternid) {
		this.patternid = patternid;
	}

	public String getPatternname() {
		return patternname;
	}

	public void setPatternname(String patternname) {
		this.patternname = patternname;
	}

	public String getPatternnumber() {
		return patternnumber;
	}

	public void setPatternnumber(String patternnumber) {
		this.patternnumber = patternnumber;
	}

	public String getPatterntype() {
		return patterntype;
	}

	public void setPatterntype(String patterntype) {
		this.patterntype = patterntype;
	}

	public String getPatterntypename() {
		return patterntypename;
	}

	public void setPatterntypename(String patterntypename) {
		this.patterntypename = patterntypename;
	}

	public String getPatterndesc() {
		return patterndesc;
	}

	public void setPatterndesc(String patterndesc) {
		this.patterndesc = patterndesc;
	}

	public String getPatterndownloadnum() {
		return patterndownloadnum;
	}

	public void setPatterndownloadnum(String patterndownloadnum) {
		this.patterndownloadnum = patterndownloadnum;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getIsbuy() {
		return isbuy;
	}

	public void setIsbuy(String isbuy) {
		this.isbuy = isbuy;
	}

	public String getIscollect() {
		return iscollect;
	}

	public void setIscollect(String iscollect) {
		this.iscollect = iscollect;
	}

	public String getCanscore() {
		return canscore;
	}

	public void setCanscore(String canscore) {
		this.canscore = canscore;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getSpicurl() {
		return spicurl;
	}

	public void setSpicurl(String spicurl) {
		this.spicurl = spicurl;
	}

	public String getBpicurl() {
		return bpicurl;
	}

	public void setBpicurl(String bpicurl) {
		this.bpicurl = bpicurl;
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

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
