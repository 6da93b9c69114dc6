/*
 * Formats points in time as text and builds calendar ranges that start at a period boundary and
 * end at the current moment. Two private getDateFormatWith overloads do all the formatting: one
 * takes a Calendar, the other epoch milliseconds as decimal text, and each public formatter only
 * picks a pattern. The range methods return two-element arrays from getDeafultCalender, with index
 * 0 truncated to START_TIME_HOUR_OF_ONE_DAY and index 1 left at the current moment. The public
 * static fields are mutable shared state, read again on every call. Minute counts are split into
 * day, hour and minute parts, each padded by twoNumberFormat.
 */
package com.zenmelia.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

	/**
	 * Each pattern goes to a new SimpleDateFormat built with the default locale and time zone, so
	 * no formatter instance is shared between calls.
	 */
	private static final String DATE_FORMAT              = "yyyy-MM-dd HH:mm:ss SSS";
	private static final String DATE_FORMAT_YMD          = "yyyy-MM-dd";
	private static final String DATE_FORMAT_HMS          = "HH:mm:ss";
	private static final String DATE_FORMAT_HM           = "HH:mm";
	private static final String DATE_FORMAT_MD           = "MM-dd";
	private static final String DATE_FORMAT_YMD_HM       = "yyyy-MM-dd HH:mm";
	private static final String DATE_FORMAT_YMD_HMS      = "yyyy-MM-dd HH:mm:ss";
	private static final String DATE_FORMAT_YMD_NO_SEPARATOR     = "yyyyMMdd";
	private static final String DATE_FORMAT_YMD_NO_SEPARATOR_SIX = "yyMMdd";
	private static final String DATE_FORMAT_HMS_NO_SEPARATOR_SIX = "HHmmss";
	private static final String DATE_FORMAT_YMDHMS_NO_SEPARATOR  = "yyyyMMddHHmmss";
	
	/**
	 * Read by getDeafultCalender on every call, so changing it changes which week
	 * getTheWeekTimeSegments resolves Monday in.
	 */
	public static int defaultFirstDayOfWeek = Calendar.MONDAY;
	/**
	 * Hour given to the start calendar of each range; with 0 the start is midnight.
	 */
	public static int     START_TIME_HOUR_OF_ONE_DAY = 0;
	public static int     END_TIME_HOUR = 24;

	/**
	 * Fallback unit used by getMinuteTimeFromat when the day or hour unit is null or empty.
	 */
	static String TIME_SEPARATOR_LINE = "-";
	static String TIME_SEPARATOR_SPACE = " ";
	
	/**
	 * 得到当前的毫秒时间
	 */
	public static String getNowTimeMilliseconds() {
		Calendar calendar = Calendar.getInstance();   // 当前日期
		// Epoch milliseconds as decimal text, the same form the long_time formatters parse back.
		return Long.toString(calendar.getTimeInMillis());
	}

	/**
	 * 现在相对于偏移的分钟数时间
	 */
	public static String getNowTimeOffsetMinutesMilliseconds(int minute) {
		Calendar calendar = Calendar.getInstance();   // 当前日期
		// A negative minute moves the time back, e.g. -5 gives now minus 300000 ms.
		return Long.toString(calendar.getTimeInMillis() + minute * 60 * 1000L);
	}
	
	//------------------calender格式化-----------------
	/**
	 * 将日期转换成yyyy-MM-dd HH:mm:ss SSS日期格式定义
	 * @param 所要转换的 calendar 
	 */
	public static String getDateTime(Calendar calendar){
		return getDateFormatWith(calendar, DATE_FORMAT);
	}
	
	/**
	 * 将日期转换成HH:mm:ss日期格式定义
	 * @param 所要转换的 calendar
	 */
	public static String getDateTimeHHMMSS(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_HMS);
	}
	
	/**
	 * The long_time overloads return "" when the text does not parse as a long, and the Calendar
	 * overloads return "" for a null calendar.
	 */
	public static String getDateTimeHHMMSS(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_HMS);
	}
	
	public static String getDateTimeMD(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_MD);
	}
	
	public static String getDateTimeMD(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_MD);
	}
	
	public static String getDateTimeHM(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_HM);
	}
	
	public static String getDateTimeHM(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_HM);
	}
	
	public static String getDateTimeYMDHM(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_YMD_HM);
	}
	
	public static String getDateTimeYMDHM(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMD_HM);
	}
	
	public static String getDateTimeYMD(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_YMD);
	}
	
	public static String getDateTimeYMD(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMD);
	}
	/**
	 * 将日期转换成yyyy-MM-dd HH:mm:ss日期格式定义
	 * @param 所要转换的 calendar
	 */
	public static String getDateTimeYMDHMS(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_YMD_HMS);
	}
	
	public static String getDateTimeYMDHMS(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMD_HMS);
	}

	/**
	 * yyyyMMdd 这种不带分隔符的
	 */
	public static String getDateTimeYMDNoSEPARATOR(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMD_NO_SEPARATOR);
	}

	public static String getDateTimeYMDNoSEPARATOR(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_YMD_NO_SEPARATOR);
	}
	/**
	 * yyyyMMddHHmmss 这种不带分隔符的
	 */
	public static String getDateTimeYMDHMSNoSEPARATOR(Calendar calendar) {
		return getDateFormatWith(calendar, DATE_FORMAT_YMDHMS_NO_SEPARATOR);
	}
	
	public static String getDateTimeYMDHMSNoSEPARATOR(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMDHMS_NO_SEPARATOR);
	}
	
	/**
	 * All the callers pass a non-empty constant pattern, so the yyyy-MM-dd fallback only matters
	 * for a new caller.
	 */
	private static String getDateFormatWith(Calendar calendar, String data_format) {
		String resualt_date_time = "";
		if (calendar == null) {
			return resualt_date_time;
		} else {
			Date date = calendar.getTime();
			java.text.SimpleDateFormat formatter;
			if (TextUtils.isEmpty(data_format)) {
				data_format = "yyyy-MM-dd";
			}
			formatter = new java.text.SimpleDateFormat(data_format);
			resualt_date_time = formatter.format(date);
			return resualt_date_time;
		}
	}
	//------------------long_time格式化-----------------
	/**
	 * 将long_time转成out_format date格式:yyyy-MM-dd
	 * @param date_time 需要转换的 long 字符串
	 * @param out_format 输出格式
	 * @return 如果转换失败 返回空字符串
	 */
	private static String getDateFormatWith(String date_time, String out_format) {
		Date date ;
		// Any parse failure, such as null, "" or "abc", prints the stack trace and returns ""
		// instead of throwing.
		try {
			date = new Date(Long.parseLong(date_time));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if (TextUtils.isEmpty(out_format)) {
			out_format = "yyyy-MM-dd";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(out_format);
		return formatter.format(date);
	}



	/**
	 * 将 long_time 转换为 yyMMdd 格式
	 */
	public static String getCurrentDateYYMMDD(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_YMD_NO_SEPARATOR_SIX);
	}
	/**
	 * 将 long_time 转换为 HHmmss 格式
	 */
	public static String getCurrentTimeHHMMSS(String long_time) {
		return getDateFormatWith(long_time, DATE_FORMAT_HMS_NO_SEPARATOR_SIX);
	}
	/** 
	 * 获取今天的时间区间 
	 * @return 0为开始时间 1 为结束时间
	 */
	public static Calendar[] getTodayTimeSegments(){
		// Index 1 is the current moment and index 0 is today at hour START_TIME_HOUR_OF_ONE_DAY
		// with minutes, seconds and milliseconds zeroed.
		Calendar[] times = new Calendar[2];
		// The end is the current moment, not the end of the day.
		Calendar calendarEnd = getDeafultCalender();
		times[1] = calendarEnd;
		Calendar calendar = getDeafultCalender();
		// Only the fields from the hour down are reset, so the date stays today.
		calendar.set(Calendar.HOUR_OF_DAY, START_TIME_HOUR_OF_ONE_DAY);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		times[0] = calendar;
		return times;
	}
	
	/** 
	 * 获取当前星期 7天的时间区间 
	 * @return 0为开始时间 1 为结束时间
	 */
	public static Calendar[] getTheWeekTimeSegments(){
		Calendar[] times = new Calendar[2];
		Calendar calendarEnd = getDeafultCalender();
		times[1] = calendarEnd;
		
		Calendar calendar = getDeafultCalender();
		// Truncate to the start of today first, so the week start has no time-of-day part.
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), START_TIME_HOUR_OF_ONE_DAY, 0, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Setting DAY_OF_WEEK moves within the week defined by the calendar's first day of week;
		// with Monday first, a Sunday goes back six days to the preceding Monday.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);	//设置为每一周的第一天
		times[0] = calendar;
		return times;
	}
	
	/** 
	 * 获取本月的时间区间 
	 * @return Calendar[0]:开始时间  Calendar[1]: 结束时间
	 */
	public static Calendar[] getTheMonthTimeSegments(){
		Calendar[] times = new Calendar[2];
		Calendar calendarEnd = getDeafultCalender();
		times[1] = calendarEnd;
		
		Calendar calendar = getDeafultCalender();
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), START_TIME_HOUR_OF_ONE_DAY, 0, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// For the Gregorian calendar this minimum is 1, so the start is the first of the current
		// month.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));//月份的第一天
		times[0] = calendar;
		return times;
	}
	
	/** 
	 * 获取本季度的时间区间 
	 * @return Calendar[0]:开始时间  Calendar[1]: 结束时间
	 */
	public static Calendar[] getTheQuarterTimeSegments(){
		Calendar[] times = new Calendar[2];
		Calendar calendarEnd = getDeafultCalender();
		times[1] = calendarEnd;
		
		Calendar calendar = getDeafultCalender();
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), START_TIME_HOUR_OF_ONE_DAY, 0, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Months are zero-based, so 0–2, 3–5, 6–8 and 9–11 map to quarter starts; e.g. May (4)
		// becomes April 1. No field is read between setting MONTH and DAY_OF_MONTH, so a day such
		// as 31 is replaced by 1 before the calendar recomputes and cannot roll into the next
		// month.
		int currentMonth = calendar.get(Calendar.MONTH);
		if(currentMonth <=2){
			calendar.set(Calendar.MONTH, Calendar.JANUARY);//一月
		}else if (currentMonth <= 5) {
			calendar.set(Calendar.MONTH, Calendar.APRIL);//四月
		}else if (currentMonth <= 8) {
			calendar.set(Calendar.MONTH, Calendar.JULY);//七月
		}else if (currentMonth <= 11) {
			calendar.set(Calendar.MONTH, Calendar.OCTOBER);//十月
		}
		calendar.set(Calendar.DAY_OF_MONTH, 1);//季度初的一天为一号
		times[0] = calendar;
		return times;
	}
	
	//得到默认的calender
	public static Calendar getDeafultCalender(){
		// A new instance is made on every call, so callers may change the returned calendar
		// freely.
		Calendar c = Calendar.getInstance();
		//设置第一天为周一
		c.setFirstDayOfWeek(defaultFirstDayOfWeek);
		return c;
	}
		
	/**
	 * 判断开始时间和结束时间都是30天内
	 */
	public static boolean checkIsThisThirtyDate(Calendar startCalender,
			Calendar endCalender) {
		
		// Whole calendar days are compared, year included. Both dates must fall between 30 days
		// before today and today inclusive, with start not after end.
		Calendar taday = dayStart(Calendar.getInstance());
		// Cloned because add changes the calendar in place and taday must stay as the upper bound.
		Calendar min_date = (Calendar) taday.clone();
		min_date.add(Calendar.DAY_OF_YEAR, -30);
		// dayStart works on clones, so the caller's calendars are not changed; a null argument
		// throws NullPointerException from clone.
		Calendar startDay = dayStart(startCalender);
		Calendar endDay = dayStart(endCalender);
		// before and after are strict, so the bounds are inclusive: a start exactly 30 days ago
		// passes, which allows 31 distinct days.
		if (!startDay.before(min_date)
				&& !startDay.after(taday)
				&& !endDay.before(min_date)
				&& !endDay.after(taday)
				&& !startDay.after(endDay)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns a copy of c set to midnight of the same day; the argument itself is left unchanged.
	 */
	private static Calendar dayStart(Calendar c) {
		Calendar d = (Calendar) c.clone();
		d.set(Calendar.HOUR_OF_DAY, 0);
		d.set(Calendar.MINUTE, 0);
		d.set(Calendar.SECOND, 0);
		d.set(Calendar.MILLISECOND, 0);
		return d;
	}

	/**
	 * 将分钟数格式化为 天/时/分 的字符串，负数取绝对值
	 */
	public static String getMinuteTimeFromat(String minute,
			String dayUnit, String HourUnit,String minuteUnit, boolean needZeroDate) {

		// minuteUnit gets no fallback, unlike the day and hour units.
		if (dayUnit == null || dayUnit.isEmpty()) {
			dayUnit = TIME_SEPARATOR_LINE;
		}
		if (HourUnit == null || HourUnit.isEmpty()) {
			HourUnit = TIME_SEPARATOR_LINE;
		}

		String result = "";
		try {
			long minuteLong = Long.parseLong(minute);
			// Zero stays 0 and negatives become their absolute value, e.g. "-90" is handled as 90.
			if(minuteLong <= 0){
				minuteLong = -minuteLong;
			}
			long hour, day;
			day = hour = 0;

			// Example: 1500 minutes gives hour 25 and minute 0, then day 1 and hour 1.
			if (minuteLong >= 60) {
				hour = minuteLong / 60;
				minuteLong = minuteLong % 60;

				if (hour >= 24) {
					day = hour / 24;
					hour = hour % 24;
				}
			}
			if (needZeroDate) {
				// Every part is always shown, e.g. 1500 with units "d", "h" and "m" gives
				// "01d01h00m".
				result = twoNumberFormat(String.valueOf(day))+ dayUnit + twoNumberFormat(String.valueOf(hour)) + HourUnit+ twoNumberFormat(String.valueOf(minuteLong)) + minuteUnit ;
			} else {
				// Zero day and hour parts are left out, but the minute part is always appended
				// because minuteLong is never negative here; 45 gives "45" plus minuteUnit, and 60
				// gives "01" plus HourUnit plus "00" plus minuteUnit.
				result = (day > 0 ? twoNumberFormat(String.valueOf(day))+ dayUnit : "")
						+ (hour > 0 ? twoNumberFormat(String.valueOf(hour))+ HourUnit : "")
						+ (minuteLong >= 0 ? twoNumberFormat(String.valueOf(minuteLong))+ minuteUnit: "");
			}
			
		} catch (NumberFormatException e) {
			// Reached for null or non-numeric input, which Long.parseLong rejects.
			result = "0" + minuteUnit;
		}

		return result;
	}
	
	/**
	 * Values below 10 get a leading zero and negatives become "00"; 10 and above come back
	 * unchanged, so "123" stays "123". Text that is not an int throws NumberFormatException.
	 */
	public static String  twoNumberFormat(String number){
		  int integer = Integer.valueOf(number);
		  if(integer < 10){
			  integer = integer < 0 ? 0 : integer;
			  number = "0"+integer;
		  }
		  return number;
	}
	
}
