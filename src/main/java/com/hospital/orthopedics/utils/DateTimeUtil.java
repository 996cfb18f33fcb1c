/*
 * Formats time for display as Chinese text. getTimeFormatText turns a Date into text relative to
 * the device's current day: today, yesterday, earlier this year or with a year. formatSeconds
 * turns a count of seconds into minutes, hours and days text.
 */
package com.hospital.orthopedics.utils;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    private static final long minute = 60 * 1000;
    private static final long hour = 60 * minute;
    private static final long day = 24 * hour;
    /**
     * A month here is a fixed 31 days, so year comes to 372 days of milliseconds.
     */
    private static final long month = 31 * day;
    private static final long year = 12 * month;


    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // The one Calendar is reused. It is first read for today, then moved back a day for
        // yesterday, then moved to the message date.
        Calendar calendar = Calendar.getInstance();
        int currentDate = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);//当前年份
        calendar.add(Calendar.DATE, -1);//昨天（跨年时是去年12月31日）
        int yesterday = calendar.get(Calendar.DAY_OF_YEAR);
        int yesterdayYear = calendar.get(Calendar.YEAR);
        // setTime overwrites the rolled-back calendar, so the yesterday values must be read before
        // this line.
        calendar.setTime(date);
        int msgYear = calendar.get(Calendar.YEAR);
        int msgDate = calendar.get(Calendar.DAY_OF_YEAR);//获取 天
        int minute = calendar.get(Calendar.MINUTE);//获取 分
        //小时
        String minuteText = calendar.get(Calendar.HOUR_OF_DAY) + ":";
        //分钟
        if (minute < 10) {
            // Only the minute gets two digits; the hour does not, so 9 hours 5 minutes gives
            // "9:05".
            minuteText = minuteText + "0" + minute;
        } else {
            minuteText = minuteText + minute;
        }
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);//获得星期

        if (currentDate == msgDate && currentYear == msgYear) {
            return minuteText;
        }

        if (msgDate == yesterday && msgYear == yesterdayYear) {
            return "昨天 " + minuteText;
        }

        // Only an earlier day of the current year reaches this branch. A later day this year fails
        // the difference test and falls through to the full form with the year.
        if (currentDate - msgDate > 1 && currentYear == msgYear) {
            return (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + minuteText + " ";
        }

        // Unlike the month/day form, there is no space between "日" and the time. Both forms end
        // with a trailing space.
        return msgYear + "年" + (calendar.get(Calendar.MONTH) + 1)
                + "月" + calendar.get(Calendar.DAY_OF_MONTH)
                + "日" + minuteText + " ";
    }


    /**
     * 将秒数转为天、小时、分、秒等
     */
    public static String formatSeconds(long seconds)
    {
        String timeStr = seconds + "秒";
        // The test is strict, so exactly 60 stays "60秒" rather than "1分0秒".
        if (seconds > 60){
            long second = seconds % 60;
            long min = seconds / 60;
            timeStr = min + "分" + second + "秒";
            // The test is again strict: 3600 seconds gives "60分0秒", and only 3601 and up switch to
            // hours.
            if (min > 60){
                long min1 = (seconds / 60) % 60;
                long hour = (seconds / 60) / 60;
                timeStr = hour + "小时" + min1 + "分" + second + "秒";
                // Only whole days show as "N天": 90000 seconds (25h) gives "1天1小时0分0秒" and
                // 86400+59 gives "1天0小时0分59秒".
                if (hour % 24 == 0 && seconds % 3600 == 0){
                    long day = (seconds / 60 / 60) / 24;
                    timeStr = day + "天";
                }else if (hour >= 24){
                    // Here hour becomes the remainder after whole days. For 93784 seconds that is
                    // 26 hours, giving "1天2小时3分4秒".
                    hour = (seconds / 60 / 60) % 24;
                    long day = (seconds / 60 / 60) / 24;
                    timeStr = day + "天" + hour + "小时" + min1 + "分" + second + "秒";
                }
            }
        }
        return timeStr;
    }
}
