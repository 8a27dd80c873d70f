package cn.com.broadlink.tool.libs.common.data_manager;

public interface IFamilyInfoProvider {}
