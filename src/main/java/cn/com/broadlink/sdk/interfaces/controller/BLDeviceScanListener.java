package cn.com.broadlink.sdk.interfaces.controller;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;

/**
 * Told of each device that a probe of the local network finds; newDevice is true the first time.
 */
public interface BLDeviceScanListener {
    void onDeviceUpdate(BLDNADevice device, boolean newDevice);
}
