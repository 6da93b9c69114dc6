package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Course of a list. Its fields are not read by the app.
 */
public class CourseListModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
