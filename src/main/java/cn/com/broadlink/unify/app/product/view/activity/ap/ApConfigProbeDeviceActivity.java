/*
 * Drives the access-point configuration screen, showing four step indicators that turn green or
 * red as ApConfigProbeDevicePresenter reports through the IApConfigProbeDeviceMvpView callbacks.
 * onCreate wires the buttons, reads the Wi-Fi, product and method info from the intent, and starts
 * the presenter. Step 1 is resolved by sendConfigInfoResult, step 2 by onConnectFamilyWiFi, which
 * also reveals steps 3 and 4, and step 4 by the probe callbacks. Every failure path ends in
 * probeFailView, which shows the error and the reconfigure button. A successful probe opens
 * ConfigDeviceListActivity after one second.
 */
package cn.com.broadlink.unify.app.product.view.activity.ap;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.ApConfigProbeDevicePresenter;
import cn.com.broadlink.unify.app.product.view.IApConfigProbeDeviceMvpView;
import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.SwitchConfigActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.util.ArrayList;

public class ApConfigProbeDeviceActivity extends TitleActivity implements IApConfigProbeDeviceMvpView {

    @BLViewInject(id = R.id.ll_step2)
    private LinearLayout                        mLayoutStep2;

    @BLViewInject(id = R.id.ll_step3)
    private LinearLayout                        mLayoutStep3;

    @BLViewInject(id = R.id.ll_step4)
    private LinearLayout                        mLayoutStep4;

    @BLViewInject(id = R.id.ll_success)
    private LinearLayout                        mLayoutSuccess;

    @BLViewInject(id = R.id.pb_step1)
    private ProgressBar                         mPBStep1;

    @BLViewInject(id = R.id.pb_step2)
    private ProgressBar                         mPBStep2;

    @BLViewInject(id = R.id.pb_step4)
    private ProgressBar                         mPBStep4;

    @BLViewInject(id = R.id.tv_step1)
    private TextView                            mTvStep1;
    @BLViewInject(id = R.id.tv_step2)
    private TextView                            mTvStep2;

    @BLViewInject(id = R.id.tv_step3)
    private TextView                            mTvStep3;

    @BLViewInject(id = R.id.tv_step4)
    private TextView                            mTvStep4;

    @BLViewInject(id = R.id.tv_success, textKey = R.string.wd_network_setting_c9)
    private TextView                            mTvSuccess;

    @BLViewInject(id = R.id.tv_error_msg, textKey = R.string.wd_network_setting_c8)
    private TextView                            mTvErrorMsg;

    @BLViewInject(id = R.id.btn_reconfiguration, textKey = R.string.wd_main_c80)
    private Button                              mBtnReconfiguration;

    /**
     * The three inputs are read from intent extras. If any is missing, beginConfig reports step 1
     * as failed without calling the presenter.
     */
    private BLWifiInfo                          mConnectWifiInfo;

    private AddDeviceProductInfo                mProductConfigInfo;

    private AddDeviceConfigInfo                 mApConfigInfo;

    /**
     * Set by each probe timeout. A later timeout shows a new dialog once this one is no longer
     * showing.
     */
    private Dialog                              mDialog;

    /**
     * Created and attached in initDate and detached in onDestroy, so it exists for the activity's
     * whole visible life.
     */
    private ApConfigProbeDevicePresenter        mApConfigProbeDevicePresenter;

    /**
     * Stays null when the help center feature is off, which is why probeFailView checks it before
     * use.
     */
    private Button                              mBtnHelp;

    private void beginConfig() {

        // A missing extra marks step 1 red at once instead of starting configuration with
        // incomplete data.
        if (mConnectWifiInfo == null || mProductConfigInfo == null || mApConfigInfo == null) {
            sendConfigInfoResult(false);
            return;
        }
        mApConfigProbeDevicePresenter.apConfig(this, mConnectWifiInfo, mProductConfigInfo, mApConfigInfo);
    }

