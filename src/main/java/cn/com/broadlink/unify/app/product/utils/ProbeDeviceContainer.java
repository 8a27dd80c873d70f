/*
 * Holds one process-wide, in-memory cache of discovered devices, grouped by kind. Each setter
 * replaces or merges its group and schedules a debounced onProbed callback on the main looper. AP
 * scan results and BLE devices sit in maps keyed by BSSID or address. Their last-seen times go
 * into mApProbeTimeMap, and the getters hide any entry older than 2 minutes for an AP or 5 seconds
 * for BLE. removeDeviceApCache drops an entry's timestamp and records a removal time, which
 * apDeviceCanAdd checks to block that AP for 10 seconds. The lists are not synchronized.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProbeDeviceContainer {

    private        List<BLDNADevice>          wifiDeviceList         = new ArrayList<>();
    private        List<BLDNADevice>          noProductWifiDeviceList = new ArrayList<>();
    private        List<BLDNADevice>          subDeviceList          = new ArrayList<>();
    private        List<FastconEndpointInfo>  fastconDeviceList      = new ArrayList<>();
    private        List<IRDeviceInfo>         irDeviceList           = new ArrayList<>();
    /**
     * Keyed by BSSID and never cleared, not even by clear(). Stale entries are hidden by their
     * timestamps instead.
     */
    private        HashMap<String, ScanResult> apList                 = new HashMap<>();
    private        HashMap<String, BLEDeviceInfo> bleDeviceList    = new HashMap<>();
    /**
     * Shared by both AP BSSIDs and BLE addresses, so removeDeviceApCache hides whichever entry
     * uses that key.
     */
    private        Map<String, Long>          mApProbeTimeMap          = new HashMap<>();
    private        Map<String, Long>          mDeviceAddTimeMap       = new HashMap<>();
    private static volatile ProbeDeviceContainer                      mInstance;
    private        ProbeDeviceListener        mProbeDeviceListener;
    /**
     * Bound to the main looper, so onProbed always runs on the main thread.
     */
    private        Handler                    mHandler               = new Handler(Looper.getMainLooper());

    private ProbeDeviceContainer() {
    }

    public static ProbeDeviceContainer instance() {
        if (mInstance == null) {
            synchronized (ProbeDeviceContainer.class) {
                if (mInstance == null) {
                    mInstance = new ProbeDeviceContainer();
                }
            }
        }
        return mInstance;
    }

    /**
     * 120000 ms, the time an AP stays visible after it was last seen.
     */
    private static final int AP_EFFECTIVE_TIME    = 1000 * 60 * 2;
    /**
     * 10000 ms, how long apDeviceCanAdd refuses an AP after removeDeviceApCache.
     */
    private static final int AP_DEVICE_ADD_SPACE_TIME = 1000 * 10;
    /**
     * 5000 ms, the time a BLE device stays visible after it was last seen.
     */
    private static final int BLE_EFFECTIVE_TIME    = 1000 * 5;

    /**
     * If an AP is removed at t, this returns false at t+5000 and true from t+10001 on, because the
     * comparison is strict. A name with no recorded removal is always allowed.
     */
    public boolean apDeviceCanAdd(String apName) {
        Long time = mDeviceAddTimeMap.get(apName);
        return time == null || (System.currentTimeMillis() - time) > AP_DEVICE_ADD_SPACE_TIME;
    }

    /**
     * Leaves noProductWifiDeviceList, the AP and BLE maps and all timestamps in place, and does
     * not notify the listener.
     */
    public void clear() {
        wifiDeviceList.clear();
        subDeviceList.clear();
        fastconDeviceList.clear();
        irDeviceList.clear();
    }

    public void clearBleDeviceList() {
        bleDeviceList.clear();
    }

    /**
     * Adds groups in this order: wifi, sub, fastcon, fresh AP, IR, fresh BLE.
     * noProductWifiDeviceList is not included.
     */
    public ArrayList<Parcelable> getAllDeviceList() {
        ArrayList<Parcelable> deviceList = new ArrayList<>();
        deviceList.addAll(instance().getWifiDeviceList());
        deviceList.addAll(instance().getSubDeviceList());
        deviceList.addAll(instance().getFastconDeviceList());
        deviceList.addAll(instance().getApList());
        deviceList.addAll(instance().getIrDeviceList());
        deviceList.addAll(instance().getBleDeviceList());
        return deviceList;
    }

    public List<ScanResult> getApList() {
        List<ScanResult> apList = new ArrayList<>();
        long         now    = System.currentTimeMillis();
        // Iterates over a copy of the values. An entry with no timestamp, such as one cleared by
        // removeDeviceApCache, is skipped. Example: an AP probed at 0 is returned at 119999 and
        // dropped at 120000.
        for (ScanResult scanResult : new ArrayList<>(this.apList.values())) {
            Long                  time = mApProbeTimeMap.get(scanResult.BSSID);
            if (time != null && (now - time) < AP_EFFECTIVE_TIME) {
                apList.add(scanResult);
            }
        }
        return apList;
    }

    public List<BLEDeviceInfo> getBleDeviceList() {
        List<BLEDeviceInfo> bleDeviceInfos = new ArrayList<>();
        for (BLEDeviceInfo bleDeviceInfo : new ArrayList<>(this.bleDeviceList.values())) {
            Long                  time = mApProbeTimeMap.get(bleDeviceInfo.getAddress());
            // The clock is read again for each device, not once per call as in getApList.
            if (time != null && (System.currentTimeMillis() - time) < BLE_EFFECTIVE_TIME) {
                bleDeviceInfos.add(bleDeviceInfo);
            }
        }
        return bleDeviceInfos;
    }

    public List<FastconEndpointInfo> getFastconDeviceList() {
        // Returns the internal list itself, not a copy, so changes made by the caller change the
        // cache. The same holds for the three getters below.
        return fastconDeviceList;
    }

    public List<IRDeviceInfo> getIrDeviceList() {
        return irDeviceList;
    }

    public List<BLDNADevice> getNoProductWifiDeviceList() {
        return noProductWifiDeviceList;
    }

    public List<BLDNADevice> getSubDeviceList() {
        return subDeviceList;
    }

    public List<BLDNADevice> getWifiDeviceList() {
        return wifiDeviceList;
    }

    public void registerProbeDeviceListener(ProbeDeviceListener probeDeviceListener) {
        // Only one listener is held, so a new registration replaces the previous one.
        mProbeDeviceListener = probeDeviceListener;
    }

    public void removeDeviceApCache(String apName) {
        if (!TextUtils.isEmpty(apName)) {
            // Dropping the timestamp hides the entry from getApList at once, but the ScanResult
            // stays in the map. No change notification is sent.
            mApProbeTimeMap.remove(apName);
            mDeviceAddTimeMap.put(apName, System.currentTimeMillis());
        }
    }

    public void removeDeviceFromFastconList(String did) {
        for (FastconEndpointInfo fastconEndpointInfo : fastconDeviceList) {
            if (fastconEndpointInfo.getDid().equals(did)) {
                fastconDeviceList.remove(fastconEndpointInfo);
                // Only the first match is removed. The break is needed, because continuing the
                // foreach after a remove would throw ConcurrentModificationException.
                break;
            }
        }
        // Notifies even when no device matched.
        notifyProbeDeviceDataChanged();
    }

    public void removeDeviceFromSubDevList(String did) {
        for (BLDNADevice bldnaDevice : subDeviceList) {
            if (bldnaDevice.getDid().equals(did)) {
                subDeviceList.remove(bldnaDevice);
                break;
            }
        }
        notifyProbeDeviceDataChanged();
    }

    public void removeDeviceFromWifiList(String did) {
        for (BLDNADevice bldnaDevice : wifiDeviceList) {
            if (bldnaDevice.getDid().equals(did)) {
                wifiDeviceList.remove(bldnaDevice);
                break;
            }
        }
        notifyProbeDeviceDataChanged();
    }

    public void setApList(List<ScanResult> apList) {
        boolean contains = true;
        long    now      = System.currentTimeMillis();
        for (ScanResult scanResult : apList) {
            mApProbeTimeMap.put(scanResult.BSSID, now);
            // A notification is sent only when a new BSSID appears. Re-seeing a known AP just
            // refreshes its timestamp and replaces the stored ScanResult. An empty list sends
            // nothing.
            if (!this.apList.containsKey(scanResult.BSSID)) {
                contains = false;
            }
            this.apList.put(scanResult.BSSID, scanResult);
        }
        if (!contains) {
            notifyProbeDeviceDataChanged();
        }
    }

    public void setBleDeviceList(BLEDeviceInfo bleDeviceInfo) {
        mApProbeTimeMap.put(bleDeviceInfo.getAddress(), System.currentTimeMillis());
        // Same rule as setApList: only a new address triggers a notification.
        boolean contains = this.bleDeviceList.containsKey(bleDeviceInfo.getAddress());
        this.bleDeviceList.put(bleDeviceInfo.getAddress(), bleDeviceInfo);
        if (!contains) {
            notifyProbeDeviceDataChanged();
        }
    }

    public void setFastconDeviceList(List<FastconEndpointInfo> fastconDeviceList) {
        // The entries are copied into the internal list, so later changes to the caller's list do
        // not reach the cache.
        this.fastconDeviceList.clear();
        this.fastconDeviceList.addAll(fastconDeviceList);
        notifyProbeDeviceDataChanged();
    }

    public void setIrDeviceList(List<IRDeviceInfo> irDeviceList) {
        this.irDeviceList.clear();
        this.irDeviceList.addAll(irDeviceList);
        notifyProbeDeviceDataChanged();
    }

    public void setNoProductWifiDeviceList(List<BLDNADevice> noProductWifiDeviceList) {
        this.noProductWifiDeviceList.clear();
        this.noProductWifiDeviceList.addAll(noProductWifiDeviceList);
        notifyProbeDeviceDataChanged();
    }

    public void setSubDeviceList(List<BLDNADevice> subDeviceList) {
        this.subDeviceList.clear();
        this.subDeviceList.addAll(subDeviceList);
        notifyProbeDeviceDataChanged();
    }

    public void setWifiDeviceList(List<BLDNADevice> wifiDeviceList) {
        this.wifiDeviceList.clear();
        this.wifiDeviceList.addAll(wifiDeviceList);
        notifyProbeDeviceDataChanged();
    }

    public void unregisterProbeDeviceListener() {
        mProbeDeviceListener = null;
    }

    private void notifyProbeDeviceDataChanged() {
        // Debounces changes: each new change cancels the pending post. A burst of changes less
        // than 500 ms apart gives one onProbed, 500 ms after the last change.
        mHandler.removeCallbacks(mProbeCallbackRunnable);
        mHandler.postDelayed(mProbeCallbackRunnable, 500);
    }

    private Runnable mProbeCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            // The listener is read when the runnable fires, so unregistering before then stops the
            // pending callback.
            if (mProbeDeviceListener != null) {
                mProbeDeviceListener.onProbed();
            }
        }
    };

    public interface ProbeDeviceListener {
        void onProbed();
    }
}
