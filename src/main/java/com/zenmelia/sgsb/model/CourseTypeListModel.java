package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Course category. Its fields are not read by the app.
 */
public class CourseTypeListModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
