/*
 * Drives the scan for device hotspots and the connection to one, acting as the view for
 * ProductDeviceApPresenter. initData attaches the presenter, and if the intent carries a
 * ScanResult under INTENT_WIFI, it asks the presenter to connect to that SSID at once. Otherwise
 * each onResume starts a scan after checking the fine-location permission and the GPS provider.
 * The presenter answers through onDeviceAPScanResult, onDeviceAPConnectResult and
 * onStartScanWifiError, which route to the hotspot list, the connected-finish screen, the
 * not-found screen or the connect-error screen. The presenter's receiver follows onResume and
 * onPause, and the view is detached in onDestroy.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.ProductDeviceApPresenter;
import cn.com.broadlink.unify.app.product.view.IProductDeviceApMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApConfigDeviceApScanActivity extends TitleActivity implements IProductDeviceApMvpView {

    @BLViewInject(id = R.id.tv_loading, textKey = R.string.scan_device_ap)
    private TextView                mTvLoading;

    private ProductDeviceApPresenter mProductDeviceApPresenter;

    /**
     * Hotspot handed in through INTENT_WIFI; while non-null, onResume starts no scan.
     * onDeviceAPConnectResult clears it whatever the outcome.
     */
    private ScanResult mApWifiInfo;
    /**
     * Network the phone was on at launch, forwarded as INTENT_WIFI_SSID.
     */
    private String mWiFiSSID;
    /**
     * Set only in checkLocationPermiss when a request is shown, and cleared by the next onResume,
     * which then skips scanning.
     */
    private boolean mPermissionRequesting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_config_device_ap_scan);
        mWiFiSSID = BLNetworkUtils.wifiSSID(this);
        initView();
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        mProductDeviceApPresenter.detachView();
    }

    @Override
    public void onDeviceAPConnectResult(String deviceSsid, boolean result) {
        BLLogUtils.d(ProductDeviceApPresenter.TAG,"ApConnect ->"+result);

        // Cleared before branching, so after a failure, when this screen stays under
        // ApConfigNotFoundDeviceApActivity, returning here resumes into a fresh scan.
        mApWifiInfo = null;
        if (result) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_WIFI_SSID", mWiFiSSID);
            intent.putExtra("INTENT_DEVICE_SSID", deviceSsid);
            intent.setClass(ApConfigDeviceApScanActivity.this, ApWifiConnectedFinishActivity.class);
            startActivity(intent);
            finish();
        } else {
            // This screen is not finished, so back from the not-found screen returns here and
            // onResume scans again.
            startActivity(new Intent(this, ApConfigNotFoundDeviceApActivity.class));
        }
    }

    @Override
    public void onDeviceAPScanResult(List<ScanResult> scanResultList) {
        BLLogUtils.d(ProductDeviceApPresenter.TAG,"onDeviceAPScanResult -> size = " + scanResultList.size());

        // Zero results open the not-found screen and keep this one. One result is connected to
        // directly, and two or more are handed to ProductDeviceApListActivity as this screen
        // closes.
        if (scanResultList.size() > 0) {
            if(scanResultList.size() > 1){
                Intent intent = new Intent(this, ProductDeviceApListActivity.class);
                // The cast needs the presenter to deliver an ArrayList; another List
                // implementation would throw ClassCastException here.
                intent.putParcelableArrayListExtra("INTENT_VALUE", (ArrayList<? extends Parcelable>) scanResultList);
                startActivity(intent);
                finish();
            }else{
                // The outcome of this connection arrives later in onDeviceAPConnectResult.
                mProductDeviceApPresenter.connectAp(this, scanResultList.get(0).SSID);
            }
        } else {
            startActivity(new Intent(this, ApConfigNotFoundDeviceApActivity.class));
        }
    }

    @Override
    public void onStartScanWifiError() {
        startActivity(new Intent(this, ApConfigConnectDeviceApErrActivity.class));
        // Closing this screen leaves the error screen to offer the next step.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerReceiver in onResume, so the presenter's receiver is active only
        // while this screen is in front.
        mProductDeviceApPresenter.unregisterReceiver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mProductDeviceApPresenter.registerReceiver(this);
        // Scanning is skipped while a hotspot passed through INTENT_WIFI is being connected, and
        // on the resume that follows a permission request, whose callback handles the result.
        if (mPermissionRequesting) {
            mPermissionRequesting = false;
        } else if (mApWifiInfo == null){
            deviceApScan();
        }

    }

    /**
     * Granted permission goes straight to requestDeviceApList, and onGranted continues the same
     * path after a request. On denial a dialog offers the app's settings page.
     */
    private void checkLocationPermiss() {
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mPermissionRequesting = true;
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            requestDeviceApList();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // No dialog is shown on an activity that is already closing.
                            if (!isFinishing()) {
                                BLAlertDialog.Builder(ApConfigDeviceApScanActivity.this)
                                        .setTitle(BLMultiResourceFactory.text(R.string.common_permission_apply))
                                        .setMessage(BLMultiResourceFactory.text(R.string.common_permission_location_desc))
                                        .setConfimButton(BLMultiResourceFactory.text(R.string.app_set), new BLAlertDialog.OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                // The "package:" URI points the settings screen at
                                                // this app's own details page, where the permission
                                                // can be granted by hand.
                                                intent.setData(Uri.parse("package:" + getPackageName()));
                                                startActivity(intent);
                                            }
                                        }).setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
                                            // Cancel does nothing beyond closing, so no scan runs
                                            // until the next onResume.
                                            @Override
                                            public void onClick(Button button) {

                                            }
                                        }).show();
                            }
                        }
                    })
                    .request();
        } else {
            requestDeviceApList();
        }
    }

    /**
     * Android returns Wi-Fi scan results only with location services on, so the scan waits for an
     * enabled GPS provider; otherwise a dialog offers location settings.
     */
    private void requestDeviceApList() {
        if (gpsEnable()) {
            mProductDeviceApPresenter.scanApList(5);
        } else {
            BLAlertDialog.Builder(ApConfigDeviceApScanActivity.this)
                    .setTitle(BLMultiResourceFactory.text(R.string.cloud_device_ap_config_location_permission))
                    .setMessage(BLMultiResourceFactory.text(R.string.cloud_device_ap_config_location_permission_content))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.app_set), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 5 is not read here; on return onResume calls
                            // deviceApScan again, which rechecks permission and GPS.
                            startActivityForResult(intent, 5);
                        }
                    }).show();
        }
    }

    private boolean gpsEnable() {
        LocationManager locationManager
                = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location alone is treated as disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void initData() {
        mProductDeviceApPresenter = new ProductDeviceApPresenter(this);
        mProductDeviceApPresenter.attachView(this);
        mProductDeviceApPresenter.initWifiConnectReceiver();

        ScanResult apWifiInfo = getIntent().getParcelableExtra("INTENT_WIFI");
        mApWifiInfo = apWifiInfo;
        // mApWifiInfo is set before the first onResume, so that resume connects instead of
        // scanning.
        if(apWifiInfo != null){
            mProductDeviceApPresenter.connectAp(this, apWifiInfo.SSID);
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        setTitleBackgroundColor(getResources().getColor(R.color.blue_normal_dark));
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel),
                getResources().getColor(R.color.text_sub_title),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        showCancelDialog();
                    }
                });
    }

    /**
     * Every scan started from onResume passes through the permission and GPS checks.
     */
    private void deviceApScan() {
        checkLocationPermiss();
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BLProgressDialog progressDialog() {
        // This screen has no progress dialog of its own and returns null.
        return null;
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void showCancelDialog() {
        // The confirm button has no listener; only the setCacelButton button leads home.
        BLAlertDialog.Builder(this)
                .setMessage(
                        BLMultiResourceFactory.text(R.string.cloud_ap_config_cancel_prompt))
                .setConfimButton(
                        BLMultiResourceFactory.text(R.string.cloud_ap_config_cancel_prompt_confim),null)
                .setCacelButton(
                        BLMultiResourceFactory.text(R.string.cloud_ap_config_cancel_prompt_cancel),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                toHomeActivity();
                            }
                        }).show();
    }


    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent starts a scan directly, bypassing the permission and GPS checks and any
        // INTENT_WIFI extra it carries.
        mProductDeviceApPresenter.scanApList(5);
    }
}
