/*
 * Serializable wrapper for one income value held as a string, with one getter and one setter.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class MyIncomeModel implements Serializable {
	private String myincome;

	public String getMyincome() {
		return myincome;
	}

	public void setMyincome(String myincome) {
		this.myincome = myincome;
	}

}
