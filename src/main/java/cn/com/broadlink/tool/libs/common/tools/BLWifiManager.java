package cn.com.broadlink.tool.libs.common.tools;

public class BLWifiManager { public enum WifiCipherType {} }
