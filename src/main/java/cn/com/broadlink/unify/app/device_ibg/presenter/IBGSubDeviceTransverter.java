/*
 * Lazily created singleton that turns an IBG sub-device record into a BLDNADevice linked by did to
 * its parent gateway.
 */
package cn.com.broadlink.unify.app.device_ibg.presenter;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGSubDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

public class IBGSubDeviceTransverter {

    /**
     * volatile lets the double-checked locking in Instance publish a fully constructed object to
     * other threads.
     */
    private static volatile IBGSubDeviceTransverter mInstance;

    public static IBGSubDeviceTransverter Instance() {
        if (mInstance == null) {
            synchronized (IBGSubDeviceTransverter.class) {
                if (mInstance == null) {
                    mInstance = new IBGSubDeviceTransverter();
                }
            }
        }
        return mInstance;
    }

    private IBGSubDeviceTransverter() {

    }

    /**
     * Builds a new device on each call. It copies did, pid and name, derives mac from the did and
     * type from the pid, sets a fixed key, and records pDid as the parent.
     */
    public BLDNADevice toDnaDevice(final IBGSubDeviceInfo bleSubDeviceInfo, final String pDid) {
        BLDNADevice dnaDevice = new BLDNADevice();

        dnaDevice.setDid(bleSubDeviceInfo.getDid());
        dnaDevice.setPid(bleSubDeviceInfo.getPid());
        dnaDevice.setMac(EndpointUtils.did2mac(bleSubDeviceInfo.getDid()));
        dnaDevice.setKey("00000000000000000000000000000000");
        dnaDevice.setType((int) EndpointUtils.pid2type(bleSubDeviceInfo.getPid()));
        dnaDevice.setName(bleSubDeviceInfo.getName());
        dnaDevice.setpDid(pDid);

        return dnaDevice;
    }
}
