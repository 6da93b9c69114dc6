package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Conversion points of the user. Its fields are not read by the app.
 */
public class TurnDot implements Serializable {

	private static final long serialVersionUID = 1L;
}
