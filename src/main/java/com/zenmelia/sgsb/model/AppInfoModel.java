/*
 * Holds a single text body in content; Serializable, with serialVersionUID fixed at 1.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Text page of the server.
 */
public class AppInfoModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
