package cn.com.broadlink.tool.libs.common.http.data;

public class BaseDataResult<T> extends BaseResult {}
