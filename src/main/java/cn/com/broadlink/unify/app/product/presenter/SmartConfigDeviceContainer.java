/*
 * Process-wide holder for the devices reported by a smart-config run. startConfig hands the SSID
 * and password to SmartConfigHelper, and the helper's callbacks refill a shared list and notify
 * one registered listener. The listener hears onProbed for each result batch and onFinish when
 * progress reaches exactly 100. stopConfig cancels the helper run and empties the list. The
 * singleton keeps the listener reference until unregisterProbeDeviceListener clears it.
 */
package cn.com.broadlink.unify.app.product.presenter;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.SmartConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class SmartConfigDeviceContainer {

    /**
     * volatile lets the double-checked locking in instance() publish a fully built object to other
     * threads.
     */
    private static volatile SmartConfigDeviceContainer      mInstance;
    private                 ArrayList<BLDNADevice>          mList = new ArrayList<>();
    private                 ProbeDeviceListener mProbeDeviceListener;

    private SmartConfigDeviceContainer() {}

    public static SmartConfigDeviceContainer instance() {
        if (mInstance == null) {
            synchronized (SmartConfigDeviceContainer.class) {
                if (mInstance == null) {
                    mInstance = new SmartConfigDeviceContainer();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the live list, not a copy. It is cleared and refilled on every result, so callers
     * holding it see its contents change.
     */
    public ArrayList<BLDNADevice> getDeviceList() {
        return mList;
    }

    /**
     * Only one listener is held; registering replaces any earlier one.
     */
    public void registerProbeDeviceListener(ProbeDeviceListener listener) {
        mProbeDeviceListener = listener;
    }

    public interface ProbeDeviceListener {

        void onFinish();

        void onProbed();
    }

    public void startConfig(String SSID, String password, int type, boolean isUDPSearch) {
        // Passes 3 when isUDPSearch is true and 99 otherwise, along with the caller's type and
        // null as the fourth argument.
        SmartConfigHelper.getInstance()
                .smartConfigDevice(SSID, password, isUDPSearch ? 3 : 99, null, type, new IDeviceProbeListener() {

                    @Override
                    public void onConfigProgress(int progress) {
                        if (progress == 100) {
                            if (mProbeDeviceListener != null) {
                                mProbeDeviceListener.onFinish();
                            }
                        }
                    }

                    @Override
                    public void onConfigResult(List<BLDNADevice> list) {
                        // Each result batch replaces the previous list rather than adding to it,
                        // so the list holds only the latest batch.
                        mList.clear();
                        mList.addAll(list);
                        if (mProbeDeviceListener != null) {
                            mProbeDeviceListener.onProbed();
                        }
                    }
                }, false);
    }

    public void stopConfig() {
        SmartConfigHelper.getInstance().smartConfigCancel();
        mList.clear();
    }

    public void unregisterProbeDeviceListener() {
        mProbeDeviceListener = null;
    }

}
