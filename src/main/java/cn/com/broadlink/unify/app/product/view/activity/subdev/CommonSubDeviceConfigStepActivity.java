/*
 * Runs a two-step screen: it first finds a sub-device through a gateway and then adds it, and it
 * turns presenter callbacks into progress, failure and success states on fixed views. onCreate
 * reads the gateway and product from the Intent, attaches a new presenter and starts a scan with
 * TIMEOUT_FIRST. The presenter then calls onStartScanSubDevice, onStartAddSubDevice, one of the
 * two timeout callbacks, or onAddSubDeviceSuccess. A timeout whose isFromInterface is false opens
 * a list dialog that either reruns the timed-out step with TIMEOUT_SECOND or marks it failed.
 * Success opens room selection after one second, and the failure view offers a reconfigure button.
 */
package cn.com.broadlink.unify.app.product.view.activity.subdev;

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

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.app.product.presenter.CommonSubDeviceConfigPresenter;
import cn.com.broadlink.unify.app.product.view.ICommonSubDeviceConfigMvpView;
import cn.com.broadlink.unify.app.product.view.activity.AddWifiDeviceProductListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

/**
 * The annotated view fields are never assigned in this class, so they depend on whatever handles
 * BLViewInject having run before setListener uses mBtnReconfiguration in onCreate.
 */
public class CommonSubDeviceConfigStepActivity extends TitleActivity implements ICommonSubDeviceConfigMvpView {

    @BLViewInject(id = 2131363148)
    private ProgressBar mPBStep1;
    @BLViewInject(id = 2131363149)
    private ProgressBar mPBStep2;
    @BLViewInject(id = 2131362676)
    private ImageView   mIvStep1;
    @BLViewInject(id = 2131362677)
    private ImageView   mIvStep2;

    @BLViewInject(id = 2131364150, textKey = 2131953168)
    private TextView mTvStep1;
    @BLViewInject(id = 2131364151, textKey = 2131953169)
    private TextView mTvStep2;
    @BLViewInject(id = 2131363759, textKey = 2131953058)
    private TextView mTvSuccess;
    @BLViewInject(id = 2131363858, textKey = 2131953059)
    private TextView mTvErrorMsg;

    /**
     * Not annotated: it is set only in setListener when AppFunctionConfigs.helpCenter is true and
     * stays null otherwise, which is why probeFailView checks it.
     */
    private Button mBtnHelp;
    @BLViewInject(id = 2131362051, textKey = 2131953010)
    private Button mBtnReconfiguration;

    @BLViewInject(id = 2131362757)
    private LinearLayout mLayoutStep1;
    @BLViewInject(id = 2131362758)
    private LinearLayout mLayoutStep2;
    @BLViewInject(id = 2131362762)
    private LinearLayout mLayoutSuccess;

    /**
     * Holds the latest list dialog from onProbeTimeOut so that a second timeout does not stack
     * another prompt while this one is showing.
     */
    private Dialog                           mDialog;
    /**
     * Runs the one-second delayed navigation after success; onDestroy clears it so a pending
     * runnable cannot start an activity after this screen is destroyed.
     */
    private final Handler                    mHandler = new Handler();
    private CommonSubDeviceConfigPresenter   mCommonSubDeviceConfigPresenter;
    private BLEndpointInfo mGatewayDevice;
    private AddDeviceProductInfo             mAddDeviceProduct;

    /**
     * These static accessors take the activity instance and are what the anonymous dialog listener
     * in onProbeTimeOut uses to reach the presenter, gateway, product and step views.
     */
    public static AddDeviceProductInfo getAddDeviceProduct(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mAddDeviceProduct;
    }

    public static CommonSubDeviceConfigPresenter getCommonSubDeviceConfigPresenter(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mCommonSubDeviceConfigPresenter;
    }

    public static BLEndpointInfo getGatewayDevice(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mGatewayDevice;
    }

    /**
     * Runs after setListener and before the presenter is created, so scanDevice receives these
     * values; a missing extra leaves the field null and it is passed on as null.
     */
    private void initDate() {
        mGatewayDevice = getIntent().getParcelableExtra("INTENT_GATEWAY");
        mAddDeviceProduct = getIntent().getParcelableExtra("INTENT_ADD_PRODUCT_INFO");
    }

    public static ImageView getIvStep1(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mIvStep1;
    }

    public static ImageView getIvStep2(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mIvStep2;
    }

    public static ProgressBar getPBStep1(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mPBStep1;
    }

    public static ProgressBar getPBStep2(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mPBStep2;
    }

