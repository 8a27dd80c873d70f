package cn.com.broadlink.uiwidget.youtube;

public class YTParams {}
