/*
 * Plain holder of one device's fields as H5 pages get them: callers fill it through the setters
 * and read it back through the getters, and no method checks, converts or derives a value. A
 * member of a combined device is itself a JSDeviceInfo, so groupDevices nests as deep as the
 * caller builds it, and each nested object follows the same rules as the outer one.
 */
package cn.com.broadlink.unify.libs.h5_bridge.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A device as H5 pages receive it (as JSON); a combined device carries its members in
 * groupDevices.
 */
public class JSDeviceInfo {

    /**
     * deviceStatus, devicetypeflag and roomOrder are ints and stay 0 when never set; the String
     * fields stay null and vDevice stays false.
     */
    private int deviceStatus;
    private String deviceID;
    private String subDeviceID;
    private String deviceName;
    private String deviceMac;
    private String productID;
    private boolean vDevice;
    private int devicetypeflag;
    private String heartbeatHost;
    private String key;
    /**
     * Typed Object, so it takes whatever value the caller hands to setExtern, with no check of its
     * shape.
     */
    private Object extern;
    private String roomId;
    private String roomName;
    private int roomOrder;
    /**
     * Starts as an empty list, so members can be added to a new object through getGroupDevices
     * without a null check; setGroupDevices replaces it and accepts null.
     */
    private List<JSDeviceInfo> groupDevices = new ArrayList<>();

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSubDeviceID() {
        return subDeviceID;
    }

    public void setSubDeviceID(String subDeviceID) {
        this.subDeviceID = subDeviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public boolean isVDevice() {
        return vDevice;
    }

    public void setVDevice(boolean vDevice) {
        this.vDevice = vDevice;
    }

    public int getDevicetypeflag() {
        return devicetypeflag;
    }

    public void setDevicetypeflag(int devicetypeflag) {
        this.devicetypeflag = devicetypeflag;
    }

    public String getHeartbeatHost() {
        return heartbeatHost;
    }

    public void setHeartbeatHost(String heartbeatHost) {
        this.heartbeatHost = heartbeatHost;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getExtern() {
        return extern;
    }

    public void setExtern(Object extern) {
        this.extern = extern;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomOrder() {
        return roomOrder;
    }

    public void setRoomOrder(int roomOrder) {
        this.roomOrder = roomOrder;
    }

    /**
     * Returns the field itself, not a copy, so adding to or removing from the returned list
     * changes this device's members.
     */
    public List<JSDeviceInfo> getGroupDevices() {
        return groupDevices;
    }

    public void setGroupDevices(List<JSDeviceInfo> groupDevices) {
        this.groupDevices = groupDevices;
    }
}
