package cn.com.broadlink.unify.libs.data_logic.device.intfs.callback;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;

import java.util.List;

/**
 * Progress and result of a new-device scan.
 */
public interface IDeviceProbeListener {

    void onConfigProgress(int progress);

    void onConfigResult(List<BLDNADevice> deviceList);
}
