/*
 * Runs one configuration attempt for a device and shows its progress in a single step row. The
 * device, gateway, product info and config type come from the launching intent and go to a
 * presenter, which reports back through onStartConfig, configSuccess and configFail. The config
 * type picks both the step text and the failure message. On success the screen waits one second,
 * then opens room selection with the configured device. A failure with isBack false shows a
 * timeout dialog whose choices either retry the probe or turn it into a final failure.
 * Reconfiguring returns the user to the category list.
 */
package cn.com.broadlink.unify.app.product.view.activity.fastcon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.presenter.FastconDeviceConfigPresenter;
import cn.com.broadlink.unify.app.product.view.IFastconDeviceConfigMvpView;
import cn.com.broadlink.unify.app.product.view.activity.AddWifiDeviceCategoryListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

public class FastconDeviceAddActivity extends TitleActivity implements IFastconDeviceConfigMvpView {

    /**
     * probeFailView sets this text and makes it visible when configuration fails for good.
     */
    @BLViewInject(id = R.id.tv_error_msg, textKey = 2131953059)
    private TextView          mTvErrorMsg;
    /**
     * Read from the intent with CONFIG_FASTCON_SUB as the default. It is passed to the presenter
     * and picks the step text and the failure message.
     */
    private int               mConfigType;
    private BLProductInfo     mProductInfo;
    private BLDNADevice       mSubDevice;
    private BLEndpointInfo    mGatewayDevice;

    private FastconDeviceConfigPresenter mFastconDeviceConfigPresenter;

    @BLViewInject(id = R.id.layout_succuse)
    private LinearLayout         mLayoutSuccess;
    @BLViewInject(id = R.id.layout_step_1)
    private LinearLayout         mLayoutStep1;
    @BLViewInject(id = R.id.iv_step_1)
    private ImageView            mIvStep1;
    @BLViewInject(id = R.id.pb_step_1)
    private ProgressBar          mPBStep1;

    @BLViewInject(id = R.id.tv_step_1)
    private TextView             mTvStep1;
    @BLViewInject(id = R.id.tv_success, textKey = R.string.str_device_configuration_success)
    private TextView             mTvSuccess;
    @BLViewInject(id = R.id.btn_reconfig_method, textKey = R.string.str_device_reconfiguration)
    private Button               mBtnReconfiguration;
    /**
     * Created only when AppFunctionConfigs.helpCenter is true, so it can stay null; probeFailView
     * checks for that before showing it.
     */
    private Button               mBtnHelp;

