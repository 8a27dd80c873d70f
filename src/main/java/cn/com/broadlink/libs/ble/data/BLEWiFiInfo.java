package cn.com.broadlink.libs.ble.data;

/**
 * A Wi-Fi network a BLE device sees: its name and security type.
 */
public class BLEWiFiInfo {

    private String ssid;

    private int encrypt;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }
}
