package cn.com.broadlink.tool.libs.common.ui;

public class BLBaseApplication extends android.app.Application {}
