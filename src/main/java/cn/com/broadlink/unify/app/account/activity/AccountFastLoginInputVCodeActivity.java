/*
 * Runs the verification-code step of a fast login. It highlights the account inside a tip, runs a
 * one-second countdown that blocks resending, and enables login only once the code entry is
 * complete. Two injected presenters do the work: the send presenter resends codes and answers
 * through onVCodeSendSucc or onVCodeSendFailed. The login presenter runs fastLogin and then calls
 * one of the navigation callbacks (home, server selection, third-party binding, family creation)
 * or loginError. Injection happens first, the presenters are attached before views are set up, and
 * they are detached on destroy. mTimer doubles as countdown state: while it is non-null, resend
 * taps are ignored.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.app.account.view.IBroadlinkAccountLoginView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 快捷登录输入验证码页面
 */

public class AccountFastLoginInputVCodeActivity extends TitleActivity implements IAccountVerifyCodeView, IBroadlinkAccountLoginView {

    /**
     * Injected by the members injector. It sends fast-login codes and reports back through the
     * IAccountVerifyCodeView callbacks below.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    /**
     * Injected by the members injector. It performs fastLogin and the follow-up steps, calling
     * back into the IBroadlinkAccountLoginView methods of this class.
     */
    protected BroadlinkAccountLoginPresenter mBroadlinkAccountLoginPresenter;

    /**
     * Multi-cell code entry. Its completion listener gates the login button, and its getText
     * supplies the code passed to fastLogin.
     */
    @BLViewInject(id = R.id.et_v_code)
    private VerificationCodeEditText mETVCode;

    @BLViewInject(id = R.id.bt_login, textKey = R.string.common_account_login)
    private Button mLogin;

    /**
     * Tapped to resend a code. While the countdown runs, its text shows the seconds left instead
     * of the resend label.
     */
    @BLViewInject(id = R.id.tv_send_v_code, textKey = R.string.common_account_get_identifying_code)
    private TextView mTVSendVCode;

    @BLViewInject(id = R.id.tv_tip_text)
    private TextView mTipVerifyCode;

    /**
     * Made visible with the server error text when a send or a login fails.
     */
    @BLViewInject(id = R.id.tv_error_verification_code, textKey = R.string.bl_error_identifying_code)
    private TextView mTvErrorVerificationCode;

    @BLViewInject(id = R.id.tv_verification_code, textKey = R.string.bl_verification_code)
    private TextView    mTvVerificationCode;

    /**
     * Account taken from the "INTENT_ACCOUNT" extra. It is used for the tip, for sending and
     * login, and is forwarded to server selection.
     */
    private String mAccountStr;
    private String mCountryCode;
    /**
     * Seconds left in the countdown. startCount sets it to 60, and the timer decrements it only on
     * the UI thread.
     */
    private int mCountDownFlag;
    /**
     * Non-null only while a countdown is running. Resend taps check it, and onDestroy cancels it
     * so no later tick touches a destroyed view.
     */
    private Timer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so both presenter fields are set before anything
        // below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_fast_input_vcode);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.common_account_fast_login));

        // Attached before initDataView and setListener, because either presenter may call back
        // into this view once requests start.
        mAccountSendVerifyCodePresenter.attachView(this);
        mBroadlinkAccountLoginPresenter.attachView(this);

