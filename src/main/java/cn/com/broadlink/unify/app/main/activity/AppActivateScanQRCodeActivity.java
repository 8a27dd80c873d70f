/*
 * Camera scan screen for an app activation code, sharing the presenter flow of the manual-entry
 * screen. onCreate turns off swipe-back, attaches the presenter and clears the left views. It then
 * runs initView, which adds a Skip button when the launch intent has "skip" set to true, or a back
 * icon otherwise. Scanned codes go to the presenter. invalidQrCode shows an alert, and
 * activateSuccess restarts the app from the loading screen. The manual-input hook opens
 * AppActivateQRCodeInputActivity, which runs the same presenter steps.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import javax.inject.Inject;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity;
import cn.com.broadlink.unify.app.main.presenter.AppActivatePresenter;
import cn.com.broadlink.unify.app.main.view.IAppActivateView;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AppActivateScanQRCodeActivity extends CommonQrCodeScanActivity implements IAppActivateView {
    @Inject
    protected AppActivatePresenter mAppActivatePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With swipe-back off, the screen can only be left through the left button or the
        // activation result.
        setSwipeBackEnable(false);
        setTitle(BLMultiResourceFactory.text(R.string.M_SerialNumberScan));
        mAppActivatePresenter.attachView(this);
        // This runs before initView, so the Skip button or back icon added there is the only left
        // view.
        removeLeftAllViews();
        initView();
    }

    @Override
    public String scanHintText() {
        return BLMultiResourceFactory.text(R.string.S_HomeManagementScanningappcode);
    }

    @Override
    public boolean showInputQrCode() {
        // Always true, so the base scan screen's manual-input option stays on for this screen.
        return true;
    }

    @Override
    public void toInputQrActivity() {
        // This screen is not finished, so pressing back on the input screen returns to scanning.
        Intent intent = new Intent();
        intent.setClass(this, AppActivateQRCodeInputActivity.class);
        startActivity(intent);
    }

    private void initView() {
        // A missing "skip" extra defaults to false and gives the back icon.
        if (getIntent().getBooleanExtra("skip", false)) {
            addLeftBtn(R.string.M_CommonSkip, new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    Intent in = new Intent();
                    // Each tap creates a new service and checks the local login. The result sends
                    // the user to the homepage if logged in, or to the login screen otherwise.
                    // This screen stays open behind it.
                    BLAccountService blAccountService = new BLAccountService();
                    boolean isLoggedIn = blAccountService.localLogin();
                    if (isLoggedIn) {
                        in.setClass(AppActivateScanQRCodeActivity.this, HomepageActivity.class);
                    } else {
                        in.setClass(AppActivateScanQRCodeActivity.this, AccountLoginActivity.class);
                    }
                    startActivity(in);
                }
            });
        } else {
        	Drawable drawable = getResources().getDrawable(R.drawable.bl_ios6_back);
            setBackVisible(drawable);
        }
    }

    @Override
    public void onDealQR(String qrCode) {
        // An empty or null scan result is ignored without an alert.
        if (!TextUtils.isEmpty(qrCode)) {
            mAppActivatePresenter.downloadActivateInfo(qrCode);
        }
    }

    private void restartApp() {
        Intent mainIntent = new Intent();
        mainIntent.setClass(this, LoadingActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Same restart steps as the manual screen: start the loading screen without history, then
        // finish every other tracked activity.
        startActivity(mainIntent);
        for (Activity activities : BLAppUtils.getActivityList()) {
            if (!(activities instanceof LoadingActivity)) {
                activities.finish();
            }
        }
    }

    @Override
    public void activateSuccess(String appUrl) {
        // appUrl is unused; any success restarts the app.
        restartApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppActivatePresenter.detachView();
    }

    @Override
    public void invalidQrCode(String msg) {
        // The error appears as an alert over the scanner rather than as an inline hint. The
        // generic text is used when the presenter gives no message.
        if (!TextUtils.isEmpty(msg)) {
            showScanQrCodeAlert(msg);
        } else {
            showScanQrCodeAlert(BLMultiResourceFactory.text(R.string.S_TipsInvalidQr));
        }
    }
}
