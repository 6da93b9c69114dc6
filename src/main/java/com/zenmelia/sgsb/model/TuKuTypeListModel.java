/*
 * Holds one pattern category as two strings, patterntype and patterntypeid, both null until set;
 * it has no logic beyond getters and setters.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Pattern category.
 */
public class TuKuTypeListModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String patterntype;
	private String patterntypeid;

	public String getPatterntype() {
		return patterntype;
	}

	public void setPatterntype(String patterntype) {
		this.patterntype = patterntype;
	}

	public String getPatterntypeid() {
		return patterntypeid;
	}

	public void setPatterntypeid(String patterntypeid) {
		this.patterntypeid = patterntypeid;
	}
}
