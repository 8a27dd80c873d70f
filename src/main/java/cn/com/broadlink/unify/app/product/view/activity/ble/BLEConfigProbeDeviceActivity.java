/*
 * Drives the on-screen progress of a BLE-assisted network configuration as a column of step rows,
 * each with a label and a progress bar. onCreate wires the listeners and views, reads the Wi-Fi
 * details from the intent, attaches a BLEConfigProbePresenter and starts configuration. The
 * presenter then reports back through the IBLEConfigProbeDeviceView callbacks, which stop
 * spinners, reveal later rows or show the shared failure area. On success the found device goes to
 * the room chooser and this screen finishes. On failure the reconfiguration and help buttons lead
 * back into setup, and the presenter is detached in onDestroy.
 */
package cn.com.broadlink.unify.app.product.view.activity.ble;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.BLEConfigProbePresenter;
import cn.com.broadlink.unify.app.product.view.IBLEConfigProbeDeviceView;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.PreAddActivity;
import cn.com.broadlink.unify.app.product.view.activity.add.SwitchConfigActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

/**
 * 检路配网步骤
 */
public class BLEConfigProbeDeviceActivity extends TitleActivity implements IBLEConfigProbeDeviceView {

    @BLViewInject(id = R.id.btn_reconfiguration, textKey = 2131953010)
    private Button mBtnReconfiguration;

    @BLViewInject(id = R.id.layout_step_connect_wifi)
    private LinearLayout mLayoutStep1;
    @BLViewInject(id = R.id.layout_step_configuration)
    private LinearLayout mLayoutStep2;
    @BLViewInject(id = R.id.layout_step_add)
    private LinearLayout mLayoutStep3;
    @BLViewInject(id = R.id.layout_step_init)
    private LinearLayout mLayoutStep4;
    @BLViewInject(id = R.id.layout_step_success)
    private LinearLayout mLayoutSuccess;
    @BLViewInject(id = R.id.tv_success, textKey = 2131953058)
    private TextView mTvSuccess;

    /**
     * Stays hidden until probeFailView fills it with the failure text for the step that failed.
     */
    @BLViewInject(id = R.id.tv_error_msg)
    private TextView mTvErrorMsg;

    @BLViewInject(id = R.id.tv_step_1)
    private TextView mTvStep1;
    @BLViewInject(id = R.id.tv_step_2)
    private TextView mTvStep2;
    @BLViewInject(id = R.id.tv_step_3)
    private TextView mTvStep3;
    @BLViewInject(id = R.id.tv_step_4)
    private TextView mTvStep4;
    @BLViewInject(id = R.id.pb_step_1)
    private ProgressBar mPBStep1;
    @BLViewInject(id = R.id.pb_step_2)
    private ProgressBar mPBStep2;
    @BLViewInject(id = R.id.pb_step_4)
    private ProgressBar mPBStep4;

    /**
     * Wi-Fi details passed in under "INTENT_WIFI". They are handed to the presenter when
     * configuration starts and read again for the row 3 label.
     */
    private BLWifiInfo mConnectWifiInfo;

    private BLEConfigProbePresenter mPresenter;

