package cn.com.broadlink.sdk.interfaces.controller;

public interface BLDeviceScanListener {
}
