/*
 * Mutable per-widget record held by WidgetSensorStatusBuffer. It carries the room name and
 * endpoint, set when the widget's device is resolved, plus the last status data and the online
 * flag, set after each query. A new record starts online with no status, endpoint or room.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class StatusWidgetSensor {
    //设备所在房间名
    private String         room;
    //设备信息
    private BLEndpointInfo endpointInfo;
    //设备状态查询返回的数据
    private BLStdData      status;
    //当前在线状态，不在线时状态数据被清空
    private boolean online = true;

    public BLEndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    public String getRoom() {
        return room;
    }

    public BLStdData getStatus() {
        return status;
    }

    public boolean isOnline() {
        return online;
    }

    public void setEndpointInfo(BLEndpointInfo endpointInfo) {
        this.endpointInfo = endpointInfo;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setStatus(BLStdData status) {
        this.status = status;
    }

}
