package cn.com.broadlink.uiwidget;

public class BLProgressDialog {}
