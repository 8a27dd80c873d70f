package cn.com.broadlink.uiwidget.pull;

public abstract class PtrDefaultHandler implements PtrHandler {}
