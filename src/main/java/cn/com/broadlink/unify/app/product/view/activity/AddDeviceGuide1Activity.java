/*
 * Guides the user through the first step of adding a device. It shows an online guide page when a
 * URL is configured, otherwise a built-in layout, plus a checkbox that enables Next. Next requires
 * Wi-Fi connected, then location services on, then location permission through
 * LocationPermissionListener, which opens the discovery screen. Missing Wi-Fi or location leads to
 * dialogs that point to system settings. A connectivity receiver, registered only while resumed,
 * dismisses the current dialog once Wi-Fi connects and continues the flow if the user switched
 * Wi-Fi on from this screen. Leaving by back, finish or the left button asks for confirmation and
 * then goes to the home screen.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRomUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.DeviceWifiConfigActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

/**
 * 添加设备
 */
public class AddDeviceGuide1Activity extends BaseCordovaActivity {

    @BLViewInject(id = 2131363916, textKey = 2131952227)
    private TextView mTVHint1;
    @BLViewInject(id = 2131363917, textKey = 2131952228)
    private TextView mTVHint2;
    @BLViewInject(id = 2131363918, textKey = 2131952229)
    private TextView mTVHint3;
    @BLViewInject(id = 2131363919, textKey = 2131952230)
    private TextView mTVHint4;
    @BLViewInject(id = 2131363925, textKey = 2131952231)
    private TextView mTVHintTitle;
    @BLViewInject(id = 2131364206, textKey = 2131952226)
    private TextView mTVTitle;

    @BLViewInject(id = 2131362035, textKey = 2131953022)
    private TextView        mBtnNext;

    @BLViewInject(id = 2131362125)
    private LinearLayout mCheckLayout;

    @BLViewInject(id = 2131364271, textKey = 2131952377)
    private TextView mTxtCheck;

    @BLViewInject(id = 2131362470)
    private ImageView mCheckImg;

    @BLViewInject(id = 2131362839)
    private ScrollView mLLDefaultGuide;

    /**
     * Wraps the system WifiManager; Next reads the current Wi-Fi state from it to choose which
     * dialog to show.
     */
    private BLWifiManager mBlWifiManager;

    /**
     * Holds the last Wi-Fi or location dialog shown; the receiver dismisses it when Wi-Fi
     * connects, and onDestroy dismisses it too. The cancel dialog is never stored here.
     */
    private BLAlertDialog mDialog;

    private WifiStatusReceiver mWifiBroadcastReceiver;

    /**
     * True between registerBroadcastReceiver and unregisterBroadcastReceiver, so repeated resume
     * and pause calls register and unregister at most once each.
     */
    private boolean mIsRegister;

    /**
     * Set when the user asks this screen to switch Wi-Fi on; while true, a broadcast with Wi-Fi
     * connected continues to discovery or the location dialog. Only the receiver clears it, and
     * only once discovery opens.
     */
    private boolean mIsOpenWifi;

    /**
     * True from onPause until onResume; lets finish() close the screen without the cancel prompt
     * while it is not in front.
     */
    private boolean mPause;

    /**
     * Runs on every connectivity change while registered; broadcasts where Wi-Fi is not connected
     * are ignored, so losing Wi-Fi changes nothing here.
     */
    public class WifiStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (checkWifiConnected(AddDeviceGuide1Activity.this)) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Auto-continue happens only after a Wi-Fi switch-on requested here; a connection
                // made from system settings just closes the dialog and the user taps Next again.
                if (mIsOpenWifi) {
                    if (checkLocationEnabled(AddDeviceGuide1Activity.this)) {
                        mIsOpenWifi = false;
                        openFindDevicePage(AddDeviceGuide1Activity.this);
                    } else {
                        // mIsOpenWifi stays true here, so a later connectivity broadcast checks
                        // location again.
                        openLocationSetDialog(AddDeviceGuide1Activity.this);
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // super.finish() runs only when the activity is already finishing or paused; otherwise the
        // user must confirm in the cancel dialog, whose cancel button goes home.
        if(isFinishing() || mPause) {
            super.finish();
        }else {
            showCancelDialog();
        }
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeLeftAllViews();
        setContentView(2131558451);
        // WifiManager comes from the application context, so the service is not bound to this
        // activity's context.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        mBlWifiManager = new BLWifiManager(wifiManager);
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is active only while resumed, so Wi-Fi changes made in system settings are
        // seen only after the user returns here.
        unregisterBroadcastReceiver();
        mPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
        mPause = false;

    }

    private void initView() {
        setSwipeBackEnable(false);
        // With no configured online page, the built-in scroll guide replaces the web view.
        String url = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.DEVICE_ADD_GUIDE_1);
        if(TextUtils.isEmpty(url)){
            mBLWebView.setVisibility(View.GONE);
            mLLDefaultGuide.setVisibility(View.VISIBLE);
        }else{
            loadUrl(url);
            mBLWebView.setVisibility(View.VISIBLE);
            mLLDefaultGuide.setVisibility(View.GONE);
        }
        // Bottom padding of 105 dp, converted to pixels for the screen density, is applied in both
        // branches.
        mBLWebView.setPadding(0, 0, 0, BLConvertUtils.dip2px(AddDeviceGuide1Activity.this, 105.0f));
    }

