/*
 * Runs a ScanNewDeivceTimer on a java.util.Timer that fires at once and then every 1000 ms, so
 * each tick of the task is about one second of probing. Starting a scan always stops the earlier
 * one first, so a prober has at most one live timer.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;

import java.util.List;
import java.util.Timer;

public class NewDeviceProber {
    private Timer mScanDeviceTimer;
    private ScanNewDeivceTimer mScanNewDeviceTimer;

    public void startScanDevice(final List<String> configPids, final int mProbeTimeOut, final boolean mAutoCancel,
        final ProbeParamProvider probeParamProvider, final IDeviceProbeListener mDeviceConfigListener) {
        // stopScanDevice sets the timer to null, so the check below always passes and a fresh task
        // and timer are created.
        stopScanDevice();
        if (mScanDeviceTimer == null) {
            this.mScanNewDeviceTimer = new ScanNewDeivceTimer(configPids, mProbeTimeOut, probeParamProvider, mDeviceConfigListener, mAutoCancel);
            this.mScanDeviceTimer = new Timer();
            this.mScanDeviceTimer.schedule(this.mScanNewDeviceTimer, 0, 1000);
        }
    }

    public void stopScanDevice() {
        if (this.mScanNewDeviceTimer != null) {
            this.mScanNewDeviceTimer.stopProbe();
        }
        if (this.mScanDeviceTimer != null) {
            this.mScanDeviceTimer.cancel();
            this.mScanDeviceTimer = null;
        }
    }

}
