/*
 * Lets a user request a sign-in code by email inside BroadlinkAccountLoginActivity, and reads that
 * activity's public fields for a prefilled account. Dagger injects the send presenter in onAttach.
 * onViewCreated then attaches this fragment as the presenter's view, wires the listeners and fills
 * the fields. Commit and resend both send a code to the typed email. The presenter's callback then
 * either opens AccountFastLoginInputVCodeActivity with that email or shows the error under the
 * code field. The presenter is detached again in onDestroy.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Login by a code sent to the account's email; the email twin of BroadlinkPhoneLoginFragment. The
 * code is entered on AccountFastLoginInputVCodeActivity.
 */
public class BroadlinkEmailLoginFragment extends BaseFragment implements IAccountVerifyCodeView {

    @BLViewInject(id = R.id.bt_commit, textKey = 2131951989)
    private Button mBtCommit;
    @BLViewInject(id = R.id.tv_error_verification_code)
    private TextView mTvErrorVerificationCode;
    @BLViewInject(id = R.id.v_verify_code, hintKey = 2131951930)
    private BLInputCountdownView mVVerifyCode;
    @BLViewInject(id = R.id.tv_login_by_password, textKey = 2131951933)
    private TextView mTvLoginByPassword;
    @BLViewInject(id = R.id.v_email, hintKey = R.string.bl_login_email_tip)
    private BLInputTextView mVEmail;

    /**
     * Host activity, cast in onAttach; attaching this fragment to any other activity fails that
     * cast with ClassCastException.
     */
    private BroadlinkAccountLoginActivity mActivity;
    /**
     * Account passed in the arguments under INTENT_ACCOUNT; it stays null without arguments and
     * reaches the field only if refreshAccountView accepts it as an email.
     */
    private String mDefaultAccount;
    /**
     * Written by injection rather than in this class; it is protected so the members injector in
     * this package can set it.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    @Override
    public int provideLayout() {
        return R.layout.fragment_broadlink_email_login;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs first so the presenter is set before onViewCreated calls attachView on
        // it.
        AndroidSupportInjection.inject(this);
        mActivity = (BroadlinkAccountLoginActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDefaultAccount = arguments.getString("INTENT_ACCOUNT");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAccountSendVerifyCodePresenter.attachView(this);
        setListener();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAccountSendVerifyCodePresenter.detachView();
    }

    private void initView() {
        mVVerifyCode.setRightTextView(BLMultiResourceFactory.text(2131951976));
        mVVerifyCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The activity's account prefills the field only when mIsFromPhone is false; the
        // arguments' account below may still replace it.
        if (!TextUtils.isEmpty(mActivity.mIntentAccount) && !mActivity.mIsFromPhone) {
            mVEmail.setText(mActivity.mIntentAccount);
        }
        mVEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Commit starts enabled only if the email field already holds text at this point.
        mBtCommit.setEnabled(!TextUtils.isEmpty(mVEmail.getText()));
        // The arguments' account replaces the activity's one, but only if it passes the email
        // check in refreshAccountView; a non-email value leaves the field as it was.
        if (!TextUtils.isEmpty(mDefaultAccount)) {
            refreshAccountView(mDefaultAccount);
        }
    }

    private void setListener() {
        mTvLoginByPassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Hands the currently typed email along with the tab switch.
                mActivity.switchFragment("TAB_LOGIN_BY_PASSWORD", mVEmail.getText());
            }
        });

        mVVerifyCode.setVisiableListener(new BLInputCountdownView.OnVisibleChangeListener() {
            @Override
            public void onCallback(boolean visible) {
                mTvErrorVerificationCode.setVisibility(View.GONE);
                mBtCommit.setEnabled(visible && !TextUtils.isEmpty(mVEmail.getText()));
            }
        });

        mVEmail.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isHidden) {
                // Commit's enabled state simply follows the flag this listener receives,
                // regardless of the code field.
                mBtCommit.setEnabled(isHidden);
            }
        });

        mVVerifyCode.setOnReSendClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Resend sends without a progress dialog; the countdown view forwards this click
                // only while no countdown is running.
                mAccountSendVerifyCodePresenter.sendFastLoginVCode(mVEmail.getText(), null, null);
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Same request as resend, but with a new progress dialog created for this attempt.
                mAccountSendVerifyCodePresenter.sendFastLoginVCode(mVEmail.getText(), null,
                        BLProgressDialog.createDialog(getActivity()));
            }
        });
    }

    /**
     * Guarded because this may be called before the view fields are bound.
     */
    public void inputRequestFocus() {
        if (mVEmail != null) {
            BLKeyboardUtils.showSoftInput(mVEmail.getEditText());
        }
    }

    /**
     * Only an email, or an empty value, reaches the field.
     */
    public void refreshAccountView(String account) {
        // Before the views are bound the value is dropped, not stored for later; an empty value
        // clears the field.
        if (mVEmail != null && (BLRegexUtils.isEmail(account) || TextUtils.isEmpty(account))) {
            mVEmail.setText(account);
        }
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        Intent intent = new Intent();
        // Uses the same INTENT_ACCOUNT key this fragment reads from its own arguments; the result
        // object itself is not used.
        intent.putExtra("INTENT_ACCOUNT", mVEmail.getText());
        intent.setClass(getActivity(), AccountFastLoginInputVCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        // The message stays visible until the next edit of the code field hides it.
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public BLProgressDialog progressDialog() {
        // No dialog is offered through the view; commit passes its own dialog into the send call
        // and resend passes none.
        return null;
    }
}
