/*
 * Runs the email step of rebinding. The commit button is enabled only while the field has text. A
 * click checks the address format locally and, if it passes, asks the presenter to send a modify
 * code. The presenter's callbacks then either forward the stored password and the address to
 * AccountBoundVerifyCodeActivity or show the server's error under the field. The presenter is
 * attached at the end of onCreate and detached in onDestroy.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

/**
 * Second step of binding or changing the account's email: the new address gets a modify code,
 * which AccountBoundVerifyCodeActivity then checks together with the password verified on the
 * step before ("INTENT_VALUE").
 */
public class AccountBoundEmailActivity extends TitleActivity implements IAccountVerifyCodeView {

    @BLViewInject(id = R.id.v_account_id, hintKey = R.string.bl_login_email_tip)
    private BLInputTextView mVAccountId;
    @BLViewInject(id = R.id.tv_input_error_hint)
    private TextView mTvErrorHint;
    @BLViewInject(id = R.id.bt_commit, textKey = 2131953022)
    private Button mBtCommit;

    /**
     * Not private, so the members injector in this package can assign it before onCreate attaches
     * the view.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    private String mPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the presenter is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bound_email);
        setTitle(BLMultiResourceFactory.text(R.string.modify_108020));
        setBackBlackVisible();

        // Password from the previous step; it is null if the extra is missing and is forwarded
        // unchanged.
        mPassword = getIntent().getStringExtra("INTENT_VALUE");
        mVAccountId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Stays disabled until the content listener reports text.
        mBtCommit.setEnabled(false);
        setListeners();
        mAccountSendVerifyCodePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAccountSendVerifyCodePresenter.detachView();
    }

    private void setListeners() {
        mVAccountId.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasContent) {
                mBtCommit.setEnabled(hasContent);
                // Any edit clears a shown error, whether it came from the format check or the
                // server.
                mTvErrorHint.setVisibility(View.GONE);
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String email = mVAccountId.getText();
                // The format is checked before any request, so a malformed address never reaches
                // the presenter.
                if (!BLRegexUtils.isEmail(email)) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.error_email));
                    return;
                }
                mAccountSendVerifyCodePresenter.sendModifyVCode(email);
            }
        });
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        Intent intent = new Intent(this, AccountBoundVerifyCodeActivity.class);
        intent.putExtra("INTENT_VALUE", mPassword);
        // Read from the field now, so it is the address the code went to unless the field was
        // edited while the request ran.
        intent.putExtra("INTENT_NAME", mVAccountId.getText());
        startActivity(intent);
        back();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog on every call.
        return BLProgressDialog.createDialog(this);
    }
}