    private boolean isWifiConnect() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network type is checked, so a mobile-data connection counts as not
        // connected.
        NetworkInfo mWiFiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWiFiNetworkInfo.isConnected();
    }

    private boolean isLocationEnable (){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only the GPS provider is checked; network-based location alone gives false.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private void setListener() {
            addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(2131100767), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    openCancelDialog(AddDeviceGuide1Activity.this);
                }
            });

        mCheckLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The tag stores the checkbox state as the text "true" or "false"; with no tag
                // yet, parseBoolean yields false. Example: tag null, parsed false, flipped to
                // true, checked image shown, Next enabled; a second tap flips it back and disables
                // Next.
                String tag = (String) v.getTag();
                boolean isChecked = Boolean.parseBoolean(tag);
                isChecked = !isChecked;
                v.setTag(String.valueOf(isChecked));
                mCheckImg.setImageResource(isChecked ? 2131755521 : 2131755519);
                mBtnNext.setEnabled(isChecked);
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Read before the branch but used only when Wi-Fi is not connected.
                int wifiState = getBlWifiManager(AddDeviceGuide1Activity.this).getWifiState();
                if (checkWifiConnected(AddDeviceGuide1Activity.this)) {
                    if (checkLocationEnabled(AddDeviceGuide1Activity.this)) {
                        requestLocationPermission(AddDeviceGuide1Activity.this);
                    }else{
                        openLocationSetDialog(AddDeviceGuide1Activity.this);
                    }
                } else {
                    // When BLRomUtils.isMI() is true, the Wi-Fi settings dialog is always shown.
                    // Otherwise that dialog appears only when Wi-Fi is enabled but unconnected,
                    // and the switch-on dialog appears for any other state, such as disabled or
                    // enabling.
                    if (BLRomUtils.isMI()) {
                        openWifiSetDialog(AddDeviceGuide1Activity.this);
                    } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        openWifiSetDialog(AddDeviceGuide1Activity.this);
                    } else {
                        openEnableWifiDialog(AddDeviceGuide1Activity.this);
                    }
                }
            }
        });
    }

    private void checkLocationPermiss() {
        // The helper reports grant or denial to LocationPermissionListener, which opens discovery
        // on grant.
        new LocationPermissionHelper(this).begin(new LocationPermissionListener(this));
    }

    private void showCancelDialog() {
        // Only the cancel button has a listener, and it goes home; this dialog is not kept in
        // mDialog, so neither the receiver nor onDestroy dismisses it.
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(2131952467)).setConfimButton(BLMultiResourceFactory.text(2131952454), null).setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button v) {
                openHomeActivity(AddDeviceGuide1Activity.this);
            }
        }).show();
    }

    private void showEnableWifiDialog() {
        // Shown when Wi-Fi is off. The cancel button opens the Wi-Fi settings dialog instead, and
        // the confirm button switches Wi-Fi on from this screen.
        mDialog = BLAlertDialog.Builder(this).
                setMessage(BLMultiResourceFactory.text(2131952325)).
                setCacelButton(BLMultiResourceFactory.text(2131952375), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button v) {
                        openWifiSetDialog(AddDeviceGuide1Activity.this);
                    }
                }).setConfimButton(BLMultiResourceFactory.text(2131952324), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button v) {
                        // Set before switching on so the receiver continues automatically once
                        // Wi-Fi connects. The receiver resets it to false when device search opens.
                        mIsOpenWifi = true;
                        new BLWiFiUtils(AddDeviceGuide1Activity.this).openWiFi(new BLWiFiUtils.OnWiFiSwitchChangedStatusLister() {
                            @Override
                            public void onChanged(boolean closeStatus) {
                                // A false status from the switch callback falls back to the
                                // settings dialog, while mIsOpenWifi stays true.
                                if (!closeStatus) {
                                    openWifiSetDialog(AddDeviceGuide1Activity.this);

                                }
                            }
                        });
                    }
                });
        mDialog.show();
    }

    private void showLocationSetDialog() {
        // Replaces mDialog; confirming opens the system location settings page.
        mDialog = BLAlertDialog.Builder(this).setTitle(BLMultiResourceFactory.text(2131952310))
                .setMessage(BLMultiResourceFactory.text(2131952311)).
                setCacelButton(BLMultiResourceFactory.text(2131953007)).setConfimButton(BLMultiResourceFactory.text(2131953018),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button v) {
                                startLocationSettingPage(AddDeviceGuide1Activity.this);
                            }
                        });
        mDialog.show();
    }

    private void showWifiSetDialog (){
        mDialog = BLAlertDialog.Builder(this).
                setMessage(BLMultiResourceFactory.text(2131952394)).setCacelButton(BLMultiResourceFactory.text(2131953007)).setConfimButton(
                        BLMultiResourceFactory.text(2131952356), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button v) {
                                startWifiSettingPage(AddDeviceGuide1Activity.this);
                            }
                        });
        mDialog.show();
    }

    private void toFindDevicePage() {
        Intent intent = new Intent();
        // The configured add-device mode picks DeviceWifiConfigActivity when isSmartPriority() is
        // true, otherwise ApConfigDeviceApScanActivity.
        if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
            intent.setClass(this, DeviceWifiConfigActivity.class);
        } else {
            intent.setClass(this, ApConfigDeviceApScanActivity.class);
        }

        startActivity(intent);
    }

    private void toHomeActivity() {
        // Navigates by route name through Router, so the home screen class is not referenced here.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");

    }

    private void toLocationSettingPage (){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }
    private void toWifiSettingPage() {
        Intent wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(wifiIntent, 12);
    }

    public void registerBroadcastReceiver() {
        // Besides mIsRegister, the null check means a receiver is created and registered only once
        // per registration cycle.
        if (!mIsRegister) {
            mIsRegister = true;
            if (mWifiBroadcastReceiver == null) {
                mWifiBroadcastReceiver = new WifiStatusReceiver();
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(mWifiBroadcastReceiver, filter);
            }
        }
    }

    public void unregisterBroadcastReceiver() {
        if (mIsRegister) {
            if (mWifiBroadcastReceiver != null) {
                // The instance is dropped after unregistering, so the next
                // registerBroadcastReceiver creates and registers a fresh one.
                unregisterReceiver(mWifiBroadcastReceiver);
                mWifiBroadcastReceiver = null;
            }
            mIsRegister = false;
        }
    }

    /**
     * These static wrappers expose private members to the inner receiver, the anonymous listeners
     * and LocationPermissionListener; each one just delegates to the given activity.
     */
    public static void startWifiSettingPage(AddDeviceGuide1Activity activity) {
        activity.toWifiSettingPage();
    }

    public static void startLocationSettingPage(AddDeviceGuide1Activity activity) {
        activity.toLocationSettingPage();
    }

    public static BLWifiManager getBlWifiManager(AddDeviceGuide1Activity activity) {
        return activity.mBlWifiManager;
    }

    public static TextView getBtnNext(AddDeviceGuide1Activity activity) {
        return activity.mBtnNext;
    }

    public static ImageView getCheckImg(AddDeviceGuide1Activity activity) {
        return activity.mCheckImg;
    }

    public static boolean checkWifiConnected(AddDeviceGuide1Activity activity) {
        return activity.isWifiConnect();
    }
    public static void requestLocationPermission (AddDeviceGuide1Activity activity) {
        activity.checkLocationPermiss();
    }

    public static boolean checkLocationEnabled(AddDeviceGuide1Activity activity) {
        return activity.isLocationEnable();
    }

    public static void openCancelDialog(AddDeviceGuide1Activity activity) {
        activity.showCancelDialog();
    }

    public static void openEnableWifiDialog(AddDeviceGuide1Activity activity) {
        activity.showEnableWifiDialog();
    }

    public static void openWifiSetDialog(AddDeviceGuide1Activity activity) {
        activity.showWifiSetDialog();
    }

    public static void openFindDevicePage(AddDeviceGuide1Activity activity) {
        activity.toFindDevicePage();
    }

    public static void openHomeActivity(AddDeviceGuide1Activity activity) {
        activity.toHomeActivity();
    }

    public static BLAlertDialog getDialog(AddDeviceGuide1Activity activity) {
        return activity.mDialog;
    }

    /**
     * isOpenWifi and setOpenWifi read and raise the auto-continue flag; no wrapper clears it.
     */
    public static boolean isOpenWifi(AddDeviceGuide1Activity activity) {
        return activity.mIsOpenWifi;
    }

    public static void setOpenWifi(AddDeviceGuide1Activity activity) {
        activity.mIsOpenWifi = true;
    }

    public static void openLocationSetDialog (AddDeviceGuide1Activity activity){
        activity.showLocationSetDialog();
    }
}
