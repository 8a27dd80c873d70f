/*
 * Timer trigger event whose schedule is stored as a JSON string in event_set and exposed as a
 * typed EventTimeSet.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.ifttt.IFTTTConstants;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class IFTEventTimer extends BaseEvent implements Serializable {

    private String event_set;

    /**
     * Presets type TIMER (1) and trend type TIMER (5). The JSON of this event then carries type 1,
     * which is how eventList and propertyList pick this class when reading it back.
     */
    public IFTEventTimer() {
        super();
        setType(IFTTTConstants.EventType.TIMER);
        setTrend_type(IFTTTConstants.TrendType.TIMER);
    }

    /**
     * Returns null when event_set is null or empty; otherwise parses a new object on each call.
     */
    public EventTimeSet eventTimeSet() {
        if (!TextUtils.isEmpty(getEvent_set())) {
            return JSON.parseObject(getEvent_set(), EventTimeSet.class);
        }
        return null;
    }

    public String getEvent_set() {
        return event_set;
    }

    public void setEventTimeSet(EventTimeSet eventTimeSet) {
        setEvent_set(JSON.toJSONString(eventTimeSet));
    }

    public void setEvent_set(String event_set) {
        this.event_set = event_set;
    }

    /**
     * Wrapper whose single timer_set field gives the shape of the event_set JSON.
     */
    public static class EventTimeSet implements Serializable {
        private IFTEventTimerDetail timer_set;

        public IFTEventTimerDetail getTimer_set() {
            return timer_set;
        }

        public void setTimer_set(IFTEventTimerDetail timer_set) {
            this.timer_set = timer_set;
        }
    }
}
