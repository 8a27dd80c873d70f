/*
 * On each timer tick, reads the list that DevSDKInitPacker.deviceList() returns and picks the
 * devices that look newly configured. It pairs them through BLLet.Controller and reports progress
 * and all paired devices to a listener. A device counts as new when its PID passes the configPids
 * filter and one more test holds: it is flagged as newly configured, it matches the DID or LAN
 * address from the ProbeParamProvider, or, in the last 15 ticks, it has a PidConstants PID and was
 * absent when probing began. Probing ends on timeout, on stopProbe, or with autoCancel after the
 * first pairing, and then the provider's scanDeviceCancel is called.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.os.Handler;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

class ScanNewDeivceTimer extends TimerTask {
    private static final String TAG = ScanNewDeivceTimer.class.getSimpleName();

    public static class PidConstants {

        /**
         * A device with one of these PIDs can count as new near the end of the window without a
         * DID, address or new-config match, as long as it was not in the starting snapshot.
         */
        static final String[] PIDLIST = new String[]{
            "00000000000000000000000028270000",
            "00000000000000000000000014270000",
            "00000000000000000000000022270000",
            "00000000000000000000000011270000",
            "00000000000000000000000012270000",
            "0000000000000000000000004d4e0000",
            "00000000000000000000000025270000",
            "000000000000000000000000a9270000"

        };

        private PidConstants() {
        }
    }

    private List<String> configPids;
    /**
     * Counts ticks. With the one-second period that NewDeviceProber sets, it roughly equals the
     * seconds elapsed and is compared with mProbeTimeOut.
     */
    private int mConfigTime = 0;
    private int mProbeTimeOut;
    private boolean mAutoCancel;
    private ProbeParamProvider probeParamProvider;
    private IDeviceProbeListener mDeviceConfigListener;
    private Handler mHandler;

    /**
     * Holds the devices already listed when probing starts. Only the late cached-PID check uses
     * it.
     */
    private List<BLDNADevice> deviceCacheList = Collections
        .synchronizedList(new ArrayList<BLDNADevice>());

    /**
     * Synchronized because the timer thread adds to it while the Handler thread reads it.
     */
    private List<BLDNADevice> deviceSucessList = Collections
        .synchronizedList(new ArrayList<BLDNADevice>());
    private boolean mStopProbeDevice = false;


    public ScanNewDeivceTimer(List<String> configPids, int probeTimeOut, ProbeParamProvider probeParamProvider, IDeviceProbeListener deviceConfigListener, boolean autoCancel) {
        this.configPids = configPids;
        this.mProbeTimeOut = probeTimeOut;
        this.probeParamProvider = probeParamProvider;
        this.mDeviceConfigListener = deviceConfigListener;
        this.mAutoCancel = autoCancel;
        this.deviceCacheList.clear();
        this.deviceCacheList.addAll(DevSDKInitPacker.deviceList());
        // new Handler() binds to the Looper of the constructing thread, so that thread must have
        // one. All listener calls run on that thread.
        this.mHandler = new Handler();
    }

    @Override
    public void run() {
        mConfigTime += 1;
        List<BLDNADevice> localDeviceList = DevSDKInitPacker.deviceList();
        BLLogUtils.d(TAG, "localDeviceList size -> " + localDeviceList.size());

        List<BLDNADevice> prePairDeviceList = new ArrayList<>();

        for (int i = 0; i < localDeviceList.size(); i++) {

            BLDNADevice dev = localDeviceList.get(i);
            String did = null;
            if (this.probeParamProvider != null) {
                // Read again for each device because a provider such as SmartConfigThread fills in
                // its DID and address only after its configuration call succeeds, in the middle of
                // probing.
                did = probeParamProvider.deviceDid();
            }
            String address = null;
            if (this.probeParamProvider != null) {
                address = probeParamProvider.deviceAddress();
            }
            boolean isNewDevice = checkIsNewDevice(dev, did, address);
            if (isNewDevice) {
                prePairDeviceList.add(dev);
            }
        }

        BLLogUtils.d(TAG, "prePairDeviceList size -> " + prePairDeviceList.size());

        for (BLDNADevice dev : prePairDeviceList) {
            BLPairResult result = pairDevice(dev);
            if (result != null && result.succeed()) {
                // Only successful pairings are recorded. A device that fails all three attempts
                // stays out of deviceSucessList and is tried again on the next tick.
                dev.setId(result.getId());
                dev.setKey(result.getKey());
                deviceSucessList.add(dev);
                BLLet.Controller.addDevice(dev);
                BLLogUtils.d(TAG, "pair success -> " + dev.toJSONString());
            }
        }

        // For example, with mProbeTimeOut 60 the flag is set on tick 60. A timeout of 0 or less
        // sets it on the first tick.
        if (mProbeTimeOut <= mConfigTime) {
            mStopProbeDevice = true;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Float division keeps the fraction: tick 15 of 60 gives 0.25, so 25.
                int progress = (int) (((float) mConfigTime / mProbeTimeOut) * 100);
                BLLogUtils.i(TAG, "onConfigProgress:" + progress);
                if (mDeviceConfigListener != null) {
                    mDeviceConfigListener.onConfigProgress(progress);
                    // Each tick sends a copy of every device paired so far, not only those paired
                    // in this tick.
                    mDeviceConfigListener.onConfigResult(new ArrayList<>(deviceSucessList));
                }
                if (mStopProbeDevice || (!deviceSucessList.isEmpty() && mAutoCancel)) {
                    if (mDeviceConfigListener != null) {
                        mDeviceConfigListener.onConfigProgress(100);
                    }
                    if (probeParamProvider != null) {
                        probeParamProvider.scanDeviceCancel();
                    }
                }
            }
        });
    }

    /**
     * 判断地址是否相同
     *
     * @param deviceAddress
     * @param dev
     * @return
     */
    private boolean isSameAddress(String deviceAddress, BLDNADevice dev) {
        String devLanAddr = dev.getLanaddr();
        BLLogUtils.i(TAG, "device lanaddr:" + devLanAddr);
        if (devLanAddr != null && (devLanAddr.indexOf("@80") != -1)) {
            devLanAddr = devLanAddr.substring(0, devLanAddr.indexOf("@80"));
        }
        return deviceAddress.equals(devLanAddr);
    }

    /**
     * 判断设备是否在缓存列表中
     */
    private boolean inCacheDeviceList(BLDNADevice dev) {
        for (BLDNADevice cDevice : deviceCacheList) {
            if (dev.getDid().equals(cDevice.getDid())) {
                BLLogUtils.e("xxxxxxxxxxxx", dev.getDid());
                return true;
            }
        }
        return false;
    }

    private boolean judgeDevicePid(BLDNADevice dev, List<String> jsonPids) {
        // A null list accepts every PID, while an empty list accepts none.
        if (jsonPids == null ||
            (jsonPids != null && jsonPids.contains(dev.getPid()))) {
            return true;
        }
        return false;
    }

    private BLPairResult pairDevice(BLDNADevice dev) {
        // Makes up to three attempts and returns the first successful result, or null after three
        // failures.
        for (int i = 0; i < 3; i++) {
            BLPairResult result = BLLet.Controller.pair(dev);
            if (result != null && result.succeed()) {
                return result;
            }
            BLLogUtils.e(TAG, "pairDevice fail:" + dev.getDid());
        }
        return null;
    }

    /**
     * 判断是否是指定新配的设备
     *
     * @param dev
     * @param did
     * @param address
     */
    private boolean checkIsNewDevice(BLDNADevice dev, String did, String address) {
        // Devices already paired are skipped by DID, so each is paired at most once per probe.
        for (BLDNADevice sDevice : deviceSucessList) {
            if (sDevice.getDid().equals(dev.getDid())) {
                BLLogUtils.i(TAG, "checkIsNewDevice -> deviceSucessList已包含,返回值 = false");
                return false;
            }
        }

        boolean f = judgeDevicePid(dev, configPids);
        BLLogUtils.i(TAG, "checkIsNewDevice -> judgeDevicePid,返回值 = " + f);
        if (f) {
            if (dev.isNewconfig()) {
                return true;
            }

            if (did != null && did.equals(dev.getDid())) {
                return true;
            }

            if (address != null && isSameAddress(address, dev)) {
                return true;
            }
            /* 需要缓存设备判断 */
            if (mConfigTime + 15 >= mProbeTimeOut) {
                if (!inCacheDeviceList(dev) && (isNeedCacheDev(dev.getPid()) || isNeedCacheDev(configPids))) {
                    return true;
                }
            }
        }
        BLLogUtils.i(TAG, "checkIsNewDevice -> 非新增设备,返回值 = false");
        return false;
    }

    public void stopProbe() {
        // Only sets the flag. If another tick runs, its posted callback reports 100 and calls
        // scanDeviceCancel.
        mStopProbeDevice = true;
    }

    private boolean isNeedCacheDev(String pid) {
        String[] cachePids = PidConstants.PIDLIST;
        List<String> cachePidList = Arrays.asList(cachePids);
        return cachePidList.contains(pid);
    }

    private boolean isNeedCacheDev(List<String> pids) {
        // A null or empty list never enables the cached-PID check, unlike judgeDevicePid, where
        // null accepts everything.
        if (pids == null || pids.isEmpty()) {
            return false;
        }
        String[] cachePids = PidConstants.PIDLIST;
        List<String> cachePidList = Arrays.asList(cachePids);
        for (String pid : cachePidList) {
            if (pids.contains(pid)) {
                return true;
            }
        }

        return false;
    }

}
