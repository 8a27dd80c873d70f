/*
 * Launch screen that works with LoadingPresenter to decide where the app goes at startup. onCreate
 * injects the presenter, applies the night-mode setting, reads the launch intent in initData and
 * wires the views in initView. initView attaches the activity as the presenter's view and calls
 * init. The presenter then drives the rest through the ILoadingMvpView callbacks here: the privacy
 * dialog, an operation ad with a skip countdown, and the to... methods that start the next screen
 * and then call back(). Lifecycle methods forward pause, restart and destroy to the presenter, and
 * the privacy choice is kept under the "show_pricy_dialog" preference.
 */
package cn.com.broadlink.unify.app.main.activity;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.transition.Transition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryServerActivity;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.main.common.PricyDialogChinaUtil;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.presenter.LoadingPresenter;
import cn.com.broadlink.unify.app.main.view.ILoadingMvpView;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appactivate.AppActivateFileManager;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerAdvert;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

import com.bumptech.glide.request.target.SimpleTarget;
import dagger.android.AndroidInjection;

import java.io.File;

public class LoadingActivity extends BaseActivity implements ILoadingMvpView {

    /**
     * Read with a default of true, so it reads true only until initData first stores false.
     */
    private static final String PREFERENCE_KEY_LOGOUT = "preference_key_logout";
    public static final String INTENT_KEY_DOWNLOAD_RES_INIT = "INTENT_KEY_DOWNLOAD_RES_INIT";
    /**
     * Request code whose RESULT_OK makes onActivityResult run the presenter's init again.
     */
    public static final int REQ_PIVACY_TERAM_WITHDRAW = 1001;
    @BLViewInject(id = R.id.iv_loading)
    private ImageView mIVLoading;
    @BLViewInject(id = R.id.group_load)
    private RelativeLayout mGroupLoad;
    @BLViewInject(id = R.id.group_tourists)
    private ConstraintLayout mGroupTourists;
    @BLViewInject(id = R.id.btn_privacy, textKey = R.string.my_set_taz)
    private Button mBtnPrivacy;
    @BLViewInject(id = R.id.btn_about, textKey = R.string.my_about_broadlink)
    private Button mBtnAbout;
    @BLViewInject(id = R.id.btn_contact, textKey = R.string.my_contact_us)
    private Button mBtnContact;
    @BLViewInject(id = R.id.tv_guest_tip, textKey = R.string.privacy_agreement_not_consent)
    private TextView mTvGuestTip;
    /**
     * Set during AndroidInjection.inject in onCreate; each presenter call in this class runs after
     * that and relies on it being non-null.
     */
    protected LoadingPresenter mLoadingPresenter;

    /**
     * 处理数据传递
     */
    private void initData(Intent intent) {
        ((UnifyApplication) mApplication).startSDKDeviceProbe();
        //推送消息处理
        String openMessageId = intent.getStringExtra("INTENT_MESSAGE_ID");
        // Only a non-empty message id is handed to PushMessagePool; a launch without
        // INTENT_MESSAGE_ID leaves the pool untouched.
        if (!TextUtils.isEmpty(openMessageId)) {
            PushMessagePool.getInstance().setOpenMessage(openMessageId);
        }

        CountryZipCodeProvider.getInstance().destory();

        // China flavor only: on a fresh install no value is stored, so the default true is read.
        // The cached account is logged out, the logout flag is stored as false and the privacy
        // consent flag is cleared. Later launches read false and skip this block.
        if (AppFlavor.isChina()) {
            // mInitAgain is read from the launch intent only in this flavor, and showPricyDialog
            // consults it only in its China branch.
            mInitAgain = intent.getBooleanExtra(INTENT_KEY_DOWNLOAD_RES_INIT, false);
            boolean isLogout = BLPreferencesUtils.getBoolean(this, PREFERENCE_KEY_LOGOUT, true);
            if (isLogout) {
                BLAccountCacheHelper.userInfo().loginOut();
                BLPreferencesUtils.putBoolean(this, PREFERENCE_KEY_LOGOUT, false);
                BLPreferencesUtils.putBoolean(this, "show_pricy_dialog", false);
            }
        }

    }

