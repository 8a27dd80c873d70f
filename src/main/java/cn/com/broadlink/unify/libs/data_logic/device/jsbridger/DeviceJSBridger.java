package cn.com.broadlink.unify.libs.data_logic.device.jsbridger;

public class DeviceJSBridger {
}