        initDataView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAccountSendVerifyCodePresenter.detachView();
        mBroadlinkAccountLoginPresenter.detachView();
        // Cancelling here stops the TimerTask from posting further runOnUiThread updates after
        // destruction.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Reads the country code and account extras, builds the coloured tip, starts the countdown at
     * once, and shows the keyboard on the first code cell 500 ms later.
     */
    private void initDataView(){

        mCountryCode = getIntent().getStringExtra("INTENT_CODE");
        mAccountStr = getIntent().getStringExtra("INTENT_ACCOUNT");

        String verifyCodeTip = BLMultiResourceFactory.text(R.string.common_account_verifying_code_tip, mAccountStr);
        String[] split = verifyCodeTip.split(Pattern.quote(mAccountStr));
        BLSpanUtils blSpanUtil = new BLSpanUtils();
        blSpanUtil.append(split[0]).setForegroundColor(getResources().getColor(R.color.global_grey_666666));
        blSpanUtil.append(mAccountStr).setForegroundColor(getResources().getColor(R.color.global_black_33));
        if (split.length > 1){
            blSpanUtil.append(split[1]).setForegroundColor(getResources().getColor(R.color.global_grey_666666));
        }
        mTipVerifyCode.setText(blSpanUtil.create());
        startCount();
        // The Handler is created on the thread running onCreate, so the delayed keyboard call runs
        // on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mETVCode.getFirstView());
            }
        }, 500);
    }

    private void setListener(){

        mETVCode.setOnTextChangeListener(new VerificationCodeEditText.Listener() {
            @Override
            public void onCompleted(boolean isComplete) {
                // Login stays disabled until the widget reports the code as complete, and it is
                // disabled again if the code becomes incomplete.
                mLogin.setEnabled(isComplete);
            }
        });

        mTVSendVCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // A resend is allowed only when no countdown runs. A successful send then calls
                // onVCodeSendSucc, which starts a new one.
                if (mTimer == null) {
                    mAccountSendVerifyCodePresenter.sendFastLoginVCode(mAccountStr, mCountryCode, null);
                }
            }
        });

        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh progress dialog is handed to the presenter for the duration of the login
                // request.
                mBroadlinkAccountLoginPresenter.fastLogin(mAccountStr, mCountryCode, mETVCode.getText(), progressDialog());
            }
        });
    }

    /**
     * Trace: the flag is set to 60, and the first tick at delay 0 drops it to 59 and shows 59.
     * Each following second lowers it by one. The tick that reaches 0 restores the resend label
     * and cancels the timer, so the label counts 59 down to 1. Ticks run on the Timer thread and
     * post to the UI thread, so the flag and the views change only there.
     */
    public void startCount() {

        if (mTimer == null){
            mTimer = new Timer();
        }

        mCountDownFlag = 60;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AccountFastLoginInputVCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCountDownFlag--;
                        if (mCountDownFlag <= 60 && mCountDownFlag > 0){
                            mTVSendVCode.setText(BLMultiResourceFactory.text(R.string.common_statu_fail_get_vcode_tick_tip, mCountDownFlag));
                        }else {
                            mTVSendVCode.setText(BLMultiResourceFactory.text(R.string.common_account_get_identifying_code));
                            if (mTimer != null){
                                mTimer.cancel();
                                mTimer = null;
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Shown for the two login statuses singled out in loginError. The message embeds the
     * translated title of the current server info.
     */
    private void showNoAccountDialog(){
        String content = BLMultiResourceFactory.text(R.string.common_account_login_phone_tip,
               BLMultiResourceFactory.text(AppServiceManager
                       .getInstance()
                       .serverInfo(this)
                       .getTitle()));
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(content);
        dialog.setConfimButton(BLMultiResourceFactory.text(R.string.common_commit_confirm)).show();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        // A successful resend restarts the countdown, which makes mTimer non-null again and blocks
        // further resends until it ends.
        startCount();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void queryBindInfoError(BLBindInfoResult result) {
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void queryAccrossClusterUserInfoError(BLBaseResult result) {
        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage(this);
    }

    @Override
    public void toSelectLoginServerActivity(ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> mData) {
        // Passes the cluster user list and the account to SelectServerActivity, then closes this
        // page so back does not return here.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("INTENT_DATA", mData);
        intent.putExtra("INTENT_ACCOUNT", mAccountStr);
        intent.setClass(this, SelectServerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void toBindThirdAccountActivity(List<BLBindInfoResult.BindInfo> list) {

        // When the server offers third-party accounts, a null list or a false result from
        // isAccountWaysContainsBindInfos opens the binding page. Every other case downloads family
        // data directly.
        if (AppServiceManager.getInstance().serverInfo(this).haveThreeParty()) {
            if (list == null || !AppServiceManager.getInstance().isAccountWaysContainsBindInfos(this, list)){
                Intent bindIntent = new Intent(this, BindThirdAccountActivity.class);
                bindIntent.putExtra("INTENT_VALUE", true);
                startActivity(bindIntent);
                finish();
            } else {
                mBroadlinkAccountLoginPresenter.downloadFamilyData(BLProgressDialog.createDialog(this));
            }
        }else {
            mBroadlinkAccountLoginPresenter.downloadFamilyData(BLProgressDialog.createDialog(this));
        }

    }

    @Override
    public void toCreateFamilyActivity() {
        // The intent is built on mApplication rather than on the activity.
        Intent intent = new Intent(this.mApplication, FamilyCreateSelectAddressActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginError(BLBaseResult result) {
        // Statuses -1008 and -1054 show the dialog and skip the inline error. Any other result,
        // including null, goes to the inline error text.
        if (result != null && (result.getStatus() == -1008 || result.getStatus() == -1054) ){
            showNoAccountDialog();
            return;
        }
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }
}
