/*
 * Serializable row for one bill entry: date added, bill type, money, pattern name and picture URL,
 * all strings behind plain accessors. The money value is text, so totals need each entry parsed
 * first, and unset fields read as null.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class MyOrderListModel implements Serializable {
	private String adddate;
	private String billtype;
	private String money;
	private String patternname;
	private String spicurl;
	public String getAdddate() {
		return adddate;
	}
	public void setAdddate(String adddate) {
		this.adddate = adddate;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getPatternname() {
		return patternname;
	}
	public void setPatternname(String patternname) {
		this.patternname = patternname;
	}
	public String getSpicurl() {
		return spicurl;
	}
	public void setSpicurl(String spicurl) {
		this.spicurl = spicurl;
	}
}
