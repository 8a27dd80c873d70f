/*
 * Runs a multi-step screen that adds a sub-device by whitelist: it submits the whitelist, has the
 * gateway update it, scans for the sub-device, then shows a final step and success. onCreate reads
 * the sub-device id, the mWithListVersion string, the gateway and product info from the Intent,
 * attaches a new presenter and calls beginAddSubDevice. The presenter then drives the view through
 * onNotifyGatewayUpdateWhitList, onStartScanSubDevice, the timeout and failure callbacks, and
 * onAddSubDeviceSuccess. A timeout with isFromInterface false opens a list dialog whose items all
 * retry the step. Hard failures show the reconfigure view, and success opens room selection after
 * one second with the product info from the Intent.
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
import cn.com.broadlink.unify.app.product.presenter.WhiteListConfigStepPresenter;
import cn.com.broadlink.unify.app.product.view.IWhiteListConfigStepMvpView;
import cn.com.broadlink.unify.app.product.view.activity.AddWifiDeviceProductListActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.ProductInfoActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

/**
 * Step 1 has no icon field, so its progress bar itself becomes the done or failed marker; step 4
 * has only a layout, which is revealed on success.
 */
public class WhiteListConfigStepActivity extends TitleActivity implements IWhiteListConfigStepMvpView {

    @BLViewInject(id = 2131363148)
    private ProgressBar mPBStep1;
    @BLViewInject(id = 2131363149)
    private ProgressBar mPBStep2;
    @BLViewInject(id = 2131363150)
    private ProgressBar mPBStep3;

    @BLViewInject(id = 2131362677)
    private ImageView mIvStep2;
    @BLViewInject(id = 2131362678)
    private ImageView mIvStep3;

    @BLViewInject(id = 2131364150, textKey = 2131953166)
    private TextView mTvStep1;
    @BLViewInject(id = 2131364151, textKey = 2131953167)
    private TextView mTvStep2;
    @BLViewInject(id = 2131364152, textKey = 2131953168)
    private TextView mTvStep3;
    @BLViewInject(id = 2131364153, textKey = 2131953169)
    private TextView mTvStep4;
    @BLViewInject(id = 2131363759, textKey = 2131953058)
    private TextView mTvSuccess;
    @BLViewInject(id = 2131363858, textKey = 2131953059)
    private TextView mTvErrorMsg;

    private Button mBtnHelp;
    @BLViewInject(id = 2131362051, textKey = 2131953010)
    private Button mBtnReconfiguration;

    @BLViewInject(id = 2131362758)
    private LinearLayout mLayoutStep2;
    @BLViewInject(id = 2131362759)
    private LinearLayout mLayoutStep3;
    @BLViewInject(id = 2131362760)
    private LinearLayout mLayoutStep4;
    @BLViewInject(id = 2131362762)
    private LinearLayout                          mLayoutSuccess;

    private WhiteListConfigStepPresenter mWhiteListConfigStepPresenter;
    /**
     * mSubDid and mWithListVersion come from the Intent and are passed unchanged to
     * beginAddSubDevice; nothing else in this class reads them.
     */
    private String                       mSubDid;
    private String                       mWithListVersion;
    private BLEndpointInfo mGatewayDevice;
    /**
     * Read from the Intent under the same key, mProductInfo, that is used when forwarding it to
     * FindDeviceChooseRoomActivity on success.
     */
    private BLProductInfo                mProductInfo;
    /**
     * Non-null from the moment a retry dialog is shown until one of its items is clicked; while it
     * is set, onProbeTimeOut returns without prompting.
     */
    private Dialog                       mDialog;
    private final Handler                mHandler = new Handler();

    /**
     * Used by the delayed success runnable to forward the product info stored at creation.
     */
    public static BLProductInfo getProductInfo(WhiteListConfigStepActivity whiteListConfigStepActivity) {
        return whiteListConfigStepActivity.mProductInfo;
    }

