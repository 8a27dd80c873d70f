/*
 * Runs one device-provisioning attempt, picked by the INTENT_CONFIG_TYPE extra, and shows its
 * progress as up to three step rows. onCreate injects and attaches the presenter, reads the intent
 * extras, sets the step texts for the chosen type, then starts the matching presenter routine. The
 * presenter reports back through the IFindDeviceAddView callbacks: updateStep advances the rows,
 * and addSuccess, addFail, deviceConfigList, editAPDeviceInfo and productInfoNotRelease each open
 * the next screen and then call back(). onDestroy stops every presenter task, whatever the type,
 * so leaving by any route ends the attempt.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceAddView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindDeviceAddActivity extends TitleActivity implements IFindDeviceAddView {
    private static final String TAG                  = "FindDeviceAddActivity";
    /**
     * Timeouts passed straight to the presenter's start routines, which decide their unit. The BLE
     * flow reuses FASTCON_SUB_TIME_OUT (70) rather than a constant of its own.
     */
    private static final int    SMART_CONFIG_TIME_OUT  = 70;
    private static final int    AP_CONFIG_TIME_OUT     = 70;
    private static final int    FASTCON_TIME_OUT       = 20;
    private static final int    FASTCON_SUB_TIME_OUT   = 70;

    /**
     * 一键配置
     */
    public static final int CONFIG_SMART                   = 0;

    /**
     * Ap配置
     */
    public static final int CONFIG_AP                      = 1;

    /**
     * Fastcon配置
     */
    public static final int CONFIG_FASTCON                 = 2;

    /**
     *susb_dev_Fastcon配置
     */
    public static final int CONFIG_FASTCON_SUB              = 3;

    /**
     * BLE_Fastcon配置
     */
    public static final int CONFIG_BLE                      = 4;

    /**
     * Each step row has a label, a progress spinner and a success icon. The centre lines join the
     * rows, and updateStep makes rows two and three and the lines visible as steps finish.
     */
    @BLViewInject(id = R.id.tv_find_device_title)
    private TextView        mTVFindDeviceTitle;
    @BLViewInject(id = R.id.tv_one)
    private TextView        mTVOne;
    @BLViewInject(id = R.id.tv_two)
    private TextView        mTVTwo;
    @BLViewInject(id = R.id.tv_three)
    private TextView        mTVThree;
    @BLViewInject(id = R.id.one_step_loading)
    private ProgressBar     mOneStepLoading;
    @BLViewInject(id = R.id.one_step_success)
    private ImageView       mOneStepSuccess;
    @BLViewInject(id = R.id.two_step_loading)
    private ProgressBar     mTwoStepLoading;
    @BLViewInject(id = R.id.two_step_success)
    private ImageView       mTwoStepSuccess;
    @BLViewInject(id = R.id.three_step_loading)
    private ProgressBar     mThreeStepLoading;
    @BLViewInject(id = R.id.three_step_success)
    private ImageView       mThreeStepSuccess;
    @BLViewInject(id = R.id.center_line_one)
    private View            mCenterLineOne;
    @BLViewInject(id = R.id.center_line_two)
    private View            mCenterLineTwo;
    @BLViewInject(id = R.id.two_layout)
    private LinearLayout    mTwoStepLayout;
    @BLViewInject(id = R.id.three_layout)
    private LinearLayout    mThreeStepLayout;
    @BLViewInject(id = R.id.one_layout)
    private LinearLayout    mOneStepLayout;

    /**
     * Built lazily by tip2reconnectWifi and reset to null by dismissWiFiDialog, so a fresh dialog
     * is built the next time it is needed.
     */
    private BLAlertDialog   mWifiConnectDialog;

    /**
     * Set by FindDeviceAddActivity_MembersInjector during AndroidInjection.inject, so it is null
     * until that call in onCreate.
     */
    @Inject
    protected FindDeviceAddProductPresenter  mAddProudctPresenter;

    /**
     * Filled from intent extras in initData. mDevice and mProductInfo are read only by the two
     * Fastcon start calls. mWifiInfo feeds the SSID texts and is forwarded to later screens.
     */
    private BLWifiInfo      mWifiInfo;
    private int             mConfigType;
    private BLDNADevice     mDevice;
    private BLProductInfo   mProductInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558565);

        // Attaches this activity as the view, so the presenter's callbacks can reach the methods
        // below.
        mAddProudctPresenter.attachView(this, this);

        // The left title button does not close the screen directly. It opens the same cancel
        // confirmation as the back key.
        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources()
                .getColor(2131100767), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });

        // Order matters: initView and startConfig both switch on mConfigType and read mWifiInfo,
        // which initData sets. Config starts only once the texts are in place.
        initData();
        initView();
        startConfig();
    }

    private void initData() {

        // Defaults to -1 when the extra is missing. No switch in this class matches -1, so no
        // texts are set, no config starts and every callback does nothing.
        mConfigType = getIntent().getIntExtra("INTENT_CONFIG_TYPE", -1);
        // The Wi-Fi info arrives as a Serializable extra, while the device and product info arrive
        // as Parcelables, so each is read with the matching getter.
        mWifiInfo = (BLWifiInfo) getIntent().getSerializableExtra("INTENT_WIFI");
        mDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");

        // Without the extra, the presenter supplies the Wi-Fi info, so the SSID-based texts below
        // still have a source.
        if (mWifiInfo == null) {
            mWifiInfo = mAddProudctPresenter.getWifiInfo();
        }

    }

    private void initView() {

        setTitleBackgroundColor(getResources().getColor(2131100775));
        // Swipe-back is off, so a swipe cannot bypass the cancel confirmation used by the back key
        // and the left button.
        setSwipeBackEnable(false);
        // SMART, AP and BLE show the SSID in the title and in steps two and three. FASTCON uses
        // fixed texts. FASTCON_SUB labels only two rows because its flow only ever reveals two.
        switch (mConfigType) {
            case CONFIG_SMART:
            case CONFIG_AP:
                mTVFindDeviceTitle.setText(BLMultiResourceFactory.text(2131952437, mWifiInfo.getSsid()));
                mTVOne.setText(BLMultiResourceFactory.text(2131952448));
                mTVTwo.setText(BLMultiResourceFactory.text(2131952449, mWifiInfo.getSsid()));
                mTVThree.setText(BLMultiResourceFactory.text(2131952451, mWifiInfo.getSsid()));
                break;
            case CONFIG_FASTCON:
                mTVFindDeviceTitle.setText(BLMultiResourceFactory.text(2131952444));
                mTVOne.setText(BLMultiResourceFactory.text(2131952448));
                mTVTwo.setText(BLMultiResourceFactory.text(2131952450));
                mTVThree.setText(BLMultiResourceFactory.text(2131952452));
                break;
            // The third label is left untouched here, because updateStep never shows row three for
            // this type.
            case CONFIG_FASTCON_SUB:
                mTVFindDeviceTitle.setText(BLMultiResourceFactory.text(2131952441));
                mTVOne.setText(BLMultiResourceFactory.text(2131952442));
                mTVTwo.setText(BLMultiResourceFactory.text(2131952443));
                break;
            case CONFIG_BLE:
                mTVFindDeviceTitle.setText(BLMultiResourceFactory.text(2131952437, mWifiInfo.getSsid()));
                mTVOne.setText(BLMultiResourceFactory.text(2131952448));
                mTVTwo.setText(BLMultiResourceFactory.text(2131952449, mWifiInfo.getSsid()));
                mTVThree.setText(BLMultiResourceFactory.text(2131952451, mWifiInfo.getSsid()));

            default:
                break;
        }

    }

    /**
     * Each type calls exactly one presenter routine. AP and BLE also pass this activity, while the
     * Fastcon routines take the device and product info from the intent instead of the Wi-Fi info.
     */
    private void startConfig() {
        switch (mConfigType) {
            case CONFIG_SMART:
                mAddProudctPresenter.startSmartConfig(mWifiInfo, SMART_CONFIG_TIME_OUT);
                break;
            case CONFIG_AP:
                mAddProudctPresenter.startApConfig(mWifiInfo, this, AP_CONFIG_TIME_OUT);
                break;
            case CONFIG_FASTCON:
                mAddProudctPresenter.startFastcon(mDevice, mProductInfo, FASTCON_TIME_OUT);
                break;
            case CONFIG_FASTCON_SUB:
                mAddProudctPresenter.startSubDevFastcon(mDevice, mProductInfo, FASTCON_SUB_TIME_OUT);
                break;
            case CONFIG_BLE:
                mAddProudctPresenter.startBLEConfig(this, mWifiInfo, FASTCON_SUB_TIME_OUT);

            default:
                break;
        }

    }

    /**
     * super is not called, so the back key never finishes the activity by itself. It only shows
     * the cancel dialog.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * Builds a new dialog on every call. Only the cancel-labelled button gets a listener, and that
     * listener routes to the home page.
     */
    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454))
                .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        toHomePageActivity();
                    }
                })
                .show();
    }

    private void toHomePageActivity() {
        // Leaving by the router still ends in onDestroy once this activity is finished, and that
        // is where the running config is stopped.
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    @Override
    public void onDestroy() {
        // Stops all four presenter tasks whatever the config type, so the calls here must be
        // harmless for the flows that never started.
        super.onDestroy();
        mAddProudctPresenter.cancelSmartConfig();
        mAddProudctPresenter.stopScanApDevice();
        mAddProudctPresenter.detachView();
        mAddProudctPresenter.stopAPCheckTimer();
        dismissWiFiDialog();
    }

    @Override
    public void updateStep(int step) {
        switch (mConfigType) {
            case CONFIG_SMART:
            case CONFIG_BLE:
                if (step == 1) {
                    mOneStepLoading.setVisibility(View.GONE);
                    mOneStepSuccess.setVisibility(View.VISIBLE);
                    mTVOne.setTextColor(getResources().getColor(2131100768));
                    mCenterLineOne.setVisibility(View.VISIBLE);
                    mTVTwo.setTextColor(getResources().getColor(2131100773));
                    mTwoStepLayout.setVisibility(View.VISIBLE);
                    mTwoStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 2) {
                    mTVTwo.setTextColor(getResources().getColor(2131100768));
                    mTwoStepLoading.setVisibility(View.GONE);
                    mTwoStepSuccess.setVisibility(View.VISIBLE);
                    mCenterLineTwo.setVisibility(View.VISIBLE);
                    mTVThree.setTextColor(getResources().getColor(2131100773));
                    mThreeStepLayout.setVisibility(View.VISIBLE);
                    mThreeStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 3) {
                    mTVThree.setTextColor(getResources().getColor(2131100768));
                    mThreeStepLoading.setVisibility(View.GONE);
                    mThreeStepSuccess.setVisibility(View.VISIBLE);
                }
                break;
            case CONFIG_AP:
                if (step == 1) {
                    mOneStepLoading.setVisibility(View.GONE);
                    mOneStepSuccess.setVisibility(View.VISIBLE);
                    mTVOne.setTextColor(getResources().getColor(2131100768));
                    mCenterLineOne.setVisibility(View.VISIBLE);
                    mTVTwo.setTextColor(getResources().getColor(2131100773));
                    mTwoStepLayout.setVisibility(View.VISIBLE);
                    mTwoStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 2) {
                    mTVTwo.setTextColor(getResources().getColor(2131100768));
                    mTwoStepLoading.setVisibility(View.GONE);
                    mTwoStepSuccess.setVisibility(View.VISIBLE);
                    mCenterLineTwo.setVisibility(View.VISIBLE);
                    mTVThree.setTextColor(getResources().getColor(2131100773));
                    mThreeStepLayout.setVisibility(View.VISIBLE);
                    mThreeStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 3) {
                    mTVThree.setTextColor(getResources().getColor(2131100768));
                    mThreeStepLoading.setVisibility(View.GONE);
                    mThreeStepSuccess.setVisibility(View.VISIBLE);
                }
                break;
            case CONFIG_FASTCON:
                if (step == 1) {
                    mTVOne.setTextColor(getResources().getColor(2131100768));
                    mOneStepLoading.setVisibility(View.GONE);
                    mOneStepSuccess.setVisibility(View.VISIBLE);
                    mCenterLineOne.setVisibility(View.VISIBLE);
                    mTVTwo.setTextColor(getResources().getColor(2131100773));
                    mTwoStepLayout.setVisibility(View.VISIBLE);
                    mTwoStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 2) {
                    mTVTwo.setTextColor(getResources().getColor(2131100768));
                    mTwoStepLoading.setVisibility(View.GONE);
                    mTwoStepSuccess.setVisibility(View.VISIBLE);
                    mCenterLineTwo.setVisibility(View.VISIBLE);
                    mTVThree.setTextColor(getResources().getColor(2131100773));
                    mThreeStepLayout.setVisibility(View.VISIBLE);
                    mThreeStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 3) {
                    mTVThree.setTextColor(getResources().getColor(2131100768));
                    mThreeStepLoading.setVisibility(View.GONE);
                    mThreeStepSuccess.setVisibility(View.VISIBLE);
                }
                break;
            case CONFIG_FASTCON_SUB:
                if (step == 1) {
                    mTVOne.setTextColor(getResources().getColor(2131100768));
                    mOneStepLoading.setVisibility(View.GONE);
                    mOneStepSuccess.setVisibility(View.VISIBLE);
                    mCenterLineOne.setVisibility(View.VISIBLE);
                    mTVTwo.setTextColor(getResources().getColor(2131100773));
                    mTwoStepLayout.setVisibility(View.VISIBLE);
                    mTwoStepLoading.setVisibility(View.VISIBLE);
                } else if (step == 3) {
                    mTVTwo.setTextColor(getResources().getColor(2131100768));
                    mTwoStepLoading.setVisibility(View.GONE);
                    mTwoStepSuccess.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void addSuccess(BLDNADevice device, BLProductInfo productInfo) {
        Intent intent = new Intent();
        switch (mConfigType) {
            case CONFIG_FASTCON:
                intent.setClass(this, FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE", CONFIG_FASTCON);
                // Only the FASTCON branch forwards the Wi-Fi info. The sub-device branch below
                // leaves it out.
                intent.putExtra("INTENT_WIFI", mWifiInfo);
                intent.putExtra("INTENT_DEVICE", device);
                intent.putExtra("mProductInfo", productInfo);
                intent.putExtra("INTENT_VALUE", true);
                startActivity(intent);
                back();
                break;
            case CONFIG_FASTCON_SUB:
                intent.setClass(this, FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE", CONFIG_FASTCON_SUB);
                intent.putExtra("INTENT_DEVICE", device);
                intent.putExtra("mProductInfo", productInfo);
                intent.putExtra("INTENT_VALUE", true);
                startActivity(intent);
                back();
                break;

            default:
                break;
        }
    }

    @Override
    public void addFail() {
        Intent intent = new Intent();
        switch (mConfigType) {
            case CONFIG_SMART:
            case CONFIG_BLE:
                mAddProudctPresenter.cancelSmartConfig();
                intent.setClass(this,FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE",mConfigType);
                intent.putExtra("INTENT_WIFI",mWifiInfo);
                intent.putExtra("INTENT_VALUE",false);
                startActivity(intent);
                back();
                break;
            case CONFIG_AP:
                mAddProudctPresenter.stopScanApDevice();
                intent.setClass(this,FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE",CONFIG_AP);
                intent.putExtra("INTENT_VALUE",false);
                startActivity(intent);
                back();
                break;
            case CONFIG_FASTCON:
                intent.setClass(this, FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE", CONFIG_FASTCON);
                intent.putExtra("INTENT_WIFI", mWifiInfo);
                intent.putExtra("INTENT_VALUE", false);
                back();
                startActivity(intent);
                break;
            case CONFIG_FASTCON_SUB:
                intent.setClass(this, FindDeviceAddResultActivity.class);
                intent.putExtra("INTENT_CONFIG_TYPE", CONFIG_FASTCON_SUB);
                intent.putExtra("INTENT_VALUE", false);
                startActivity(intent);
                back();
                break;

            default:
                break;
        }
    }

    /**
     *Ap配网找到设备，去修改设备信息
     * @param device
     */
    @Override
    public void editAPDeviceInfo(BLDNADevice device){
        // The product info is looked up in the product cache by the found device's pid, not taken
        // from mProductInfo.
        Intent intent = new Intent(this,FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE", device);
        intent.putExtra("mProductInfo", ProductDataCacheProvider.getInstance().productInfo
                (device.getPid()));
        startActivity(intent);
        back();
    }

    @Override
    public void deviceConfigList(List<BLDNADevice> devices,int timeOut) {
        Intent intent = new Intent(this,ConfigDeviceListActivity.class);
        intent.putExtra("INTENT_WIFI",mWifiInfo);
        intent.putParcelableArrayListExtra("INTENT_DEVICE", (ArrayList<? extends Parcelable>) devices);
        intent.putExtra("INTENT_TIME_OUT",timeOut);
        if (mConfigType == CONFIG_SMART) {
            intent.putExtra("INTENT_ACTION", true);
        }
        startActivity(intent);
        back();
    }

    @Override
    public void tip2reconnectWifi(int requestCode) {
        if (!isFinishing()) {
            if (mWifiConnectDialog == null) {
                mWifiConnectDialog = BLAlertDialog
                        .Builder(this)
                        .setMessage(
                                BLMultiResourceFactory.text(2131952395, mWifiInfo.getSsid()))
                        .setCacelButton(BLMultiResourceFactory.text(2131953007),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button btnView) {
                                        // Declining to reconnect resumes scanning for AP devices
                                        // on the current network.
                                        dismissWiFiDialog();
                                        mAddProudctPresenter.startScanApDevice();
                                    }
                                })
                        .setConfimButton(BLMultiResourceFactory.text(2131952356),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button btnView) {
                                        dismissWiFiDialog();
                                        // Opens the system Wi-Fi settings for a result. The answer
                                        // comes back in onActivityResult under this requestCode.
                                        startActivityForResult(new Intent(
                                                Settings.ACTION_WIFI_SETTINGS), requestCode);
                                    }
                                });
            }
            if (!mWifiConnectDialog.isShowing()) {
                mWifiConnectDialog.show();
            }
        }
    }

    /**
     * Null-safe, so onDestroy can call it whether or not the dialog was ever built.
     */
    private void dismissWiFiDialog() {
        if (mWifiConnectDialog != null) {
            mWifiConnectDialog.dismiss();
            mWifiConnectDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BLLogUtils.i(TAG, "onActivityResult  - > requestCode =" + requestCode + " , resultCode = "
                + resultCode);
        // back from the Wi-Fi settings screen opened by the reconnect dialog
        if (requestCode == FindDeviceAddProductPresenter.AP_CONNECT_WIFI_REQUEST_CODE) {
            // Runs for any resultCode, so mWifiInfo is rechecked even when the user leaves
            // settings without changing anything.
            dismissWiFiDialog();
            mAddProudctPresenter.checkWiFi2scanAP(mWifiInfo);
        } else {
            // Every other request code goes to the presenter, with the result data itself left
            // out.
            mAddProudctPresenter.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void productInfoNotRelease() {
        // Replaces this screen when the presenter reports that the product info is not released.
        startActivity(new Intent(this, ProductInfoNotReleaseActivity.class));
        back();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
