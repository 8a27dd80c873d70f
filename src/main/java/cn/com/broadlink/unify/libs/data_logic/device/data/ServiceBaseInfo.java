/*
 * Holds eight string values as public fields with matching getters and setters, and no logic that
 * links them.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

public class ServiceBaseInfo {
    /**
     * Every field is public and starts as null, so callers must handle unset values, and any code
     * can write a field directly without going through its setter.
     */
    public String channelId;
    public String deviceTcpServer;
    public String deviceHttpServer;
    public String host;
    public String vtProxyHost;
    public String license;
    public String lid;
    public String serverId;

    /**
     * Each getter returns its field unchanged, so an unset field comes back as null.
     */
    public String getChannelId() {
        return channelId;
    }

    public String getDeviceHttpServer() {
        return deviceHttpServer;
    }

    public String getDeviceTcpServer() {
        return deviceTcpServer;
    }

    public String getHost() {
        return host;
    }

    public String getLicense() {
        return license;
    }

    public String getLid() {
        return lid;
    }

    public String getServerId() {
        return serverId;
    }

    public String getVtProxyHost() {
        return vtProxyHost;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceHttpServer(String deviceHttpServer) {
        this.deviceHttpServer = deviceHttpServer;
    }

    public void setDeviceTcpServer(String deviceTcpServer) {
        this.deviceTcpServer = deviceTcpServer;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Each setter stores its argument as given, with no null check or validation, so passing null
     * clears the value.
     */
    public void setVtProxyHost(String vtProxyHost) {
        this.vtProxyHost = vtProxyHost;
    }
}
