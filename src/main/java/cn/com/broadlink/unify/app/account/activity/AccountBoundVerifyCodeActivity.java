/*
 * Screen where the user types the verification code sent to a phone number or email and submits
 * it, together with a password, to change the account's contact. onCreate reads the contact,
 * country code and password from intent extras, draws the prompt text, wires the listeners and
 * attaches the two injected presenters. The resend action asks the send presenter for a new code
 * and the commit button asks the modify presenter to apply it. Each presenter answers through the
 * callbacks here: a successful bind opens the account info screen, and any failure shows the
 * server's error text. Both presenters are detached in onDestroy.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Pattern;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPhoneOrEmailPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;
import cn.com.broadlink.unify.app.account.view.IAccountModifyPhoneOrEmailView;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class AccountBoundVerifyCodeActivity extends TitleActivity implements IAccountModifyPhoneOrEmailView, IAccountVerifyCodeView {

    @BLViewInject(id = R.id.account_modify_tv_tel)
    private TextView                    mTvTelNumber;
    @BLViewInject(id = R.id.account_modify_et_verify_code, hintKey = R.string.public_enter_verify_code)
    private BLInputCountdownView mVVerifyCode;
    @BLViewInject(id = R.id.account_modify_tv_error_hint)
    private TextView                    mErrorHint;
    @BLViewInject(id = R.id.bt_account_modify_commit, textKey = R.string.log_in)
    private Button                      mBtCommit;
    protected AccountModifyPhoneOrEmailPresenter mAccountModifyPhoneOrEmailPresenter;
    protected AccountSendVerifyCodePresenter     mAccountSendVerifyCodePresenter;
    /**
     * All three stay null until onCreate reads them from the intent; the contact must be present,
     * because initViews splits the prompt around it.
     */
    private String                               mPhoneOrEmail = null;
    private String                               mCountryCode  = null;
    private String                               mPassWord     = null;

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onBoundSuccess(BLBaseResult result) {
        Intent intent = new Intent();
        intent.setClass(this, AccountInfoActivity.class);
        // The same INTENT_VALUE key that carried the password into this screen carries the new
        // contact out to the account info screen.
        intent.putExtra("INTENT_VALUE", mPhoneOrEmail);
        startActivity(intent);
    }

    @Override
    public void onBoundFaild(BLBaseResult result) {
        mErrorHint.setVisibility(View.VISIBLE);
        mErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        // Rerunning initViews restarts the countdown and redraws the prompt for the same contact.
        initViews();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        // Shares the single error line with a failed bind; the countdown view's callback hides it
        // again.
        mErrorHint.setVisibility(View.VISIBLE);
        mErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before the presenters are used, since attachView at the end of onCreate
        // dereferences both injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bound_verify_code);

        setTitle(BLMultiResourceFactory.text(R.string.verification_code_title));
        setBackBlackVisible();

        // The extras use fixed keys: INTENT_VALUE holds the password, INTENT_NAME the phone or
        // email, and INTENT_CODE the country code.
        mPassWord = getIntent().getStringExtra("INTENT_VALUE");
        mPhoneOrEmail = getIntent().getStringExtra("INTENT_NAME");
        mCountryCode = getIntent().getStringExtra("INTENT_CODE");

        initViews();
        setListeners();

        mAccountModifyPhoneOrEmailPresenter.attachView(this);
        mAccountSendVerifyCodePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAccountSendVerifyCodePresenter != null) {
            mAccountSendVerifyCodePresenter.detachView();
        }
        if (mAccountModifyPhoneOrEmailPresenter != null) {
            mAccountModifyPhoneOrEmailPresenter.detachView();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain, so coming back to this screen reopens the keyboard on the
            // code field.
            BLKeyboardUtils.showSoftInput(mVVerifyCode.getEditText());
        }
    }

    private void initViews() {
        // Called from onCreate and again after every successful resend, so each new code restarts
        // the countdown.
        mVVerifyCode.startCount();
        mVVerifyCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        String tel_input = BLMultiResourceFactory.text(R.string.the_verification_code_has_been_sent_to_the_following_phone_number, mPhoneOrEmail);
        // Split literally so characters like '+' or '.' in the address are not read as regex
        String[] array = tel_input.split(Pattern.quote(mPhoneOrEmail));

        BLSpanUtils blSpanUtils = new BLSpanUtils();
        // 设置文字，文字默认正常显示
        blSpanUtils.append(array[0]).setForegroundColor(getResources().getColor(R.color.table_vt_top_text));
        blSpanUtils.append(mPhoneOrEmail).setBold().setForegroundColor(getResources().getColor(R.color.public_send_success_color));
        // Guards the one-element case, where there is no text after the contact.
        if (array.length > 1) {
            blSpanUtils.append(array[1]).setForegroundColor(getResources().getColor(R.color.table_vt_top_text));
        }
        mTvTelNumber.setText(blSpanUtils.create());
    }

    private void setListeners() {
        // The countdown view calls this with a flag: commit is enabled only while the flag is
        // true, and any earlier error is cleared on every call.
        mVVerifyCode.setVisiableListener(new BLInputCountdownView.OnVisibleChangeListener() {
            @Override
            public void onCallback(boolean visiable) {
                mErrorHint.setVisibility(View.GONE);
                mBtCommit.setEnabled(visiable);
            }
        });

        mVVerifyCode.setOnReSendClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // A value that passes the simple mobile check is sent as a phone number with its
                // country code; anything else is treated as an email.
                if (BLRegexUtils.isMobileSimple(mPhoneOrEmail)) {
                    mAccountSendVerifyCodePresenter.sendModifyVCode(mPhoneOrEmail, mCountryCode);
                } else {
                    mAccountSendVerifyCodePresenter.sendModifyVCode(mPhoneOrEmail);
                }
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Uses the same phone-or-email test as resend, forwarding the typed code and the
                // password taken from the intent.
                if (BLRegexUtils.isMobileSimple(mPhoneOrEmail)) {
                    mAccountModifyPhoneOrEmailPresenter.modifyPhone(
                            mPhoneOrEmail, mCountryCode, mVVerifyCode.getText(), mPassWord);
                } else {
                    mAccountModifyPhoneOrEmailPresenter.modifyEmail(mPhoneOrEmail, mVVerifyCode.getText(), mPassWord);
                }
            }
        });
    }
}
