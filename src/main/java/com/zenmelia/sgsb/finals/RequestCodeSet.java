/*
 * Lists string tags for requests such as registration, login, likes, comments, collections,
 * courses, patterns, purchases and region lookups; all but RQ_DOWLOADPATTERN begin with rq_. As
 * interface constants they are public, static and final. The values are distinct, so code
 * comparing a tag can tell each request apart, and a new key needs a value not already used here.
 */
package com.zenmelia.sgsb.finals;

public interface RequestCodeSet {
	// 用于封装处理Request消息的what参数，以区分请求和回应的处理
	String RQ_REGIST = "rq_regist";
	/**
	 * The value drops the underscore from the constant name, so search by the value when tracing
	 * where this tag is handled.
	 */
	String RQ_GET_CODE = "rq_getcode";
	String RQ_FORGET_PSWD = "rq_forget_pswd";
	String RQ_EDITHEAD = "rq_edithead";
	String RQ_GETAPPINFO = "rq_getappinfo";
	String RQ_LOGIN = "rq_login"; // 登陆
	String RQ_TZZAN = "rq_tzzan"; // 点赞
	String RQ_UNTZZAN = "rq_untzzan"; // 取消点赞
	String RQ_TZPL = "rq_tzpl"; // 评论
	String RQ_GETTYPELIST = "rq_gettypelist"; // 获取设计类型、素材类型
	String RQ_CIRCLEDOT = "rq_circledot"; // 更新圈子动态红点
	String RQ_CLEANHISTORY = "rq_cleanhistory";
	String RQ_GETPATTERNOFF = "rq_getpatternoff";// 获取机头机尾列表
	String RQ_GETPATTERNLIST = "rq_getpatternlist";// 获取图案列表
	String RQ_GETUSERINFO = "rq_getuserinfo";
	String RQ_GETZBLIST = "rq_getzblist";
	String RQ_GETCFCTIELIST = "rq_getcfctielist";
	String RQ_GETJPTIELIST = "rq_getjptielist";
	String RQ_GETFCLIST = "rq_getfclist";
	String RQ_GETCITY = "rq_getcity";
	String RQ_GETPROVICE = "rq_getprovice";
	String RQ_GETAREA = "rq_getarea";
	String RQ_ADDTZ = "rq_addtz";
	String RQ_COLLECTTZ = "rq_collecttz";
	String RQ_UNCOLLECTTZ = "rq_uncollecttz";
	String RQ_COLLECTPIC = "rq_collectpic";
	String RQ_UNCOLLECTPIC = "rq_uncollectpic";
	String RQ_GETCOURSELIST = "rq_getcourselist";
	String RQ_GETCOLCOURSELIST = "rq_getcolcourselist";
	String RQ_COLLECTCOURSE = "rq_collectcourse";
	String RQ_UNCOLLECTCOURSE = "rq_uncollectcourse";
	String RQ_DELETECOLLECTCOURSE = "rq_deletecollectcourse";
	String RQ_GETCOURSEINFO = "rq_getcourseinfo";
	String RQ_GETGUIDELIST = "rq_getguidelist";
	String RQ_GETHELPLIST = "rq_gethelplist";
	String RQ_DOWNSUCCESS = "rq_downsuccess";
	String RQ_GETPATTERNINFO = "rq_getpatterninfo";
	String RQ_GETNEEDLEFILE = "rq_getneedlefile";
	String RQ_EDITUSERINFO = "rq_edituserinfo";
	String RQ_DOWLOADPATTERN = "";
	String RQ_GETMYSELLLIST = "rq_getmyselllist";
	String RQ_GETMYBILL = "rq_getmybill";
	String RQ_APPLYZB = "rq_applyzb";
	String RQ_CANCELZB = "rq_cancelzb";
	String RQ_GETPAYNUMBER = "rq_getpaynumber";
	String RQ_GETMYINCOME = "rq_getmyincome";
	String RQ_GETCOURSETYPE = "rq_getcoursetype";
	String RQ_PATTERNSCORE = "rq_patternscore";
	String RQ_SELLPATTERN = "rq_sellpattern";
	String RQ_BUYZB = "rq_buyzb";
	String RQ_BUYPATTERN = "rq_buypattern";
	String RQ_BUYFREEPATTERN = "rq_buyfreepattern";
	String RQ_TURNDOT = "rq_turndot";
	/**
	 * The value is rq_getbrandtypelist, longer than the constant name suggests, so match on that
	 * exact text when handling the response.
	 */
	String RQ_GETBRAND = "rq_getbrandtypelist";  //获取品牌类型
}
