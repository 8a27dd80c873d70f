package cn.com.broadlink.unify.libs.data_logic.device.db.data;

/**
 * The decoded endpoint cookie (Base64 JSON); only the fields read by the app are kept.
 */
public class BLEndpointCookieInfo {

    private String aeskey;

    private int terminalid;

    private String heartbeatHost;

    public String getAeskey() {
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public int getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(int terminalid) {
        this.terminalid = terminalid;
    }

    public String getHeartbeatHost() {
        return heartbeatHost;
    }

    public void setHeartbeatHost(String heartbeatHost) {
        this.heartbeatHost = heartbeatHost;
    }
}
