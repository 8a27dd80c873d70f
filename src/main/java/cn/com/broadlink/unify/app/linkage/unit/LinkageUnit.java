/*
 * Pushes a one-time timer linkage a day forward when its stored time has already passed, using
 * LinkageTimeUnit to parse and shift the time string. The change is written back through the
 * setters of the timer, event set, event list and characteristic data. The same IFTTTInfo
 * reference is returned whether or not anything changed.
 */
package cn.com.broadlink.unify.app.linkage.unit;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.Calendar;
import java.util.List;

public class LinkageUnit {
    /**
     * 单次定时的执行时间已过时，将其顺延一天
     */
    public static IFTTTInfo reviseEventTime(IFTTTInfo linkageInfo) {
        // Only an enabled linkage with exactly one event, of type 1 and with empty weekdays, is
        // changed. Repeating timers and multi-event linkages pass through as they are.
        if (linkageInfo.getEnable() == 1) {
            IFTCharacteristicInfo characteristicData = linkageInfo.characteristicData();
            List<BaseEvent> eventList = characteristicData.eventList();
            if (eventList != null && eventList.size() == 1) {
                BaseEvent baseEvent = eventList.get(0);
                if (baseEvent.getType() == 1) {
                    IFTEventTimer eventTime = (IFTEventTimer) baseEvent;
                    if (TextUtils.isEmpty(eventTime.eventTimeSet().getTimer_set().getTimer().getWeekdays())) {
                        IFTEventTimer.EventTimeSet eTimerSet = eventTime.eventTimeSet();
                        IFTEventTimerDetail.TimeInfo timer = eTimerSet.getTimer_set().getTimer();
                        Calendar calendar = Calendar.getInstance();
                        long offset = calendar.get(Calendar.ZONE_OFFSET);
                        // The string is stored as wall time in the timer's zone (whole hours), but
                        // it is parsed in the device zone. Subtracting the timer's hours and
                        // adding the device offset gives the real instant. For example, on a UTC+8
                        // device with timezone 8, "…T09:00:00" parses to 01:00 UTC, becomes 17:00
                        // UTC the day before after subtracting 8 hours, and returns to 01:00 UTC
                        // after adding 8 hours.
                        long zoneTimeMills =
                                LinkageTimeUnit.timeYTDHM(timer.getTime()) - (3600000 * timer.getTimezone()) + offset;
                        // ZONE_OFFSET leaves out daylight saving, but the local parse included it,
                        // so the DST offset is added back as well.
                        long dstOffset = calendar.get(Calendar.DST_OFFSET);
                        if (dstOffset != 0) {
                            zoneTimeMills += dstOffset;
                        }
                        if (zoneTimeMills < System.currentTimeMillis()) {
                            timer.setTime(LinkageTimeUnit.toNextDayTime(timer.getTime()));
                            eventTime.setEventTimeSet(eTimerSet);
                            characteristicData.setEventList(eventList);
                            linkageInfo.setCharacteristicData(characteristicData);
                        }
                    }
                }
            }
        }
        return linkageInfo;
    }
}
