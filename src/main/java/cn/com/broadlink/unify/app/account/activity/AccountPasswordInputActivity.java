/*
 * Screen where the user enters a verification code and a password, either to reset the password or
 * to finish signing up; the INTENT_ACTION extra chooses which. onCreate reads the account, action
 * and country code from the intent, builds the views and listeners, then attaches three presenters
 * that report back through the view interface methods. A 60-second resend countdown starts when
 * the screen opens and again after each resend succeeds. Commit checks the password locally, then
 * sends it either to the retrieve or to the register presenter. A successful reset goes on to log
 * in, and a successful sign-up leads to third-party binding or to family creation.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.presenter.AccountRetrievePwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSignUpPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountTools;
import cn.com.broadlink.unify.app.account.view.IAccountRetrievePwdView;
import cn.com.broadlink.unify.app.account.view.IAccountSignUpView;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.picker.AppDataPicker;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.Timer;
import java.util.TimerTask;

public class AccountPasswordInputActivity extends TitleActivity implements
        IAccountRetrievePwdView, IAccountSignUpView, IAccountVerifyCodeView {

    /**
     * The three presenters are assigned by injection in onCreate and are attached as views once
     * the views exist.
     */
    protected AccountRetrievePwdPresenter mAccountRetrievePwdPresenter;
    protected AccountSignUpPresenter      mAccountSignUpPresenter;
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    @BLViewInject(id = R.id.tv_error_verification_code)
    private          TextView   mTvErrorVerificationCode;
    @BLViewInject(id = R.id.verification_code_tip, textKey = R.string.fn_get_verification_code)
    private          TextView   mVerificationCodeTip;
    @BLViewInject(id = R.id.input_verification_code)
    private          VerificationCodeEditText mETVCode;
    @BLViewInject(id = R.id.account_pwd_input, hintKey = R.string.fn_string_password)
    private          BLInputTextView          mVAccountPwd;
    @BLViewInject(id = R.id.tv_error_password)
    private          TextView                 mTvErrorPassword;
    @BLViewInject(id = R.id.bt_commit, textKey = R.string.fn_password_reset_confirm)
    private          Button                   mBtCommit;
    @BLViewInject(id = R.id.tv_tip_password, textKey = R.string.fn_new_password_hint)
    private          TextView                 mTVNewPasswordHint;
    /**
     * Expected to match TYPE_RESET_PWD or TYPE_SIGN_UP; with any other value, the resend and
     * commit handlers do nothing after their checks.
     */
    private          String                   mActionType      = null;
    private          String                   mPhoneOrEmail    = null;
    private          String                   mCountryCode     = null;
    /**
     * Seconds left on the resend countdown, changed only on the UI thread by the timer task.
     */
    private          int                      mCountDownFlag;
    private          BLProgressDialog         mProgressDialog;

    @BLViewInject(id = R.id.tv_tip_verify_code)
    private          TextView                 mTipVerifyCode;
    @BLViewInject(id = R.id.tv_send_verify_code, textKey = R.string.fn_string_send_code)
    private          TextView                 mSendVerifyCode;

    /**
     * Created lazily by startCount and set back to null when the countdown reaches zero, so the
     * next startCount makes a new one.
     */
    private          Timer                    mTimer;

    public static final String TYPE_RESET_PWD              = "TYPE_RESET_PWD";
    public static final String TYPE_SIGN_UP                = "TYPE_SIGN_UP";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenters are set before attachView is
        // called below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_password);
        setTitle(BLMultiResourceFactory.text(R.string.fn_string_reset));
        setBackBlackVisible();

        // Account name, action type and country code come from the starting intent under these
        // keys; the country code is only used for sign-up.
        mPhoneOrEmail = getIntent().getStringExtra("INTENT_NAME");
        mActionType = getIntent().getStringExtra("INTENT_ACTION");
        mCountryCode = getIntent().getStringExtra("INTENT_CODE");

        initViews();
        setListeners();

        // Presenters are attached only after initViews and setListeners, so callbacks into this
        // view find its widgets ready.
        mAccountRetrievePwdPresenter.attachView(this);
        mAccountSignUpPresenter.attachView(this);
        mAccountSendVerifyCodePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before injection has set the presenters.
        if (mAccountRetrievePwdPresenter != null) {
            mAccountRetrievePwdPresenter.detachView();
        }
        if (mAccountSignUpPresenter != null) {
            mAccountSignUpPresenter.detachView();
        }
        if (mAccountRetrievePwdPresenter != null) {
            mAccountRetrievePwdPresenter.detachView();
        }
        if (mAccountSendVerifyCodePresenter != null) {
            mAccountSendVerifyCodePresenter.detachView();
        }
    }

    private void initViews() {
        // The countdown starts as soon as the screen opens, so the resend label shows a count from
        // the start.
        startCount();

        BLSpanUtils spanUtils = new BLSpanUtils();
        // Splits the formatted tip at the account so the account can be blue and the text around
        // it grey; for a tip "Code sent to X, enter it" with X the account, parts is ["Code sent
        // to ", ", enter it"]. When X ends the text, split drops the empty tail and leaves one
        // part, hence the length check below.
        String[] parts = BLMultiResourceFactory.text(R.string.fn_input_vcode_to_rebinding_tip1, mPhoneOrEmail).split(mPhoneOrEmail);
        spanUtils.append(parts[0])
                .setForegroundColor(getResources().getColor(R.color.color_333333));
        spanUtils.append(mPhoneOrEmail)
                .setForegroundColor(getResources().getColor(R.color.color_2e88ff));
        if (parts.length > 1) {
            spanUtils.append(parts[1])
                    .setForegroundColor(getResources().getColor(R.color.color_333333));
        }
        mTipVerifyCode.setText(spanUtils.create());


        mVAccountPwd.setPaddingLeft(0);
        // Waits 500 ms before requesting the keyboard for the first code box.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mETVCode.getFirstView());
            }
        }, 500);
    }

    private void setListeners() {
        mETVCode.setOnTextChangeListener(new VerificationCodeEditText.Listener() {
            @Override
            public void onCompleted(boolean completed) {
                // Commit is enabled only when all code boxes are filled and the password is not
                // empty.
                mBtCommit.setEnabled(completed && !TextUtils.isEmpty(mVAccountPwd.getText()));
            }
        });


        mVAccountPwd.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Uses the muted background only when the field is both unfocused and empty.
                mVAccountPwd.setBackgroundResource(!hasFocus && TextUtils.isEmpty(mVAccountPwd.getText()) ? R.drawable.nbutton_edit_bg_hide : R.drawable.nbutton_edit_bg);
            }
        });
        mVAccountPwd.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasContent) {
                mVAccountPwd.setBackgroundResource(!mVAccountPwd.getEditText().isFocused() && !hasContent ? R.drawable.nbutton_edit_bg_hide : R.drawable.nbutton_edit_bg);
                // Any edit clears the password error and brings back the grey hint that
                // checkInputContent hides.
                mTvErrorPassword.setVisibility(View.GONE);
                mTVNewPasswordHint.setVisibility(View.VISIBLE);
                // Unlike the code listener, this checks only that the code text is non-empty, not
                // that it is complete.
                mBtCommit.setEnabled(hasContent && !TextUtils.isEmpty(mETVCode.getText()));
            }
        });

        mSendVerifyCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // A reset sends a retrieve code. A sign-up resends the registration code and adds
                // the country code only when the account passes the simple mobile check.
                if (TYPE_RESET_PWD.equals(mActionType)) {
                    mAccountSendVerifyCodePresenter.sendRetrieveVCode(mPhoneOrEmail);
                } else if (TYPE_SIGN_UP.equals(mActionType)) {
                    if (BLRegexUtils.isMobileSimple(mPhoneOrEmail)) {
                        mAccountSendVerifyCodePresenter.retrySendRegVCode(mPhoneOrEmail, mCountryCode);
                    } else {
                        mAccountSendVerifyCodePresenter.retrySendRegVCode(mPhoneOrEmail);
                    }
                }
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkInputContent();
            }
        });
    }

    private void checkInputContent() {

        String newPassword = mVAccountPwd.getText();
        // On an invalid password, the hint text is shown as the error and the grey hint is hidden;
        // nothing is sent.
        if (!AccountTools.isPassword(newPassword)) {
            mTvErrorPassword.setVisibility(View.VISIBLE);
            mTvErrorPassword.setText(BLMultiResourceFactory.text(R.string.fn_new_password_hint));
            mTVNewPasswordHint.setVisibility(View.GONE);
            return;
        }
        if (TYPE_RESET_PWD.equals(mActionType)) {
            mAccountRetrievePwdPresenter.retrievePassword(mPhoneOrEmail, mETVCode.getText(), newPassword);
        } else if (TYPE_SIGN_UP.equals(mActionType)) {
            // The app title string is passed as the first argument to regist, before the account
            // and code.
            mAccountSignUpPresenter.regist(getString(R.string.fn_account_title), mPhoneOrEmail, mCountryCode, mETVCode.getText(), newPassword);
        }
    }


    @Override
    public void errorVerificationCode() {
        mTvErrorVerificationCode.setText(BLMultiResourceFactory.text(R.string.fn_error_verification_code));
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRetrievePwdFail(BLBaseResult result) {
        mTvErrorPassword.setVisibility(View.VISIBLE);
        mTvErrorPassword.setText(BLHttpErrCodeMsgUtils.errorMsg(result));

    }

    @Override
    public void onRetrievePwdSucc(String account, String password) {
        // The presenter receives the dialog and uses it while logging in with the new password.
        BLProgressDialog progressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.fn_logging));
        mAccountRetrievePwdPresenter.loginIn(account, password, progressDialog);
    }

    @Override
    public void onSignUpFail(BLBaseResult result) {
        mTvErrorPassword.setVisibility(View.VISIBLE);
        mTvErrorPassword.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void onSignUpSucc(BLLoginResult result) {
        // The sign-up event is recorded with the new user id before any navigation.
        AppDataPicker.Account.eventSingUp(this, result.getUserid());
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.fn_sign_up_succeeded));
        // 获取后台配置信息
        APPServerInfo appServerInfo = AppServiceManager.getInstance().serverInfo(this);
        // Both the new-UE flag and the server's third-party setting must hold to go to the binding
        // screen, which is flagged with INTENT_VALUE true; this screen then finishes. Otherwise
        // the user goes on to family creation.
        if (AppFunctionConfigs.account.isNewUeVersion() && appServerInfo.haveThreeParty()) {
            Intent intent = new Intent(this, BindThirdAccountActivity.class);
            intent.putExtra("INTENT_VALUE", true);
            startActivity(intent);
            finish();
        } else {
            toCreateFamilyActivity();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused by later resends.
        if (mProgressDialog == null) {
            mProgressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.fn_sending_code_mailbox));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return null;
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        // A successful resend restarts the countdown at 60.
        startCount();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mTvErrorPassword.setVisibility(View.VISIBLE);
        mTvErrorPassword.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void toCreateFamilyActivity() {
        AccountLoginSucceededTool.getInstance().toCreateFamily(this);
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage(this);

    }

    public void startCount() {
        // A timer left over from a running countdown is reused; the counter is reset to 60 either
        // way.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mCountDownFlag = 60;

        // The first tick runs at once and then every 1000 ms, so the label goes 59, 58 … 1, and on
        // the tick that reaches 0 it returns to the send text and stops.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer thread, so both the counter change and the label
                // update are done on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //刷新UI
                        mCountDownFlag--;
                        // For example, a counter of 1 becomes 0 here, which cancels and clears the
                        // timer; a counter of 30 becomes 29 and shows the resend count.
                        if (mCountDownFlag > 60 || mCountDownFlag <= 0) {
                            mSendVerifyCode.setText(BLMultiResourceFactory.text(R.string.fn_string_send_code));
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }

                        } else {
                            mSendVerifyCode.setText(BLMultiResourceFactory.text(R.string.fn_string_resend_count_down, mCountDownFlag));
                        }
                    }
                });

            }
        }, 0, 1000);
    }
}
