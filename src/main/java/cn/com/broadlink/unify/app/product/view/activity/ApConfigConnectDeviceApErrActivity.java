/*
 * Shows the error screen for a failed connection to a device hotspot, and listens for connectivity
 * changes so it can move on as soon as the phone joins a device hotspot. onCreate records the SSID
 * the phone is on when the screen opens. onResume registers a receiver for CONNECTIVITY_ACTION and
 * onPause unregisters it, so checks run only while the screen is in front. Each broadcast re-reads
 * the current SSID and tests it with isApWifi. A match opens ApWifiConnectedFinishActivity with
 * both SSIDs and closes this screen, while cancel and back go through a confirmation dialog that
 * can route home.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.Arrays;
import java.util.List;

public class ApConfigConnectDeviceApErrActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_hint, textKey = R.string.common_config_check_and_try)
    private TextView mTVHint;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.cloud_device_ap_config_connect_failed)
    private TextView mTVTitle;

    @BLViewInject(id = R.id.btn_not_search_ap, textKey = R.string.cloud_device_ap_config_not_found)
    private Button   mBtnNotSearchAp;

    @BLViewInject(id = R.id.btn_open_setting, textKey = R.string.guide_settings)
    private Button   mBtnOpenSettings;

    /**
     * Network the phone was on when this screen opened, forwarded as INTENT_WIFI_SSID next to the
     * newly joined hotspot's INTENT_DEVICE_SSID.
     */
    private String            mWiFiSSID;
    /**
     * Non-null exactly while registered, so repeated register or unregister calls never register
     * twice or unregister a receiver Android no longer holds, which would throw
     * IllegalArgumentException.
     */
    private WifiBroadcastReceiver mWifiBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap_connect_device_ap_err);
        setTitleBackgroundColor(getResources().getColor(R.color.blue_normal_dark));
        mWiFiSSID = BLNetworkUtils.wifiSSID(this);
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops detection while another screen such as Wi-Fi settings is on top; onResume
        // registers again.
        unregisterBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the latest state at
        // once and a hotspot joined in system settings is caught on return.
        registerBroadcastReceiver();
    }


    public void registerBroadcastReceiver() {
        if (mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WifiBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mWifiBroadcastReceiver, intentFilter);
        }
    }

    public void unregisterBroadcastReceiver() {
        if (mWifiBroadcastReceiver != null) {
            unregisterReceiver(mWifiBroadcastReceiver);
            mWifiBroadcastReceiver = null;
        }
    }


    public class WifiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast's extras are ignored; every connectivity change triggers a fresh SSID
            // read and check.
            String connectSsid = BLNetworkUtils.wifiSSID(ApConfigConnectDeviceApErrActivity.this);
            if (isApWifi(connectSsid)) {
                toConnectDeviceApSuccesActivity(connectSsid);
            }
        }
    }

    // True when the SSID matches or starts with one of the known device AP names
    private boolean isApWifi(String messageTitle) {
        if (!TextUtils.isEmpty(messageTitle)) {
            String[] ideaKey = getResources().getStringArray(R.array.SADEVICE);
            List<String> liststr = Arrays.asList(ideaKey);
            if (!TextUtils.isEmpty(messageTitle)) {
                for (String key : liststr) {
                    boolean found = (messageTitle.startsWith(key) || messageTitle.equals(key));
                    if (found) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void setListener() {
        // The title-bar cancel uses the same confirmation dialog as the back key.
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_cancel),
                getResources().getColor(R.color.text_sub_title),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        showCancelDialog();
                    }
                });

        mBtnOpenSettings.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Request code 10 is not read in this class; a hotspot joined in settings is
                // detected by the receiver that onResume registers again.
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 10);
            }
        });

        mBtnNotSearchAp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(ApConfigConnectDeviceApErrActivity.this, ApConfigNotFoundDeviceApActivity.class);
                startActivity(intent);
                // Finishing here means back from the not-found screen does not return to this
                // error screen.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void showCancelDialog() {
        // The confirm button gets no listener; only the button set through setCacelButton calls
        // toHomeActivity.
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

    private void toConnectDeviceApSuccesActivity(String deviceSsid) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_WIFI_SSID", mWiFiSSID);
        intent.putExtra("INTENT_DEVICE_SSID", deviceSsid);
        intent.setClass(ApConfigConnectDeviceApErrActivity.this, ApWifiConnectedFinishActivity.class);
        startActivity(intent);
        // Closing this screen keeps back from the finish screen from landing on the error page.
        finish();
    }

    private void toHomeActivity() {
        // Home is reached by route name through Router, and only then is back() called on this
        // activity.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();
    }

}
