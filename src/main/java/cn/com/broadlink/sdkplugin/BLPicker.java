package cn.com.broadlink.sdkplugin;

public class BLPicker {
}
