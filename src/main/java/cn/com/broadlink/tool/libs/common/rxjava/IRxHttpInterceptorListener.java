package cn.com.broadlink.tool.libs.common.rxjava;

public interface IRxHttpInterceptorListener {}
