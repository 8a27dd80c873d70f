package cn.com.broadlink.unify.app.roku.ecp;

/**
 * A Roku device as its /query/device-info answer describes it, with the host it answered on.
 */
public class RokuDeviceInfo {
    public String deviceId;
    public String name;
    public String brand;
    public String model;
    public String host;
    public String powerMode;
    /** The device is a Roku TV (is-tv), which gets the TV remote. */
    public boolean remote;
    public boolean online;
}