    public static WhiteListConfigStepPresenter getWhiteListConfigStepPresenter(WhiteListConfigStepActivity whiteListConfigStepActivity) {
        return whiteListConfigStepActivity.mWhiteListConfigStepPresenter;
    }

    /**
     * Runs after setListener and before the presenter is created; any missing extra becomes null
     * and is passed to the presenter as is.
     */
    private void initDate() {
        mSubDid = getIntent().getStringExtra("INTENT_SUB_DID");
        mWithListVersion = getIntent().getStringExtra("INTENT_VALUE");
        mGatewayDevice = getIntent().getParcelableExtra("INTENT_GATEWAY");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
    }

    /**
     * Only reveals the error text, reconfigure button and help button when one exists; nothing
     * here hides them again.
     */
    private void probeFailView(int textKey) {
        mTvErrorMsg.setText(BLMultiResourceFactory.text(textKey));
        mTvErrorMsg.setVisibility(View.VISIBLE);
        mBtnReconfiguration.setVisibility(View.VISIBLE);
        if (mBtnHelp != null){
            mBtnHelp.setVisibility(View.VISIBLE);
        }
    }

    public  static  void reconfigure(WhiteListConfigStepActivity whiteListConfigStepActivity){
      whiteListConfigStepActivity.toReconfig();
    }

