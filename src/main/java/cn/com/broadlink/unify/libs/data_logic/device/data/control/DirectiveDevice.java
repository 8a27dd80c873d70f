/*
 * Identity of one device inside a directive: did, pid, mac, an int id and aeskey, all stored as
 * given. DirectiveEndpoint.CookieInfo wraps it, so in a DirectiveEndpoint it sits below
 * PairedInfo.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data.control;

public class DirectiveDevice {

    private String did;

    private String pid;

    private String mac;

    private int id;

    private String aeskey;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAeskey() {
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }
}
