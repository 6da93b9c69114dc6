/*
 * Formats a remaining time given in milliseconds as countdown text, either as hours and minutes or
 * as days and hours.
 */
package com.zenmelia.sgsbmall.util;

public class TimeTransUtil {
    public final static String getTransTime(long orderSurplusTimes) {
        String time =null;
        // Zero or negative time gives "00:00".
        if(orderSurplusTimes<=0){
            time = "00:00";
        }else{
            // Example: 90,061,000 ms → 90,061 s → 1 day, 1 hour, 1 min, 1 s.
            long times = orderSurplusTimes /1000;
            long day = times /(24*60*60);
            long hour = (times-day*24*60*60)/3600;
            long min  = (times-day*24*60*60-hour*60*60)/60;
            long sec  = times-day*24*60*60-hour*60*60-min*60;
            // Days and seconds are left out and fields are not zero-padded, so the example gives
            // "1:1".
            time = hour+":"+min;
        }
        return time;
    }

    public final static String getTransTimeDay(long orderSurplusTimes) {
        String time =null;
        // Zero or negative time gives an empty string here.
        if(orderSurplusTimes<=0){
            time = "";
        }else{
            long times = orderSurplusTimes /1000;
            long day = times /(24*60*60);
            long hour = (times-day*24*60*60)/3600;
            long min  = (times-day*24*60*60-hour*60*60)/60;
            long sec  = times-day*24*60*60-hour*60*60-min*60;
            // The same example gives "1天1时"; minutes and seconds are left out.
            time = day+"天"+hour+"时";
        }
        return time;
    }
}
