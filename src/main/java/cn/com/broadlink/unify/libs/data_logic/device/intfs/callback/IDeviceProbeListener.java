package cn.com.broadlink.unify.libs.data_logic.device.intfs.callback;

public interface IDeviceProbeListener {
}
