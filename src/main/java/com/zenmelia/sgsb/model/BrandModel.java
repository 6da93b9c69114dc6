/*
 * Serializable bean for a brand type with acskey, type name and id strings; the fixed
 * serialVersionUID of 1 keeps the stream id from changing when fields are edited.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class BrandModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String acskey;
	private String brandtype;
	private String brandtypeid;

	public String getAcskey() {
		return acskey;
	}

	public void setAcskey(String acskey) {
		this.acskey = acskey;
	}

	public String getBrandtype() {
		return brandtype;
	}

	public void setBrandtype(String brandtype) {
		this.brandtype = brandtype;
	}

	public String getBrandtypeid() {
		return brandtypeid;
	}

	public void setBrandtypeid(String brandtypeid) {
		this.brandtypeid = brandtypeid;
	}


}