    private void initDate() {

        Intent intent = getIntent();

        // The Wi-Fi info under INTENT_WIFI is also forwarded under the same key to
        // ConfigDeviceListActivity.
        mConnectWifiInfo = (BLWifiInfo) intent.getSerializableExtra("INTENT_WIFI");
        mProductConfigInfo = intent.getParcelableExtra("intent_key_product_config_info");
        mApConfigInfo = intent.getParcelableExtra("intent_key_ap_config_info");

        mApConfigProbeDevicePresenter = new ApConfigProbeDevicePresenter();
        mApConfigProbeDevicePresenter.attachView(this);

    }

    private void initView() {

        // A missing Wi-Fi info falls back to an empty SSID, so the step texts still render.
        mTvStep1.setText(BLMultiResourceFactory.text(R.string.wd_ap_config_c23, mConnectWifiInfo != null ? mConnectWifiInfo.getSsid() : ""));
        mTvStep2.setText(BLMultiResourceFactory.text(R.string.wd_ap_config_c24, mConnectWifiInfo != null ? mConnectWifiInfo.getSsid() : ""));
    }

    /**
     * An empty list leaves the screen unchanged and shows no failure. A non-empty list marks step
     * 4 green, shows the success layout, and one second later opens the device list and finishes
     * this activity.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onProbe(ArrayList<BLDNADevice> arrayList) {

        if (!arrayList.isEmpty()) {
            refreshProbeSuccessView();

            final ArrayList<BLDNADevice> device = arrayList;
            // The no-argument Handler binds to the calling thread's Looper, so this callback must
            // arrive on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Intent intent = new Intent(ApConfigProbeDeviceActivity.this, ConfigDeviceListActivity.class);
                    intent.putExtra("INTENT_WIFI", mConnectWifiInfo);
                    intent.putParcelableArrayListExtra("INTENT_DEVICE", device);
                    // The extras carry the Wi-Fi info, the probed devices, a timeout value of 45
                    // and an action flag of true.
                    intent.putExtra("INTENT_TIME_OUT", 45);
                    intent.putExtra("INTENT_ACTION", true);
                    startActivity(intent);
                    finish();
                }
            }, 1 * 1000);
        }
    }

    @Override
    public void onProbeFail() {

        // Removing the indeterminate drawable stops the spinner so that the red point set as
        // background is visible.
        mPBStep4.setBackgroundResource(R.drawable.wd_filled_point_red);
        mPBStep4.setIndeterminateDrawable(null);
        mTvStep4.setTextColor(getResources().getColor(R.color.wd_red1));

        probeFailView(R.string.wd_network_setting_c8);
    }

    @Override
    public void onProbeTimeOut() {
        // A timeout while the previous dialog is still showing is ignored, so dialogs never stack.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }

        // The option order must match the indices handled below: index 0 gives up and index 1
        // probes again.
        String[] operationStr = { BLMultiResourceFactory.text(R.string.wd_ap_config_c29), BLMultiResourceFactory.text(R.string.wd_main_c79), };

        mDialog = BLListAlert.showAlert(this, BLMultiResourceFactory.text(R.string.wd_add_devices_c22), operationStr, null, which -> {
            // 0: give up probing, 1: probe again
            if (which == 0) {
                onProbeFail();
            } else if (which == 1) {
                // Probing again can end in another timeout, and this method then runs once more.
                mApConfigProbeDevicePresenter.probeDevice();
            }
        }, null);
        // Touching outside does not dismiss the dialog, so the user has to pick an option.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shared by the failures of step 1, step 2 and step 4: it shows the given error text, the
     * reconfigure button and, if it was created, the help button.
     */
    private void probeFailView(int resId) {

        mTvErrorMsg.setText(BLMultiResourceFactory.text(resId));
        mTvErrorMsg.setVisibility(View.VISIBLE);

        mBtnReconfiguration.setVisibility(View.VISIBLE);

        if (mBtnHelp != null) {
            mBtnHelp.setVisibility(View.VISIBLE);
        }
    }

