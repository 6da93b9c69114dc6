package com.zenmelia.sgsb.model;

import java.io.Serializable;

/**
 * Answer of buying a pattern or paying a conversion: the order made and its pay state ("0" unpaid).
 */
public class BuyPatternModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderid;
	private String price;
	private String paystate;

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPaystate() {
		return paystate;
	}

	public void setPaystate(String paystate) {
		this.paystate = paystate;
	}
}
