/*
 * Weather trigger event whose settings, a location, are stored as a JSON string in event_set and
 * exposed through EventWeatherSet.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.ifttt.IFTTTConstants;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class IFTEventWeather extends BaseEvent implements Serializable {
    private String event_set;

    /**
     * Only the type is preset, to WEATHER (2), which lets eventList and propertyList recognise it;
     * the trend type stays as BaseEvent leaves it.
     */
    public IFTEventWeather() {
        super();
        setType(IFTTTConstants.EventType.WEATHER);
    }

    /**
     * Returns null for a null or empty event_set. Otherwise it builds a new object per call, so
     * changes need setEventWeatherSet to persist.
     */
    public EventWeatherSet eventWeatherSet() {
        if (!TextUtils.isEmpty(getEvent_set())) {
            return JSON.parseObject(getEvent_set(), EventWeatherSet.class);
        }
        return null;
    }

    public String getEvent_set() {
        return event_set;
    }

    public void setEventWeatherSet(EventWeatherSet eventWeatherSet) {
        setEvent_set(JSON.toJSONString(eventWeatherSet));
    }

    public void setEvent_set(String event_set) {
        this.event_set = event_set;
    }

    /**
     * Shape of the event_set JSON: a single locate field.
     */
    public static class EventWeatherSet implements Serializable{
        private IFTLocate locate;

        public IFTLocate getLocate() {
            return locate;
        }

        public void setLocate(IFTLocate locate) {
            this.locate = locate;
        }

        public EventWeatherSet() {}

        public EventWeatherSet(IFTLocate iftLocate) {
            setLocate(iftLocate);
        }
    }
}
