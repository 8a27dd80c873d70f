/*
 * Converts between clock times, "yyyy-MM-dd'T'HH:mm:ss" strings and epoch milliseconds for timer
 * linkages, and turns a repeat-day digit string into display text. The tiggerTime overloads build
 * the next occurrence of an hour and minute. timeYTDHM and timeYTDHMSSpilt parse that same pattern
 * back, and toNextDayTime shifts a string by 24 hours. weeksString first compares the whole repeat
 * string with the three constants and otherwise names each digit through weekStr. Every method
 * builds its own SimpleDateFormat, so no formatter or other state is shared between calls.
 */
package cn.com.broadlink.unify.app.linkage.unit;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class LinkageTimeUnit {

    /**
     * Repeat strings list days as digit characters, and weeksString matches them with equals, so
     * "7654321" is not treated as everyday and is spelled out day by day.
     */
    public static final String REPEAT_EVERYDAY = "1234567";
    public static final String REPEAT_WEEKDAYS = "12345";
    public static final String REPEAT_WEEKENDS = "67";

    /**
     * Takes today in the default zone, sets the hour and minute and zeroes the seconds, but keeps
     * the current milliseconds, which the format then drops. If that moment is already past, it
     * moves one day ahead. For example, at 14:30 a call with 9, 0 gives tomorrow 09:00:00, while
     * 18, 0 gives today 18:00:00.
     */
    public static String tiggerTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        String format = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        BLLogUtils.i("timer: 1->" + sdf.format(calendar.getTime()));

        long now = Calendar.getInstance().getTimeInMillis();
        // A target earlier in the current minute counts as past, because its seconds were zeroed,
        // so it is moved to tomorrow.
        if (calendar.getTimeInMillis() < now) {
            calendar.add(Calendar.DATE, 1);

        }
        BLLogUtils.i("timer: 2 ->" + sdf.format(calendar.getTime()));

        return sdf.format(calendar.getTime());
    }

    /**
     * timeZone is a millisecond offset taken straight off the instant. The past check shifts now
     * by the same amount, so the choice of today or tomorrow matches the two-argument overload.
     * With 3600000 and hour 9, the check is the same as 09:00 < now, and the returned string reads
     * 08:00:00.
     */
    public static String tiggerTime(int hour, int minute, int timeZone) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.setTimeInMillis(calendar.getTimeInMillis() - timeZone);

        String format = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        BLLogUtils.i("timer: 1->" + sdf.format(calendar.getTime()));

        long now = Calendar.getInstance().getTimeInMillis();
        if (calendar.getTimeInMillis() < now - timeZone) {
            calendar.add(Calendar.DATE, 1);

        }
        BLLogUtils.i("timer: 2 ->" + sdf.format(calendar.getTime()));

        return sdf.format(calendar.getTime());
    }

    /**
     * Splits on ':' and parses each part, so the array is as long as the number of parts: "08:30"
     * gives {8, 30} and "08:30:15" gives {8, 30, 15}. Null or empty gives {0, 0, 0}, and a
     * non-numeric part makes parseInt throw NumberFormatException.
     */
    public static int[] timeSpilt(String timer) {
        int[] t = null;
        if (!TextUtils.isEmpty(timer)) {
            String[] split = timer.split(":");
            t = new int[split.length];
            for (int i = 0; i < t.length; i++) {
                t[i] = Integer.parseInt(split[i]);
            }
        } else {
            t = new int[] {
                    0, 0, 0
            };
        }
        return t;
    }

    /**
     * Parses the string as wall time in the named zone and returns epoch milliseconds. Callers get
     * 0 both for empty input and for a string that does not match the pattern. An unknown zone ID
     * makes TimeZone.getTimeZone fall back to GMT.
     */
    public static long timeYTDHM(String dateTime, String timezone) {
        if (!TextUtils.isEmpty(dateTime)) {
            String format = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                sdf.setTimeZone(TimeZone.getTimeZone(timezone));
                return sdf.parse(dateTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same as the zoned overload, but it reads the string in the device's default zone.
     * LinkageUnit corrects the result afterwards with the calendar's zone and daylight-saving
     * offsets.
     */
    public static long timeYTDHM(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            String format = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                return sdf.parse(dateTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Formats epoch milliseconds in the default zone with the shared pattern, the reverse of the
     * one-argument timeYTDHM.
     */
    public static String tiggerTime(long time) {
        String format = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(time);
    }

    /**
     * Returns {hour, minute, 0} of the parsed time in the default zone, so "…T07:45:30" gives {7,
     * 45, 0} and the seconds are discarded. Empty or unparsable input leaves {0, 0, 0}.
     */
    public static int[] timeYTDHMSSpilt(String dateTime) {
        int[] t = new int[] {
                0, 0, 0
        };
        if (!TextUtils.isEmpty(dateTime)) {
            String format = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                Date date = sdf.parse(dateTime);
                t[0] = date.getHours();
                t[1] = date.getMinutes();
                t[2] = 0;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static String toNextDayTime(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            String format = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                // Adds exactly 86,400,000 ms and formats the result again. The product fits in an
                // int.
                return sdf.format(sdf.parse(dateTime).getTime() + (1000 * 60 * 60 * 24));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Empty or unparsable input comes back unchanged.
        return dateTime;
    }

    /**
     * Digits 1 to 6 each map to their own text, while 0, 7 and any other value all share the
     * default text.
     */
    public static String weekStr(int week) {
        switch (week) {
            case 1:
                return BLMultiResourceFactory.text(2131954078);
            case 2:
                return BLMultiResourceFactory.text(2131954082);
            case 3:
                return BLMultiResourceFactory.text(2131954083);
            case 4:
                return BLMultiResourceFactory.text(2131954081);
            case 5:
                return BLMultiResourceFactory.text(2131954077);
            case 6:
                return BLMultiResourceFactory.text(2131954079);
            case 0:
            case 7:
            default:
                return BLMultiResourceFactory.text(2131954080);
        }
    }

    /**
     * Uses the descriptive wording for the weekend and weekday groups.
     */
    public static String weeksString(String weeks, String st) {
        return weeksString(weeks, st, true);
    }

    /**
     * Empty input gets its own text. The weekend and weekday groups pick one of two texts by
     * isDesc, and everyday uses one text either way. Any other string is read one character at a
     * time as a digit for weekStr, so "135" with "," gives three day names joined by two commas. A
     * non-digit character throws NumberFormatException.
     */
    public static String weeksString(String weeks, String st, boolean isDesc) {
        String weeksStr = "";
        if (TextUtils.isEmpty(weeks)) {
            weeksStr = BLMultiResourceFactory.text(2131954085);
        } else {
            if (weeks.equals(REPEAT_WEEKENDS)) {
                weeksStr = isDesc ? BLMultiResourceFactory.text(2131954087)
                        : BLMultiResourceFactory.text(2131952095);

            } else if (weeks.equals(REPEAT_WEEKDAYS)) {
                weeksStr = isDesc ? BLMultiResourceFactory.text(2131954086)
                        : BLMultiResourceFactory.text(2131952094);
            } else if (weeks.equals(REPEAT_EVERYDAY)) {
                weeksStr = BLMultiResourceFactory.text(2131954084);
            } else {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < weeks.length(); i++) {
                    int week = Integer.parseInt(weeks.substring(i, i + 1));
                    sb.append(weekStr(week));
                    // The separator goes only between names, never after the last one.
                    if (i != weeks.length() - 1) {
                        sb.append(st);
                    }
                }
                weeksStr = sb.toString();
            }
        }

        return weeksStr;
    }
}
