package cn.com.broadlink.bleconfig.interfaces;

public interface OnBLEConfigCallback {
}
