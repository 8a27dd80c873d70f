/*
 * Plain holder of everything a BLE config run is given: the Wi-Fi, the device TCP and HTTP
 * servers, the company, the user and session, the family, room and device names, an extend string
 * and a lock flag. Each field has a matching getter and setter with no checks or defaults, so the
 * strings stay null and lock stays false until set. Callers fill it before starting config;
 * nothing here checks that required fields are present.
 */
package cn.com.broadlink.libs.ble.data;

/**
 * What BLE config sends to a device: the Wi-Fi, the cloud servers, and the account, family and name it is added under.
 */
public class BLEDeviceConfigParam {

    private String ssid;

    private String password;

    private String deviceTcpServer;

    private String deviceHttpServer;

    private String companyId;

    private String userId;

    private String session;

    private String familyId;

    private String roomName;

    private String deviceName;

    private String extend;

    /**
     * A boolean here, while BLEDeviceConfigInfo carries lock as an int.
     */
    private boolean lock;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceTcpServer() {
        return deviceTcpServer;
    }

    public void setDeviceTcpServer(String deviceTcpServer) {
        this.deviceTcpServer = deviceTcpServer;
    }

    public String getDeviceHttpServer() {
        return deviceHttpServer;
    }

    public void setDeviceHttpServer(String deviceHttpServer) {
        this.deviceHttpServer = deviceHttpServer;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * The is-prefix accessor is the JavaBeans form for a boolean, so bean tools see a property
     * named lock.
     */
    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
