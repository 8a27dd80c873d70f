/*
 * Lets the user change their password by typing the old one and a new one. The commit button is
 * enabled only while both fields hold text, and editing either field clears earlier errors.
 * Tapping it hands both values to the injected presenter, which reports back through
 * onModifyPasswordSuccess, onModifyPasswordFailed or oldPasswordError; checkNewPasswordFormat is
 * offered through the view interface to validate the new password. Errors use two labels: one
 * under the old password, and a general one that temporarily replaces the new-password rules hint.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountModifyPwdPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountTools;
import cn.com.broadlink.unify.app.account.view.IAccountModifyPwdView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class AccountModifyPwdActivity extends TitleActivity implements IAccountModifyPwdView {

    /**
     * Filled by AndroidInjection.inject, which runs here after setContentView but still before
     * initViews and attachView.
     */
    protected AccountModifyPwdPresenter mAccountModifyPwdPresenter;
    @BLViewInject(id = 2131361952, textKey = 2131953017)
    private Button                      mBtCommit;
    @BLViewInject(id = 2131364293, hintKey = 2131951922)
    private BLInputTextView             mVAccountPwdOld;
    @BLViewInject(id = 2131364292, hintKey = 2131951921)
    private BLInputTextView             mVAccountPwdNew;
    @BLViewInject(id = 2131364042)
    private TextView                    mTVPassordError;
    @BLViewInject(id = 2131364033)
    private TextView                    mTVOtherError;
    @BLViewInject(id = 2131363999, textKey = 2131951954)
    private TextView                    mTVNewPasswordHint;
    private String                      mPhoneOrEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558438);
        AndroidInjection.inject(this);

        initViews();
        setListeners();
        mAccountModifyPwdPresenter.attachView(this);
    }

    private void initViews() {
        setBackBlackVisible();
        setTitle(2131951925);

        mPhoneOrEmail = getIntent().getStringExtra("INTENT_NAME");
        mVAccountPwdOld.getEditText()
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mVAccountPwdNew.getEditText()
                .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    private void setListeners() {

        // Each listener combines its own content flag with the other field's current text, so the
        // button reflects both fields whichever one changed.
        mVAccountPwdNew.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isHasContent) {
                mTVOtherError.setVisibility(View.GONE);
                mTVPassordError.setVisibility(View.GONE);
                // Editing the new password brings back the rules hint that an earlier failure may
                // have hidden.
                mTVNewPasswordHint.setVisibility(View.VISIBLE);
                mBtCommit.setEnabled(isHasContent && !TextUtils.isEmpty(mVAccountPwdOld.getText()));
            }
        });
        mVAccountPwdOld.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isHasContent) {
                mTVOtherError.setVisibility(View.GONE);
                mTVPassordError.setVisibility(View.GONE);
                mBtCommit.setEnabled(isHasContent && !TextUtils.isEmpty(mVAccountPwdNew.getText()));
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mAccountModifyPwdPresenter.modifyPassword(mVAccountPwdOld.getText(), mVAccountPwdNew.getText());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAccountModifyPwdPresenter != null) {
            mAccountModifyPwdPresenter.detachView();
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
    }

    @Override
    public void onModifyPasswordSuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131951943));
        back();
    }

    @Override
    public void onModifyPasswordFailed(BLBaseResult result) {
        // A non-null successful result falls through and changes nothing.
        if (result == null || !result.succeed()) {
            String errorMsg = BLHttpErrCodeMsgUtils.errorMsg(result);
            // Status -1006 is shown under the old-password field and leaves the rules hint
            // visible. Every other failure, including a null result, hides the hint and shows the
            // general error label.
            if (result != null && result.getStatus() == -1006) {
                mTVPassordError.setVisibility(View.VISIBLE);
                mTVPassordError.setText(errorMsg);
                return;
            }
            mTVNewPasswordHint.setVisibility(View.GONE);
            mTVOtherError.setVisibility(View.VISIBLE);
            mTVOtherError.setText(errorMsg);
        }
    }

    @Override
    public boolean checkNewPasswordFormat() {
        return checkPwdFormat(mVAccountPwdNew.getText());
    }

    /**
     * Returns false on the first rule that fails, writing that rule's message into the general
     * label and hiding the hint. Emoji are tested before AccountTools.isPassword, so a password
     * with emoji shows the emoji message even if it also breaks the other rule.
     */
    private boolean checkPwdFormat(String password) {
        if (BLRegexUtils.isEmoji(password)) {
            mTVOtherError.setVisibility(View.VISIBLE);
            mTVOtherError.setText(BLMultiResourceFactory.text(2131954106));
            mTVNewPasswordHint.setVisibility(View.GONE);
            return false;
        }
        if (!AccountTools.isPassword(password)) {
            mTVOtherError.setVisibility(View.VISIBLE);
            // Uses the same text key as the hint's textKey, so the rules text reappears as an
            // error in place of the hint.
            mTVOtherError.setText(BLMultiResourceFactory.text(2131951954));
            mTVNewPasswordHint.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public void oldPasswordError(BLBaseResult result) {
        mTVPassordError.setVisibility(View.VISIBLE);
        mTVPassordError.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }
}
