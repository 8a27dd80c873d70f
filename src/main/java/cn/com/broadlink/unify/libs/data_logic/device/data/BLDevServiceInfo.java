/*
 * A plain bean with two string fields that stay null until their setters run; neither value is
 * checked or parsed.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

/**
 * One device server: its host name and address.
 */
public class BLDevServiceInfo {

    private String host;

    private String ip;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
