/*
 * Runs the screen that checks for and downloads app language resources; back presses and
 * swipe-back are both disabled. An optional "language" intent extra picks the start: if it is
 * absent, the presenter detects resources for the system language; if it is present, that language
 * is downloaded. The presenter reports each state through a refresh method: checking, choose a
 * language, timeout, downloading with progress, failed, or succeeded. Each of these methods first
 * calls resetView and then shows its own views. After success, a one-second timer restarts the app
 * through LoadingActivity. The timeout and failure screens offer a retry, and a way to continue to
 * login or home once a first detection has finished.
 */
package cn.com.broadlink.unify.app.multi_language.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.multi_language.adapter.AppResDetectionLanguageListAdapter;
import cn.com.broadlink.unify.app.multi_language.presenter.AppResourceDownloadPresenter;
import cn.com.broadlink.unify.app.multi_language.view.IAppResourceDownloadView;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AppResourceDownloadActivity extends BaseActivity implements IAppResourceDownloadView {

    private LinearLayout mLlProgress;
    private TextView mTvDownloadTitle;
    private TextView mTvDownloadHint;
    private TextView mTvDownloadProgress;
    private TextView mTvKeepUsingLanguage;
    private RecyclerView mRecyclerView;
    private Button mBtnReDownload;
    private ImageView mIvDownloadStatus;
    private ProgressBar mPbDownloadProgress;
    private ProgressBar mPBCheck;
    /**
     * Null only when the intent carries no "language" extra, and later overwritten by a pick on
     * the choose screen.
     */
    private String mDownloadLanguage;

    /**
     * Not private, so the generated injector can assign it directly.
     */
    protected AppResourceDownloadPresenter mAppResourceDownloadPresenter;

    @Override
    public int provideLayout() {
        return R.layout.activity_app_resource_download;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is set before attachView uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setSwipeBackEnable(false);

        // initData must come before initView, which branches on mDownloadLanguage. attachView must
        // come before initView so the presenter has a view to call back.
        initData();
        findView();
        mAppResourceDownloadPresenter.attachView(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mAppResourceDownloadPresenter.detachView();
    }

    private void initData() {
        mDownloadLanguage = getIntent().getStringExtra("language");
    }

    private void findView() {
        mLlProgress = findViewById(R.id.ll_progress);
        mTvDownloadTitle = findViewById(R.id.tv_download_title);
        mTvDownloadHint = findViewById(R.id.tv_download_hint);
        mTvDownloadProgress = findViewById(R.id.tv_download_progress);
        mTvKeepUsingLanguage = findViewById(R.id.tv_keep_using_language);
        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnReDownload = findViewById(R.id.btn_re_download);
        mIvDownloadStatus = findViewById(R.id.iv_download_status);
        mPbDownloadProgress = findViewById(R.id.pb_download_progress);
        mPBCheck = findViewById(R.id.pb_check);
    }

    private void initView() {
        // Only a missing extra leads to detection. An empty string, sent for the follow-system
        // entry, still goes to downloadAppRes.
        if(this.mDownloadLanguage == null){
            mAppResourceDownloadPresenter.detectionAppRes(AppI18NLanguageHelper.info().getSystemLanguage());
        } else {
            mAppResourceDownloadPresenter.downloadAppRes(this.mDownloadLanguage);
        }
    }

    // ************************************************function*************************************************
    private void resetView() {
        // Title and hint become INVISIBLE and keep their space, while the other views become GONE
        // and collapse. Each state then re-shows only what it needs.
        mTvDownloadHint.setVisibility(View.INVISIBLE);
        mTvDownloadTitle.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mPBCheck.setVisibility(View.GONE);
        mBtnReDownload.setVisibility(View.GONE);
        mLlProgress.setVisibility(View.GONE);
        mTvKeepUsingLanguage.setVisibility(View.GONE);
    }

    private void intoMainActivity() {
        // An empty session sends the user to login, and any other session goes to the homepage.
        // This screen then closes either way.
        if (TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getSession())) {
            Intent intent = new Intent();
            intent.setClass(this, AccountLoginActivity.class);
            startActivity(intent);
        } else {
            Intent i = new Intent();
            i.setClass(this, HomepageActivity.class);
            startActivity(i);
        }
        back();
    }

    /**
     * Assigned and cleared only on the UI thread, from refreshDownloadSuccessView or from a tick
     * posted through runOnUiThread.
     */
    private Timer mTimer;

    private void cacelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * An empty override swallows the back key, so the user leaves only through the buttons or a
     * restart.
     */
    @Override
    public void onBackPressed() {

        // do nothing

    }

    /**
     * Ticks start at once and repeat every 1000 ms. Each tick is posted to the UI thread, where it
     * sets the hint text and decrements the counter.
     */
    private void startResetAppTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {

            // The countdown starts at 2. The first tick (0 ms) takes it to 1 and the second tick
            // (about 1000 ms) takes it to 0, so the restart happens about one second after
            // success.
            int timerS = 2;

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        mTvDownloadHint.setText(BLMultiResourceFactory.text(R.string.app_multi_language_download_hint));
                        if (--timerS <= 0) {
                            // The timer is cancelled before restarting, so no further tick can
                            // launch LoadingActivity a second time.
                            cacelTimer();
                            restartApp();
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    private void restartApp() {
        Intent intent = new Intent();
        // A boolean extra that marks this launch for LoadingActivity as coming from a resource
        // download.
        intent.putExtra("INTENT_KEY_DOWNLOAD_RES_INIT", true);
        intent.setClass(this, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        List<Activity> activityList = BLAppUtils.getActivityList();
        for (Activity activity : activityList) {
            if (!(activity instanceof LoadingActivity)) {
                activity.finish();
            }
        }
    }

    // ************************************************Presenter*************************************************
    @Override
    public void refreshDetectionView() {
        resetView();

        mIvDownloadStatus.setImageResource(R.drawable.pic_progress_check);
        mTvDownloadTitle.setVisibility(View.VISIBLE);
        mTvDownloadTitle.setText(BLMultiResourceFactory.text(R.string.app_multi_language_checking));
        mPBCheck.setVisibility(View.VISIBLE);
        mBtnReDownload.setVisibility(View.GONE);
    }

    @Override
    public void refreshUserDefaultResView(List<AppResLanguageInfo> languageInfoList) {
        // The re-check flag is cleared as soon as the user is asked to choose a language.
        AppI18NLanguageHelper.info().setReChecked(false);
        resetView();

        mIvDownloadStatus.setImageResource(R.drawable.pic_download_failed);
        mTvDownloadTitle.setVisibility(View.VISIBLE);
        mTvDownloadHint.setVisibility(View.VISIBLE);

        mTvDownloadTitle.setText(BLMultiResourceFactory.text(R.string.app_multi_language_user_select_hint_title));
        mTvDownloadHint.setText(BLMultiResourceFactory.text(R.string.app_multi_language_user_select_hint));

        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        AppResDetectionLanguageListAdapter languageListAdapter = new AppResDetectionLanguageListAdapter(languageInfoList);
        mRecyclerView.setAdapter(languageListAdapter);
        // Marks the language currently in use in the offered list.
        languageListAdapter.setCurrentLanguage(AppI18NResourceServicer.getInstance().curLanguage());
        languageListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mDownloadLanguage = languageListAdapter.getItem(position).getLanguage();
                // Unlike the list screen, the first argument is always true here, whichever row is
                // picked.
                AppI18NLanguageHelper.info().setAppLanguage(true, languageListAdapter.getItem(position));

                // Row 0 continues without downloading and also marks first detection as done. Any
                // other row starts a download of the picked language.
                if (position == 0) {
                    intoMainActivity();
                    APPSettingConfig.info().setFirstDetectioned();
                    AppI18NLanguageHelper.info().setReChecked(false);
                } else {
                    mAppResourceDownloadPresenter.downloadAppRes(mDownloadLanguage);
                }
            }
        });
    }

    @Override
    public void refreshDetectionTimeOutView(final String language) {
        resetView();

        mIvDownloadStatus.setImageResource(R.drawable.pic_download_failed);
        mTvDownloadTitle.setVisibility(View.VISIBLE);
        mTvDownloadTitle.setText(BLMultiResourceFactory.text(R.string.app_multi_language_get_server_timeout));
        mBtnReDownload.setVisibility(View.VISIBLE);
        mBtnReDownload.setText(BLMultiResourceFactory.text(R.string.app_retry_text));
        mBtnReDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Retry repeats detection for the same language this timeout was reported for.
                mAppResourceDownloadPresenter.detectionAppRes(language);
            }
        });

        // The option to continue without changing appears only after a first detection has
        // completed, so a first run cannot skip detection.
        if (!APPSettingConfig.info().isFirstDetection()) {
            mTvKeepUsingLanguage.setVisibility(View.VISIBLE);
            mTvKeepUsingLanguage.setText(BLMultiResourceFactory.text(R.string.app_multi_language_no_change));
            mTvKeepUsingLanguage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    intoMainActivity();
                }
            });
        }

    }

    @Override
    public void refreshDownloadView() {
        resetView();
        mIvDownloadStatus.setImageResource(R.drawable.pic_progress_check);
        mTvDownloadHint.setVisibility(View.VISIBLE);
        mTvDownloadHint.setText(BLMultiResourceFactory.text(R.string.app_multi_language_updating_support));
        mLlProgress.setVisibility(View.VISIBLE);
        // Resets the bar and label to 0% for the new download.
        refreshDownloadProgress(0);
    }

    @Override
    public void refreshDownloadFailedView(final String language) {
        resetView();
        mIvDownloadStatus.setImageResource(R.drawable.pic_checking_failed);
        mTvDownloadTitle.setVisibility(View.VISIBLE);
        mTvDownloadTitle.setText(BLMultiResourceFactory.text(R.string.app_multi_language_updating_support_failed_title));
        mTvDownloadHint.setVisibility(View.VISIBLE);
        mTvDownloadHint.setText(BLMultiResourceFactory.text(R.string.app_multi_language_updating_support_failed));

        if (!APPSettingConfig.info().isFirstDetection()) {
            mTvKeepUsingLanguage.setVisibility(View.VISIBLE);
            mTvKeepUsingLanguage.setText(BLMultiResourceFactory.text(R.string.app_multi_language_download_res_keep_using));
            mTvKeepUsingLanguage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    intoMainActivity();
                }
            });
        }

        mBtnReDownload.setVisibility(View.VISIBLE);
        mBtnReDownload.setText(BLMultiResourceFactory.text(R.string.app_multi_language_download_res_re_download));
        mBtnReDownload.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Re-downloads the same language that failed.
                mAppResourceDownloadPresenter.downloadAppRes(language);
            }
        });
    }

    @Override
    public void refreshDownloadProgress(int progress) {
        mPbDownloadProgress.setProgress(progress);
        // For example, progress 42 shows "42%" next to the bar.
        mTvDownloadProgress.setText(progress + "%");
    }

    @Override
    public void refreshDownloadSuccessView() {
        // Marks detection done and clears the re-check flag, so a later timeout or failure screen
        // will offer the option to continue.
        APPSettingConfig.info().setFirstDetectioned();
        AppI18NLanguageHelper.info().setReChecked(false);

        resetView();

        mIvDownloadStatus.setImageResource(R.drawable.pic_download_success);

        mTvDownloadTitle.setVisibility(View.VISIBLE);
        mTvDownloadTitle.setText(BLMultiResourceFactory.text(R.string.app_multi_language_support_updated));

        mTvDownloadHint.setVisibility(View.VISIBLE);

        // Any earlier timer is cancelled so that only one countdown runs if success is reported
        // twice.
        cacelTimer();

        startResetAppTimer();
    }
}
