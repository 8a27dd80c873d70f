package cn.com.broadlink.tool.libs.common.db;

public interface IDBExtendProvider {}
