package cn.com.broadlink.uiwidget.dialog;

public interface OnDismissListener {}
