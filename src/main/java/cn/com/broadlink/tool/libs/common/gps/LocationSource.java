package cn.com.broadlink.tool.libs.common.gps;

public class LocationSource {}
