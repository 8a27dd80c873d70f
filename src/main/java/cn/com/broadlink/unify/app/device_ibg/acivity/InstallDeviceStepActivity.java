/*
 * Shows the progress of a gateway configuration driven by InstallDeviceStepPresenter, which is
 * built from the launching intent. The steps run in order: link to the cloud, install the service,
 * search for devices, then add the device. Each completion callback swaps that step's spinner for
 * a success or failure icon. On success it reveals the next row; on failure it shows the result
 * row through showErrorTip. The Next button's tag holds the state that decides what a click does.
 * A device bean opens the info page, and null restarts the presenter. Back presses ask for
 * confirmation before the page finishes.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.presenter.InstallDeviceStepPresenter;
import cn.com.broadlink.unify.app.device_ibg.view.IInstallDeviceStepView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class InstallDeviceStepActivity extends TitleActivity implements IInstallDeviceStepView {

    /**
     * Step 1 row. In each step row the icon and the spinner are shown in turn: the spinner while
     * the step runs, the icon once it completes.
     */
    @BLViewInject(id = R.id.layout_link_cloud)
    private LinearLayout mLayoutLinkCloud;

    @BLViewInject(id = R.id.iv_link_cloud)
    private ImageView mIvLinkCloud;

    @BLViewInject(id = R.id.tv_link_cloud, textKey = R.string.general_edge_config_step1)
    private TextView mTvLinkCloud;

    @BLViewInject(id = R.id.pb_link_cloud)
    private ProgressBar mPBLinkCloud;


    /**
     * Step 2 row. It becomes visible only after the cloud link succeeds.
     */
    @BLViewInject(id = R.id.layout_install_service)
    private LinearLayout mLayoutInstallServer;

    @BLViewInject(id = R.id.iv_install_service)
    private ImageView mIvInstallServer;

    @BLViewInject(id = R.id.tv_install_service, textKey = R.string.general_edge_config_step2)
    private TextView mTvInstallServer;

    @BLViewInject(id = R.id.pb_install_service)
    private ProgressBar mPBInstallServer;


    /**
     * Step 3 row. Its label is filled in with the name reported when the service install
     * completes.
     */
    @BLViewInject(id = R.id.layout_search_device)
    private LinearLayout mLayoutSearchDevice;

    @BLViewInject(id = R.id.iv_search_device)
    private ImageView mIvSearchDevice;

    @BLViewInject(id = R.id.tv_search_device, textKey = R.string.general_edge_config_step3)
    private TextView mTvSearchDevice;

    @BLViewInject(id = R.id.pb_search_device)
    private ProgressBar mPBSearchDevice;


    /**
     * Shows the found-device count after a successful search.
     */
    @BLViewInject(id = R.id.layout_search_device_count)
    private LinearLayout mLayoutSearchDeviceResult;

    @BLViewInject(id = R.id.tv_search_device_count, textKey = R.string.add_deivce_search_device_count)
    private TextView mTvSearchDeviceResult;

    @BLViewInject(id = R.id.layout_add_device)
    private LinearLayout mLayoutAddDevice;

    @BLViewInject(id = R.id.iv_add_device)
    private ImageView mIvAddDevice;

    @BLViewInject(id = R.id.tv_add_device, textKey = R.string.general_edge_config_step5)
    private TextView mTvAddDevice;

    @BLViewInject(id = R.id.pb_add_device)
    private ProgressBar mPBAddDevice;


    /**
     * Final result row, shared by showErrorTip and onAddDeviceCompleted.
     */
    @BLViewInject(id = R.id.layout_step_result)
    private LinearLayout mLayoutStepResult;

    @BLViewInject(id = R.id.iv_step_result)
    private ImageView mIvStepResult;

    @BLViewInject(id = R.id.tv_step_result)
    private TextView mTvStepResult;

    /**
     * Its text is replaced at runtime with either "next" or "config again", matching whatever
     * value is stored in the tag.
     */
    @BLViewInject(id = R.id.btn_reconfiguration, textKey = R.string.common_general_button_next)
    private Button mBtnNext;

    private InstallDeviceStepPresenter mInstallDeviceStepPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibg_add_external_device_step);
        setTitle(R.string.common_ir_add_device_title);
        // Swipe-back is turned off here, so leaving the page goes through the overridden back().
        setSwipeBackEnable(false);
        setBackBlackVisible();
        initData();
        setListener();
    }

    private void setListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                // The click opens the info page when a device bean is attached as the tag, and
                // otherwise restarts the configuration. showErrorTip clears the tag, and
                // onAddDeviceCompleted sets it on success.
                if (view.getTag() != null) {
                    IBGDeviceServiceInfo info = (IBGDeviceServiceInfo) view.getTag();
                    Intent intent = new Intent(InstallDeviceStepActivity.this, IBGExternalDeviceInfoSetActivity.class);
                    intent.putExtra("INTENT_VALUE", info);
                    // Reads the presenter through the static accessor. Inside this anonymous class
                    // that is the same object as mInstallDeviceStepPresenter.
                    intent.putExtra("INTENT_DEVICE", getStepPresenter(InstallDeviceStepActivity.this).getIBGDeviceInfo());
                    startActivity(intent);
                } else {
                    mInstallDeviceStepPresenter.start();
                }
            }
        });
    }


    private void initData() {
        // The presenter gets the whole intent, which either of the two earlier pages may have
        // filled, credentials included.
        mInstallDeviceStepPresenter = new InstallDeviceStepPresenter((getIntent()));
        mInstallDeviceStepPresenter.attachView(this);
        // Starting here means the first step runs as soon as the page is created, before the
        // button listener is set.
        mInstallDeviceStepPresenter.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstallDeviceStepPresenter.detachView();
    }

    @Override
    public void back() {
        // The confirm button has no listener, so it only closes the dialog and keeps the setup
        // running. Only the leave button finishes the page.
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup_notice))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_discover_continue_setup), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(final Button button) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void onInstallServerCompleted(final boolean success, final String name) {
        // Ends step 2. On success the search row starts with its spinner shown, labelled with the
        // name passed in.
        mPBInstallServer.setVisibility(View.GONE);
        mIvInstallServer.setVisibility(View.VISIBLE);
        mIvInstallServer.setImageResource(success ? R.mipmap.icon_scenepop_step_success : R.mipmap.icon_scenepop_step_fail);
        if (success) {
            mLayoutSearchDevice.setVisibility(View.VISIBLE);
            mPBSearchDevice.setVisibility(View.VISIBLE);
            mIvSearchDevice.setVisibility(View.GONE);
            mTvSearchDevice.setText(BLMultiResourceFactory.text(R.string.general_edge_config_step3, name));
        } else {
            showErrorTip(BLMultiResourceFactory.text(R.string.general_edge_config_tip2));
        }
    }

    @Override
    public void onInstallGatewayCompleted(final boolean success) {
        // Only failure is handled. On success the search spinner keeps running until
        // onSearchSubDeviceCompleted arrives.
        if (!success) {
            mPBSearchDevice.setVisibility(View.GONE);
            mIvSearchDevice.setVisibility(View.VISIBLE);
            mIvSearchDevice.setImageResource(R.mipmap.icon_scenepop_step_fail);
            showErrorTip(BLMultiResourceFactory.text(R.string.general_edge_config_tip3));
        }
    }

    /**
     * Does not touch the failed step's own spinner or icon, so each caller updates them before
     * calling this.
     */
    public void showErrorTip(String tip) {
        mLayoutStepResult.setVisibility(View.VISIBLE);
        mIvStepResult.setImageResource(R.mipmap.icon_scenepop_step_fail);
        mTvStepResult.setText(tip);
        // The null tag makes a later click on the button restart the configuration.
        mBtnNext.setTag(null);
        mBtnNext.setText(BLMultiResourceFactory.text(R.string.common_general_button_config_again));
        mBtnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchSubDeviceCompleted(final boolean success, final IBGDeviceServiceInfo deviceBean) {
        mPBSearchDevice.setVisibility(View.GONE);
        mIvSearchDevice.setVisibility(View.VISIBLE);
        mIvSearchDevice.setImageResource(success ? R.mipmap.icon_scenepop_step_success : R.mipmap.icon_scenepop_step_fail);
        if (success) {
            // The label shows one more than the sub-device list size. A bean with 3 sub-devices
            // shows 4, and a null list shows 1. On success deviceBean must be non-null, since it
            // is dereferenced here.
            int count = deviceBean.getSubdevice_list() == null ? 0 : deviceBean.getSubdevice_list().size();
            mLayoutSearchDeviceResult.setVisibility(View.VISIBLE);
            mTvSearchDeviceResult.setText(BLMultiResourceFactory.text(R.string.add_deivce_search_device_count, count + 1));
            mLayoutAddDevice.setVisibility(View.VISIBLE);
            mPBAddDevice.setVisibility(View.VISIBLE);
            mIvAddDevice.setVisibility(View.GONE);
        } else {
            showErrorTip(BLMultiResourceFactory.text(R.string.general_edge_config_tip4));
        }
    }

    @Override
    public void onLinkCloudCompleted(final boolean success) {
        // Ends step 1. On success step 2 becomes visible with its spinner running.
        mPBLinkCloud.setVisibility(View.GONE);
        mIvLinkCloud.setVisibility(View.VISIBLE);
        mIvLinkCloud.setImageResource(success ? R.mipmap.icon_scenepop_step_success : R.mipmap.icon_scenepop_step_fail);
        if (success) {
            mLayoutInstallServer.setVisibility(View.VISIBLE);
            mPBInstallServer.setVisibility(View.VISIBLE);
            mIvInstallServer.setVisibility(View.GONE);
        } else {
            showErrorTip(BLMultiResourceFactory.text(R.string.general_edge_config_tip1));
        }
    }

    @Override
    public void onAddDeviceCompleted(final boolean success, final IBGDeviceServiceInfo deviceBean) {
        mPBAddDevice.setVisibility(View.GONE);
        mIvAddDevice.setVisibility(View.VISIBLE);
        mIvAddDevice.setImageResource(success ? R.mipmap.icon_scenepop_step_success : R.mipmap.icon_scenepop_step_fail);
        // Success and failure both finish in the result row. The icon, message and button text
        // depend on the success flag.
        mLayoutStepResult.setVisibility(View.VISIBLE);
        mIvStepResult.setImageResource(success ? R.mipmap.icon_scenepop_step_success : R.mipmap.icon_scenepop_step_fail);
        mTvStepResult.setText(BLMultiResourceFactory.text(success ? R.string.general_edge_config_step6 : R.string.general_edge_config_tip5));
        mBtnNext.setVisibility(View.VISIBLE);
        mBtnNext.setText(BLMultiResourceFactory.text(success ? R.string.common_general_button_next: R.string.common_general_button_config_again));
        // The bean is attached only on success, so a failure click restarts the configuration.
        mBtnNext.setTag(success ? deviceBean : null);
    }

    @Override
    public void resetView() {
        // Hides every row after step 1 and puts step 1 back into its spinner state. The step 1 row
        // itself stays visible. The button's visibility, text and tag are not changed here.
        mLayoutInstallServer.setVisibility(View.GONE);
        mLayoutSearchDevice.setVisibility(View.GONE);
        mLayoutSearchDeviceResult.setVisibility(View.GONE);
        mLayoutAddDevice.setVisibility(View.GONE);
        mLayoutStepResult.setVisibility(View.GONE);
        mPBLinkCloud.setVisibility(View.VISIBLE);
        mIvLinkCloud.setVisibility(View.GONE);
    }

    /**
     * Exposes the presenter so the click listener, or any code that holds this activity, can reach
     * the device info it holds.
     */
    public static InstallDeviceStepPresenter getStepPresenter(InstallDeviceStepActivity activity) {
        return activity.mInstallDeviceStepPresenter;
    }

}
