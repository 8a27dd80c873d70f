/*
 * Keeps an in-memory cache of linkage rules (IFTTTInfo) for each family, keyed by the current
 * family ID, behind a lazily built singleton. Before a rule is cached, dealTimeZone rewrites its
 * timer events and time-period conditions from the zone they were saved in into the device's
 * current zone. It also turns off enabled single-event timers with no weekdays whose time has
 * passed, and it can record DST-shifted time strings in a second map. setCacheLinkageList replaces
 * the whole list for the family and empties that map first, updateCacheLinkageInfo swaps in one
 * rule by ID, and getDSTTime reads the recorded strings back.
 */
package cn.com.broadlink.unify.app.linkage.common;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class BLLinkageDataManger {

    /**
     * One list per family ID. The list object is kept across setCacheLinkageList calls, so a list
     * handed out earlier is refilled in place rather than replaced.
     */
    private Map<String, List<IFTTTInfo>> mLinkageListMap    = new HashMap<>();
    /**
     * Maps a converted time string to the same time moved by the DST offset. dealTimeZone fills
     * it, and each setCacheLinkageList call empties it.
     */
    private Map<String, String>          mDSTTimeMap        = new HashMap<>();
    /**
     * Volatile so that a thread passing the first null check below never sees a partly built
     * instance.
     */
    private static volatile BLLinkageDataManger mLinkageDataInstance;

    private BLLinkageDataManger() {
    }

    public static BLLinkageDataManger getInstance() {

        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (null == mLinkageDataInstance) {
            synchronized (BLLinkageDataManger.class) {
                if (null == mLinkageDataInstance) {
                    mLinkageDataInstance = new BLLinkageDataManger();
                }
            }
        }
        return mLinkageDataInstance;
    }

    /**
     * The first call for a family creates and stores an empty list, so the list returned is the
     * same object that setCacheLinkageList later refills. Which family is used depends on the one
     * current at call time.
     */
    public List<IFTTTInfo> getCacheLinkageList() {
        List<IFTTTInfo> iftttInfos = mLinkageListMap.get(BLFamilyCacheHelper.curtFamilyID());
        if (null == iftttInfos) {
            iftttInfos = new ArrayList<>();
            mLinkageListMap.put(BLFamilyCacheHelper.curtFamilyID(), iftttInfos);
        }
        return iftttInfos;
    }

    /**
     * Sorts the passed list in place, then copies it into the current family's cached list.
     */
    public void setCacheLinkageList(List<IFTTTInfo> linkageList) {
        mDSTTimeMap.clear();
        for (IFTTTInfo info : linkageList) {
            dealTimeZone(info);
        }


        // First pass: newest createDate first.
        Collections.sort(linkageList, new Comparator<IFTTTInfo>() {
            @Override
            public int compare(IFTTTInfo lhs, IFTTTInfo rhs) {
                return Long.compare(rhs.createDate().getTime(), lhs.createDate().getTime());
            }
        });

        // Collections.sort is stable, so this pass puts higher enable values first and keeps
        // newest-first order within each value. For example, A (enable 0, newest), C (enable 1), B
        // (enable 1, oldest) end as C, B, A. Timers that dealTimeZone just disabled already sort
        // among the disabled rules.
        Collections.sort(linkageList, new Comparator<IFTTTInfo>() {
            @Override
            public int compare(IFTTTInfo lhs, IFTTTInfo rhs) {
                return rhs.getEnable() - lhs.getEnable();
            }
        });

        List<IFTTTInfo> iftttInfos = mLinkageListMap.get(BLFamilyCacheHelper.curtFamilyID());
        if (null == iftttInfos) {
            iftttInfos = new ArrayList<>();
        }
        // If the caller passed the cached list itself, clearing it would empty it before addAll,
        // so the copy is skipped.
        if (iftttInfos != linkageList) {
            iftttInfos.clear();
            iftttInfos.addAll(linkageList);
        }
        mLinkageListMap.put(BLFamilyCacheHelper.curtFamilyID(), iftttInfos);
    }

    /**
     * Has no effect if no list is cached yet for the current family, or if the cached list holds
     * no rule with the same ID.
     */
    public void updateCacheLinkageInfo(IFTTTInfo updateInfo) {
        // The rule is converted before the lookup, so it is changed, and may record DST pairs,
        // even when no cached rule matches.
        dealTimeZone(updateInfo);
        List<IFTTTInfo> linkageList = mLinkageListMap.get(BLFamilyCacheHelper.curtFamilyID());
        if (null != linkageList) {
            int index = getIndexByRuleId(linkageList, updateInfo.getRuleid());
            // The size check covers an empty list, where 0 is returned with size 0. The ID
            // comparison rejects the 0 returned when no rule matches.
            if (index < linkageList.size() && linkageList.get(index).getRuleid().equals(updateInfo.getRuleid())) {
                linkageList.set(index, updateInfo);
                mLinkageListMap.put(BLFamilyCacheHelper.curtFamilyID(), linkageList);
            }
        }
    }

    public int getIndexByRuleId(List<IFTTTInfo> iftttInfoList, String ruleid) {
        for (int i = 0; i < iftttInfoList.size(); i++) {
            if (iftttInfoList.get(i).getRuleid().equals(ruleid)) {
                return i;
            }
        }
        // Returns 0 both for a match at index 0 and for no match, so callers must compare the rule
        // ID at the returned index.
        return 0;
    }

    /**
     * Converts in place. Each rule passed here keeps device-zone times from then on.
     */
    private void dealTimeZone(IFTTTInfo linkageInfo) {
        IFTCharacteristicInfo characteristicData = linkageInfo.characteristicData();
        if (null == characteristicData) {
            return;
        }

        List<BaseEvent> eventList = characteristicData.eventList();
        if (null != eventList) {
            for (BaseEvent baseEvent : eventList) {
                int type = baseEvent.getType();
                // Type 1 events are cast to IFTEventTimer; the other event types are left alone.
                if (type == 1) {
                    IFTEventTimer eventTimer = (IFTEventTimer) baseEvent;
                    IFTEventTimer.EventTimeSet eventTimeSet = eventTimer.eventTimeSet();
                    IFTEventTimerDetail timerSet = eventTimeSet.getTimer_set();
                    IFTEventTimerDetail.TimeInfo timeInfo = timerSet.getTimer();
                    int srcZoneOffset;
                    // A zone ID gives that zone's current offset including DST. Without one, the
                    // whole-hour timezone value is used.
                    if (!TextUtils.isEmpty(timeInfo.getZoneinfo())) {
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeInfo.getZoneinfo()));
                        srcZoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
                    } else {
                        srcZoneOffset = timeInfo.getTimezone() * 3600 * 1000;
                    }

                    Calendar sourceCalendar = Calendar.getInstance();
                    // Moves the parsed time by the source offset minus the device's current
                    // offset. Example: a rule saved with timezone 8 and no zone ID, read on a
                    // UTC+0 device without DST, gives srcZoneOffset 28,800,000, so 20:00 is
                    // written back as 12:00.
                    long sourceTime = LinkageTimeUnit.timeYTDHM(timeInfo.getTime()) - (srcZoneOffset - (sourceCalendar.get(Calendar.ZONE_OFFSET) + sourceCalendar.get(Calendar.DST_OFFSET)));
                    sourceCalendar.setTimeInMillis(sourceTime);
                    String sourceTimeStr = BLDateUtils.formatDate(sourceCalendar);
                    timeInfo.setTime(sourceTimeStr);

                    Calendar endTimeCalendar = Calendar.getInstance();
                    // The end time gets the same shift, using its own calendar.
                    long endSourceTime = LinkageTimeUnit.timeYTDHM(timeInfo.getEndtime()) - (srcZoneOffset - (endTimeCalendar.get(Calendar.ZONE_OFFSET) + endTimeCalendar.get(Calendar.DST_OFFSET)));
                    endTimeCalendar.setTimeInMillis(endSourceTime);
                    timeInfo.setEndtime(BLDateUtils.formatDate(endTimeCalendar));

                    // When the device zone ID is non-empty, a later pass over this object finds
                    // equal offsets on both sides and leaves the times unchanged.
                    timeInfo.setTimezone(BLDateUtils.getCurrentTimeZoneInt());
                    timeInfo.setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
                    eventTimer.setEventTimeSet(eventTimeSet);

                    int dst = sourceCalendar.get(Calendar.DST_OFFSET);
                    // Runs after the zone fields were replaced, so it needs an empty device zone
                    // ID and a non-zero DST offset. Adding dst to sourceTime also moves the expiry
                    // test below by that amount.
                    if (TextUtils.isEmpty(timeInfo.getZoneinfo()) && dst != 0) {
                        sourceTime += dst;
                        sourceCalendar.setTimeInMillis(sourceTime);
                        BLLogUtils.i("dealTimeZone: src time" + sourceTimeStr + " ---> " + BLDateUtils.formatDate(sourceCalendar));
                        mDSTTimeMap.put(sourceTimeStr, BLDateUtils.formatDate(sourceCalendar));
                    } else {
                        BLLogUtils.i("dealTimeZone: src time" + sourceTimeStr);
                    }

                    // Example: an enabled, single-event timer with no weekdays, set for 10:00 and
                    // checked at 10:02, gives 10:01 < 10:02, so it is disabled. Any earlier moment
                    // than 10:01 keeps it enabled.
                    if (linkageInfo.getEnable() == 1 && eventList.size() == 1 && TextUtils.isEmpty(timeInfo.getWeekdays())
                            && sourceTime + 60 * 1000 < System.currentTimeMillis()) {
                        linkageInfo.setEnable(0);
                    }
                }
            }
            characteristicData.setEventList(eventList);
        }

        if (null != characteristicData.getConditionsinfo() && null != characteristicData.getConditionsinfo().getDatetime()) {
            ArrayList<IFTConditionTimeInfo> datetime = characteristicData.getConditionsinfo().getDatetime();
            for (IFTConditionTimeInfo iftConditionTimeInfo : datetime) {
                int srcZoneOffset;
                // Only the first validperiod entry is converted, and it must hold "start-end" with
                // a '-' or times[1] is out of range.
                if (null != iftConditionTimeInfo.getValidperiod() && !iftConditionTimeInfo.getValidperiod().isEmpty()) {
                    String timerPeriod = iftConditionTimeInfo.getValidperiod().get(0);

                    // A full-day period is left as saved, and its timezone fields are left
                    // unchanged too.
                    if ("00:00:00-24:00:00".equals(timerPeriod)) {
                        continue;
                    }

                    String[] times = timerPeriod.split("-");
                    // The results are read as hour, minute and second at indexes 0 to 2.
                    int[] sourceStartTime = LinkageTimeUnit.timeSpilt(times[0]);
                    int[] sourceEndTime = LinkageTimeUnit.timeSpilt(times[1]);

                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.HOUR_OF_DAY, sourceStartTime[0]);
                    startCalendar.set(Calendar.MINUTE, sourceStartTime[1]);
                    startCalendar.set(Calendar.SECOND, sourceStartTime[2]);
                    startCalendar.get(Calendar.ZONE_OFFSET);

                    if (!TextUtils.isEmpty(iftConditionTimeInfo.getZoneinfo())) {
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(iftConditionTimeInfo.getZoneinfo()));
                        srcZoneOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
                    } else {
                        srcZoneOffset = iftConditionTimeInfo.getTimezone() * 3600 * 1000;
                    }

                    // The shift is applied to today's date at the start time, and only the clock
                    // fields are formatted later, so crossing midnight wraps. Example: 02:00 from
                    // timezone 8 on a UTC+0 device becomes 18:00.
                    long startTime = startCalendar.getTimeInMillis() - (srcZoneOffset - (startCalendar.get(Calendar.ZONE_OFFSET) + startCalendar.get(Calendar.DST_OFFSET)));
                    startCalendar.setTimeInMillis(startTime);

                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.set(Calendar.HOUR_OF_DAY, sourceEndTime[0]);
                    endCalendar.set(Calendar.MINUTE, sourceEndTime[1]);
                    endCalendar.set(Calendar.SECOND, sourceEndTime[2]);
                    int endZoneOffset = endCalendar.get(Calendar.ZONE_OFFSET);
                    long endTime = endCalendar.getTimeInMillis() - (srcZoneOffset - (endCalendar.get(Calendar.ZONE_OFFSET) + endCalendar.get(Calendar.DST_OFFSET)));
                    endCalendar.setTimeInMillis(endTime);

                    // Uses the device's standard offset without DST, truncated to whole hours. If
                    // the end hour lands on 0 or 24 and its minutes and seconds are zero, it is
                    // written as 24. Example: 08:00:00 from timezone 8 on a UTC+0 device gives 8 -
                    // 8 + 0 = 0, so the end reads 24:00:00, not 00:00:00.
                    boolean hour24 = (sourceEndTime[0] - iftConditionTimeInfo.getTimezone() + (endZoneOffset / 3600000)) == 0;
                    if ((sourceEndTime[0] - iftConditionTimeInfo.getTimezone() + (endZoneOffset / 3600000)) == 24) {
                        hour24 = true;
                    }
                    String timeFormat = String.format("%02d:%02d:%02d-%02d:%02d:%02d", startCalendar.get(Calendar.HOUR_OF_DAY),
                            startCalendar.get(Calendar.MINUTE), startCalendar.get(Calendar.SECOND),
                            hour24 && sourceEndTime[1] == 0 && sourceEndTime[2] == 0 ? 24 : endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), endCalendar.get(Calendar.SECOND));
                    // Replaces the first period with the converted one; any later entries stay as
                    // they were.
                    iftConditionTimeInfo.getValidperiod().set(0, timeFormat);
                    iftConditionTimeInfo.setTimezone(BLDateUtils.getCurrentTimeZoneInt());
                    iftConditionTimeInfo.setZoneinfo(BLDateUtils.getCurrentTimeZoneID());

                    int dst = startCalendar.get(Calendar.DST_OFFSET);
                    // When taken, moves both ends by dst, redoes the 24-hour rule with dst added
                    // to the offset, and records the pair keyed by the converted period.
                    if (TextUtils.isEmpty(iftConditionTimeInfo.getZoneinfo()) && dst != 0) {
                        long time = startTime + dst;
                        startCalendar.setTimeInMillis(time);
                        endCalendar.setTimeInMillis(endTime + dst);
                        boolean dstHour24 = (sourceEndTime[0] - iftConditionTimeInfo.getTimezone() + ((endZoneOffset + dst) / 3600000)) == 0;
                        if ((sourceEndTime[0] - iftConditionTimeInfo.getTimezone() + ((endZoneOffset + dst) / 3600000)) == 24) {
                            dstHour24 = true;
                        }
                        String dstTimeFormat = String.format("%02d:%02d:%02d-%02d:%02d:%02d", startCalendar.get(Calendar.HOUR_OF_DAY),
                                startCalendar.get(Calendar.MINUTE), startCalendar.get(Calendar.SECOND),
                                dstHour24 && sourceEndTime[1] == 0 && sourceEndTime[2] == 0 ? 24 : endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), endCalendar.get(Calendar.SECOND));
                        mDSTTimeMap.put(timeFormat, dstTimeFormat);
                    }
                }

            }
        }

        linkageInfo.setCharacteristicData(characteristicData);
    }

    /**
     * Returns null when no DST pair was recorded for this string.
     */
    public String getDSTTime(String timeFormat) {
        return mDSTTimeMap.get(timeFormat);
    }


    /**
     * Pairs added here last only until the next setCacheLinkageList clears the map.
     */
    public void setDSTTime(String timeFormat, String dstTimeFormat) {
        mDSTTimeMap.put(timeFormat, dstTimeFormat);
    }
}
