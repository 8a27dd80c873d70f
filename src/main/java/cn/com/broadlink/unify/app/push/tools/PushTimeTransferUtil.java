/*
 * Converts push timestamps from the fixed Asia/Shanghai zone into the device's zone and formats
 * them as "yyyy.MM.dd HH:mm:ss". Private helpers compute day gaps and pick localized weekday
 * labels. All state is static, and transferDate rewrites the shared newTimezone on each call.
 */
package cn.com.broadlink.unify.app.push.tools;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PushTimeTransferUtil {
    private static final String SOURCE_TIME_ZONE = "Asia/Shanghai";
    private static final String DATE_FORMAT_PATTERN_19 = "yyyy.MM.dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday maps to index 0 and Saturday to 6.
     */
    private static String[] weekDays = {BLMultiResourceFactory.text(2131952506),
            BLMultiResourceFactory.text(2131952503),
            BLMultiResourceFactory.text(2131952509),
            BLMultiResourceFactory.text(2131952510),
            BLMultiResourceFactory.text(2131952507),
            BLMultiResourceFactory.text(2131952502),
            BLMultiResourceFactory.text(2131952505)};
    private static TimeZone oldTimeZone=TimeZone.getTimeZone(SOURCE_TIME_ZONE);
    private static  TimeZone newTimezone;

    @SuppressWarnings("deprecation")
    private static long daysBetween(Date smdate, Date bdate) {
        setTimeZero(smdate);
        setTimeZero(bdate);
        long between_days = (smdate.getTime() - bdate.getTime()) / (1000 * 60 * 60 * 24);
        return Math.abs(between_days);
    }

    @SuppressWarnings("deprecation")
    private static String getWeekOfDate(Date date, String defaultLabel) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int msgDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (msgDay < 0) {
            msgDay = 0;
        }
        cal.setTime(new Date());
        int currentDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentDay < 0) {
            currentDay = 0;
        }
        if (currentDay == 0) {
            return weekDays[msgDay];
        }
        if (msgDay == 0 || currentDay == 1 || msgDay > currentDay) {
            return defaultLabel;
        }
        return weekDays[msgDay];
    }

    @SuppressWarnings("deprecation")
    private static void setTimeZero(Date date) {
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
    }

    /**
     * Returns null for null input. Only the first 19 characters are parsed, so a shorter string
     * throws StringIndexOutOfBoundsException.
     */
    public static String transferDate(String time) {
        if (time != null) {
            newTimezone = TimeZone.getTimeZone(BLDateUtils.getCurrentTimeZone());
            int currentOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
            // The zone keeps the id from BLDateUtils but takes the device default's current total
            // offset, daylight saving included; at UTC+9 that is 32400000 ms.
            newTimezone.setRawOffset(currentOffset);
            return BLDateUtils.getStringByFormat(BLDateUtils.changeTimeZone(BLDateUtils.strToYearDate(time
                    .substring(0, 19)), oldTimeZone, newTimezone), DATE_FORMAT_PATTERN_19);
        }
        return null;
    }
}
