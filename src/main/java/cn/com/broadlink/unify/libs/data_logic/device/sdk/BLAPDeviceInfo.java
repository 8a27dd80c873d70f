package cn.com.broadlink.unify.libs.data_logic.device.sdk;

public class BLAPDeviceInfo {
}
