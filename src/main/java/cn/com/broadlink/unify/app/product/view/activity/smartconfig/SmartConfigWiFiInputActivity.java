/*
 * A screen where the user enters the Wi-Fi SSID and password that the device should join. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, enables Next only
 * while Wi-Fi is connected. On each connected broadcast it puts the current SSID in the SSID field
 * and, if a password was saved for that SSID, fills the password field too. Next builds a
 * BLWifiInfo from the fields, saves it through WifiInfoModel when the save box is checked, and
 * passes it as INTENT_WIFI to SmartConfigProbeDeviceActivity.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * 设备配网相关功能界面
 *
 *
 */
public class SmartConfigWiFiInputActivity extends TitleActivity {

    @BLViewInject(id = R.id.btn_next, textKey = R.string.public_next)
    private Button mBtnNext;

    @BLViewInject(id = R.id.tv_wifi_title, textKey = R.string.unify_common_device_add_wifi_title)
    private TextView mTvTitle;

    @BLViewInject(id = R.id.cb_wifi_save)
    private CheckBox mCBWiFiSave;

    @BLViewInject(hintKey = R.string.config_plase_ssid, id = R.id.view_ssid)
    private TextView mViewSSID;

    @BLViewInject(hintKey = R.string.config_plase_pwd, id = R.id.view_password)
    private BLInputTextView mViewPassword;

    @BLViewInject(id = R.id.tv_save_password, textKey = R.string.wifiadd_save_password)
    private TextView mTvSavePassword;

    //保存WIFI数据库
    private WifiInfoModel        mWifiInfoModel;

    private WiFiBroadcastReceiver mWifiBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smartconfig_wifi_activity);
        setBackBlackVisible();
        mWifiInfoModel = new WifiInfoModel(this);
        setListener();
        registerBroadcastReceiver();
    }

    /**
     * Always returns the entered SSID and password; they are stored only when the save box is
     * checked, so an unchecked box still lets the flow go on with unsaved credentials.
     */
    private BLWifiInfo saveWiFi(){
        BLWifiInfo blWifiInfo = new BLWifiInfo();
        blWifiInfo.setSsid(mViewSSID.getText().toString());
        blWifiInfo.setPassword(mViewPassword.getText());
        if (mCBWiFiSave.isChecked()) {
            mWifiInfoModel.createOrUpdateWifiInfo(blWifiInfo);
        }
        return blWifiInfo;
    }

    private void setListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLWifiInfo blWifiInfo = saveWiFi();
                Intent intent = new Intent();
                intent.putExtra("INTENT_WIFI",blWifiInfo);
                intent.setClass(SmartConfigWiFiInputActivity.this, SmartConfigProbeDeviceActivity.class);
                // This activity is not finished, so going back from the probe screen returns here
                // with the fields still filled in.
                startActivity(intent);
            }
        });
    }

    public class WiFiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BLNetworkUtils.isWifiConnect(context)) {
                mBtnNext.setEnabled(true);
                // Runs on every connected broadcast, so the SSID field is overwritten by the
                // current network each time, replacing anything the user typed there.
                initSsidView();
            } else {
                mBtnNext.setEnabled(false);
            }
        }
    }

    public void initSsidView() {
        String ssid = BLNetworkUtils.wifiSSID(this);
        BLWifiInfo blWifiInfo = mWifiInfoModel.getWifiInfoBySSID(ssid);
        mViewSSID.setText(ssid);
        if (blWifiInfo != null) {
            // When no saved record matches the SSID, the password field keeps whatever it already
            // held.
            mViewPassword.setText(blWifiInfo.getPassword());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiver();
    }

    /**
     * 注册广播接受者：
     */
    public void registerBroadcastReceiver() {
        // Skips a second registration for as long as a receiver is held.
        if (mWifiBroadcastReceiver == null) {
            mWifiBroadcastReceiver = new WiFiBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mWifiBroadcastReceiver, intentFilter);
        }
    }

    /**
     * 取消广播接受者
     */
    public void unregisterBroadcastReceiver() {
        if (mWifiBroadcastReceiver != null) {
            // Resetting to null pairs with the check in registerBroadcastReceiver, so the receiver
            // is never unregistered twice.
            unregisterReceiver(mWifiBroadcastReceiver);
            mWifiBroadcastReceiver = null;
        }
    }
}
