/*
 * Serializable row describing one pattern sale's income entry: number, date, code, name, price,
 * picture name, site, URL and trade status, all strings behind plain accessors. Fields never set
 * read back as null.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class MyIncomeListModel implements Serializable {
	private String acskey;// 图案编号
	private String adddate;// 发布时间
	private String patternid;// 商品编码
	private String patternname;// 商品名称
	/**
	 * The price is text, so it must be parsed before any sum or comparison.
	 */
	private String price;// 价格
	private String spicname;// 商品图案名称
	private String spicsite;
	private String spicurl;
	/**
	 * The status is kept as a string, so checks must compare text such as "1", not the integer 1.
	 */
	private String status;// 交易状态（1表示待交纳，2表示已收入）

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public String getAdddate() {
		return adddate;
	}

	public void setAdddate(String adddate) {
		this.adddate = adddate;
	}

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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSpicname() {
		return spicname;
	}

	public void setSpicname(String spicname) {
		this.spicname = spicname;
	}

	public String getSpicsite() {
		return spicsite;
	}

	public void setSpicsite(String spicsite) {
		this.spicsite = spicsite;
	}

	public String getSpicurl() {
		return spicurl;
	}

	public void setSpicurl(String spicurl) {
		this.spicurl = spicurl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
