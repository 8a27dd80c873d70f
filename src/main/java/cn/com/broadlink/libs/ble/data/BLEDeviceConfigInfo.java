/*
 * Plain holder of the config payload, kept under the short names the device reads, with one getter
 * and one setter for each field and no checks. The strings stay null and lock stays 0 until set.
 * Field names are kept as the payload keys, so renaming one changes what the device receives if
 * the payload is built from them.
 */
package cn.com.broadlink.libs.ble.data;

/**
 * The config payload as the device reads it: ssid, password, user, TCP and HTTP servers, language, device info (Base64 JSON) and lock.
 */
public class BLEDeviceConfigInfo {

    private String s;

    private String p;

    private String em;

    private String hd;

    private String gd;

    private String lan;

    private String devinfo;

    /**
     * Kept as an int here, while BLEDeviceConfigParam keeps lock as a boolean.
     */
    private int lock;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public String getGd() {
        return gd;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getDevinfo() {
        return devinfo;
    }

    public void setDevinfo(String devinfo) {
        this.devinfo = devinfo;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }
}