    private void initView() {

        // Day background by default, dark one when night mode is on.
        int backgroundRes = R.drawable.img_loading_bg;
        if (BLNightModeManger.getInstance().isNightModeOpen(this)) {
            backgroundRes = R.drawable.img_loading_bg_dark;
        }
        Drawable mDrawable = getResources().getDrawable(backgroundRes);
        String guideBackground = AppActivateFileManager.getInstance().guideBackground();
        // A non-empty guide background path from AppActivateFileManager is loaded from disk by
        // Glide, showing the built-in background as placeholder until it loads. An empty path uses
        // the built-in drawable alone.
        if (!TextUtils.isEmpty(guideBackground)) {
            GlideApp.with(this)
                    .load(new File(guideBackground))
                    .placeholder(mDrawable)
                    .into(mIVLoading);
        } else {
            mIVLoading.setImageDrawable(mDrawable);
        }

        // Privacy reopens the consent dialog, about opens AboutActivity with intent_key_guest set
        // to true, and contact opens AppFAEActivity. None of these handlers call back(), so this
        // screen stays open.
        mBtnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPricyDialog();
            }
        });

        mBtnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router
                        .INSTANCE
                        .navigateTo(LoadingActivity.this,
                                "AboutActivity",
                                new Pair<>("intent_key_guest", true)
                        );
            }
        });

        mBtnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.INSTANCE.navigateTo(LoadingActivity.this, "AppFAEActivity");
            }
        });

        // attachView comes before init so the presenter already has a view to call back into while
        // init runs.
        mLoadingPresenter.attachView(this);
        mLoadingPresenter.init(this);
    }

    private boolean mInitAgain;

    @Override
    public int provideLayout() {
        return R.layout.activity_loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mLoadingPresenter is set before anything else
        // touches it. Night mode is also initialised first, from the configured enable switch.
        AndroidInjection.inject(this);
        BLNightModeManger.getInstance().initNightMode(this, AppFunctionConfigs.setting.isNightModeEnable());
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // initData runs before initView, so the SDK probe, push message id and logout handling
        // happen before the presenter's init starts.
        initData(intent);
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only mInitAgain is refreshed when a running instance gets a new intent; the push message
        // id and logout check in initData are not re-run.
        mInitAgain = intent.getBooleanExtra(INTENT_KEY_DOWNLOAD_RES_INIT, false);
    }

    @Override
    public void initStatusBarColor() {
        // The second argument is true only when night mode is off.
        BlStatusBarUtil.INSTANCE.setImmersiveStatusNavigationBar(this, !BLNightModeManger.getInstance().isNightModeOpen(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initView.
        mLoadingPresenter.detachView();
    }

    @Override
    public void showPricyDialog() {
        // China flavor: when the intent set INTENT_KEY_DOWNLOAD_RES_INIT, the dialog is skipped
        // and the presenter initialises at once. Agreeing stores consent, runs init again and then
        // calls initAPI on the application. Declining hides the loading group and shows the
        // tourist group, leaving the activity open.
        if (AppFlavor.isChina()) {
            if (mInitAgain) {
                mLoadingPresenter.init(this);
                return;
            }
            PricyDialogChinaUtil.showPricyDialog(
                    this,
                    new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            BLPreferencesUtils.putBoolean(LoadingActivity.this, "show_pricy_dialog", true);
                            mLoadingPresenter.init(LoadingActivity.this);

                            //初始化BL API
                            UnifyApplication application = (UnifyApplication) LoadingActivity.this.getApplication();
                            application.initAPI();
                        }
                    },
                    new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            mGroupLoad.setVisibility(View.GONE);
                            mGroupTourists.setVisibility(View.VISIBLE);
                        }
                    }
            );
            return;
        }
        // Other flavors: agreeing stores consent and runs init again; declining calls back().
        PricyDialogUtil.showPricyDialog(
                this,
                new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        BLPreferencesUtils.putBoolean(LoadingActivity.this, "show_pricy_dialog", true);
                        mLoadingPresenter.init(LoadingActivity.this);
                    }
                },
                new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        back();
                    }
                }
        );
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Calls the no-argument exitLaunchToExitPage whenever the activity comes back from
        // stopped; the skip button uses the overload with true.
        mLoadingPresenter.exitLaunchToExitPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the presenter the activity is in the foreground; onPause sets the flag back to
        // true.
        mLoadingPresenter.setOnPause(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLoadingPresenter.setOnPause(true);
    }

    @Override
    public void showOperationAd(final AppAdInfo appAdInfo) {
        ImageView ivAd = findViewById(R.id.iv_ad);
        // Only a non-empty path ending in ".gif" is loaded as an animated GIF and started.
        // Anything else, including an empty path, goes through loadBitmap.
        if (!TextUtils.isEmpty(appAdInfo.showPicture()) && appAdInfo.showPicture().endsWith(".gif")) {
            BLImageLoader.loadLocalGif(this, appAdInfo.showPicture()).into(new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(GifDrawable gifDrawable, Transition<? super GifDrawable> transition) {
                    // group_ad becomes visible only once the image is ready, so an ad whose image
                    // never arrives stays hidden.
                    findViewById(R.id.group_ad).setVisibility(View.VISIBLE);
                    ivAd.setImageDrawable(gifDrawable);
                    gifDrawable.start();
                }
            });
        } else {
            BLImageLoader.loadBitmap(this, appAdInfo.showPicture()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    findViewById(R.id.group_ad).setVisibility(View.VISIBLE);
                    ivAd.setImageBitmap(resource);
                }
            });
        }

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the ad link is empty. Otherwise it opens the browser and
                // reports the click with the current user id and the ad's did, type and country.
                if (!TextUtils.isEmpty(appAdInfo.getAdlink())) {
                    BLIntentSystemUtils.toBrowser(LoadingActivity.this, appAdInfo.getAdlink());
                    BLDataPickerAdvert.advertClick(BLAccountCacheHelper.userInfo().getUserId(), appAdInfo.getDid(), appAdInfo.getAdtype(), appAdInfo.getCountry());
                }
            }
        });

        TextView tvSkip = findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip asks the presenter to leave the launch screen, passing true.
                mLoadingPresenter.exitLaunchToExitPage(true);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshSkipView(final int delayTime) {
        // Posted to the UI thread, so the presenter may call this from any thread. For delayTime 3
        // the label reads "3 " followed by the localized home_skip text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView tvSkip = (TextView) findViewById(R.id.tv_skip);
                tvSkip.setText(delayTime + " " + BLMultiResourceFactory.text(R.string.home_skip));
            }
        });
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toHomeActivity() {
        // toHomeActivity, toAccountLoginActivity, toGuideActivity and toAppServerSelectActivity
        // all go through toActivity.
        toActivity(HomepageActivity.class);
    }

    @Override
    public void toAccountLoginActivity() {
        toActivity(AccountLoginActivity.class);
    }

    @Override
    public void toGuideActivity() {
        toActivity(GuideActivity.class);
    }

    @Override
    public void toAppResDownloadActivity(String language) {
        // The language chosen by the presenter reaches AppResourceDownloadActivity under the
        // "language" extra.
        Intent intent = new Intent(this, AppResourceDownloadActivity.class);
        intent.putExtra("language", language);
        startActivity(intent);
        back();
    }

    @Override
    public void toAppServerSelectActivity() {
        toActivity(SelectCountryServerActivity.class);
    }

    @Override
    public void toAppActivateActivity() {
        Intent intent = new Intent();
        // The QR activation screen is started with "skip" set to true.
        intent.putExtra("skip", true);
        intent.setClass(this, AppActivateScanQRCodeActivity.class);
        startActivity(intent);
        back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQ_PIVACY_TERAM_WITHDRAW runs init again; any other request code or
        // result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_PIVACY_TERAM_WITHDRAW) {
                mLoadingPresenter.init(this);
            }
        }
    }

    /**
     * 跳转activity
     */
    private void toActivity(Class cls) {
        // Plain explicit intent with no extras. back() follows the start, as in every to... method
        // of this class.
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
        back();
    }

}
