/*
 * Collects a phone number or email for a password reset and asks AccountSendVerifyCodePresenter to
 * send a verification code to it. onCreate injects the presenter, wires the input and button
 * listeners, and pre-fills the input from the INTENT_ACCOUNT extra. It then attaches itself as the
 * presenter's view, and the presenter answers through the IAccountResetPwdView callbacks. A
 * successful send opens AccountPasswordInputActivity in TYPE_RESET_PWD mode with the entered
 * account, while every failure writes into the one error hint line; the presenter is detached in
 * onDestroy.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.view.IAccountResetPwdView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class AccountResetPasswordActivity extends TitleActivity implements IAccountResetPwdView {
    @BLViewInject(id = 2131361952, textKey = 2131953022)
    private Button mBtCommit;
    /**
     * Not private, so AccountResetPasswordActivity_MembersInjector can assign it directly.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;
    @BLViewInject(id = 2131363856)
    private TextView mTvErrorHint;
    @BLViewInject(hintKey = 2131951890, id = 2131364290)
    private BLInputTextView mVAccountId;

    private void initViews() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131951892));
        // Pre-fills the input only when the caller passed a non-empty account; a missing or empty
        // extra leaves the input as laid out.
        String stringExtra = getIntent().getStringExtra("INTENT_ACCOUNT");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.mVAccountId.setText(stringExtra);
        }
    }

    private void setListeners() {
        // Any edit hides a previous error and keeps the commit button enabled only while the field
        // holds text; for example, clearing the field disables the button.
        this.mVAccountId.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasContent) {
                AccountResetPasswordActivity.this.mTvErrorHint.setVisibility(View.GONE);
                AccountResetPasswordActivity.this.mBtCommit.setEnabled(hasContent);
            }
        });
        this.mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                String phoneOrEmail = AccountResetPasswordActivity.this.mVAccountId.getText();
                // Input passes if either the simple mobile check or the email check accepts it.
                // Otherwise no request is sent and the format error text is shown instead.
                if (BLRegexUtils.isMobileSimple(phoneOrEmail) || BLRegexUtils.isEmail(phoneOrEmail)) {
                    AccountResetPasswordActivity.this.mAccountSendVerifyCodePresenter.resetPasswordVCode(phoneOrEmail);
                    return;
                }
                AccountResetPasswordActivity.this.mTvErrorHint.setVisibility(View.VISIBLE);
                AccountResetPasswordActivity.this.mTvErrorHint.setText(BLMultiResourceFactory.text(2131951888));
            }
        });
    }

    /**
     * Presenter callback for an account that is not found; it shows the message
     * BLHttpErrCodeMsgUtils gives for code -1008.
     */
    @Override
    public void noAccountExists() {
        this.mTvErrorHint.setVisibility(View.VISIBLE);
        this.mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(-1008));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558442);
        // The presenter field is injected here, so every step below that uses it depends on this
        // call running first.
        AndroidInjection.inject(this);
        setListeners();
        initViews();
        this.mAccountSendVerifyCodePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IBasePresenter iBasePresenter = this.mAccountSendVerifyCodePresenter;
        // The null check means detachView is called only on a presenter that was actually
        // injected.
        if (iBasePresenter != null) {
            iBasePresenter.detachView();
        }
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult bLBaseResult) {
        this.mTvErrorHint.setVisibility(View.VISIBLE);
        this.mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(bLBaseResult));
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult bLBaseResult) {
        // Reads the input again when the response arrives, so the next screen gets the field's
        // current text, which may differ from the value that was submitted.
        Intent intent = new Intent(this.mApplication, AccountPasswordInputActivity.class);
        intent.putExtra("INTENT_ACTION", "TYPE_RESET_PWD");
        intent.putExtra("INTENT_NAME", this.mVAccountId.getText());
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reopens the soft keyboard on the account input each time the window regains focus.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(this.mVAccountId.getEditText());
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131952002));
    }
}
