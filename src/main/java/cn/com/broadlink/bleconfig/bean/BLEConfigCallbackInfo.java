package cn.com.broadlink.bleconfig.bean;

/**
 * Progress of a BLE config: the device (mac, type), the step it reached (1 found, 2 and 3 sending, 4 joined with its token, 5 done) and its token.
 */
public class BLEConfigCallbackInfo {

    private String mac;

    private int type;

    private String token;

    private int state;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
