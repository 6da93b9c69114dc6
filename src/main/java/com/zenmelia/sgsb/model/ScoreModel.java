package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Score of a pattern after rating it.
 */
public class ScoreModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String score;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
