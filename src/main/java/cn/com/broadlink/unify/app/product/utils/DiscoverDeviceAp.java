/*
 * Finds nearby device access points by running a Wi-Fi scan on an IO thread, waiting a fixed time,
 * and keeping only results whose unquoted SSID starts with a configured prefix and whose BSSID
 * ProbeDeviceContainer still accepts. The filtered list is handed to ProbeDeviceContainer on the
 * main thread. On Android 9 and later, scanning also depends on the global
 * DiscoverTypeEnableSet.needScanApDevice flag, which this class clears after every third completed
 * scan. The location permission check applies on all versions, and nothing runs while isPosed()
 * returns true.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionConstants;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class DiscoverDeviceAp extends BaseDiscoverDevice {

    private static final String TAG = IDiscoverDevice.TAG;

    private List<String> mApPrefixNames;

    /**
     * Counts scans that reached the success consumer; it is reset to 0 on the third, when the
     * global AP flag is cleared.
     */
    private int mScanAPTime = 0;

    private BLWifiManager mBLWifiManager;

    public DiscoverDeviceAp(Context context) {
        // Prefixes are read once from resources; isApWifi matches each scanned SSID against them.
        mApPrefixNames = Arrays.asList(context.getResources().getStringArray(R.array.bl_ap_prefix_names));

        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        mBLWifiManager = new BLWifiManager(wifiManager);
    }

    private boolean apScanPermissionGranted() {
        return BLAppPermissionUtils.isGranted(
                BLAppPermissionConstants.getPermissions(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private String dealSSid(String ssid) {
        // Strips one pair of surrounding double quotes, e.g. "\"ABC\"" becomes ABC. The length
        // check keeps a lone quote character (length 1) from reaching substring(1, 0), which would
        // throw.
        if (!TextUtils.isEmpty(ssid) && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private boolean isApWifi(String ssid) {
        // A null or empty SSID never matches, and the first matching prefix ends the search.
        if (!TextUtils.isEmpty(ssid) && mApPrefixNames != null) {
            for (String preFix : mApPrefixNames) {
                if (ssid.startsWith(preFix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<ScanResult> scanApList(Long startTime) {
        List<ScanResult> deviceAPList = new ArrayList<>();

        BLLogUtils.i(TAG, "before stan ap list");

        // If the scan cannot be started, an empty list is returned and the container still
        // receives it.
        if (mBLWifiManager.startStan()) {
            BLLogUtils.i(TAG, "waiting to get scan result...");

            // Blocks for 3 seconds so the scan has time to populate results before they are read;
            // this runs on the IO scheduler from discover().
            SystemClock.sleep(3000);

            List<ScanResult> scanResultList = mBLWifiManager.wifiManager().getScanResults();

            BLLogUtils.i(TAG, "WiFi Ap List size = " + scanResultList.size());

            for (ScanResult scanResult : scanResultList) {
                // Both the SSID prefix and the container's BSSID check must pass before a result
                // is kept.
                if (isApWifi(dealSSid(scanResult.SSID)) && ProbeDeviceContainer.instance()
                        .apDeviceCanAdd(scanResult.BSSID)) {
                    deviceAPList.add(scanResult);
                }
            }
        } else {
            BLLogUtils.e(TAG, "stan ap list failed!");
        }

        return deviceAPList;
    }

    @Override
    public void destroy(Context context) {
        super.destroy(context);
        BLLogUtils.i(TAG, DiscoverDeviceAp.class.getSimpleName() + " - destroy");
    }

    @SuppressLint("CheckResult")
    @Override
    public void discover() {
        boolean posed = isPosed();
        BLLogUtils.i(TAG, DiscoverDeviceAp.class.getSimpleName() + " discover, is posed ? " + posed);

        if (!posed) {
            // From Android 9, AP scanning happens only while the global flag is set; older
            // versions skip this gate and keep scanning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9 及以上
                if (!DiscoverTypeEnableSet.needScanApDevice) {
                    return;
                }
            }
            if (!apScanPermissionGranted()) {
                return;
            }
            // The current time is passed to scanApList through map; the scan runs on the IO
            // scheduler and the result is delivered on the main thread.
            mDisposable = Observable.just(System.currentTimeMillis())
                    .map(this::scanApList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ScanResult>>() {
                        @Override
                        public void accept(List<ScanResult> scanResults) {
                            BLLogUtils.i(TAG, "BroadLink Device AP List size  = " + scanResults.size());
                            ProbeDeviceContainer.instance().setApList(scanResults);

                            // 扫描 3 次后全局开关置为 false
                            ++mScanAPTime;
                            // After three deliveries the flag turns false, so on Android 9+ later
                            // discover() calls return early until other code sets it again.
                            if (mScanAPTime == 3) {
                                mScanAPTime = 0;
                                DiscoverTypeEnableSet.needScanApDevice = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Failures are only logged, and the container is not updated for that
                            // round.
                            BLLogUtils.e(DiscoverDeviceAp.class.getSimpleName(), throwable.toString());
                        }
                    });
        }
    }

    @Override
    public boolean enable(IDiscoverDevice.DiscoveryType discoveryType) {
        // AUTO reads the automatic-discovery config; any other type (RADAR) reads the
        // radar-discovery config.
        if (discoveryType == IDiscoverDevice.DiscoveryType.AUTO) {
            return AppFunctionConfigs.discoverDevice.isAp();
        } else {
            return AppFunctionConfigs.deviceAdd.getRadarDiscover()
                    .isAp();
        }
    }
}