    /**
     * Created only when AppFunctionConfigs.helpCenter is set, so it stays null otherwise, and
     * probeFailView checks for that.
     */
    private Button mBtnHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558483);

        setTitle(2131953725);
        setSwipeBackEnable(false);
        setBackBlackVisible();

        // Order matters: setListener creates the help button before anything can fail. initDate
        // must run before beginConfig, because beginConfig uses both the presenter and the Wi-Fi
        // info that initDate sets.
        setListener();
        initView();
        initDate();
        beginConfig();
    }

    private void initDate() {
        mConnectWifiInfo = (BLWifiInfo) getIntent().getSerializableExtra("INTENT_WIFI");
        BLEndpointDataManager manager = new BLEndpointDataManager(new EndpointServiceAPI());
        mPresenter = new BLEConfigProbePresenter(manager);
        // Attaching the view before beginConfig lets the presenter's callbacks reach this activity
        // from the first step onward.
        mPresenter.attachView(this);
    }

    private void initView() {
        String connectSSID = BLNetworkUtils.wifiSSID(BLAppUtils.getApp());
        // With no current SSID, the row for connecting Wi-Fi is hidden and the second row is shown
        // at once. onDeviceConnected later checks this visibility to decide which progress bars to
        // settle.
        if (TextUtils.isEmpty(connectSSID)) {
            mLayoutStep1.setVisibility(View.GONE);
            mLayoutStep2.setVisibility(View.VISIBLE);
        } else {
            mTvStep1.setText(
                BLMultiResourceFactory.text(2131952994,
                    connectSSID
                )
            );
        }
        mTvStep2.setText(BLMultiResourceFactory.text(2131952995));
    }

    private void beginConfig() {
        mPresenter.beginBLEConfig(this, mConnectWifiInfo);
    }

    private void setListener() {
        if (AppFunctionConfigs.helpCenter) {
            // The help button is added to the title bar but kept hidden until a failure, when
            // probeFailView reveals it.
            mBtnHelp = addRightBtn(2131953013, getResources().getColor(2131100773), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE
                          .navigateTo(BLEConfigProbeDeviceActivity.this, "BaseCordovaActivity",
                                      Pair.create("url", OnlineH5UrlManager.getInstance()
                                                                           .url(OnlineH5Ids.HELP_CENTER))
                          );
                }
            });
            mBtnHelp.setVisibility(View.GONE);
        }
        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // With several configuration methods the user picks another one and this screen
                // stays in the back stack. Otherwise an existing PreAddActivity is brought to the
                // top, clearing what sits above it, and this screen finishes.
                if (ConfigMethodSwitcher.INSTANCE.hasMultiMethod()) {
                    intent.setClass(BLEConfigProbeDeviceActivity.this, SwitchConfigActivity.class);
                    startActivity(intent);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(BLEConfigProbeDeviceActivity.this, PreAddActivity.class);
                    startActivity(intent);
                    BLEConfigProbeDeviceActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onConnectingNetwork(boolean success) {
        // Clearing the indeterminate drawable stops the spinner, so the background resource chosen
        // by success shows as the row's final state.
        mPBStep2.setIndeterminateDrawable(null);
        mPBStep2.setBackgroundResource(success ? 2131755514 : 2131755513);
        mTvStep2.setText(BLMultiResourceFactory.text(2131952995));
        if (!success) {
            mTvStep2.setTextColor(getResources().getColor(2131100769));
            probeFailView(2131953003);
        } else {
            // On success rows 3 and 4 appear together, and row 3 names the SSID from the intent's
            // BLWifiInfo.
            mLayoutStep3.setVisibility(View.VISIBLE);
            mTvStep3.setText(
                BLMultiResourceFactory.text(2131952996,
                    mConnectWifiInfo.getSsid()
                )
            );
            mLayoutStep4.setVisibility(View.VISIBLE);
            mTvStep4.setText(
                BLMultiResourceFactory.text(2131952997)
            );
        }
    }

    @Override
    public void onDeviceConnected(boolean success) {
        if (success) {
            // Row 1 only gets a final state when it is visible, which means initView found an
            // SSID. Row 2 is revealed on success so its own callback can settle it later.
            if (mLayoutStep1.getVisibility() == View.VISIBLE) {
                mPBStep1.setIndeterminateDrawable(null);
                mPBStep1.setBackgroundResource(2131755514);
            }
            mLayoutStep2.setVisibility(View.VISIBLE);
        } else {
            // On failure each visible row gets the same failure background before the error area
            // is shown.
            if (mLayoutStep1.getVisibility() == View.VISIBLE) {
                mPBStep1.setIndeterminateDrawable(null);
                mPBStep1.setBackgroundResource(2131755513);
            }
            if (mLayoutStep2.getVisibility() == View.VISIBLE) {
                mPBStep2.setIndeterminateDrawable(null);
                mPBStep2.setBackgroundResource(2131755513);
            }
            probeFailView(2131953003);
        }
    }

    /**
     * Shared failure path: it fills the error text from the given key, then shows that text, the
     * reconfiguration button and the help button when one exists.
     */
    private void probeFailView(int res) {
        mTvErrorMsg.setText(BLMultiResourceFactory.text(res));
        mTvErrorMsg.setVisibility(View.VISIBLE);
        mBtnReconfiguration.setVisibility(View.VISIBLE);
        if (mBtnHelp != null) {
            mBtnHelp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryNewDevice(boolean success) {
        // Settles row 4. Success shows the success row, while failure marks row 4 and shows the
        // error area with a different message key than the earlier steps use.
        mPBStep4.setIndeterminateDrawable(null);
        mPBStep4.setBackgroundResource(success ? 2131755514 : 2131755513);
        if (!success) {
            mTvStep4.setTextColor(getResources().getColor(2131100769));
            probeFailView(2131953004);
        } else {
            mLayoutSuccess.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQueryNewDeviceTimeout() {
        showTimeoutAlert();
    }

    @Override
    public void onConfigSuccess(BLDNADevice device) {
        // Passes the device plus its product info, looked up in the product cache by the device's
        // pid, then finishes so back does not return to the probe screen.
        Intent intent = new Intent(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo",
                        ProductDataCacheProvider.getInstance().productInfo(device.getPid())
        );
        startActivity(intent);
        finish();
    }

    private void showTimeoutAlert() {
        // Item order fixes what each position means. Position 1 asks the presenter to query again
        // with 45, and position 0 gives up by reusing the failure path of onQueryNewDevice(false).
        String[] items = {BLMultiResourceFactory.text(2131953063),
            BLMultiResourceFactory.text(2131953062)};
        // The alert cannot be dismissed by touching outside it, so the user has to pick one of the
        // two items.
        BLListAlert.showAlert(this, BLMultiResourceFactory.text(2131952999),
                              items, null, new BLListAlert.OnItemClickLister() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 1:
                            mPresenter.tryQueryAutoAddAgain(45);
                            break;
                        case 0:
                            onQueryNewDevice(false);
                            break;
                        default:
                            break;
                    }
                }
            }, null
        ).setCanceledOnTouchOutside(false);
    }

    @Override
    public void back() {
        // Overrides back to ask first. The confirm button has no listener, and only the cancel
        // button's listener finishes the activity.
        BLAlertDialog.Builder(BLEConfigProbeDeviceActivity.this).setMessage(BLMultiResourceFactory.text(
            2131952467)
        )
                     .setConfimButton(BLMultiResourceFactory.text(2131952454),
                                      null
                     )
                     .setCacelButton(BLMultiResourceFactory.text(2131952466),
                                     new BLAlertDialog.OnBLDialogBtnListener() {
                                         @Override
                                         public void onClick(Button btn) {
                                             finish();
                                         }
                                     }
                     ).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initDate.
        mPresenter.detachView();
    }
}
