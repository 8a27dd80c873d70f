package cn.com.broadlink.blelight.bean;

/**
 * The Wi-Fi a BLE gateway is to join, and the country mode of its radio.
 */
public class BLEGatewayConfigInfo {

    public String ssid;

    public String password;

    public int countryMode;

    public BLEGatewayConfigInfo(String ssid, String password, int countryMode) {
        this.ssid = ssid;
        this.password = password;
        this.countryMode = countryMode;
    }
}