    /**
     * When AppFunctionConfigs.helpCenter is false, mBtnHelp stays null, and probeFailView skips
     * it.
     */
    private void setListener() {
        if (AppFunctionConfigs.helpCenter){
            mBtnHelp = addRightBtn(2131953013, getResources().getColor(2131100773), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Router.INSTANCE.navigateTo(WhiteListConfigStepActivity.this,
                            "BaseCordovaActivity",
                            new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER)));
                }
            });
            mBtnHelp.setVisibility(View.GONE);
        }
        mBtnReconfiguration.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                reconfigure(WhiteListConfigStepActivity.this);
            }
        });
    }

    /**
     * If any ProductInfoActivity is in the activity list, a new one is started; otherwise the
     * product list is started. Either way this screen finishes.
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
     * Only the button set through setCacelButton finishes the screen; the confirm button has a
     * null listener.
     */
    @Override
    public void back() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
                .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        WhiteListConfigStepActivity.this.finish();
                    }
                }).show();
    }

    /**
     * Marks step 3 done, then reveals step 4 and the success layout together, since step 4 has no
     * progress state of its own; after 1000 ms it opens room selection and finishes.
     */
    @Override
    public void onAddSubDeviceSuccess(BLDNADevice device) {
        mPBStep3.setVisibility(View.GONE);
        mIvStep3.setVisibility(View.VISIBLE);
        mIvStep3.setBackgroundResource(2131755514);

        mLayoutStep4.setVisibility(View.VISIBLE);
        mLayoutSuccess.setVisibility(View.VISIBLE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(WhiteListConfigStepActivity.this, FindDeviceChooseRoomActivity.class);
                intent.putExtra("INTENT_DEVICE", device);
                intent.putExtra("mProductInfo", getProductInfo(WhiteListConfigStepActivity.this));
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: listeners, then Intent data, then presenter creation and attachView,
        // and only then beginAddSubDevice, so the callbacks find a view whose fields are ready.
        super.onCreate(savedInstanceState);
        setContentView(2131558710);
        setTitle(2131951694);
        setSwipeBackEnable(false);
        setBackBlackVisible();
        setListener();
        initDate();
        mWhiteListConfigStepPresenter = new WhiteListConfigStepPresenter();
        mWhiteListConfigStepPresenter.attachView(this);
        mWhiteListConfigStepPresenter.beginAddSubDevice(mGatewayDevice, mSubDid, mWithListVersion);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending success navigation if the screen is destroyed within the one-second
        // delay.
        mHandler.removeCallbacksAndMessages(null);
        mWhiteListConfigStepPresenter.detachView();
    }

    /**
     * Step 1 is done: removing the indeterminate drawable stops the spinner, and the background
     * shows resource 2131755514, which completed step icons also use. Step 2 is then revealed in
     * progress.
     */
    @Override
    public void onNotifyGatewayUpdateWhitList() {
        mPBStep1.setIndeterminateDrawable(null);
        mPBStep1.setBackgroundResource(2131755514);

        mLayoutStep2.setVisibility(View.VISIBLE);
        mIvStep2.setVisibility(View.GONE);
        mPBStep2.setVisibility(View.VISIBLE);
        mTvStep2.setTextColor(getResources().getColor(2131100768));
    }

    /**
     * With true, step 2 fails at once; with false, onProbeTimeOut(true) offers a retry through
     * notifyGatewayUpdateWhitList.
     */
    @Override
    public void onNotifyGatewayUpdateWhitListTimeOut(boolean isFromInterface) {
        if (isFromInterface) {
            mIvStep2.setVisibility(View.VISIBLE);
            mIvStep2.setBackgroundResource(2131755513);
            mTvStep2.setTextColor(getResources().getColor(2131100769));
            mPBStep2.setVisibility(View.GONE);
            probeFailView(2131953171);
        } else {
            onProbeTimeOut(true);
        }
    }

    /**
     * Only one list dialog is shown at a time. While mDialog is set, later timeouts return without prompting.
     * notifyTimeOut true targets step 2 (notification), and false targets step 3 (scan).
     */
    public void onProbeTimeOut(boolean notifyTimeOut) {
        // The guard checks only the reference, so it stays in place until a dialog item is
        // clicked, whether or not the dialog is still showing.
        if (mDialog != null) {
            return;
        }
        String[] itemArray = {
                BLMultiResourceFactory.text(2131953063),
                BLMultiResourceFactory.text(2131953062)
        };
        // The two item texts differ, but the click listener ignores index, so either item leads to
        // the same retry.
        mDialog = BLListAlert.showAlert(this, BLMultiResourceFactory.text(2131952999), itemArray, null, new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int index) {
                // Every item retries the step that timed out
                mDialog = null;
                if (notifyTimeOut) {
                    getWhiteListConfigStepPresenter(WhiteListConfigStepActivity.this).notifyGatewayUpdateWhitList();
                } else {
                    getWhiteListConfigStepPresenter(WhiteListConfigStepActivity.this).startScanSubDevice();
                }
            }
        }, null);
        // Stops a tap outside from closing the dialog, which would leave mDialog set and the step
        // unresolved.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * With true, step 3 fails at once; with false, onProbeTimeOut(false) offers a retry through
     * startScanSubDevice.
     */
    @Override
    public void onScanSubDeviceTimeOut(boolean isFromInterface) {
        if (isFromInterface) {
            mIvStep3.setVisibility(View.VISIBLE);
            mIvStep3.setBackgroundResource(2131755513);
            mTvStep3.setTextColor(getResources().getColor(2131100769));
            mPBStep3.setVisibility(View.GONE);
            probeFailView(2131953171);
        } else {
            onProbeTimeOut(false);
        }
    }

    /**
     * Marks step 2 done using resource 2131755514 and reveals step 3 in its in-progress state with
     * colour 2131100768.
     */
    @Override
    public void onStartScanSubDevice() {
        mIvStep2.setBackgroundResource(2131755514);
        mIvStep2.setVisibility(View.VISIBLE);
        mPBStep2.setVisibility(View.GONE);

        mLayoutStep3.setVisibility(View.VISIBLE);
        mIvStep3.setVisibility(View.GONE);
        mPBStep3.setVisibility(View.VISIBLE);
        mTvStep3.setTextColor(getResources().getColor(2131100768));
    }

    /**
     * Marks step 1 failed on its progress bar with resource 2131755513 and colour 2131100769, and
     * shows error text 2131953170 rather than the 2131953171 that the timeout paths show.
     */
    @Override
    public void onSubmitWhitListFailed() {
        mPBStep1.setIndeterminateDrawable(null);
        mPBStep1.setBackgroundResource(2131755513);
        mTvStep1.setTextColor(getResources().getColor(2131100769));

        probeFailView(2131953170);
    }
}