    private void refreshProbeSuccessView() {

        mPBStep4.setBackgroundResource(R.drawable.wd_filled_point_green);
        mPBStep4.setIndeterminateDrawable(null);

        mLayoutSuccess.setVisibility(View.VISIBLE);
    }

    private void setListener() {

        // The help button exists only when the help center feature is on. It is added hidden and
        // is shown only by probeFailView.
        if (AppFunctionConfigs.helpCenter) {

            mBtnHelp = addRightBtn(R.string.wd_main_c100, getResources().getColor(R.color.wd_title_text),
                    new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {

                    // The help center URL is passed to the router under the key url when opening
                    // BaseCordovaActivity.
                    Pair<String, Object> pairUrl = new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER));
                    Router.INSTANCE.navigateTo(ApConfigProbeDeviceActivity.this, "BaseCordovaActivity", pairUrl);

                }
            });
            mBtnHelp.setVisibility(View.GONE);
        }

        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                Intent intent = new Intent();
                // With several methods, SwitchConfigActivity opens above this activity, which is
                // not finished. Otherwise PreAddActivity is reused with CLEAR_TOP and SINGLE_TOP
                // and this activity finishes.
                if (ConfigMethodSwitcher.INSTANCE.hasMultiMethod()) {
                    intent.setClass(ApConfigProbeDeviceActivity.this, SwitchConfigActivity.class);
                    startActivity(intent);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(ApConfigProbeDeviceActivity.this, PreAddActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void back() {

        BLAlertDialog.Builder(this)
        .setMessage(BLMultiResourceFactory.text(R.string.wd_add_devices_c12))
        .setConfimButton(BLMultiResourceFactory.text(R.string.wd_add_devices_c25), null)
        .setCacelButton(BLMultiResourceFactory.text(R.string.wd_add_devices_c11),
                new BLAlertDialog.OnBLDialogBtnListener() {

            @Override
            public void onClick(Button button) {

                finish();
            }
        }).show();
    }

    @Override
    public void onConnectFamilyWiFi(String ssid, String password) {

        mPBStep2.setIndeterminateDrawable(null);
        mPBStep2.setBackgroundResource(TextUtils.isEmpty(ssid) ? R.drawable.wd_filled_point_red : R.drawable.wd_filled_point_green);

        if (!TextUtils.isEmpty(ssid)) {
            mTvStep3.setText(BLMultiResourceFactory.text(R.string.wd_ap_config_c25, ssid));
            mTvStep4.setText(BLMultiResourceFactory.text(R.string.wd_ap_config_c26, password));

            mLayoutStep3.setVisibility(View.VISIBLE);
            mLayoutStep4.setVisibility(View.VISIBLE);

        } else {
            mTvStep2.setTextColor(getResources().getColor(R.color.wd_red1));

            probeFailView(R.string.wd_network_setting_c14);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wd_activity_probe_device_layout);
        setTitle(R.string.wd_network_setting_c4);
        setSwipeBackEnable(false);
        setBackBlackVisible();

        // setListener runs first because a missing extra makes beginConfig reach probeFailView at
        // once, and that reads mBtnHelp. beginConfig runs last because it needs the intent fields
        // and the presenter that initDate sets up.
        setListener();
        initDate();
        initView();

        beginConfig();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Detaching stops the presenter from calling back into views that are being destroyed.
        mApConfigProbeDevicePresenter.detachView();
    }

    @Override
    public void sendConfigInfoResult(boolean isSuccess) {

        mPBStep1.setIndeterminateDrawable(null);
        mPBStep1.setBackgroundResource(isSuccess ? R.drawable.wd_filled_point_green: R.drawable.wd_filled_point_red);

        if (isSuccess) {
            mLayoutStep2.setVisibility(View.VISIBLE);
        } else {
            mTvStep1.setTextColor(getResources().getColor(R.color.wd_red1));
            probeFailView(R.string.wd_network_setting_c13);
        }

    }
}
