package cn.com.broadlink.unify.libs.data_logic.device.sdk;

/**
 * The settings handed to a device during AP config, sent as JSON: account (em), language,
 * lock flag, the device servers (hd tcp, gd http) and the Base64 of a BLAPDeviceInfo.
 */
public class BLAPConfigInfo {
    public String em;
    public String lan;
    public int lock;
    public String hd;
    public String gd;
    public String devinfo;
}
