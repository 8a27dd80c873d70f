package cn.com.broadlink.unify.app.main.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.unify.app.main.common.AppGuideManager;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.view.ILoadingMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.appactivate.AppActivateFileManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;

/**
 * Start routing of the launch screen. init waits for the privacy consent, shows the launch ad
 * with its countdown (or the plain launch image for a moment), then leaves for the first screen
 * that applies: guide, server selection, language resources, activation, home page or login.
 */
public class LoadingPresenter extends IBasePresenter<ILoadingMvpView> {

    private static final long LAUNCH_DELAY = 1000L;

    private static final int AD_SHOW_SECONDS = 3;

    private final BLAccountService mAccountService;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mOnPause;

    private boolean mLaunchTimeUp;

    private boolean mExited;

    private int mCountdown;

    public LoadingPresenter(BLAccountService accountService) {
        mAccountService = accountService;
    }

    public void init(Context context) {
        if (!isViewAttached()) {
            return;
        }
        if (!PricyDialogUtil.isHasShowDialog(context)) {
            getMvpView().showPricyDialog();
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mExited = false;
        mLaunchTimeUp = false;
        AppAdInfo adInfo = BLAppOperationManager.getInstance().getLoadingPageAD();
        if (adInfo != null && !TextUtils.isEmpty(adInfo.showPicture())) {
            getMvpView().showOperationAd(adInfo);
            mCountdown = AD_SHOW_SECONDS;
            countdown();
        } else {
            mHandler.postDelayed(this::onLaunchTimeUp, LAUNCH_DELAY);
        }
    }

    private void countdown() {
        if (mCountdown <= 0) {
            onLaunchTimeUp();
            return;
        }
        if (isViewAttached()) {
            getMvpView().refreshSkipView(mCountdown);
        }
        mCountdown--;
        mHandler.postDelayed(this::countdown, 1000L);
    }

    /**
     * While the screen is paused (for example the ad opened the browser) the launch waits, and
     * onRestart leaves through exitLaunchToExitPage().
     */
    private void onLaunchTimeUp() {
        mLaunchTimeUp = true;
        if (!mOnPause) {
            exitLaunchToExitPage();
        }
    }

    public void setOnPause(boolean onPause) {
        mOnPause = onPause;
    }

    /**
     * Leaves the launch page once its time is up.
     */
    public void exitLaunchToExitPage() {
        exitLaunchToExitPage(false);
    }

    /**
     * @param skip the user skipped the ad: leave at once
     */
    public void exitLaunchToExitPage(boolean skip) {
        if (!isViewAttached() || mExited || !(skip || mLaunchTimeUp)) {
            return;
        }
        mExited = true;
        mHandler.removeCallbacksAndMessages(null);
        ILoadingMvpView view = getMvpView();
        AppI18NLanguageHelper languageHelper = AppI18NLanguageHelper.info();
        if (AppGuideManager.getInstance().needGuide(view.getContext())) {
            view.toGuideActivity();
        } else if (TextUtils.isEmpty(APPSettingConfig.info().getHost())) {
            view.toAppServerSelectActivity();
        } else if (APPSettingConfig.info().isFirstDetection() || (languageHelper.followSystem()
                && languageHelper.isRecheck() && !languageHelper.getSystemLanguage().equals(languageHelper.getAppLanguage()))) {
            view.toAppResDownloadActivity(null);
        } else if (AppFunctionConfigs.scanToActivate && !AppActivateFileManager.getInstance().isAppActivate()) {
            view.toAppActivateActivity();
        } else if (mAccountService.localLogin()) {
            view.toHomeActivity();
        } else {
            view.toAccountLoginActivity();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        mHandler.removeCallbacksAndMessages(null);
    }
}
