package cn.com.broadlink.tool.libs.common.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BLDateUtils {

    /** Formats tried in turn by the one-argument parsers. */
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static String getStringByFormat(long millis, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(millis));
    }

    public static String getStringByFormat(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(System.currentTimeMillis(), format);
    }

    /** As "yyyy-MM-dd'T'HH:mm:ss", the form LinkageTimeUnit reads back. */
    public static String formatDate(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(calendar.getTimeZone());
        return sdf.format(calendar.getTime());
    }

    public static Date strToDate(String dateText, String format) {
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(dateText);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Parses a full date and time such as "2021-05-01 08:30:00"; null when no known form fits. */
    public static Date strToYearDate(String dateText) {
        for (String format : DATE_FORMATS) {
            Date date = strToDate(dateText, format);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /** Throws IllegalArgumentException when dateText has no known form. */
    public static long dateToMillis(String dateText) {
        Date date = strToYearDate(dateText);
        if (date == null) {
            throw new IllegalArgumentException("Unparseable date: " + dateText);
        }
        return date.getTime();
    }

    public static long dateToMillis(String format, String dateText) {
        Date date = strToDate(dateText, format);
        if (date == null) {
            throw new IllegalArgumentException("Unparseable date: " + dateText);
        }
        return date.getTime();
    }

    /** Moves the wall-clock time of date from one zone to another. */
    public static Date changeTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        return new Date(time - oldZone.getOffset(time) + newZone.getOffset(time));
    }

    /** The default zone as an offset, such as "GMT+08:00". */
    public static String getCurrentTimeZone() {
        return getGMTTimeZone();
    }

    public static String getGMTTimeZone() {
        int offsetMin = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMin < 0 ? '-' : '+';
        offsetMin = Math.abs(offsetMin);
        return String.format(Locale.ENGLISH, "GMT%c%02d:%02d", sign, offsetMin / 60, offsetMin % 60);
    }

    public static String getCurrentTimeZoneID() {
        return TimeZone.getDefault().getID();
    }

    /** Whole hours of the default zone's raw offset, for example 8 for UTC+8. */
    public static int getCurrentTimeZoneInt() {
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static int getCurrentYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    /** Zero-based month, as Calendar gives it. */
    public static int getCurrentMonth(long millis) {
        return calendar(millis).get(Calendar.MONTH);
    }

    public static int getCurrentDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrrentYear() {
        return getCurrentYear(System.currentTimeMillis());
    }

    public static int getCurrrentMonth() {
        return getCurrentMonth(System.currentTimeMillis());
    }

    public static int getCurrrentDay() {
        return getCurrentDay(System.currentTimeMillis());
    }

    public static int getCurrrentHour() {
        return calendar(System.currentTimeMillis()).get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrrentMin() {
        return calendar(System.currentTimeMillis()).get(Calendar.MINUTE);
    }

    /** Day of the week with Sunday as 0. */
    public static int getWeek() {
        return calendar(System.currentTimeMillis()).get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Days of a month given one-based. */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whether now lies in the daily period from begin to end ("HH:mm"). A period whose end is not
     * after its begin runs over midnight.
     */
    public static boolean isCurrentInTimeScope(String begin, String end) {
        int now = getCurrrentHour() * 60 + getCurrrentMin();
        int b = minutesOfDay(begin);
        int e = minutesOfDay(end);
        if (b < e) {
            return now >= b && now < e;
        }
        return now >= b || now < e;
    }

    private static int minutesOfDay(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
