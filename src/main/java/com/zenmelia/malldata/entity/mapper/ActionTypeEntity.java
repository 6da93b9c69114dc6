/*
 * Holds three mutable static strings shared process-wide: action_type starts as "user", while code
 * and ecode start null.
 */
package com.zenmelia.malldata.entity.mapper;

public class ActionTypeEntity {
	public static String action_type="user";
	public static String code;
	public static String ecode;
}
