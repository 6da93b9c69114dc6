/*
 * Holds an article's title and content as plain strings with getters and setters; Serializable
 * with serialVersionUID 1, and both fields stay null until set.
 */
package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * One help article.
 */
public class HelpDetailModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
