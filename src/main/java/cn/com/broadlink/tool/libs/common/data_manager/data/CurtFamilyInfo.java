package cn.com.broadlink.tool.libs.common.data_manager.data;

public class CurtFamilyInfo {}
