/*
 * Static helpers for countdowns and time strings: minutes to milliseconds, seconds to a padded
 * clock string, and cutting a timestamp at its first space.
 */
package com.dalsarix.mzcrgk.utls;

import com.taltevan.utils.EmptyUtils;

/**
 * describe: 日期转换工具类
 */


public class DateUtils {


    /**
     * Example: "90" gives 90 × 60000 = 5,400,000 ms. Null or empty uses 120 minutes, which is
     * 7,200,000 ms. Text that is not an integer makes parseInt throw NumberFormatException.
     */
    public static int getMillisInFuture(String time) {
        //传入分钟数，返回毫秒数；为空时默认120分钟
        int minuteMillis = 60 * 1 * 1000;
        int minutes;
        if (!EmptyUtils.isEmpty(time)) {
            minutes = Integer.parseInt(time);
        } else {
            minutes = 120;
        }

        return minutes * minuteMillis;
    }

    /**
     * Under an hour the result is mm:ss, otherwise hh:mm:ss. Example: 125 gives "02:05". For 3725,
     * val is 62, so hours is 1, minutes is 2 and seconds is 3725 − 3600 − 120 = 5, giving
     * "01:02:05". Any count from 360000 seconds (100 hours) up returns "99:59:59".
     */
    public static String getTestTime(int overTime) {
        String result = "";
        if (overTime <= 0) {
            result = "00:00";
        } else {
            int hours;
            int minutes;
            int seconds;
            int val = overTime / 60;
            if (val < 60) {
                seconds = overTime % 60;
                minutes = val;
                result = unitFormat(minutes) + ":" + unitFormat(seconds);
            } else {
                hours = val / 60;
                if (hours > 99) {
                    return "99:59:59";
                } else {
                    minutes = val % 60;
                    seconds = overTime - hours * 3600 - minutes * 60;
                    result = unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds);
                }
            }
        }

        return result;
    }

    /**
     * Only 0 to 9 get a leading zero; negatives and values of 10 or more print as they are.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Returns everything before the first space, or "" when the text has no space.
     */
    public static String parseTimeToYmd(String time) {
        if (time.contains(" ")) {
            return time.substring(0, time.indexOf(" "));
        }
        return "";
    }

}
