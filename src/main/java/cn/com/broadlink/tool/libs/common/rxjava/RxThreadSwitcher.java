package cn.com.broadlink.tool.libs.common.rxjava;

public class RxThreadSwitcher {}
