package cn.com.broadlink.unify.app.product.model.data;

import java.io.Serializable;

/**
 * A Wi-Fi network the user entered: SSID, password and security type (capabilities). Stored as
 * JSON by WifiInfoModel and handed between the pairing screens as the "INTENT_WIFI" extra.
 */
public class BLWifiInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ssid;

    private String password;

    private String capabilities;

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

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }
}
