/*
 * Keeps one StatusWidgetSensor per widget id in a shared in-memory map. widgetStatus creates and
 * stores an empty record on first access, so it never returns null. The save methods update that
 * same record in place, and the query task writes here from io threads.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.HashMap;

public class WidgetSensorStatusBuffer {

    private static volatile WidgetSensorStatusBuffer mInstance;

    private HashMap<Integer, StatusWidgetSensor> mWidgetStatus = new HashMap<Integer, StatusWidgetSensor>();

    private WidgetSensorStatusBuffer() {
    }

    public static WidgetSensorStatusBuffer getInstance() {
        if (mInstance == null) {
            synchronized (WidgetSensorStatusBuffer.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSensorStatusBuffer();
                }
            }
        }
        return mInstance;
    }

    public void saveWidgetRoom(int appWidgetId, BLEndpointInfo endpointInfo, String roomName) {
        StatusWidgetSensor statusWidgetSensor = widgetStatus(appWidgetId);
        statusWidgetSensor.setRoom(roomName);
        statusWidgetSensor.setEndpointInfo(endpointInfo);
        saveWidgetStatus(appWidgetId, statusWidgetSensor);
    }

    /**
     * Replaces the record for the id. The other save methods pass a record already in the map, so
     * for them this put only stores it again.
     */
    public void saveWidgetStatus(int appWidgetId, StatusWidgetSensor status) {
        mWidgetStatus.put(appWidgetId, status);
    }

    public StatusWidgetSensor widgetStatus(int appWidgetId) {
        StatusWidgetSensor statusWidgetSensor = mWidgetStatus.get(appWidgetId);
        if (statusWidgetSensor == null) {
            statusWidgetSensor = new StatusWidgetSensor();
            mWidgetStatus.put(appWidgetId, statusWidgetSensor);
        }

        return statusWidgetSensor;
    }

    /**
     * Data is replaced only when the device is online and the data is non-null, cleared when it is
     * offline, and kept otherwise. For example, online=true with null data keeps the last values.
     */
    public void saveWidgetStatus(int appWidgetId, boolean online, BLStdData stdData) {
        StatusWidgetSensor statusWidgetSensor = widgetStatus(appWidgetId);
        if (online && stdData != null) {
            statusWidgetSensor.setStatus(stdData);
        } else {
            if (!online) {
                statusWidgetSensor.setStatus(null);
            }
        }
        statusWidgetSensor.setOnline(online);
        saveWidgetStatus(appWidgetId, statusWidgetSensor);
    }
}
