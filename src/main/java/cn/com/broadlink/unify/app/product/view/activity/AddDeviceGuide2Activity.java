/*
 * Guides the user through the second step of adding a device and lets them go on to device search
 * only once Wi-Fi, location and the location permission are all in place. The guide is an online
 * page in the inherited web view when a URL is configured, otherwise a local scroll view with an
 * animated image. The next button is enabled only once the confirm box is ticked. It checks the
 * Wi-Fi connection first, then whether GPS is on, then asks for the permission, showing a settings
 * dialog at whichever check fails. A connectivity receiver, registered in onResume and removed in
 * onPause, carries the flow on after the user turns Wi-Fi on from the dialog, and leaving while
 * the screen is in the foreground goes through a discard dialog.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLRomUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWiFiUtils;
import cn.com.broadlink.tool.libs.common.tools.BLWifiManager;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class AddDeviceGuide2Activity extends BaseCordovaActivity {
    /**
     * Request code for the location settings screen that requestDeviceApList opens.
     */
    private static final int RQ_GPS = 0x598;
    @BLViewInject(id = R.id.ll_default_guide)
    private ScrollView      mLLDefaultGuide;
    @BLViewInject(id = R.id.img_slow_flash)
    private ImageView       mImgSlowFlash;
    @BLViewInject(id = R.id.check_layout)
    private LinearLayout    mCheckLayout;
    @BLViewInject(id = R.id.check_img)
    private ImageView       mCheckImg;
    @BLViewInject(id = R.id.txt_check, textKey = R.string.add_sub_device_check)
    private TextView        mTxtCheck;
    @BLViewInject(id = R.id.txt_title, textKey = R.string.intel_add_device)
    private TextView        mTxtTitle;
    @BLViewInject(id = R.id.txt_tip, textKey = R.string.ap_config_device_guide_2_tip)
    private TextView        mTxtTip;
    @BLViewInject(id = R.id.txt_tip_two, textKey = R.string.ap_config_device_guide_2_tip_two)
    private TextView        mTxtTipTwo;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.common_next)
    private TextView        mBtnNext;

    /**
     * Wraps the system Wi-Fi service from the application context; the next button reads the radio
     * state through it.
     */
    private BLWifiManager      mBlWifiManager;
    /**
     * Holds the Wi-Fi or location dialog shown most recently. The receiver dismisses it when Wi-Fi
     * connects, and onDestroy dismisses it so it does not outlive the activity. The cancel and
     * permission dialogs are not stored here.
     */
    private BLAlertDialog      mDialog;

    private WifiStatusReceiver mWifiBroadcastReceiver;
    /**
     * Guards against registering twice and against unregistering a receiver that was never
     * registered.
     */
    private boolean            mIsRegister;//是否注册
    /**
     * True between onPause and onResume; finish() reads it to close directly instead of asking to
     * discard.
     */
    private boolean mPause;
    /**
     * Set only when the user taps the enable-Wi-Fi button; the receiver goes on to device search
     * only while this is true.
     */
    private boolean mIsOpenWifi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepbar_guide_base);
        // Clears any left-side views so that the cancel button added in setListener is the only
        // one.
        removeLeftAllViews();
        WifiManager wifiManager = (WifiManager) getApplicationContext()
            .getSystemService(Context.WIFI_SERVICE);
        mBlWifiManager = new BLWifiManager(wifiManager);
        initView();
        setListener();
    }

    private void initView() {
        setSwipeBackEnable(false);
        String onlineUrl = OnlineH5UrlManager.getInstance()
            .url(OnlineH5Ids.DEVICE_ADD_GUIDE_2);
        // An empty or null URL means no online guide is configured, so the bundled guide and its
        // GIF are shown instead of the web view.
        if (TextUtils.isEmpty(onlineUrl)) {
            mBLWebView.setVisibility(View.GONE);
            mLLDefaultGuide.setVisibility(View.VISIBLE);
            BLImageLoader.loadLocalGif(this, R.mipmap.ap_config_guide_2_flash).into(mImgSlowFlash);
        } else {
            loadUrl(onlineUrl);
            mBLWebView.setVisibility(View.VISIBLE);
            mLLDefaultGuide.setVisibility(View.GONE);
        }
        mBLWebView.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, 105));
    }

    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private boolean isWifiConnect() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network counts here; a connection over mobile data alone is treated as
        // not connected.
        return manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel)
            , getResources().getColor(R.color.theme_text_gray), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    showCancelDialog();
                }
            });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                // Read before the checks because the not-connected branch uses it to tell a
                // disabled radio from one that is on but not connected.
                int wifiState = mBlWifiManager.getWifiState();
                if (isWifiConnect()) {
                    if (isLocationEnable()) {
                        checkLocationPermiss();
                    } else {
                        showLocationSetDialog();
                    }
                } else {
                    // When BLRomUtils.isMI() is true, the offer to switch Wi-Fi on is skipped and
                    // the settings dialog is always shown.
                    if (BLRomUtils.isMI()) {
                        showWifiSetDialog();
                    } else {
                        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                            showWifiSetDialog();
                        } else {
                            showEnableWifiDialog();
                        }
                    }
                }
            }
        });
        mCheckLayout.setOnClickListener(new OnSingleClickListener() {
            @Override public void doOnClick(View v) {
                // The tag holds the checked state as a string, and an untagged view parses as
                // false. The first tap therefore checks the box, shows choose_on and enables next,
                // and the next tap reverses all three.
                boolean checked = Boolean.parseBoolean((String) v.getTag());
                v.setTag(String.valueOf(!checked));
                mCheckImg.setImageResource(checked ? R.mipmap.choose_off : R.mipmap.choose_on);
                mBtnNext.setEnabled(!checked);
            }
        });
    }

    /**
     * Requests the location permission; once granted, goes on to the device search.
     * When denied, offers to open the app's settings page.
     */
    private void checkLocationPermiss() {
        new LocationPermissionHelper(this).begin(new PermissionResultListener() {
            @Override
            public void onResult(boolean isGrantedPermission) {
                // Only a granted result continues; a denial is handled by onDenied.
                if (isGrantedPermission) {
                    requestDeviceApList();
                }
            }

            @Override
            public void onDenied() {
                BLAlertDialog.Builder(AddDeviceGuide2Activity.this)
                    .setTitle(BLMultiResourceFactory.text(R.string.permiss_request_title))
                    .setMessage(BLMultiResourceFactory.text(R.string.permiss_request_msg))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_set), button -> openAppDetailsSettings(button))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel), button -> ignoreButton(button))
                    .show();
            }

            private void openAppDetailsSettings(Button button) {
                // Opens the system details page for this package so the user can grant the
                // permission by hand; the new-task flag lets it start in its own task.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setData(Uri.parse("package:" + AddDeviceGuide2Activity.this.getPackageName()));
                startActivity(localIntent);
            }

            private void ignoreButton(Button button) {
            }
        });
    }

    /**
     * Opens the device search when location is on, otherwise asks to turn it on.
     */
    private void requestDeviceApList() {
        // Location is checked again because this runs after the permission request, some time
        // after the check in the next button's handler.
        if (isLocationEnable()) {
            toFindDevicePage();
        } else {
            BLAlertDialog.Builder(this)
                .setTitle(BLMultiResourceFactory.text(R.string.local_title))
                .setMessage(BLMultiResourceFactory.text(R.string.msg_open))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_set), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, RQ_GPS);
                    }
                }).show();
        }
    }

    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.discard_sub_device_create))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_continue_edit), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_discard), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        toHomeActivity();
                    }
                }).show();
    }

    private void showEnableWifiDialog() {
        mDialog = BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(R.string.common_tip_wifi))
            .setCacelButton(BLMultiResourceFactory.text(R.string.manual_wifi), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    showWifiSetDialog();
                }
            })
            .setConfimButton(BLMultiResourceFactory.text(R.string.common_wlan_enable), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override public void onClick(Button button) {
                    // Marks that Wi-Fi is being switched on from here, so the connectivity
                    // receiver can carry on to device search once a connection comes up.
                    mIsOpenWifi = true;
                    new BLWiFiUtils(AddDeviceGuide2Activity.this).openWiFi(new BLWiFiUtils.OnWiFiSwitchChangedStatusLister() {
                        @Override public void onChanged(boolean isOpen) {
                            // If the radio could not be switched on, the user is asked to pick a
                            // network in settings instead.
                            if (!isOpen) {
                                showWifiSetDialog();
                            }
                        }
                    });
                }
            });
        mDialog.show();
    }

    private void showLocationSetDialog() {
        mDialog = BLAlertDialog.Builder(this)
            .setTitle(BLMultiResourceFactory.text(R.string.local_title))
            .setMessage(BLMultiResourceFactory.text(R.string.msg_open))
            .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
            .setConfimButton(BLMultiResourceFactory.text(R.string.common_set), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    toLocationSettingPage();
                }
            });
        mDialog.show();
    }

    private void showWifiSetDialog() {
        mDialog = BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(R.string.open_right_wifi))
            .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel))
            .setConfimButton(BLMultiResourceFactory.text(R.string.manual_setting), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    toWifiSettingPage();
                }
            });
        mDialog.show();
    }

    /**
     * jump to find device page
     */
    private void toFindDevicePage() {
        Intent intent = new Intent();
        // A configuration flag picks the search flow: the AP scan screen when smart priority is
        // set, otherwise the smart-config Wi-Fi info screen.
        if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
            intent.setClass(this, ApConfigDeviceApScanActivity.class);
        } else {
            intent.setClass(this, DeviceSmartConfigWifiInfoActivity.class);
        }
        startActivity(intent);
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    private void toLocationSettingPage() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void toWifiSettingPage() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Started for a result; the receiver is registered again in onResume, so it reacts if a
        // connection appears after returning.
        startActivityForResult(intent, 20);
    }

    @Override
    public void finish() {
        // While the screen is active, any call to finish is turned into the discard dialog. Once
        // the screen is paused or already finishing, it closes normally.
        if (!isFinishing() && !mPause) {
            showCancelDialog();
        } else {
            super.finish();
        }
    }

    @Override public void onBackPressed() {
        showCancelDialog();
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume keeps at most one receiver live, and only
        // while the screen is visible.
        unregisterBroadcastReceiver();
        mPause = true;
    }

    @Override public void onResume() {
        super.onResume();
        registerBroadcastReceiver();
        mPause = false;
    }

    public void registerBroadcastReceiver() {
        // The flag is set before the receiver is created, so a second call before onPause returns
        // at once.
        if (mIsRegister) {
            return;
        } else {
            mIsRegister = true;
        }
        // unregisterBroadcastReceiver nulls the receiver, so each resume after a pause builds and
        // registers a fresh one.
        if (mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WifiStatusReceiver();
            IntentFilter netUpdatefilter = new IntentFilter();
            netUpdatefilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mWifiBroadcastReceiver, netUpdatefilter);
        }
    }

    public void unregisterBroadcastReceiver() {
        if (!mIsRegister) return;
        if (mWifiBroadcastReceiver != null) {
            unregisterReceiver(mWifiBroadcastReceiver);
            mWifiBroadcastReceiver = null;
        }
        mIsRegister = false;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 广播接收器
     */
    public class WifiStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for any connectivity change, so it first checks that Wi-Fi in particular is
            // connected; a disconnect does nothing.
            if (isWifiConnect()) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Without mIsOpenWifi, a connection made elsewhere, such as by hand in settings,
                // only closes the dialog and leaves the user to press next again.
                if (mIsOpenWifi) {
                    if (isLocationEnable()) {
                        toFindDevicePage();
                    } else {
                        showLocationSetDialog();
                    }
                }
            }
        }
    }
}
