/*
 * Shows the progress of the device probing step after the user has entered Wi-Fi credentials.
 * onCreate reads the chosen BLWifiInfo from the INTENT_WIFI extra, fills the step texts and
 * creates a SmartConfigProbeDevicePresenter, attaching this activity as its view before starting
 * it. The presenter reports back through onProbe, onProbeFail and onProbeTimeOut. If devices are
 * found, a success state is shown and, one second later, ConfigDeviceListActivity opens with the
 * found devices. A failure marks step 2 red and shows the reconfigure button, and a timeout asks
 * the user to give up or retry. The presenter is detached in onDestroy.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.SmartConfigProbeDevicePresenter;
import cn.com.broadlink.unify.app.product.view.ISmartConfigProbeDeviceMvpView;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.SwitchConfigActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.util.ArrayList;

/**
 * 设备配网相关功能界面
 *
 */
public class SmartConfigProbeDeviceActivity extends TitleActivity implements ISmartConfigProbeDeviceMvpView {

    @BLViewInject(id = R.id.tv_error_msg, textKey = R.string.unify_common_device_add_3_10_des)
    private TextView        mTvErrorMsg;

    @BLViewInject(id = R.id.layout_step_2)
    private LinearLayout    mLayoutStep2;

    @BLViewInject(id = R.id.layout_success)
    private LinearLayout    mLayoutSuccess;

    @BLViewInject(id = R.id.tv_step2, textKey = R.string.unify_common_device_add_3_3_des)
    private TextView        mTvStep2;

    @BLViewInject(id = R.id.tv_step1, textKey = R.string.unify_common_device_add_3_2_des)
    private TextView        mTvStep1;

    @BLViewInject(id = R.id.pb_step_2)
    private ProgressBar     mPBStep2;

    @BLViewInject(id = R.id.btn_reconfiguration, textKey = R.string.public_reconfiguration)
    private Button              mBtnReconfiguration;
    @BLViewInject(id = R.id.tv_success, textKey = R.string.unify_common_device_add_3_5_des)
    private TextView            mTvSuccess;

    private Button              mBtnHelp;

    //连接的wifi信息
    private BLWifiInfo          mConnectWifiInfo;

    //配网设备相关功能管理类
    private SmartConfigProbeDevicePresenter mSmartConfigProbeDevicePresenter;