    /**
     * The last timeout dialog, kept so onProbeTimeOut can see whether one is still showing.
     */
    private Dialog               mDialog;
    /**
     * Runs the delayed move to room selection after success; onDestroy clears its queue so that
     * move cannot fire after the screen is gone.
     */
    private final Handler        mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fastcon_device_add);

        setSwipeBackEnable(false);
        setBackBlackVisible();
        setListener();

        // The intent extras must be read before initView, which hands them to the presenter and
        // branches on mConfigType.
        initDate();
        initView();
    }

    private void initDate() {
        mSubDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
        mGatewayDevice = getIntent().getParcelableExtra("INTENT_GATEWAY");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        mConfigType = getIntent().getIntExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_FASTCON_SUB);
    }

    private void initView() {
        setTitle(R.string.str_configuration);
        mFastconDeviceConfigPresenter = new FastconDeviceConfigPresenter();
        mFastconDeviceConfigPresenter.initData(mGatewayDevice, mSubDevice, mConfigType);
        // The view is attached before startConfig, so any callback the presenter makes from inside
        // startConfig already has a view to reach.
        mFastconDeviceConfigPresenter.attachView(this);
        mFastconDeviceConfigPresenter.startConfig();
        // Sub-device configuration shows a plain start message; every other type names the Wi-Fi
        // network the phone is currently on.
        if (mConfigType == FindDeviceAddActivity.CONFIG_FASTCON_SUB) {
            mTvStep1.setText(BLMultiResourceFactory.text(R.string.str_begin_configuration));
        } else {
            mTvStep1.setText(BLMultiResourceFactory.text(R.string.str_connect_wifi_to_configure, BLNetworkUtils.wifiSSID(this)));
        }
    }

    /**
     * Reveals the error message and the reconfigure button, and the help button if it exists. It
     * leaves the step icon alone; configFail sets that before calling here.
     */
    private void probeFailView(@StringRes int msgRes) {
        mTvErrorMsg.setText(BLMultiResourceFactory.text(msgRes));
        mTvErrorMsg.setVisibility(View.VISIBLE);
        mBtnReconfiguration.setVisibility(View.VISIBLE);
        if (mBtnHelp != null) {
            mBtnHelp.setVisibility(View.VISIBLE);
        }

    }

    private void setListener() {
        // The help button is added hidden and only appears in the failure view; its click opens
        // the help-center page through the router, passing the URL under "url".
        if(AppFunctionConfigs.helpCenter) {
            mBtnHelp = addRightBtn(R.string.str_help, getResources().getColor(R.color.text_blue), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {

                    Router.INSTANCE.navigateTo(FastconDeviceAddActivity.this, "BaseCordovaActivity", new Pair[]{new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER))});
                }
            });
            mBtnHelp.setVisibility(View.GONE);
        }
        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                toReconfig();

            }
        });

    }

    /**
     * Finishes every open FindDeviceListActivity, so none of them stays behind the category list.
     * It then opens the category list and closes this screen.
     */
    private void toReconfig() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (activity instanceof FindDeviceListActivity) {
                activity.finish();
            }
        }
        Intent intent = new Intent();
        intent.setClass(FastconDeviceAddActivity.this, AddWifiDeviceCategoryListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void back() {
        // Asks before leaving. Continue has no listener, so only Stop finishes the screen.
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.str_cancel_configuration))
                .setConfimButton(BLMultiResourceFactory.text(R.string.str_continue), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.str_stop), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending success navigation is dropped and the presenter lets go of this view, so no
        // late callback touches a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        mFastconDeviceConfigPresenter.detachView();
    }

    @Override
    public void onStartConfig() {
        // Swaps the step icon for the spinner and turns the step text black while configuration
        // runs.
        mIvStep1.setVisibility(View.GONE);
        mPBStep1.setVisibility(View.VISIBLE);
        mTvStep1.setTextColor(getResources().getColor(R.color.text_black));
    }

    @Override
    public void configSuccess(final BLDNADevice device) {
        mPBStep1.setVisibility(View.GONE);
        mIvStep1.setVisibility(View.VISIBLE);
        mIvStep1.setBackgroundResource(R.drawable.ic_step_finished);
        mLayoutSuccess.setVisibility(View.VISIBLE);
        // After the success view has been visible for 1000 ms, room selection opens with the
        // device from this callback under "INTENT_DEVICE", not mSubDevice, along with the product
        // info. Then this screen closes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(FastconDeviceAddActivity.this, FindDeviceChooseRoomActivity.class);
                intent.putExtra("INTENT_DEVICE", device);
                intent.putExtra("mProductInfo", mProductInfo);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void configFail(boolean isBack) {
        // isBack true is the final failure: an error icon, red step text and a message chosen by
        // config type. Sub-device configuration reports a failed search; other types report a
        // Wi-Fi password error. isBack false means a timeout and goes to the dialog instead.
        if (isBack) {
            mIvStep1.setVisibility(View.VISIBLE);
            mPBStep1.setVisibility(View.GONE);
            mIvStep1.setBackgroundResource(R.drawable.ic_step_error);
            mTvStep1.setTextColor(getResources().getColor(R.color.text_red));
            if (mConfigType == FindDeviceAddActivity.CONFIG_FASTCON_SUB) {
                probeFailView(R.string.str_device_search_failed);
            } else {
                probeFailView(R.string.str_configuration_password_error);
            }
        } else {
            onProbeTimeOut();
        }
    }

    public void onProbeTimeOut() {
        // At most one timeout dialog is open at a time. A timeout arriving while it still shows
        // returns here and shows nothing.
        if(mDialog != null && mDialog.isShowing()) {
            return;
        }
        String[] listItem = {
                BLMultiResourceFactory.text(R.string.str_fill_in_the_device_ip_address_cancel),
                BLMultiResourceFactory.text(R.string.str_retry_refresh_list_text)
        };
        // Item 0 calls configFail(true) and so switches to the final failure view; item 1 asks the
        // presenter to probe again.
        mDialog = BLListAlert.showAlert(this, BLMultiResourceFactory.text(R.string.str_search_time_out), listItem, null, new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int pos) {
                switch (pos) {
                    case 0: {
                        configFail(true);
                        break;
                    }
                    case 1: {
                        getConfigPresenter(FastconDeviceAddActivity.this).retryProbeDevice();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }, null);
        // A tap outside the dialog does not close it, so the timeout has to be answered through
        // the list.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Static accessors give code that holds an instance the presenter, the product info and the
     * reconfigure flow; the presenter is null until onCreate has run initView.
     */
    public static FastconDeviceConfigPresenter getConfigPresenter(FastconDeviceAddActivity activity) {
        return activity.mFastconDeviceConfigPresenter;
    }

    public static BLProductInfo getProductInfo(FastconDeviceAddActivity activity) {
        return activity.mProductInfo;
    }

    public static void reconfigure(FastconDeviceAddActivity activity) {
        activity.toReconfig();
    }

}
