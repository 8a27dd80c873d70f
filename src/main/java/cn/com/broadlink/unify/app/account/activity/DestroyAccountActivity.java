/*
 * Deletes the account as soon as the screen opens, passing the intent's account and code to the
 * presenter. It shows three progress steps that the presenter advances through onDestoryStep. On
 * success it swaps to a countdown panel and, about three seconds later, clears the stored family
 * list, logs out and opens the login screen. On failure it hands the failed step and the original
 * INTENT_DATA parcel to DestroyAccountFailActivity and finishes. Back and swipe-back are disabled,
 * and the Handler's pending messages are removed on destroy.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.presenter.DestoryAccountPresenter;
import cn.com.broadlink.unify.app.account.view.IDestoryAccountView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class DestroyAccountActivity extends TitleActivity implements IDestoryAccountView {

    @BLViewInject(id = R.id.ll_destory)
    private LinearLayout             mLlDestory;
    @BLViewInject(id = R.id.ll_succ)
    private LinearLayout             mSuccLayout;
    @BLViewInject(id = R.id.tv_destory_sucess_countDown, textKey = R.string.destroy_account_countdown)
    private TextView                 mSuccCountDown;
    @BLViewInject(id = R.id.tv_destory_sucess_tip, textKey = R.string.destroy_account_succ_tip)
    private TextView                 mSuccTip;
    @BLViewInject(id = R.id.tv_destory_title, textKey = R.string.destroy_account_subTitle)
    private TextView                 mTvDestoryTitle;
    @BLViewInject(id = R.id.tv_destory_tip, textKey = R.string.destroy_account_delete_tip)
    private TextView                 mTvDestoryTip;

    @BLViewInject(id = R.id.ll_one_step)
    private LinearLayout             mOneStepLayout;
    @BLViewInject(id = R.id.pb_one_step)
    private ProgressBar              mOneStepLoading;
    @BLViewInject(id = R.id.iv_one_step)
    private ImageView                mOneStepSuccess;
    @BLViewInject(id = R.id.tv_step_one, textKey = R.string.destroy_account_delete_step_one)
    private TextView                 mTvStepOne;

    @BLViewInject(id = R.id.ll_two_step)
    private LinearLayout             mTwoStepLayout;
    @BLViewInject(id = R.id.pb_two_step)
    private ProgressBar              mTwoStepLoading;
    @BLViewInject(id = R.id.iv_two_step)
    private ImageView                mTwoStepSuccess;
    @BLViewInject(id = R.id.tv_step_two, textKey = R.string.destroy_account_delete_step_two)
    private TextView                 mTvStepTwo;

    @BLViewInject(id = R.id.ll_three_step)
    private LinearLayout             mThreeStepLayout;
    @BLViewInject(id = R.id.pb_three_step)
    private ProgressBar              mThreeStepLoading;
    @BLViewInject(id = R.id.iv_three_step)
    private ImageView                mThreeStepSuccess;
    @BLViewInject(id = R.id.tv_step_three, textKey = R.string.destroy_account_delete_step_three)
    private TextView                 mTvStepThree;

    @BLViewInject(id = R.id.center_line_one)
    private View                     mCenterLineOne;
    @BLViewInject(id = R.id.center_line_two)
    private View                     mCenterLineTwo;
    /**
     * Read from the intent in initData and handed unchanged to deleteAccountTask; they are null if
     * the extras are missing.
     */
    private String           mAccount;
    private String           mVcode;

    /**
     * Countdown state shared by destorySuccess, the Handler and the Runnable: mIndex holds the
     * seconds left, and mRunable is the step that schedules the next tick.
     */
    private Handler          mHandler;
    private int              mIndex;
    private Runnable         mRunable;

    /**
     * Left non-private so the generated members injector in this package can assign them; they
     * stay null until AndroidInjection.inject runs.
     */
    protected BLAccountService       mIAccountService;
    protected BLFamilyDataManager    mFamilyDataManager;
    protected DestoryAccountPresenter mDestoryAccountPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, because mDestoryAccountPresenter is null
        // until then.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_destroy_account);
        mDestoryAccountPresenter.attachView(this);
        initData();
        initView();
        startDelete();
    }

    private void initData() {
        mAccount = getIntent().getStringExtra("INTENT_ACCOUNT");
        mVcode = getIntent().getStringExtra("INTENT_CODE");
        // Created in onCreate, so this Handler runs on the main thread and may update views.
        // Message 0 re-posts the countdown Runnable and shows mIndex; message 1 ends the countdown
        // by leaving for login.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // post only queues the Runnable, so the text set next still shows mIndex
                        // before that tick decrements it.
                        mHandler.post(mRunable);
                        mSuccCountDown.setText(BLMultiResourceFactory.text(R.string.destroy_account_countdown, mIndex));
                        break;
                    case 1:
                        toLoginActivity();
                        break;
                }
            }
        };
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.account_destroy_title));
        setSwipeBackEnable(false);
    }

    private void startDelete() {
        mSuccLayout.setVisibility(View.GONE);
        mLlDestory.setVisibility(View.VISIBLE);
        mDestoryAccountPresenter.deleteAccountTask(mAccount, mVcode);
    }

    /**
     * Local family data is deleted and the session is ended before the login screen is opened.
     */
    private void toLoginActivity() {
        mFamilyDataManager.getFamilyDBHelper().deleteAllFamilyList();
        mIAccountService.loginOut();
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
    }

    @Override
    public void onDestoryStep(int position) {
        if (position == 0) {
            mOneStepLayout.setVisibility(View.VISIBLE);
            mTwoStepLayout.setVisibility(View.GONE);
            mThreeStepLayout.setVisibility(View.GONE);
            mCenterLineOne.setVisibility(View.GONE);
            mCenterLineTwo.setVisibility(View.GONE);
            mOneStepLoading.setVisibility(View.VISIBLE);
            mOneStepSuccess.setVisibility(View.GONE);
            mTvStepOne.setTextColor(getResources().getColor(R.color.bl_text_color_99));
        } else if (position == 1) {
            mOneStepLoading.setVisibility(View.GONE);
            mOneStepSuccess.setVisibility(View.VISIBLE);
            mTvStepOne.setTextColor(getResources().getColor(R.color.bl_text_color_blue));
            mCenterLineOne.setVisibility(View.VISIBLE);
            mTwoStepLayout.setVisibility(View.VISIBLE);
            mTwoStepLoading.setVisibility(View.VISIBLE);
            mTwoStepSuccess.setVisibility(View.GONE);
            mTvStepTwo.setTextColor(getResources().getColor(R.color.bl_text_color_99));
        } else if (position == 2) {
            mTvStepTwo.setTextColor(getResources().getColor(R.color.bl_text_color_blue));
            mTwoStepLoading.setVisibility(View.GONE);
            mTwoStepSuccess.setVisibility(View.VISIBLE);
            mCenterLineTwo.setVisibility(View.VISIBLE);
            mThreeStepLayout.setVisibility(View.VISIBLE);
            mThreeStepLoading.setVisibility(View.VISIBLE);
            mThreeStepSuccess.setVisibility(View.GONE);
            mTvStepThree.setTextColor(getResources().getColor(R.color.bl_text_color_99));
        } else if (position == 3) {
            mTvStepThree.setTextColor(getResources().getColor(R.color.bl_text_color_blue));
            mThreeStepLoading.setVisibility(View.GONE);
            mThreeStepSuccess.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void destorySuccess() {//注销成功
        mSuccLayout.setVisibility(View.VISIBLE);
        mLlDestory.setVisibility(View.GONE);
        // Countdown trace: the text shows 3 and the Runnable runs at once, dropping mIndex to 2
        // and sending message 0 after one second. That message shows 2 and runs the Runnable
        // again, which drops mIndex to 1. The next message shows 1 and the Runnable drops mIndex
        // to 0. With mIndex at 0, message 1 is sent, so login opens about three seconds after
        // success.
        mIndex = 3;
        mSuccCountDown.setText(BLMultiResourceFactory.text(R.string.destroy_account_countdown, mIndex));
        // Drops any countdown left from an earlier call, so two Runnables never decrement the
        // shared mIndex.
        mHandler.removeCallbacksAndMessages(null);
        mRunable = new Runnable() {
            @Override
            public void run() {
                mIndex--;
                if (mIndex > 0) {
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        };
        mHandler.post(mRunable);
    }

    @Override
    public void destoryFail(int step) {//注销失败
        // The step and the parcel from this screen's intent are forwarded, so the fail screen can
        // choose its message and pass the same data on when retrying.
        BLGetUserPhoneAndEmailResult phoneAndEmailResult = getIntent().getParcelableExtra("INTENT_DATA");
        Intent intent = new Intent(this, DestroyAccountFailActivity.class);
        intent.putExtra("INTENT_VALUE", step);
        intent.putExtra("INTENT_DATA", phoneAndEmailResult);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so back from the fail screen does not
        // land here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending countdown messages, so no tick or login navigation runs after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {

    }
}
