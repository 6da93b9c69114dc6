package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * One course. Its fields are not read by the app.
 */
public class CourseDetailModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
