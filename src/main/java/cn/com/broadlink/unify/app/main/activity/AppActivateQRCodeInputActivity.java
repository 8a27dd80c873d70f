/*
 * Manual-entry screen for an app activation code, built on the shared QR input screen. onCreate
 * relabels the inherited button and input field, then attaches the activity to the injected
 * presenter; onDestroy detaches it again. onDealQR sends non-empty codes to the presenter. The
 * presenter answers through invalidQrCode, which shows an inline error, or activateSuccess, which
 * restarts the app from the loading screen.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import javax.inject.Inject;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrInputActivity;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.view.IAppActivateView;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AppActivateQRCodeInputActivity extends CommonQrInputActivity implements IAppActivateView {
    /**
     * Left non-private so the generated members injector in this package can assign it directly.
     */
    @Inject
    protected AppActivatePresenter mAppActivatePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(BLMultiResourceFactory.text(R.string.M_ActivateApp));
        initView();
        mAppActivatePresenter.attachView(this);
    }

    private void initView() {
        mCofirmBtn.setText(BLMultiResourceFactory.text(R.string.M_ExperienceImmediately));
        mITVQrCode.setHint(BLMultiResourceFactory.text(R.string.S_HomeManagementScanningInputActivetion));
        // Input is capped at 30 characters.
        mITVQrCode.setTextMaxLength(30);
    }

    @Override
    public void onDealQR(String qrCode) {
        // An empty or null code is ignored, and no error hint is shown.
        if (!TextUtils.isEmpty(qrCode)) {
            mAppActivatePresenter.downloadActivateInfo(qrCode);
        }
    }

    private void restartApp() {
        Intent mainIntent = new Intent();
        mainIntent.setClass(this, LoadingActivity.class);
        // NO_HISTORY keeps the loading screen out of the back stack once the user navigates away
        // from it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(mainIntent);
        // Every tracked activity except LoadingActivity instances is finished, including this one.
        // The instanceof check protects the new loading screen whether or not it is already in the
        // list.
        for (Activity activities : BLAppUtils.getActivityList()) {
            if (!(activities instanceof LoadingActivity)) {
                activities.finish();
            }
        }
    }

    @Override
    public void invalidQrCode(String msg) {
        // The hint is made visible first; the presenter's message wins, and the generic
        // invalid-code text is used when that message is null or empty.
        mTvErrorHint.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            mTvErrorHint.setText(msg);
        } else {
            mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.S_TipsInvalidQr));
        }
    }

    @Override
    public void activateSuccess(String appUrl) {
        // appUrl is not used here; any success restarts the app.
        restartApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppActivatePresenter.detachView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is reopened each time the window regains focus, for example after a dialog
        // closes.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mITVQrCode.getEditText());
        }
    }
}
