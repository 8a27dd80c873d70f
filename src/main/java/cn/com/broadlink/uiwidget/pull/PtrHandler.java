package cn.com.broadlink.uiwidget.pull;

public interface PtrHandler {}
