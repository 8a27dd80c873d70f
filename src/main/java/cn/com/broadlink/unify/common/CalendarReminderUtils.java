/*
 * Works on the system calendar provider through the content resolver. addCalendarEvent first finds
 * a calendar id with calendarAccountId, creating a local calendar as a sync adapter when the
 * provider lists none. It then inserts the event and a reminder row for it, and returns false if
 * any insert gives null. deleteCalendarEvent matches on the exact title and description pair, so
 * both must be passed as they were when added. A SecurityException from the provider is caught by
 * both public methods and ends in false or no change.
 */
package cn.com.broadlink.unify.common;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.util.TimeZone;

/**
 * Writes reminders into the system calendar: one event at the reminder time with an alert, found
 * again by its title and description to delete it.
 */
public class CalendarReminderUtils {

    /**
     * Name and account of the local calendar created when the device has none; the account name
     * also serves as the owner account.
     */
    private static final String CALENDAR_NAME = "unify";

    private static final String CALENDAR_ACCOUNT_NAME = "unify@local";

    /**
     * Each event lasts five minutes: 5 * 60 * 1000 = 300000 ms after its start.
     */
    private static final long EVENT_DURATION_MS = 5 * 60 * 1000L;

    private CalendarReminderUtils() {
    }

    /**
     * The id of the first calendar, a local one added when there is none, or -1 when none can be had.
     */
    private static long calendarAccountId(Context context) {
        // Only the _ID column is fetched and the first row is taken, whichever calendar that is.
        // The try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider only lets a sync adapter insert calendars, so the Uri carries that flag
        // plus the account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, values);
        // A failed insert yields -1, which addCalendarEvent treats as having no calendar.
        return created == null ? -1 : ContentUris.parseId(created);
    }

    /**
     * Adds an event at reminderTime (ms) that alerts when it starts; returns whether it was written.
     */
    public static boolean addCalendarEvent(String title, String description, long reminderTime) {
        Context context = BLAppUtils.getApp();
        try {
            long calendarId = calendarAccountId(context);
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, reminderTime);
            // The end is the start plus 300000 ms; for example, a reminder at 1000 ms ends at
            // 301000 ms.
            event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_DURATION_MS);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // An event needs a time zone. The device default is used, the same one given to the
            // created calendar.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // With 0 minutes, the alert fires at the event start, which is reminderTime.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If only this insert fails, the event stays in the calendar and the result is false.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the events with this title and description.
     */
    public static void deleteCalendarEvent(Context context, String title, String description) {
        try {
            // Deletes every event whose title and description both match, across all calendars.
            // When nothing matches, nothing is deleted.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=?",
                    new String[]{title, description});
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
