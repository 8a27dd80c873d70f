/*
 * Drives the device firmware and profile upgrade screen, with a presenter doing the work and
 * calling back through the view interface methods below. On start it reads the device, an optional
 * target firmware version, the current profile version and the server profile version from the
 * launching intent. It then either checks the firmware or starts an update straight away.
 * Presenter callbacks switch among four panels: checking, version info, progress and result. The
 * result panel's Done button either leaves the screen or retries the same kind of update. Back
 * navigation is blocked with an alert while the presenter reports an update in progress.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.progress.BLDialProgressView;
import cn.com.broadlink.unify.app.device.presenter.DeviceFirmwareUpdatePresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceFirmvareView;
import cn.com.broadlink.unify.app.main.activity.AppFAEActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class DeviceFirmwareActivity extends TitleActivity
implements IDeviceFirmvareView {

    // 设备对象
    private BLEndpointInfo             mBLEndpointInfo;

    /**
     * Versions the device supports, taken from the last check result and passed to the history
     * screen; the same instance is cleared and refilled rather than replaced.
     */
    private ArrayList<BLFwVersionInfo> mSupportVersionList = new ArrayList<>();

    // 检测到的固件版本号
    private String                     mFwCrtVersion;

    // PS 版本号
    private String                     mProfileCrtVersion;

    /**
     * Profile version available on the server, read from the intent and passed unchanged to every
     * profile update call.
     */
    private BLFirmwareVersionOnServerResult.ServerVersionBean mServerVersion;

    /**
     * 要升级到的固件版本，为空时先检查固件版本
     */
    private BLFwVersionInfo            mVersionInfo;

    /**
     * Not private so the same-package member injector can assign it during
     * AndroidInjection.inject; every method below assumes it is already set.
     */
    protected DeviceFirmwareUpdatePresenter mDeviceFirmwareUpdatePresenter;

    /**
     * Last URL entered for a manual update; once set, a failed firmware update retries through the
     * URL path instead of the normal one.
     */
    private String mUrl;

    @BLViewInject(id = 2131363235)
    private RelativeLayout       mRlCheckVerion;

    @BLViewInject(id = 2131362847)
    private LinearLayout         mLlDeviceFirmwareVersion;

    @BLViewInject(id = 2131362747)
    private ConstraintLayout     mLayoutProfileInfo;

    @BLViewInject(id = 2131364062, textKey = 2131952544)
    private TextView             mBtnProfileUpdate;

    @BLViewInject(id = 2131362609)
    private ImageView            mIVFWVersion;

    @BLViewInject(id = 2131363243)
    private RelativeLayout       mRlDeviceFirmwareVersionUpdateResult;

    @BLViewInject(id = 2131362846)
    private LinearLayout         mLlDeviceFirmwareUpdate;

    @BLViewInject(id = 2131364003)
    private TextView             mTVFwCurtVersion;

    @BLViewInject(id = 2131364002)
    private TextView             mTVFwVersionLog;

    @BLViewInject(id = 2131364001)
    private TextView             mTVFwNewVersion;

    @BLViewInject(id = 2131364059)
    private TextView             mTVProfileVersionLog;

    @BLViewInject(id = 2131364061)
    private TextView             mTVProfileNewVersion;

    @BLViewInject(id = 2131364060)
    private TextView             mTVProfileCurtVersion;

    @BLViewInject(id = 2131364000, textKey = 2131952544)
    private TextView             mBtnFwUpdate;

    @BLViewInject(id = 2131361991)
    private Button               mBtnDone;

    @BLViewInject(id = 2131362620)
    private ImageView            mIVIcon;

    @BLViewInject(id = 2131363915)
    private TextView             mTVHint;

    @BLViewInject(id = 2131363900, textKey = 2131952549)
    private TextView             mTvFwUpdate;

    @BLViewInject(id = 2131363901, textKey = 2131952555)
    private TextView             mTvFwUpdateHint;

    @BLViewInject(id = 2131363899)
    private TextView             mTVFWNewVersion;

    @BLViewInject(id = 2131362246)
    private BLDialProgressView    mFwUpdateProgress;

    @BLViewInject(id = 2131363898)
    private TextView             mTVUpdateResultVersion;

    @BLViewInject(id = 2131363761, textKey = 2131952546)
    private TextView             mTVContactService;

    @BLViewInject(id = 2131363742, textKey = 2131952518)
    private TextView             mTvCheckDeviceUpdate;

    @BLViewInject(id = 2131364078, textKey = 2131952548)
    private TextView             mTVReport;

    @BLViewInject(id = 2131363926, textKey = 2131952564)
    private TextView             mTVHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before initView and before any click can fire, because both use the injected
        // presenter.
        AndroidInjection.inject(this);

        setContentView(2131558516);

        setTitle(BLMultiResourceFactory.text(2131952538));

        setBackBlackVisible();

        // All extras are read before setListener, initView and refreshProfileVersionView, which
        // use these fields.
        mBLEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");

        mVersionInfo = (BLFwVersionInfo) getIntent().getSerializableExtra("INTENT_VERSION");

        mProfileCrtVersion = getIntent().getStringExtra("INTENT_URT_VERSION");

        mServerVersion = getIntent().getParcelableExtra("INTENT_PROFILE_SERVICE_VERSION");

        setListener();

        initView();

        refreshProfileVersionView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Called after super.onDestroy so the presenter can release its link to this screen.
        mDeviceFirmwareUpdatePresenter.exitActivity();
    }

    @Override
    public void back() {

        // While the presenter reports an update in progress, back only shows a warning and the
        // screen stays open; otherwise it closes as usual.
        if (mDeviceFirmwareUpdatePresenter.isUpdating()) {
            exitUpdateFwAlert();
        } else {
            super.back();
        }
    }

    private void initView() {

        // Attaches this view first so the callbacks triggered by the next call have a target.
        mDeviceFirmwareUpdatePresenter.attachView(this);

        // With no target version in the intent the screen starts with a version check; with one it
        // updates to that version at once and skips the check panel.
        if (null == mVersionInfo) {
            mDeviceFirmwareUpdatePresenter.checkFirmwareVersion(mBLEndpointInfo);
        } else {
            mDeviceFirmwareUpdatePresenter.updateDeviceFwVersion(mBLEndpointInfo, mVersionInfo);
        }

        // The manual URL entry button is added only when the app configuration enables it;
        // onStartUpdateFw later removes it.
        if (AppFunctionConfigs.device.isManualFirmwareUpdate()) {
            addRightBtn(BLMultiResourceFactory.text(2131952559), getResources().getColor(2131100773), new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {

                    showUrlUpdateDialog();
                }
            });
        }
    }

    private void showUrlUpdateDialog() {

        DeviceFirmwareManuallyUpdateAlert helper = new DeviceFirmwareManuallyUpdateAlert();

        helper.show(this, new DeviceFirmwareManuallyUpdateAlert.OnInputListener() {

            @Override
            public void onInput(String url) {

                onUrlInput(url);
            }
        });
    }

    private void onUrlInput(String url) {

        // Kept so a retry from the failure panel reuses the same URL.
        mUrl = url;

        mDeviceFirmwareUpdatePresenter.updateDeviceFwVersionByUrl(mBLEndpointInfo, url);
    }

    private void refreshProfileVersionView() {

        // The whole profile section is hidden when no current profile version was passed or the
        // feature is off.
        if (mProfileCrtVersion == null || !AppFunctionConfigs.device.isProfileUpdate()) {
            mLayoutProfileInfo.setVisibility(View.GONE);
            return;
        }

        // When there is no usable server version, or it matches the current one, only the current
        // version is shown and the update button is disabled.
        if (mServerVersion == null || TextUtils.isEmpty(mServerVersion.version) || mProfileCrtVersion.equals(mServerVersion.version)) {
            mTVProfileNewVersion.setText(BLMultiResourceFactory.text(2131951775, "v" + mProfileCrtVersion));
            mTVProfileCurtVersion.setVisibility(View.GONE);
            mTVProfileVersionLog.setVisibility(View.GONE);
            mBtnProfileUpdate.setEnabled(false);
            return;
        }

        // An update is available. For example, current "1.2" and server "1.3" show "v1.3" as the
        // new version, "v1.2" as the current one, plus the server change log.
        mTVProfileCurtVersion.setVisibility(View.VISIBLE);
        mTVProfileVersionLog.setVisibility(View.VISIBLE);
        mTVProfileNewVersion.setText(BLMultiResourceFactory.text(2131951775, "v" + mServerVersion.version));
        mTVProfileCurtVersion.setText(BLMultiResourceFactory.text(2131952566, "v" + mProfileCrtVersion));
        mTVProfileVersionLog.setText(mServerVersion.changeLog);
        mBtnProfileUpdate.setEnabled(true);
    }

    private void setListener() {

        mBtnFwUpdate.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                // Clicks do nothing unless the presenter says the firmware needs an update.
                if (mDeviceFirmwareUpdatePresenter.fwNeedUpdate()) {
                    mDeviceFirmwareUpdatePresenter.updateDeviceFwVersion(mBLEndpointInfo);
                }
            }
        });

        mBtnProfileUpdate.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                mDeviceFirmwareUpdatePresenter.updateProfileVersion(mBLEndpointInfo, mProfileCrtVersion, mServerVersion);
            }
        });

        mTVContactService.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                Intent intent = new Intent();
                intent.setClass(DeviceFirmwareActivity.this, AppFAEActivity.class);
                startActivity(intent);
            }
        });

        mTVReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 打开反馈H5页面
                Router.INSTANCE.navigateTo(
                        DeviceFirmwareActivity.this,
                        "BaseCordovaActivity",
                        new Pair[]{new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.FEEDBACK))}
                );
            }
        });

        mTVHistory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent it = new Intent();
                it.setClass(DeviceFirmwareActivity.this, DeviceFwHistoryActivity.class);
                // Both extras come from onCheckFwVersionResult; before a check completes the list
                // is empty and the version is null.
                it.putExtra("INTENT_DEVICE_FW_HISTORY", mSupportVersionList);
                it.putExtra("INTENT_DEVICE_FW_VERSION", mFwCrtVersion);
                startActivity(it);
            }
        });
    }

    @Override
    public void onCheckFwVersionResult(boolean result,
    BLFirmwareVersionResult blFirmwareVersionResult,
    BLFwVersionInfo blFwVersionInfo, List<BLFwVersionInfo> supportVersionList) {

        // Records the device's reported version for the history screen, then replaces the
        // supported list, so a null list leaves it empty.
        mFwCrtVersion = blFirmwareVersionResult.getVersion();
        mSupportVersionList.clear();
        if (supportVersionList != null) {
            mSupportVersionList.addAll(supportVersionList);
        }

        mRlCheckVerion.setVisibility(View.GONE);
        mLlDeviceFirmwareVersion.setVisibility(View.VISIBLE);

        // A true result is treated as already up to date: the icon, hint and single version line
        // reflect that, and the update button stays disabled.
        mIVIcon.setImageResource(result ? 2131755711 : 2131755714);

        mTVHint.setText(result ? BLMultiResourceFactory.text(2131952541) : BLMultiResourceFactory.text(2131952551));

        if (result) {
            mTVFwNewVersion.setText(BLMultiResourceFactory.text(2131952566, "v" + blFirmwareVersionResult.getVersion()));
            mTVFwCurtVersion.setVisibility(View.GONE);
            mTVFwVersionLog.setVisibility(View.GONE);
            mBtnFwUpdate.setEnabled(false);
        } else {
            mTVFwCurtVersion.setVisibility(View.VISIBLE);
            mTVFwVersionLog.setVisibility(View.VISIBLE);
            mBtnFwUpdate.setEnabled(true);
            // Otherwise the available version, the current version and the change log are shown
            // and the button is enabled.
            mTVFwNewVersion.setText(BLMultiResourceFactory.text(2131952562, "v" + blFwVersionInfo.getVersion()));
            mTVFwCurtVersion.setText(BLMultiResourceFactory.text(2131952566, "v" + blFirmwareVersionResult.getVersion()));
            // The change log is in Chinese when the phone language starts with "zh" in any case,
            // such as "zh-CN"; otherwise it is in English.
            mTVFwVersionLog.setText(BLPhoneUtils.getLanguage().toLowerCase().startsWith("zh") ?
            blFwVersionInfo.getChangelog().getCn() : blFwVersionInfo.getChangelog().getEn());
        }
    }

    @Override
    public void onStartUpdateFw(boolean update) {

        // Shows only the progress panel. The flag picks the label and title texts.
        mLlDeviceFirmwareUpdate.setVisibility(View.VISIBLE);
        mLlDeviceFirmwareVersion.setVisibility(View.GONE);
        mRlDeviceFirmwareVersionUpdateResult.setVisibility(View.GONE);
        mTvFwUpdate.setText(update ? BLMultiResourceFactory.text(2131952545) : BLMultiResourceFactory.text(2131952549));
        setTitle(update ? 2131952519 : 2131952538);
        // Removes the title bar's right buttons so no manual URL update can start during an
        // update.
        removeRightAllViews();
    }

    @Override
    public void oUpdateFwResult(boolean result, BLFwVersionInfo blFwVersionInfo) {
        // A null version info reports and shows an empty version string.
        String version = "";
        if (blFwVersionInfo != null) {
            version = blFwVersionInfo.getVersion();
        }
        // Reports the outcome as "success" or "failure" together with the product id before the
        // panel changes.
        mDeviceFirmwareUpdatePresenter.uploadUpgradeResult(
                mBLEndpointInfo.getProductId(), version, result ? "success" : "failure");

        mLlDeviceFirmwareUpdate.setVisibility(View.GONE);
        mRlDeviceFirmwareVersionUpdateResult.setVisibility(View.VISIBLE);
        mBtnDone.setText(result ? BLMultiResourceFactory.text(2131953017) : BLMultiResourceFactory.text(2131951893));
        mIVFWVersion.setImageResource(result ? 2131755573 : 2131755572);
        mTVFWNewVersion.setText(BLMultiResourceFactory.text(result ? 2131952557 : 2131952558));
        mTVUpdateResultVersion.setVisibility(View.VISIBLE);
        mTVUpdateResultVersion.setText(result ? (BLMultiResourceFactory.text(2131952541) + "v" + version) : BLMultiResourceFactory.text(2131952554));

        // The contact service link is shown only on failure and only when that feature is enabled.
        if (!result && AppFunctionConfigs.more.isFae()) {
            mTVContactService.setVisibility(View.VISIBLE);
            mTVContactService.setText(
                    new BLSpanUtils()
                            .append(BLMultiResourceFactory.text(2131952546))
                            .setUnderline()
                            .create()
            );
        }

        // The listener is replaced on every result, so it always reflects the latest outcome.
        mBtnDone.setOnClickListener(
                new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {

                        // On success this calls back(), which still shows the warning if the
                        // presenter reports an update running.
                        if (result) {
                            back();
                        } else {
                            // A failed update retries through the URL when one was entered;
                            // otherwise it retries the normal path only if an update is still
                            // needed.
                            if (!TextUtils.isEmpty(mUrl)) {
                                mDeviceFirmwareUpdatePresenter.updateDeviceFwVersionByUrl(mBLEndpointInfo, mUrl);
                            } else if (mDeviceFirmwareUpdatePresenter.fwNeedUpdate()) {
                                mDeviceFirmwareUpdatePresenter.updateDeviceFwVersion(mBLEndpointInfo);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onStartCheckFwVersion() {

        mRlCheckVerion.setVisibility(View.VISIBLE);
        mLlDeviceFirmwareUpdate.setVisibility(View.GONE);
        mLlDeviceFirmwareVersion.setVisibility(View.GONE);
        mRlDeviceFirmwareVersionUpdateResult.setVisibility(View.GONE);
    }

    @Override
    public void onStartUpdateFwProgress(final int progress) {

        // Progress may arrive off the main thread; runOnUiThread makes sure the view is changed on
        // the main thread.
        runOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {

                        mFwUpdateProgress.setProgress(progress);
                    }
                }
        );
    }

    @Override
    public void oUpdateProfileResult(boolean result, String profileVersion) {
        // Stored whatever the result is, so a retry sends this version as the current one.
        mProfileCrtVersion = profileVersion;
        mLlDeviceFirmwareUpdate.setVisibility(View.GONE);
        mRlDeviceFirmwareVersionUpdateResult.setVisibility(View.VISIBLE);
        mBtnDone.setText(result ? BLMultiResourceFactory.text(2131953017) : BLMultiResourceFactory.text(2131951893));
        mIVFWVersion.setImageResource(result ? 2131755573 : 2131755572);
        mTVFWNewVersion.setText(BLMultiResourceFactory.text(result ? 2131952557 : 2131952558));
        mTVUpdateResultVersion.setVisibility(View.VISIBLE);
        mTVUpdateResultVersion.setText(result ? (BLMultiResourceFactory.text(2131952541) + "v" + profileVersion) : BLMultiResourceFactory.text(2131952554));

        if (!result && AppFunctionConfigs.more.isFae()) {
            mTVContactService.setVisibility(View.VISIBLE);
            mTVContactService.setText(
                    new BLSpanUtils()
                            .append(BLMultiResourceFactory.text(2131952546))
                            .setUnderline()
                            .create()
            );
        }

        mBtnDone.setOnClickListener(
                new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {

                        if (result) {
                            back();
                        } else {
                            // A failed profile update retries with the stored current version and
                            // the same server version.
                            mDeviceFirmwareUpdatePresenter.updateProfileVersion(mBLEndpointInfo, mProfileCrtVersion, mServerVersion);
                        }
                    }
                }
        );
    }

    @Override
    public void onDeviceOffline() {
        // Hides the checking panel, then shows an alert whose confirm button leaves the screen
        // through back().
        mRlCheckVerion.setVisibility(View.GONE);
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(2131952532))
        .setConfimButton(BLMultiResourceFactory.text(2131953011), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button button) {
                back();
            }
        })
        .show();
    }

    private void exitUpdateFwAlert() {

        // The confirm button has no listener, so the alert only informs and does not stop the
        // update.
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952550))
                .setConfimButton(BLMultiResourceFactory.text(2131953609), null)
                .show();
    }
}
