/*
 * Scans the phone's Wi-Fi results for networks whose SSID starts with one of the configured
 * hotspot prefixes, joins a chosen one and reports back to an attached view. scanApList starts one
 * system scan and refreshes the filtered list each second until the scan-results broadcast arrives
 * or a tick limit passes, then delivers it once. scanApListByTime instead requests a new scan at a
 * fixed interval and delivers the current results every round. Both modes share mScanInterval, so
 * starting one stops the other. The receiver must be built by initWifiConnectReceiver before
 * registerReceiver does anything, and it only sets the flag that scanApList polls.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.view.IProductDeviceApMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;
public class ProductDeviceApPresenter extends IBasePresenter<IProductDeviceApMvpView> {
    public static final String TAG = "ProductDeviceApPresenter";
    private BLWiFiUtils        mWiFiUtils;
    private BLWifiManager      mBLWifiManager;
    /**
     * Current timer for either scan mode; it is also handed to addDisposable.
     */
    private Disposable         mScanInterval;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by the receiver when scan results are available and read by the scanApList tick on the
     * main thread.
     */
    private volatile boolean        mIsWifiScanFinished;
    private          BroadcastReceiver mWifiConnectBroadcastReceiver;
    private          IntentFilter      mWifiConnectIntentFilter;

    public ProductDeviceApPresenter(FragmentActivity activityHost) {
        // The system WifiManager is taken from the application context, so it does not hold the
        // activity; the wrapper supplies startStan and direct access through wifiManager().
        WifiManager wifiManager = (WifiManager) activityHost.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        mBLWifiManager = new BLWifiManager(wifiManager);

        mWiFiUtils = new BLWiFiUtils(activityHost);
    }

    private String dealSSid(String ssid) {
        String e = ssid;
        // The length check stops a lone quote character from being cut to an invalid range;
        // "\"MyAp\"" becomes MyAp.
        if (!TextUtils.isEmpty(ssid) && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            e = ssid.substring(1, ssid.length() - 1);
        }
        return e;
    }

    public void connectAp(final Context context, String ssid) {
        // The raw ssid goes to BLWiFiUtils, while the view gets this unquoted form back with the
        // result.
        final String finalDeviceSSID = dealSSid(ssid);

        mWiFiUtils.contentWiFi(ssid, new BLWiFiUtils.OnWiFiConnectStatusChangedListener() {

            @Override
            public void OnIntentSystemWiFiSetRequester(String ssid, final BLWiFiUtils.OnIntentSystemWiFiSetRequester onIntentSystemWiFiSetListener) {
                // Shown when the helper asks to open system Wi-Fi settings; only the confirm
                // button answers the helper, and it always passes true.
                BLAlertDialog.Builder(context)
                        .setMessage(BLMultiResourceFactory.text(R.string.common_setup_ap_hint, ssid))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.str_confirm),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button btn) {
                                        onIntentSystemWiFiSetListener.callback(true);
                                    }
                                }).show();
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnectFail() {
                // The result is dropped if the view has detached before the connection finishes.
                if (isViewAttached()) {
                    getMvpView().onDeviceAPConnectResult(finalDeviceSSID, false);
                }
            }

            @Override
            public void onConnectSuccess() {
                if (isViewAttached()) {
                    getMvpView().onDeviceAPConnectResult(finalDeviceSSID, true);
                }
            }
        });
    }

    public void stopScanAPTimer() {
        BLLogUtils.i(TAG, "stop scan AP Timer");
        // Disposes without clearing the field; the isDisposed check keeps a repeated call
        // harmless.
        if (null != mScanInterval && !mScanInterval.isDisposed()) {
            mScanInterval.dispose();
        }
    }

    public void initWifiConnectReceiver() {
        mWifiConnectBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the scan-finished action changes state; network-state broadcasts also reach
                // onReceive but are ignored.
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    BLLogUtils.d(TAG, "收到系统wifi扫描广播->scan_results_available_action");
                    mIsWifiScanFinished = true;
                }
            }
        };

        mWifiConnectIntentFilter = new IntentFilter();
        mWifiConnectIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mWifiConnectIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    }

    public void registerReceiver(Context context) {
        // Does nothing unless initWifiConnectReceiver ran first.
        if (null != mWifiConnectIntentFilter && null != mWifiConnectBroadcastReceiver) {
            context.registerReceiver(mWifiConnectBroadcastReceiver, mWifiConnectIntentFilter);
        }
    }

    public void unregisterReceiver(Context context) {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call must follow a registerReceiver.
        if (null != mWifiConnectBroadcastReceiver) {
            context.unregisterReceiver(mWifiConnectBroadcastReceiver);
        }
    }

    /**
     * times is a tick count: with times 5, ticks 0 to 5 only refresh the list and tick 6, about 7
     * s after start, delivers it, unless the broadcast comes earlier. A view must be attached,
     * since getMvpView is used without a check.
     */
    public void scanApList(final long times) {
        stopScanAPTimer();
        final List<ScanResult> deviceApList = new ArrayList<>();
        // If the system refuses to start a scan, the view is told at once and no timer starts.
        if (mBLWifiManager.startStan()) {
            final BLProgressDialog progressDialog = getMvpView().progressDialog();
            mScanInterval = Observable.interval(1, TimeUnit.SECONDS)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            BLLogUtils.e(TAG, "scanApList start");

                            if (progressDialog != null) {
                                progressDialog.show();
                            }

                            // Cleared at subscription so a flag left set by an earlier round does
                            // not end this one at the first tick.
                            mIsWifiScanFinished = false;
                            final boolean wifiEnabled = mBLWifiManager.wifiManager().isWifiEnabled();
                            if (!wifiEnabled) {
                                mBLWifiManager.wifiManager().setWifiEnabled(true);
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long num) throws Exception {

                            BLLogUtils.i(TAG, "scan count ->" + num);

                            // Either finish condition delivers the list once and then disposes the
                            // timer.
                            if (mIsWifiScanFinished || num > times) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                filterScanResult(deviceApList);
                                getMvpView().onDeviceAPScanResult(deviceApList);
                                stopScanAPTimer();

                            } else {
                                // Keeps the list current so it holds the latest cached results
                                // when delivery happens.
                                filterScanResult(deviceApList);
                            }
                        }
                    });
            addDisposable(mScanInterval);
        } else {
            getMvpView().onStartScanWifiError();
        }
    }

    private void filterScanResult(List<ScanResult> deviceApList) {
        // The caller's list is reused across ticks, so it is emptied first to avoid duplicates.
        deviceApList.clear();
        final List<ScanResult> scanResults = mBLWifiManager.wifiManager().getScanResults();
        BLLogUtils.d(TAG, "filterScanResult -> size = " + scanResults.size());
        for (ScanResult sr : scanResults) {
            final String ssid = dealSSid(sr.SSID);
            if (isApWifi(ssid)) {
                deviceApList.add(sr);
            }
        }
    }

    private boolean isApWifi(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        // The prefixes come from a string-array resource, which is read again on every call.
        String[] names = BLAppUtils.getApp()
                .getResources()
                .getStringArray(R.array.unify_app_ap_hotspot_prefix_name_array);


        for (String name : names) {
            // A prefix match already covers an exact match; an empty array always yields false.
            if (ssid.startsWith(name) || ssid.equals(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * checkInterval is both the first delay and the period in seconds: with 5, results arrive at 5
     * s, 10 s, 15 s and so on. Each round requests a new scan and then reads the results already
     * cached, without waiting for the broadcast.
     */
    public void scanApListByTime(final long checkInterval) {
        final List<ScanResult> deviceApList = new ArrayList<>();
        stopScanAPTimer();
        mScanInterval = Observable.interval(checkInterval, TimeUnit.SECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        BLLogUtils.e(TAG, "scanApListByTime");

                        getMvpView().showProgressBar();

                        final boolean wifiEnabled = mBLWifiManager.wifiManager().isWifiEnabled();
                        if (!wifiEnabled) {
                            mBLWifiManager.wifiManager().setWifiEnabled(true);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        mIsWifiScanFinished = false;


                        if (mBLWifiManager.startStan()) {
                            filterScanResult(deviceApList);

                            getMvpView().hideProgressBar();
                            
                            getMvpView().onDeviceAPScanResult(deviceApList);

                            // The progress bar is shown again to cover the wait until the next
                            // round.
                            getMvpView().showProgressBar();
                        } else {
                            getMvpView().hideProgressBar();
                            getMvpView().onStartScanWifiError();
                            // A refused scan request ends the periodic scanning.
                            stopScanAPTimer();
                        }

                    }
                });

        addDisposable(mScanInterval);
    }
}
