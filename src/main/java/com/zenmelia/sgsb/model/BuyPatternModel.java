package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Answer of buying a pattern. Its fields are not read by the app.
 */
public class BuyPatternModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
