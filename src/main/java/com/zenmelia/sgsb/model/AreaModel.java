/*
 * Serializable holder for an area's id, name and pid strings behind plain accessors; no
 * serialVersionUID is declared, so the JVM computes one from the class shape.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

public class AreaModel implements Serializable {
	private String areaid;
	private String areaname;
	private String pid;
	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getAreaid() {
		return areaid;
	}
	public String getAreaname() {
		return areaname;
	}
	public String getPid() {
		return pid;
	}
	
}
