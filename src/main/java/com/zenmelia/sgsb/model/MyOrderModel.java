package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Bill of the user. Its fields are not read by the app.
 */
public class MyOrderModel implements Serializable {

	private static final long serialVersionUID = 1L;
}
