package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Answer of asking for a payment number. Its fields are not read by the app.
 */
public class GetPayNumberModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
