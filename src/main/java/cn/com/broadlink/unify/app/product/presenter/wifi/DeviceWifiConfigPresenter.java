/*
 * Finds nearby device access points by Wi‑Fi scanning and connects the phone to the first one
 * found, reporting the outcome to the view. There are two paths. scan2connect makes one scan after
 * the location-service and permission checks and handles the result in the broadcast receiver.
 * scanApList instead polls the scan results on a timer until an AP appears or the tick limit
 * passes. Both fill the shared mDeviceApList through filterScanResult and then connect to its
 * first entry through connectAp. The one-shot path needs initWifiConnectReceiver and then
 * registerReceiver to have been called first.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.IDeviceWifiConfigView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;
public class DeviceWifiConfigPresenter extends IBasePresenter<IDeviceWifiConfigView> {

    private static final String TAG = "DeviceWifiConfigPresenter";

    private BLWifiManager mBLWifiManager;
    private BLWiFiUtils   mWiFiUtils;

    /**
     * Holds only the scan results whose SSID matched an AP prefix. It is rebuilt from scratch on
     * each filterScanResult, so it reflects only the latest scan.
     */
    private final List<ScanResult> mDeviceApList     = new ArrayList<>();
    private       Disposable       mScanInterval;
    /**
     * Set by scan2connect so the receiver reacts to just the next scan-results broadcast. It is
     * cleared before handling, or when the scan fails to start, so later broadcasts are ignored.
     */
    private       boolean          mScanOnceFlag;

    private FragmentActivity mContext;

    private BroadcastReceiver mWifiConnectBroadcastReceiver;
    private IntentFilter      mWifiConnectIntentFilter;

    public DeviceWifiConfigPresenter(FragmentActivity context) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mBLWifiManager = new BLWifiManager(wifiManager);
        mWiFiUtils = new BLWiFiUtils(context);

        mContext = context;
    }

    private void checkLocationPermission() {
        // Only a granted result starts the scan. A false result does nothing, and a denial offers
        // to open this app's system settings page.
        new LocationPermissionHelper(mContext).begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean value) {
                if (value) {
                    triggerScan();
                }
            }

            @Override
            public void onDenied() {
                BLAlertDialog.Builder(mContext)
                        .setTitle(BLMultiResourceFactory.text(R.string.uic_authority_privacy_accredit_fail))
                        .setMessage(BLMultiResourceFactory.text(R.string.uiw_required_power_location))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.uic_dialog_into_set_up),
                                button -> {
                                    // 跳转到应用详情设置页
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Needed when starting an activity from a context that may not
                                    // be an activity task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                    mContext.startActivity(intent);
                                })
                        .setCacelButton(BLMultiResourceFactory.text(R.string.uic_dialog_refuse),
                                button -> {
                                })
                        .show();
            }
        });
    }

    /**
     * Scan results and connected SSIDs may carry surrounding quotes, for example "abc" with its
     * quotes becomes abc. The length check keeps a lone quote character, which both starts and
     * ends with a quote, from reaching substring(1, 0) and throwing.
     */
    private String dealSSid(String ssid) {
        // 去掉首尾的引号
        if (!TextUtils.isEmpty(ssid) && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private void filterScanResult() {
        mDeviceApList.clear();
        // Reads the system's latest scan results rather than waiting for a new scan, so it depends
        // on a scan having been started before.
        List<ScanResult> scanResultList = mBLWifiManager.wifiManager().getScanResults();
        BLLogUtils.d(TAG, "扫描到的所有热点数 -> " + scanResultList.size());
        for (ScanResult scanResult : scanResultList) {
            //设备AP
            if (isApWifi(dealSSid(scanResult.SSID))) {
                mDeviceApList.add(scanResult);
            }
        }
        BLLogUtils.d(TAG, "扫描到的设备AP数 ->  " + mDeviceApList.size());
    }

    /**
     * The end of the polling path. Here an empty list is final and is reported as a failed
     * connection with a null SSID.
     */
    private void intervalScanResult() {
        if (mDeviceApList.isEmpty()) {
            BLLogUtils.d(TAG, "不存在有效设备AP，扫描流程失败结束.");
            getMvpView().onConnectedResult(null, false);
            return;
        }
        BLLogUtils.d(TAG, "自动连接设备AP.");
        // When several APs match, the first in scan order is used.
        connectAp(mDeviceApList.get(0).SSID);
    }

    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only the GPS provider is checked, so location counts as off when that provider is
            // disabled.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private void openLocationSettings(Button button) {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mContext.startActivity(gpsIntent);
    }

    private void finishActivity(Button button) {
        mContext.finish();
    }

    /**
     * Refuse closes the whole activity, and the other button opens the system location settings.
     */
    private void showLocationSetDialog() {
        BLAlertDialog.Builder(mContext)
                .setTitle(BLMultiResourceFactory.text(R.string.uic_authority_privacy_accredit_power_location))
                .setMessage(BLMultiResourceFactory.text(R.string.uic_authority_privacy_accredit_to_set_location))
                .setCacelButton(BLMultiResourceFactory.text(R.string.uic_dialog_refuse),
                        this::finishActivity)
                .setConfimButton(BLMultiResourceFactory.text(R.string.uic_dialog_into_set_up),
                        this::openLocationSettings)
                .show();
    }

    /**
     * The end of the one-shot path. Unlike intervalScanResult, an empty list is not a failure
     * here: the view is asked to fall back to continueScanConnect, which the log calls the polling
     * retry.
     */
    private void singleScanResult() {
        if (mDeviceApList.isEmpty()) {
            BLLogUtils.d(TAG, "未扫描到设备AP，进入轮询扫描重试流程.");
            getMvpView().onLoading(false);
            getMvpView().continueScanConnect();
            return;
        }
        BLLogUtils.d(TAG, "自动连接设备AP.");
        connectAp(mDeviceApList.get(0).SSID);
    }

    private void triggerScan() {

        // Wi‑Fi must be on for a scan, so it is switched on first.
        if (!mBLWifiManager.wifiManager().isWifiEnabled()) {
            mBLWifiManager.wifiManager().setWifiEnabled(true);
        }

        // 触发扫描wifi
        if (mBLWifiManager.startStan()) {
            BLLogUtils.d(TAG, "触发扫描WiFi成功.");
            getMvpView().onLoading(true);
        } else {
            BLLogUtils.d(TAG, "触发扫描WiFi失败.");
            // The flag is cleared so a later broadcast does not run the one-shot handling while
            // the view retries.
            mScanOnceFlag = false;
            getMvpView().continueScanConnect();
        }
    }

    /**
     * Asks the Wi‑Fi helper to join the network using the SSID as given, while the view is told
     * the unquoted name.
     */
    public void connectAp(String ssid) {
        final String finalDeviceSSID = dealSSid(ssid);
        mWiFiUtils.contentWiFi(ssid, new BLWiFiUtils.OnWiFiConnectStatusChangedListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void OnIntentSystemWiFiSetRequester(String ssid, final BLWiFiUtils.OnIntentSystemWiFiSetRequester onIntentSystemWiFiSetListener) {
                // When the helper needs the user to join through the system Wi‑Fi settings, this
                // dialog explains it. Its only button calls back with true.
                BLAlertDialog.Builder(mContext)
                        .setMessage(BLMultiResourceFactory.text(R.string.uiw_device_config_wifi_android_q_input, ssid))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.ui_text_go_setting),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        onIntentSystemWiFiSetListener.callback(true);
                                    }
                                })
                        .show();
            }

            @Override
            public void onConnectSuccess() {
                if (isViewAttached()) {
                    BLLogUtils.d(TAG, "连接设备AP成功.");
                    getMvpView().onLoading(false);
                    getMvpView().onConnectedResult(finalDeviceSSID, true);
                }
            }

            @Override
            public void onConnectFail() {
                if (isViewAttached()) {
                    BLLogUtils.d(TAG, "连接设备AP失败.");
                    getMvpView().onLoading(false);
                    getMvpView().onConnectedResult(finalDeviceSSID, false);
                }
            }
        });
    }

    public void initWifiConnectReceiver() {
        // Acts only on scan-results broadcasts, and only while mScanOnceFlag is set, so one
        // scan2connect request leads to at most one connection attempt from this receiver.
        mWifiConnectBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    BLLogUtils.d(TAG, "收到系统wifi扫描广播->");
                    if (mScanOnceFlag) {
                        mScanOnceFlag = false;
                        filterScanResult();
                        singleScanResult();
                    }
                }
            }
        };
        mWifiConnectIntentFilter = new IntentFilter();
        mWifiConnectIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mWifiConnectIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    }

    /**
     * True when a non-empty SSID starts with any prefix in R.array.lib_product_ap_prefix_array. A
     * null or empty SSID is never a device AP.
     */
    public boolean isApWifi(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            String[] arr = BLAppUtils.getApp().getResources().getStringArray(R.array.lib_product_ap_prefix_array);
            for (String prefix : arr) {
                if (ssid.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isDeviceAP() {
        // Checks the currently connected network instead of scan results.
        return isApWifi(BLNetworkUtils.wifiSSID(BLAppUtils.getApp()));
    }

    public void registerReceiver() {
        // Does nothing unless initWifiConnectReceiver has run.
        if (mWifiConnectIntentFilter != null && mWifiConnectBroadcastReceiver != null) {
            mContext.registerReceiver(mWifiConnectBroadcastReceiver, mWifiConnectIntentFilter);
        }
    }

    /**
     * The flag is set before the checks, so the broadcast that follows a started scan is handled.
     */
    public void scan2connect() {
        mScanOnceFlag = true;
        if (isLocationEnable()) {
            checkLocationPermission();
        } else {
            showLocationSetDialog();
        }
    }

    /**
     * Polls every scanTime seconds. The first tick comes after one period, and ticks count from 0.
     * With count 3 and scanTime 2, the fifth tick (value 4, the first above 3) comes at 10 seconds
     * and ends the polling, unless an AP was found earlier.
     */
    public void scanApList(final long count, long scanTime) {
        // Stops any earlier timer so only one polling loop runs at a time.
        stopScanAPTimer();
        if (!mBLWifiManager.wifiManager().isWifiEnabled()) {
            mBLWifiManager.wifiManager().setWifiEnabled(true);
        }
        if (mBLWifiManager.startStan()) {
            mScanInterval = Observable.interval(scanTime, TimeUnit.SECONDS).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            BLLogUtils.e(TAG,"scanApList start");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long cout) {
                            BLLogUtils.i(TAG, "scan count ->" + cout);
                            filterScanResult();
                            // The timer stops as soon as an AP is found or the tick limit is
                            // passed, and intervalScanResult then connects or reports failure.
                            if (mDeviceApList.size() > 0 || cout > count) {
                                intervalScanResult();
                                stopScanAPTimer();
                            }
                        }
                    });
            addDisposable(mScanInterval);
        } else {
            BLLogUtils.d(TAG, "scanApList失败.");
            getMvpView().onConnectedResult(null, false);
        }
    }

    public void stopScanAPTimer() {
        BLLogUtils.i(TAG, "stop scan AP Timer");
        // The field is not cleared here, so isDisposed is what keeps a second call from acting
        // twice.
        if (null != mScanInterval && !mScanInterval.isDisposed()) {
            mScanInterval.dispose();
        }
    }

    public void unregisterReceiver() {
        // Android throws for a receiver that was never registered, so this should follow
        // registerReceiver.
        if (mWifiConnectBroadcastReceiver != null) {
            mContext.unregisterReceiver(mWifiConnectBroadcastReceiver);
        }
    }
}
