package cn.com.broadlink.blelight.interfaces;

public interface OnDevStateCallback {
}
