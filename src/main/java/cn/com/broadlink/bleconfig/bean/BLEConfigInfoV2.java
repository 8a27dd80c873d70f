package cn.com.broadlink.bleconfig.bean;

/**
 * What BLE config gives a device: the Wi-Fi, the cloud host, extra data and the family key.
 */
public class BLEConfigInfoV2 {

    public String ssid;

    public String password;

    public String host;

    public String extend;

    public String familyKey;

    public BLEConfigInfoV2(String ssid, String password, String host, String extend) {
        this.ssid = ssid;
        this.password = password;
        this.host = host;
        this.extend = extend;
    }
}
