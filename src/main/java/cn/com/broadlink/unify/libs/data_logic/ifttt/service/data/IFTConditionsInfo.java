/*
 * Conditions attached to a linkage. Property conditions are kept as raw JSON objects and converted
 * to and from typed events, like the events of IFTCharacteristicInfo. It also holds a list of time
 * window conditions.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import cn.com.broadlink.unify.libs.data_logic.ifttt.IFTTTConstants;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IFTConditionsInfo {
    private List<JSONObject>            property = new ArrayList<>();
    private ArrayList<IFTConditionTimeInfo> datetime = new ArrayList<>();

    /**
     * Returns a new empty list when datetime is null. Items added to that list are not kept, so
     * set a list with setDatetime first.
     */
    public ArrayList<IFTConditionTimeInfo> getDatetime() {
        return datetime == null ? new ArrayList<IFTConditionTimeInfo>() : datetime ;
    }

    public List<JSONObject> getProperty() {
        return property;
    }

    /**
     * Maps by "type": 0 is device, 1 is timer and 2 is weather; other types are dropped. New
     * objects are built on each call.
     */
    public List<BaseEvent> propertyList() {
        List<BaseEvent> propertyList = new ArrayList<>();
        for (JSONObject jsonObject : property) {
            Integer type = jsonObject.getInteger("type");
            if (type == IFTTTConstants.EventType.DEVICE) {
                propertyList.add(JSON.toJavaObject(jsonObject, IFTEventDeviceInfo.class));
            } else if (type == IFTTTConstants.EventType.TIMER) {
                propertyList.add(JSON.toJavaObject(jsonObject, IFTEventTimer.class));
            } else if (type == IFTTTConstants.EventType.WEATHER) {
                propertyList.add(JSON.toJavaObject(jsonObject, IFTEventWeather.class));
            }
        }
        return propertyList;
    }


    public void setDatetime(ArrayList<IFTConditionTimeInfo> datetime) {
        this.datetime = datetime;
    }

    public void setProperty(List<JSONObject> property) {
        this.property = property;
    }

    /**
     * Replaces property with fresh JSON objects built from the given events.
     */
    public void setPropertyList(List<BaseEvent> propertyList) {
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (BaseEvent event : propertyList) {
            jsonObjects.add((JSONObject) JSON.toJSON(event));
        }
        setProperty(jsonObjects);
    }

}