    /**
     * The timeout dialog, kept so that onProbeTimeOut can tell whether one is already on screen.
     */
    private Dialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smartconfig_probedevice_activity);
        setTitle(R.string.unify_common_device_add);
        setSwipeBackEnable(false);
        setBackBlackVisible();
        // initView and startConfig both read this value, so the launching intent must carry a
        // BLWifiInfo under INTENT_WIFI, as SmartConfigWiFiInputActivity does.
        mConnectWifiInfo = (BLWifiInfo) getIntent().getSerializableExtra("INTENT_WIFI");
        initView();
        startConfig();
        setListener();
    }

    private void initView() {
        // Step 1 is filled with the SSID the phone is on now and step 2 with the SSID the user
        // entered, so the two can show different networks.
        mTvStep1.setText(BLMultiResourceFactory.text(R.string.unify_common_device_add_3_2_des, BLNetworkUtils.wifiSSID(this)));
        mTvStep2.setText(BLMultiResourceFactory.text(R.string.unify_common_device_add_3_3_des, mConnectWifiInfo.getSsid()));
    }

    private void setListener() {
        // The help button exists only when the help-center feature is switched on; otherwise
        // mBtnHelp stays null, which probeFailView allows for.
        if (AppFunctionConfigs.helpCenter) {
            mBtnHelp = addRightBtn(R.string.public_help, getResources().getColor(cn.com.broadlink.unify.libs.data_logic.R.color.public_blue_5c7df0), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(
                            SmartConfigProbeDeviceActivity.this,
                            "BaseCordovaActivity",
                            new Pair<>(
                                    "url",
                                    OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER)
                            )
                    );
                }
            });
            // Hidden at first; probeFailView shows it once probing has failed.
            mBtnHelp.setVisibility(View.GONE);
        }
        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // With several config methods, the switcher screen is opened on top and this
                // activity stays. Otherwise CLEAR_TOP with SINGLE_TOP returns to an existing
                // PreAddActivity instance, and this screen finishes.
                if (ConfigMethodSwitcher.INSTANCE.hasMultiMethod()) {
                    intent.setClass(SmartConfigProbeDeviceActivity.this, SwitchConfigActivity.class);
                    startActivity(intent);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(SmartConfigProbeDeviceActivity.this, PreAddActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void startConfig() {
        mSmartConfigProbeDevicePresenter = new SmartConfigProbeDevicePresenter();
        mSmartConfigProbeDevicePresenter.attachView(this);
        mSmartConfigProbeDevicePresenter.startConfig(mConnectWifiInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter no longer reports to this activity.
        mSmartConfigProbeDevicePresenter.detachView();

    }

    @Override
    public void onProbe(final ArrayList<BLDNADevice> device) {
        // An empty result is ignored, so the screen stays in its probing state and waits for
        // another callback.
        if(!device.isEmpty()){
            refreshProbeSuccessView();
            // The one-second delay keeps the success state on screen briefly before moving on; the
            // Handler posts to the looper of the thread that calls onProbe.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SmartConfigProbeDeviceActivity.this, ConfigDeviceListActivity.class);
                    intent.putExtra("INTENT_WIFI", mConnectWifiInfo);
                    intent.putParcelableArrayListExtra("INTENT_DEVICE", device);
                    // Passes 45 as the list screen's timeout value, together with the Wi-Fi info,
                    // the devices and the action flag set to true.
                    intent.putExtra("INTENT_TIME_OUT", 45);
                    intent.putExtra("INTENT_ACTION", true);
                    startActivity(intent);
                    back();
                }
            },1000);
        }
    }

    @Override
    public void onProbeFail() {
        probeFailView();
    }

    @Override
    public void onProbeTimeOut() {
        // Only one timeout dialog is shown at a time. While it is showing, later timeouts show no
        // new dialog.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // Item 0 gives up and shows the failure view, and item 1 asks the presenter to probe
        // again; the switch below maps positions to exactly these two items.
        String[] items = new String[2];
        items[0] = BLMultiResourceFactory.text(R.string.config_scan_timeout_15);
        items[1] = BLMultiResourceFactory.text(R.string.public_retry);
        mDialog = BLListAlert.showAlert(this,
                BLMultiResourceFactory.text(R.string.prompt),
                items, null,
                (position) -> {
                    switch (position) {
                        case 0:
                            probeFailView();
                            break;
                        case 1:
                            mSmartConfigProbeDevicePresenter.probeDevice();
                            break;
                        default:
                            break;
                    }
                },
                null);
        // Touching outside does not close the dialog, so the user must pick give up or retry.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Stops the step 2 spinner by removing its indeterminate drawable and shows the error icon,
     * error text, reconfigure button and, if it exists, the help button.
     */
    private void probeFailView() {
        mTvStep2.setTextColor(getResources().getColor(R.color.public_red_ff3d3d));
        mPBStep2.setBackgroundResource(R.drawable.config_icon_error);
        mPBStep2.setIndeterminateDrawable(null);
        mTvErrorMsg.setVisibility(View.VISIBLE);
        mBtnReconfiguration.setVisibility(View.VISIBLE);
        if (mBtnHelp != null) {
            mBtnHelp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the spinner for the success icon and shows the success block. onProbe calls this just
     * before the delayed move to the device list.
     */
    private void refreshProbeSuccessView(){
        mPBStep2.setBackgroundResource(R.drawable.config_icon_success);
        mPBStep2.setIndeterminateDrawable(null);
        mLayoutSuccess.setVisibility(View.VISIBLE);
    }
}
