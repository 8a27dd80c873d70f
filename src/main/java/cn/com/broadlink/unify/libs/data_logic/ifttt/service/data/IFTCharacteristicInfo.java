/*
 * Holds a linkage's trigger events and its conditions. Events are stored as raw JSON objects.
 * eventList turns them into typed events by their "type" field, and setEventList turns typed
 * events back into JSON objects.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import cn.com.broadlink.unify.libs.data_logic.ifttt.IFTTTConstants;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IFTCharacteristicInfo {

    private IFTConditionsInfo conditionsinfo;
    private List<JSONObject>  events = new ArrayList<>();

    /**
     * Builds new objects on each call: type 0 gives IFTEventDeviceInfo, 1 gives IFTEventTimer and
     * 2 gives IFTEventWeather; events with any other type are left out of the result.
     */
    public List<BaseEvent> eventList() {
        List<BaseEvent> eventList = new ArrayList<>();
        for (JSONObject jsonObject : events) {
            Integer type = jsonObject.getInteger("type");
            if (type == IFTTTConstants.EventType.DEVICE) {
                eventList.add(JSON.toJavaObject(jsonObject, IFTEventDeviceInfo.class));
            } else if (type == IFTTTConstants.EventType.TIMER) {
                eventList.add(JSON.toJavaObject(jsonObject, IFTEventTimer.class));
            } else if (type == IFTTTConstants.EventType.WEATHER) {
                eventList.add(JSON.toJavaObject(jsonObject, IFTEventWeather.class));
            }
        }
        return eventList;
    }

    public IFTConditionsInfo getConditionsinfo() {
        return conditionsinfo;
    }

    public List<JSONObject> getEvents() {
        return events;
    }

    public void setConditionsinfo(IFTConditionsInfo conditionsinfo) {
        this.conditionsinfo = conditionsinfo;
    }

    /**
     * Replaces the stored list with newly converted objects, so later changes to the passed events
     * are not reflected here.
     */
    public void setEventList(List<BaseEvent> eventList) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (BaseEvent event : eventList) {
            jsonObjects.add((JSONObject) JSON.toJSON(event));
        }
        setEvents(jsonObjects);
    }

    public void setEvents(List<JSONObject> events) {
        this.events = events;
    }
}
