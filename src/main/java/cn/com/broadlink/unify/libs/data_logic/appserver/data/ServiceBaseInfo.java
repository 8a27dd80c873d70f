/*
 * Plain holder for the server connection fields that APPServerInfo inherits: hosts, device
 * servers, license and ids. It does no validation, so any field stays null when the XML attribute
 * is absent. channelId is not filled by the XML parsing in AppServiceManager.
 */
package cn.com.broadlink.unify.libs.data_logic.appserver.data;

public class ServiceBaseInfo {
	
	private String channelId;
	private String deviceHttpServer;
	/**
	 * deviceServiceInfo matches entries on this value.
	 */
	private String deviceTcpServer;
	/**
	 * Compared with the saved hosts in serverInfo and getOrderServerList.
	 */
	private String host;
	private String license;
	private String lid;
	/**
	 * serverInfoById looks entries up by this id.
	 */
	private String serverId;
	private String vtProxyHost;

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

	public void setVtProxyHost(String vtProxyHost) {
		this.vtProxyHost = vtProxyHost;
	}

}