    public static TextView getTvStep1(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mTvStep1;
    }

    public static TextView getTvStep2(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        return commonSubDeviceConfigStepActivity.mTvStep2;
    }

    /**
     * Uses text key 2131953171, the same one the isFromInterface timeout branches pass to
     * probeFailView.
     */
    public static void showProbeFailure(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity) {
        commonSubDeviceConfigStepActivity.probeFailView(2131953171);
    }

    /**
     * Only reveals views (error text, reconfigure button, help button when it exists); nothing in
     * this class hides them again, so the failure state lasts until the screen is left.
     */
    private void probeFailView(int textKey) {
        mTvErrorMsg.setText(BLMultiResourceFactory.text(textKey));
        mTvErrorMsg.setVisibility(View.VISIBLE);
        mBtnReconfiguration.setVisibility(View.VISIBLE);
        if (mBtnHelp != null){
            mBtnHelp.setVisibility(View.VISIBLE);
        }
    }

    public  static  void reconfigure(CommonSubDeviceConfigStepActivity commonSubDeviceConfigStepActivity){
       commonSubDeviceConfigStepActivity.toReconfig();
    }

    /**
     * The help button is created hidden and only probeFailView makes it visible, so help appears
     * only after a failure.
     */
    private void setListener() {
        if (AppFunctionConfigs.helpCenter){
            mBtnHelp = addRightBtn(2131953013, getResources().getColor(2131100773), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(CommonSubDeviceConfigStepActivity.this,
                            "BaseCordovaActivity",
                            new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER)));
                }
            });
            mBtnHelp.setVisibility(View.GONE);
        }
        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                reconfigure(CommonSubDeviceConfigStepActivity.this);
            }
        });
    }

    /**
     * Scans the activity list for any ProductInfoActivity. For example, if one is found, a new
     * ProductInfoActivity is started; otherwise the product list is started. This screen finishes
     * in both cases.
     */
    private void toReconfig() {
        boolean isFinded = false;
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (activity instanceof ProductInfoActivity) {
                isFinded = true;
                break;
            }
        }
        Intent intent = new Intent();
        if (isFinded) {
            intent.setClass(this, ProductInfoActivity.class);
        } else {
            intent.setClass(this, AddWifiDeviceProductListActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The confirm button gets a null listener, so this screen stays open; only the button set
     * through setCacelButton finishes the activity.
     */
    @Override
    public void back() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
                .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        CommonSubDeviceConfigStepActivity.this.finish();
                    }
                }).show();
    }

    /**
     * Marks step 2 done by swapping its progress bar for its icon, shows the success layout, then
     * after 1000 ms opens FindDeviceChooseRoomActivity with the device under INTENT_DEVICE and
     * productInfo under mProductInfo, and finishes.
     */
    @Override
    public void onAddSubDeviceSuccess(BLProductInfo productInfo, BLDNADevice device) {
        mPBStep2.setVisibility(View.GONE);
        mIvStep2.setVisibility(View.VISIBLE);
        mIvStep2.setBackgroundResource(2131755514);

        mLayoutSuccess.setVisibility(View.VISIBLE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(CommonSubDeviceConfigStepActivity.this, FindDeviceChooseRoomActivity.class);
                intent.putExtra("INTENT_DEVICE", device);
                intent.putExtra("mProductInfo", productInfo);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    /**
     * With isFromInterface true, step 2 is marked failed at once with no retry; with false, the
     * choice goes to the user through onProbeTimeOut(false), whose retry calls addSubDevice.
     */
    @Override
    public void onAddSubDeviceTimeout(boolean isFromInterface) {
        if (isFromInterface) {
            mIvStep2.setVisibility(View.VISIBLE);
            mPBStep2.setVisibility(View.GONE);
            mIvStep2.setBackgroundResource(2131755513);
            mTvStep2.setTextColor(getResources().getColor(2131100769));
            probeFailView(2131953171);
        } else {
            onProbeTimeOut(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558500);
        setTitle(2131951694);
        setSwipeBackEnable(false);
        setBackBlackVisible();
        setListener();
        initDate();
        // The presenter is attached before scanDevice so that the callbacks the scan triggers
        // reach this view.
        mCommonSubDeviceConfigPresenter = new CommonSubDeviceConfigPresenter();
        mCommonSubDeviceConfigPresenter.attachView(this);
        mCommonSubDeviceConfigPresenter.scanDevice(mGatewayDevice, mAddDeviceProduct, CommonSubDeviceConfigPresenter.TIMEOUT_FIRST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages cancels the delayed navigation if the screen closes
        // within the one second after success.
        mHandler.removeCallbacksAndMessages(null);
        mCommonSubDeviceConfigPresenter.detachView();
    }


    /**
     * While the list dialog is showing, later timeouts return here without prompting.
     * scanTimeOut true targets step 1 (scan), and false targets step 2 (add).
     */
    public void onProbeTimeOut(boolean scanTimeOut) {
        // The guard tests isShowing, so after the dialog is dismissed a later timeout prompts
        // again.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        String[] itemArray = {
                BLMultiResourceFactory.text(2131953063),
                BLMultiResourceFactory.text(2131953062)
        };
        // Item 0 retries and item 1 gives up. For example, scanTimeOut true with index 0 reruns
        // scanDevice with TIMEOUT_SECOND, while index 1 marks step 1 failed.
        mDialog = BLListAlert.showAlert(this, BLMultiResourceFactory.text(2131952999), itemArray, null, new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        if (scanTimeOut) {
                            getCommonSubDeviceConfigPresenter(CommonSubDeviceConfigStepActivity.this).scanDevice(getGatewayDevice(CommonSubDeviceConfigStepActivity.this), getAddDeviceProduct(CommonSubDeviceConfigStepActivity.this), CommonSubDeviceConfigPresenter.TIMEOUT_SECOND);
                        } else {
                            getCommonSubDeviceConfigPresenter(CommonSubDeviceConfigStepActivity.this).addSubDevice(CommonSubDeviceConfigPresenter.TIMEOUT_SECOND);
                        }
                        break;
                    case 1:

                        // Gives up on the timed-out step: it applies the same icon, background and
                        // colour the isFromInterface branches use, then shows the failure view
                        // with text 2131953171.
                        if (scanTimeOut) {
                            getPBStep1(CommonSubDeviceConfigStepActivity.this).setVisibility(View.GONE);
                            getIvStep1(CommonSubDeviceConfigStepActivity.this).setVisibility(View.VISIBLE);
                            getIvStep1(CommonSubDeviceConfigStepActivity.this).setBackgroundResource(2131755513);
                            getTvStep1(CommonSubDeviceConfigStepActivity.this).setTextColor(getResources().getColor(2131100769));
                        } else {
                            getIvStep2(CommonSubDeviceConfigStepActivity.this).setVisibility(View.VISIBLE);
                            getPBStep2(CommonSubDeviceConfigStepActivity.this).setVisibility(View.GONE);
                            getIvStep2(CommonSubDeviceConfigStepActivity.this).setBackgroundResource(2131755513);
                            getTvStep2(CommonSubDeviceConfigStepActivity.this).setTextColor(getResources().getColor(2131100769));
                        }
                        showProbeFailure(CommonSubDeviceConfigStepActivity.this);
                        break;
                }
            }
        }, null);
        // Keeps a tap outside the dialog from dismissing it without a choice, which would leave
        // the step in progress with no retry or failure view.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Step 1 counterpart of onAddSubDeviceTimeout: true fails step 1 at once, and false calls
     * onProbeTimeOut(true) to offer a rescan.
     */
    @Override
    public void onScanSubDeviceTimeOut(boolean isFromInterface) {
        if (isFromInterface) {
            mPBStep1.setVisibility(View.GONE);
            mIvStep1.setVisibility(View.VISIBLE);
            mIvStep1.setBackgroundResource(2131755513);
            mTvStep1.setTextColor(getResources().getColor(2131100769));
            probeFailView(2131953171);
        } else {
            onProbeTimeOut(true);
        }
    }

    /**
     * Marks step 1 done and reveals the step 2 layout in its in-progress state; mLayoutStep2 first
     * becomes visible here.
     */
    @Override
    public void onStartAddSubDevice() {
        mPBStep1.setVisibility(View.GONE);
        mIvStep1.setVisibility(View.VISIBLE);
        mIvStep1.setBackgroundResource(2131755514);

        mLayoutStep2.setVisibility(View.VISIBLE);
        mPBStep2.setVisibility(View.VISIBLE);
        mIvStep2.setVisibility(View.GONE);
        mTvStep2.setTextColor(getResources().getColor(2131100768));
    }

    /**
     * Sets step 1 to in-progress by hiding its icon, showing its spinner and applying colour
     * 2131100768, the same colour onStartAddSubDevice gives step 2 when it starts.
     */
    @Override
    public void onStartScanSubDevice() {
        mIvStep1.setVisibility(View.GONE);
        mPBStep1.setVisibility(View.VISIBLE);
        mTvStep1.setTextColor(getResources().getColor(2131100768));
    }
}
