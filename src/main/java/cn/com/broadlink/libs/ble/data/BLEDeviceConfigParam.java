package cn.com.broadlink.libs.ble.data;

public class BLEDeviceConfigParam {
}
