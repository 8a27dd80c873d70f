/*
 * Hosts a device's web control page and keeps that page tied to the device's state and firmware.
 * In onCreate the activity is injected, attached to its presenter, reads the "urlParams" and
 * "action" extras and asks the presenter to load the page. The presenter reports back through
 * loadH5, navBar and onCheckFwVersionResult. The first qualifying status change may trigger a
 * single firmware check, and its result can open an optional or forced update dialog. On finish, a
 * rating recorder may put score data in the activity result, and on destroy the homepage can be
 * switched back to its main tab.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.device.presenter.DeviceH5Presenter;
import cn.com.broadlink.unify.app.device.score.ProductMarkStateRecorder;
import cn.com.broadlink.unify.app.device.view.IDeviceH5MvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.h5_bridge.data.NativeTitleInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;
import java.util.List;

public class DeviceH5Activity extends BaseH5ControlActivity implements IDeviceH5MvpView {

    /**
     * Injected before super.onCreate, attached to this view in onCreate and detached in onDestroy.
     */
    protected DeviceH5Presenter mDeviceH5Presenter;

    /**
     * Taken unchanged from the "urlParams" extra and handed to the presenter; it is null when the
     * extra is absent.
     */
    public String               mLoadUrlParam;
    /**
     * Read from the "action" extra and -1 when absent; values 1 and 2 stop onResume from
     * registering the status listener.
     */
    private int                 mAction;

    /**
     * One-shot guard: once set after the first qualifying status change it is never reset, so the
     * firmware check runs at most once per activity instance.
     */
    private boolean             mQueryDeviceFWFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that mDeviceH5Presenter is already set for attachView and for
        // any overridden callback reached during super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mDeviceH5Presenter.attachView(this);
        // Must run before loadDeviceUrl, which passes mLoadUrlParam and mAction to the presenter.
        initData();
        loadDeviceUrl();
    }

    private void initData() {
        mLoadUrlParam = getIntent().getStringExtra("urlParams");
        mAction = getIntent().getIntExtra("action", -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceH5Presenter.detachView();

        // Only when the "backHomePage" extra is true; the isEmpty check keeps size() - 1 from
        // becoming -1. The last entry in the list is treated as the top activity.
        if(getIntent().getBooleanExtra("backHomePage", false) && !BLAppUtils.getActivityList().isEmpty()){
            List<Activity> activityList = BLAppUtils.getActivityList();
            Activity activity = activityList.get(activityList.size() - 1);
            if(activity instanceof HomepageActivity){
                ((HomepageActivity)activity).switchFragment("TAB_HOMEPAGE");
            }
        }
    }

    @Override
    public void initStatusBarColor() {
        // The second argument is the negation of night mode, so it is true only when night mode is
        // off.
        BlStatusBarUtil.INSTANCE.setNavigationNoStatusBarColor(this, !BLNightModeManger.getInstance().isNightModeOpen(this));
    }

    private boolean isZh() {
        String language = BLPhoneUtils.getLanguage();
        // Exact, case-sensitive match, so "zh-CN" or "zh-tw" yields false and the English
        // changelog is shown.
        return (!TextUtils.isEmpty(language) && language.equals("zh-cn"));
    }

    private void loadDeviceUrl() {
        // mBlDeviceInfo comes from the base class; when it is null no page is requested, and the
        // retry button in downLoadUIResFailed also does nothing.
        if (mBlDeviceInfo != null) {
            mDeviceH5Presenter.loadDevicePage(mBlDeviceInfo, mLoadUrlParam, mAction);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // this product id and actions 1 and 2 do not listen for device status
        if (mBlDeviceInfo != null && !mBlDeviceInfo.getProductId().equals("000000000000000000000000fca90000")) {
            // This check is repeated on every resume, so the listener is registered each time the
            // activity returns to the foreground under these conditions.
            if (!(mAction == 1 || mAction == 2)) {
                registerDevStatusListener();
            }
        }
    }

    @Override
    public String defaultTitle() {
        // With no device the title is null.
        return mBlDeviceInfo != null ? mBlDeviceInfo.getFriendlyName() : null;
    }

    @Override
    public void onStatusChange(String deviceId, int status) {
        // The base class handles the change first, and the firmware logic only adds to it.
        super.onStatusChange(deviceId, status);
        if (AppFunctionConfigs.device.isFirmwareUpdate()) {
            // For example, statuses 0 and then 3 are ignored. A later status of 1 triggers the
            // query and sets the guard, so every status after that is ignored, even if the query
            // found no profile.
            if (status != 3 &&
                status != 0
                && !mQueryDeviceFWFinish) {
                queryDeviceFirmwareUpdate();
                mQueryDeviceFWFinish = true;
            }
        }
    }

    private void queryDeviceFirmwareUpdate() {
        // Looks up the product profile by endpoint id; when it is null, no firmware check happens.
        BLProductProfileInfo tpl = EndpointProfileTools.profileInfoByDid(mBlDeviceInfo.getEndpointId());
        if (tpl != null) {
            String devProtocol = EndpointProfileTools.getDevProtocol(tpl.getSrvs());
            // Only the protocol strings "1" and "101" go on; any other value or a null value skips
            // the check.
            if ((devProtocol != null) && (devProtocol.equals("1") || devProtocol.equals( "101"))) {
                // The live state is re-read from the SDK, and state 3, also excluded in
                // onStatusChange, skips the presenter call.
                int deviceState = BLLet.Controller.queryDeviceState(mBlDeviceInfo.getEndpointId());
                if(deviceState != 3){
                    mDeviceH5Presenter.checkFirmwareVersion(mBlDeviceInfo);
                }
            }
        }
    }

    @Override
    public boolean showOffLineTipView() {
        // The offline tip is shown only while the presenter reports that the control page is
        // loaded.
        return mDeviceH5Presenter.isDeviceControlPage();
    }

    @Override
    public BLProgressDialog downLoadResProgressDialog() {
        return BLProgressDialog
                .createDialog(this, BLMultiResourceFactory.text(2131953078));
    }

    @Override
    public void downLoadUIResFailed() {
        // Retry calls loadDeviceUrl again with the same parameters and action, and cancel leaves
        // the page through back().
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory
                        .text(cn.com.broadlink.unify.res.R.string.bl_device_control_ui_load_fail_tip))
                .setConfimButton(BLMultiResourceFactory.text(2131952543),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override public void onClick(Button button) {
                                reloadDeviceUrl(DeviceH5Activity.this);
                            }
                            }).setCacelButton(BLMultiResourceFactory.text(2131953007),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override public void onClick(Button button) {
                                back();
                            }
                            }).show();
    }

    @Override public void loadH5(String url) {
        loadUrl(url);
    }

    @Override public void navBar(NativeTitleInfo info) {
        super.onNavBarRefresh(info);
    }

    @Override public boolean monitorH5Loading() {
        // The presenter decides whether loading is watched, based on the current device.
        return mDeviceH5Presenter.monitorH5Loading(mBlDeviceInfo);
    }

    /**
     * The dialog depends on the upgrade flag and the user's role. Flag 1 shows an optional dialog
     * only to admins. Flag 2 shows a forced dialog to everyone, and flag 1 for non-admins or any
     * other flag shows nothing. The dialog cannot be cancelled, so it closes only through its
     * buttons.
     */
    private void showFwUpdateDialog(final BLFwVersionInfo fwVersionInfo) {
        View view = getLayoutInflater().inflate(2131558760, null);
        TextView tvTitle = (TextView) view.findViewById(2131364206);
        TextView tvTxtContent = (TextView) view.findViewById(2131363762);
        TextView tvTip = (TextView) view.findViewById(2131363915);
        TextView tvConfirm = (TextView) view.findViewById(2131364056);
        TextView tvCancel = (TextView) view.findViewById(2131363998);
        View deviceUpgradeDialogLine = view.findViewById(2131364298);

        final Dialog dialog = new Dialog(this, 2132017172);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        tvTitle.setText(BLMultiResourceFactory.text(
                cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_id) + " V" + fwVersionInfo
                .getVersion());
        // The changelog text follows isZh: Chinese only for an exact "zh-cn", otherwise English.
        tvTxtContent.setText(isZh() ? fwVersionInfo.getChangelog().getCn() :
                fwVersionInfo.getChangelog().getEn());
        final int upgradeflag = fwVersionInfo.getUpgradeflag();
        // In the optional case the tip is hidden, and "no" just dismisses the dialog, leaving the
        // user on the page.
        if (upgradeflag == 1 && BLUserPermissions.isAdmin()) {
            tvTip.setVisibility(View.GONE);
            tvCancel.setText(BLMultiResourceFactory.text(
                    cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_no_id));
            tvConfirm.setText(BLMultiResourceFactory.text(
                    cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_now_id));
            tvCancel.setOnClickListener(new OnSingleClickListener() {
                @Override public void doOnClick(View v) {
                    dialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new OnSingleClickListener() {
                @Override public void doOnClick(View v) {
                    openUpdateActivity(DeviceH5Activity.this, fwVersionInfo);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (upgradeflag == 2) {
            // forced update: declining leaves the page
            if (BLUserPermissions.isAdmin()) {
                // Admins may update now, but declining closes the page.
                tvTip.setText(BLMultiResourceFactory.text(
                        cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_force_tip_id));
                tvCancel.setText(BLMultiResourceFactory.text(
                        cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_no_id));
                tvConfirm.setText(BLMultiResourceFactory.text(
                        cn.com.broadlink.unify.res.R.string.bl_device_control_ui_find_new_ver_now_id));
                tvCancel.setOnClickListener(new OnSingleClickListener() {
                    @Override public void doOnClick(View v) {
                        dialog.dismiss();
                        back();
                    }
                });
                tvConfirm.setOnClickListener(new OnSingleClickListener() {
                    @Override public void doOnClick(View v) {
                        openUpdateActivity(DeviceH5Activity.this, fwVersionInfo);
                        dialog.dismiss();
                    }
                });
            } else {
                // Non-admins get only a confirm button, which also closes the page, so they cannot
                // stay on an outdated device.
                tvTip.setText(BLMultiResourceFactory.text(
                        cn.com.broadlink.unify.res.R.string.bl_device_update_msg_alluserid));
                tvConfirm.setText(BLMultiResourceFactory.text(
                        cn.com.broadlink.unify.res.R.string.bl_confim_id));
                tvCancel.setVisibility(View.GONE);
                // The divider is hidden together with the cancel button so that no line is left
                // beside the single button.
                deviceUpgradeDialogLine.setVisibility(View.GONE);
                tvConfirm.setOnClickListener(new OnSingleClickListener() {
                    @Override public void doOnClick(View v) {
                        dialog.dismiss();
                        back();
                    }
                });
            }
            // Reached for both the admin and non-admin forced branches.
            dialog.show();
        }
    }

    @Override public void onCheckFwVersionResult(boolean error, BLFirmwareVersionResult result, BLFwVersionInfo fwVersionInfo) {
        // The dialog is skipped on error or when the upgrade flag is 0.
        if (!error && (fwVersionInfo.getUpgradeflag() != 0)) {
            showFwUpdateDialog(fwVersionInfo);
        }
    }

    private void toUpdateActivity(BLFwVersionInfo info) {
        Intent intent = new Intent(this, DeviceFirmwareActivity.class);
        // The firmware screen receives the device and the version info under these two keys.
        intent.putExtra("INTENT_DEVICE", mBlDeviceInfo);
        intent.putExtra("INTENT_VERSION", info);
        startActivity(intent);
    }

    /**
     * Static helpers let the anonymous listeners reach private instance methods through an
     * explicit activity reference.
     */
    public static void reloadDeviceUrl(DeviceH5Activity activity) {
        activity.loadDeviceUrl();
    }

    public static void openUpdateActivity(DeviceH5Activity activity, BLFwVersionInfo info) {
        activity.toUpdateActivity(info);
    }

    @Override
    public void finish() {
        // clickCounter runs before super.finish, so any result set by its callbacks during this
        // call goes back to the caller. The feedback case sends both the supported product and the
        // history score, and the score case sends only the history score.
        ProductMarkStateRecorder.getInstance().clickCounter(mBlDeviceInfo, new ProductMarkStateRecorder.OnNeedShowCallback() {
            @Override
            public void showFeedbackAlert(ProductSupportScore supportProduct, ProductScore historyScore) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_SUPPORT_PRODUCT", supportProduct);
                intent.putExtra("INTENT_HISTORY_SCORE", historyScore);
                setResult(RESULT_OK, intent);
            }

            @Override
            public void showScoreAlert(ProductScore historyScore) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_HISTORY_SCORE", historyScore);
                setResult(RESULT_OK, intent);
            }
        });
        super.finish();
    }
}
