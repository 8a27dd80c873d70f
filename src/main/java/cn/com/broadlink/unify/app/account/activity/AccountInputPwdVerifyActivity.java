/*
 * Asks the signed-in user to re-enter their password before binding or changing the account's
 * phone number or email address. onCreate reads the action type and account name from the
 * launching intent, builds a prompt with the account name highlighted, wires the input and button,
 * and then attaches itself to the injected presenter. Tapping commit hands the typed password to
 * the presenter, which answers through onVerifyPwdSucc or onVerifyPwdFail. On success the password
 * and action type go on to the phone or email binding screen and this screen closes; on failure
 * the result's error message appears under the input.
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
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountVerifyPwdPresenter;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyPwdView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class AccountInputPwdVerifyActivity extends TitleActivity
        implements IAccountVerifyPwdView {

    /**
     * Values expected in the INTENT_ACTION extra; they pick the prompt text here and, after a
     * successful check, whether the phone or the email screen opens next.
     */
    public static final String      TYPE_MODIFY_EMAIL = "TYPE_MODIFY_EMAIL";
    public static final String      TYPE_MODIFY_PHONE = "TYPE_MODIFY_PHONE";
    public static final String      TYPE_BIND_EMAIL = "TYPE_BIND_EMAIL";
    public static final String      TYPE_BIND_PHONE = "TYPE_BIND_PHONE";
    /**
     * Filled by the generated members injector during AndroidInjection.inject in onCreate, so it
     * is null before that call.
     */
    protected AccountVerifyPwdPresenter   mAccountVerifyPwdPresenter;
    @BLViewInject(id = 2131364216)
    private TextView                mTvTop;
    @BLViewInject(id = 2131364291, hintKey = 2131951929)
    private BLInputTextView         mVAccountPwd;
    @BLViewInject(id = 2131363856)
    private TextView                mTvErrorHint;
    @BLViewInject(id = 2131361952, textKey = 2131953022)
    private Button                  mBtCommit;
    /**
     * Account name from the INTENT_NAME extra; it is the piece drawn bold inside the prompt.
     */
    private String                  mPhoneOrEmail     = null;
    private String                  mActionType;

    private void initViews() {

        mVAccountPwd.getEditText()
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        String text = "";
        // An action type that matches none of the four cases leaves text as the empty string.
        switch (mActionType) {
            case TYPE_MODIFY_EMAIL:
                text = BLMultiResourceFactory.text(2131951828, mPhoneOrEmail);
                break;
            case TYPE_MODIFY_PHONE:
                text = BLMultiResourceFactory.text(2131951920, mPhoneOrEmail);
                break;
            case TYPE_BIND_EMAIL:
                text = BLMultiResourceFactory.text(2131951816, mPhoneOrEmail);
                break;
            case TYPE_BIND_PHONE:
                text = BLMultiResourceFactory.text(2131951817, mPhoneOrEmail);
                break;
        }

        // Highlight the account name inside the prompt text
        String[] split = text.split(Pattern.quote(mPhoneOrEmail));

        BLSpanUtils spanUtils = new BLSpanUtils();
        spanUtils.append(split[0])
                .setForegroundColor(getResources().getColor(2131100768));
        spanUtils.append(mPhoneOrEmail)
                .setBold()
                .setForegroundColor(getResources().getColor(2131100773));
        spanUtils.append(split[1])
                .setForegroundColor(getResources().getColor(2131100768));

        mTvTop.setText(spanUtils.create());
    }

    private void setListeners() {

        mVAccountPwd.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isHasContent) {
                // The button stays disabled while the field is empty, and any earlier error hint
                // is hidden as soon as the user edits.
                mBtCommit.setEnabled(isHasContent);
                mTvErrorHint.setVisibility(View.GONE);
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mAccountVerifyPwdPresenter.checkUserPassword(mVAccountPwd.getText());
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter field is set before any later
        // step uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558446);
        setTitle(2131951830);
        setBackBlackVisible();

        // Both extras are read before initViews, which needs them to build the prompt.
        mActionType = getIntent().getStringExtra("INTENT_ACTION");

        mPhoneOrEmail = getIntent().getStringExtra("INTENT_NAME");

        initViews();
        setListeners();
        // attachView comes last, once the widgets that the view callbacks touch are set up.
        mAccountVerifyPwdPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAccountVerifyPwdPresenter != null) {
            mAccountVerifyPwdPresenter.detachView();
        }
    }

    @Override
    public void onVerifyPwdSucc(BLBaseResult result) {
        // Only the two phone actions go to the phone screen; every other action type goes to the
        // email screen. Either way the verified password is passed as INTENT_VALUE together with
        // the original action type.
        if (TYPE_BIND_PHONE.equals(mActionType) || TYPE_MODIFY_PHONE.equals(mActionType)) {
            Intent intent = new Intent(mApplication, AccountBoundPhoneActivity.class);
            intent.putExtra("INTENT_VALUE", mVAccountPwd.getText());
            intent.putExtra("INTENT_ACTION", mActionType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mApplication, AccountBoundEmailActivity.class);
            intent.putExtra("INTENT_VALUE", mVAccountPwd.getText());
            intent.putExtra("INTENT_ACTION", mActionType);
            startActivity(intent);
        }
        // Closes this screen after the next one has been started.
        back();
    }

    @Override
    public void onVerifyPwdFail(BLBaseResult result) {
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Builds a new progress dialog on each call.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raises the keyboard on the password field every time the window regains focus.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mVAccountPwd.getEditText());
        }
    }
}
