/*
 * Drives the step where the phone joins a device's own Wi-Fi access point. After a delay it checks
 * the GPS switch and location permission, then either connects straight to the product's named AP
 * or scans and connects to the first scan result whose SSID looks like a device AP. Scan results
 * come through a broadcast receiver that acts only while mScanOnceFlag is set, and each scan with
 * no match starts another, so scanning repeats until a match is found or checkAP2next clears the
 * flag. initData must run before any check, and initWifiConnectReceiver before registerReceiver.
 */
package cn.com.broadlink.unify.app.product.presenter.add;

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

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.view.IBeginAPConfigView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BeginAPConfigPresenter extends IBasePresenter<IBeginAPConfigView> {
    /**
     * SSID prefix accepted as a device AP, alongside the product's own AP name, whenever the
     * config method is not 6.
     */
    private static final String DEV_PREFIX_BEST_CON      = "BestCon";
    /**
     * Generic AP name. When the product's AP name equals it (ignoring case), checkIsSame scans
     * instead of connecting by name.
     */
    public static final  String DEV_BroadLink_WIFI_DEVICE = "BroadLink_WiFi_Device";

    private static final String TAG = BeginAPConfigPresenter.class.getSimpleName();

    private       BroadcastReceiver        mWifiConnectBroadcastReceiver;
    private       IntentFilter             mWifiConnectIntentFilter;
    /**
     * Holds the matching results of the latest scan only, because filterScanResult clears it
     * before each pass.
     */
    private final List<ScanResult>         mDeviceApList  = new ArrayList<>();
    private final BLWifiManager            mBLWifiManager;
    private final BLWiFiUtils              mWiFiUtils;
    private final FragmentActivity         mContext;
    /**
     * Gate for the receiver. checkIsSame sets it just before scanning, and it is cleared once a
     * device AP is found or checkAP2next runs. While it is false, scan broadcasts are ignored.
     */
    private       boolean                  mScanOnceFlag;
    private       AddDeviceProductInfo     mProductInfo;
    private       AddDeviceConfigInfo      mAddDeviceConfigInfo;
    /**
     * Latest delay timer, kept so checkAP2next can cancel it. Each delay2ConnectAP call overwrites
     * it.
     */
    private       Disposable               mDisposable;

    public BeginAPConfigPresenter(FragmentActivity context, BLWifiManager blWifiManager, BLWiFiUtils wiFiUtils) {
        mBLWifiManager = blWifiManager;
        mWiFiUtils     = wiFiUtils;
        mContext       = context;
    }

    /**
     * Precondition for the later checks: isDeviceApWifi reads mProductInfo, and checkIsSame reads
     * both objects directly.
     */
    public void initData(AddDeviceProductInfo productInfo, AddDeviceConfigInfo addDeviceConfigInfo) {
        mProductInfo         = productInfo;
        mAddDeviceConfigInfo = addDeviceConfigInfo;
    }

    public void checkAP2next(String apName) {
        // Cancels a pending delayed connect and any active scan first, so neither can start a scan
        // or a connect after this check has reported.
        cancelDelayConnect();
        // Stops the receiver from filtering later scan results and connecting automatically after
        // the view has been told the outcome.
        mScanOnceFlag = false;

        // This SSID decides which view callback fires. Failure reports the caller's apName, not
        // the SSID currently joined.
        String currentSSID = BLNetworkUtils.wifiSSID(BLAppUtils.getApp());

        if (isDeviceApWifi(currentSSID)) {
            getMvpView().onConnectSuccess(currentSSID);
        } else {
            getMvpView().onConnectFailure(apName);
        }
    }

    public void delay2ConnectAP(long delayMillis) {
        // The timer emits once and is observed on the main thread, because the chain ends in
        // dialogs and a permission request. For example, delay2ConnectAP(3000) runs scan2connect
        // about 3 s later unless cancelled.
        mDisposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onDelayConnectTick(aLong));
        // Also handed to the base presenter's addDisposable, besides being kept in mDisposable for
        // cancelDelayConnect.
        addDisposable(mDisposable);
    }

    public void initWifiConnectReceiver() {
        mWifiConnectBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // NETWORK_STATE_CHANGED_ACTION broadcasts also arrive here but do nothing. Only
                // scan results that arrive while a scan is wanted are filtered.
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction()) && mScanOnceFlag) {
                    // wifi扫描结果可用，广播
                    BLLogUtils.d(TAG, "收到系统wifi扫描广播->");

                    filterScanResult();
                }
            }
        };
        mWifiConnectIntentFilter = new IntentFilter();
        mWifiConnectIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mWifiConnectIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    }

    public void registerReceiver() {
        // Does nothing until initWifiConnectReceiver has built both the receiver and the filter.
        if (mWifiConnectIntentFilter != null && mWifiConnectBroadcastReceiver != null) {
            mContext.registerReceiver(mWifiConnectBroadcastReceiver, mWifiConnectIntentFilter);
        }
    }

    public void unregisterReceiver() {
        if (mWifiConnectBroadcastReceiver != null) {
            mContext.unregisterReceiver(mWifiConnectBroadcastReceiver);
        }
    }

    private void cancelDelayConnect() {
        // A null handle means no delay was ever scheduled. A disposed one has already finished or
        // been cancelled.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void onDelayConnectTick(Long tick) {
        scan2connect();
    }

    private boolean isDeviceApWifi(String SSID) {
        if (!TextUtils.isEmpty(SSID)) {
            // Config method 6 matches against the prefix list in a resource array. Any other
            // method, or no config info, accepts the product's AP name or the BestCon prefix. For
            // example, "BestCon_A1" passes there even if the product's AP name differs.
            if (mAddDeviceConfigInfo != null && mAddDeviceConfigInfo.getConfigmethodname() == 6) {
                return isFixDeviceAp(SSID);
            } else {
                return SSID.startsWith(mProductInfo.getApname()) || SSID.startsWith(DEV_PREFIX_BEST_CON);
            }
        }

        // An empty or null SSID never counts as a device AP.
        return false;
    }

    private boolean isFixDeviceAp(String SSID) {
        if (!TextUtils.isEmpty(SSID)) {
            // The array is read from app resources on every call. Any prefix match returns true,
            // and an empty array returns false.
            String[] fixApPrefix = BLAppUtils.getApp().getResources().getStringArray(2130903040);

            for (String prefix : fixApPrefix) {
                if (SSID.startsWith(prefix)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void checkLocationPermission() {
        LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper(mContext);
        // Granted with location on leads to checkIsSame. onResult with false ends the flow
        // silently.
        locationPermissionHelper.begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean isOpen) {
                // 开启定位开关，进行下一步
                if (isOpen) {
                    checkIsSame();
                }
            }

            @Override
            public void onDenied() {
                // On denial, a dialog offers this app's settings page. Cancel does nothing, so the
                // flow stops until scan2connect runs again.
                BLAlertDialog.Builder(mContext).setTitle(BLMultiResourceFactory.text(2131953131)).setMessage(BLMultiResourceFactory.text(2131952312)).setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        openAppSettings(button);
                    }
                }).setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // 取消跳
                    }
                }).show();
            }
        });
    }

    private void checkIsSame() {
        String AP = mProductInfo.getApname();
        // A direct connect by name needs config method 1, apsamename 1 and a non-generic AP name.
        // For example, method 1 with "BroadLink_WiFi_Device" falls through to scanning.
        if (mAddDeviceConfigInfo.getConfigmethodname() == 1) {
            // 产品默认名称相同
            if (mProductInfo.getApsamename() == 1 && !AP.equalsIgnoreCase(DEV_BroadLink_WIFI_DEVICE)) {
                // 连接指定名称AP
                connectAp(AP, true);
                return;
            }
        }

        // 启动扫描
        mScanOnceFlag = true;
        triggerScan();
    }

    private void openAppSettings(Button button) {
        // The package URI opens this app's details page. The new-task flag lets the activity start
        // from outside the current task.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

    private void triggerScan() {
        // The outcome is only logged. On failure nothing retries, and the receiver waits for
        // whatever scan broadcast comes next.
        if (mBLWifiManager.startStan()) {
            BLLogUtils.d(TAG, "触发扫描WiFi成功.");
        } else {
            BLLogUtils.d(TAG, "触发扫描WiFi失败.");
        }
    }

    private void scan2connect() {
        // Location must be on before the permission check. When it is off, a dialog points to
        // location settings and the flow stops until delay2ConnectAP is called again.
        if (isLocationEnable()) {
            checkLocationPermission();
        } else {
            showLocationSetDialog();
        }

    }

    private void showLocationSetDialog() {
        BLAlertDialog.Builder(mContext).setTitle(BLMultiResourceFactory.text(2131952310)).setMessage(BLMultiResourceFactory.text(2131952311)).setCacelButton(BLMultiResourceFactory.text(2131953007), null).setConfimButton(BLMultiResourceFactory.text(2131953018), button -> openLocationSettings(button)).show();
    }

    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only the GPS provider is checked, so network-only location reads as disabled.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private void openLocationSettings(Button button) {
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        mContext.startActivity(i);
    }

    private void filterScanResult() {
        mDeviceApList.clear();
        // Reads the system WifiManager's latest results rather than a list kept by this presenter.
        List<ScanResult> scanResults = mBLWifiManager.wifiManager().getScanResults();
        BLLogUtils.d(TAG, "扫描到的所有热点数 -> " + scanResults.size());
        for (ScanResult result : scanResults) {
            BLLogUtils.i("xxxxxxxxx:"+dealSSid(result.SSID));
            // Quotes are stripped before matching so that a quoted SSID still passes the prefix
            // test.
            if (isDeviceApWifi(dealSSid(result.SSID))) {
                mDeviceApList.add(result);
            }
        }
        BLLogUtils.d(TAG, "扫描到的设备AP数 ->  " + mDeviceApList.size());

        // 扫描到设备AP，则自动连接
        if (!mDeviceApList.isEmpty()) {
            // Cleared before connecting so that scan broadcasts during the connection don't
            // restart matching.
            mScanOnceFlag = false;
            BLLogUtils.d(TAG, "自动连接设备AP.");
            // The first match in the system's result order wins.
            String apName = mDeviceApList.get(0).SSID;
            // Overwrites the product's AP name, so later isDeviceApWifi calls match against this
            // SSID as the prefix.
            mProductInfo.setApname(apName);
            if (isViewAttached()){
                getMvpView().updateApName(apName);
            }
            connectAp(mDeviceApList.get(0).SSID, false);
        } else {
            // No match starts another scan, and its broadcast loops back here while the flag stays
            // true.
            triggerScan();
        }
    }

    private String dealSSid(String ssid){
        if (!TextUtils.isEmpty(ssid)) {
            // For example, "\"BestCon_A1\"" becomes "BestCon_A1". The length check leaves a lone
            // quote character unchanged.
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                return ssid.substring(1, ssid.length() - 1);
            }
        }
        return ssid;
    }

    private void connectAp(String apName, boolean checkApPrefix) {
        // Only the by-name path checks the current SSID, returning without connecting if a device
        // AP is already joined.
        if (checkApPrefix) {
            // 当前已经接入到指定热点
            String currentSSID = BLNetworkUtils.wifiSSID(mContext);
            if (isDeviceApWifi(currentSSID)) {
                return;
            }
        }

        mWiFiUtils.contentWiFi(apName, new BLWiFiUtils.OnWiFiConnectStatusChangedListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void OnIntentSystemWiFiSetRequester(String ssid, BLWiFiUtils.OnIntentSystemWiFiSetRequester onIntentSystemWiFiSetListener) {
                // When BLWiFiUtils needs the user to join through system settings, this dialog
                // names the SSID. Confirming passes true back to its callback, and there is no
                // cancel button.
                BLAlertDialog.Builder(mContext).setMessage(BLMultiResourceFactory.text(2131952241, ssid)).setConfimButton(BLMultiResourceFactory.text(2131953609), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        onIntentSystemWiFiSetListener.callback(true);
                    }
                }).show();
            }

            @Override
            public void onConnectSuccess() {
                // Connect outcomes are only logged. The view learns the result through
                // checkAP2next.
                if (isViewAttached()) {
                    BLLogUtils.d(TAG, "连接设备AP成功.");
                }
            }

            @Override
            public void onConnectFail() {
                if (isViewAttached()) {
                    BLLogUtils.d(TAG, "连接设备AP失败.");
                }
            }
        });
    }
}
