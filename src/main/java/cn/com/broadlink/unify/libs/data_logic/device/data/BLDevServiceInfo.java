package cn.com.broadlink.unify.libs.data_logic.device.data;

public class BLDevServiceInfo {
}
