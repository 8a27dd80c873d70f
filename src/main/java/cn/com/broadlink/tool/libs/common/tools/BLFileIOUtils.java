package cn.com.broadlink.tool.libs.common.tools;

public class BLFileIOUtils {}
