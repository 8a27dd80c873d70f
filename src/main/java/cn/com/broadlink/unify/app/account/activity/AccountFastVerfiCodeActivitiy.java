/*
 * Runs the second fast-login code screen, which relies on a countdown input widget instead of its
 * own timer. It reads the phone or email and the country code from extras, highlights the account
 * in a tip, and enables commit once the input is non-empty. Commit sends the code with a
 * "+"-prefixed country code through the fast-verify presenter. Success opens third-party binding
 * or family creation depending on the server info, and failures show inline. A successful resend
 * re-runs initView, which restarts the widget countdown and rebuilds the tip.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountFastVeriCodePresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;
import cn.com.broadlink.unify.app.account.view.IAccountFastVefiCodeView;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.regex.Pattern;

public class AccountFastVerfiCodeActivitiy extends TitleActivity implements IAccountVerifyCodeView, IAccountFastVefiCodeView{

    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    protected AccountFastVeriCodePresenter mAccountFastVeriCodePresenter;

    @BLViewInject(hintKey = R.string.common_hint_input_verify_code, id = R.id.v_verify_code)
    private BLInputCountdownView mVVerifyCode;

    @BLViewInject(id = R.id.bt_commit, textKey = R.string.common_account_login_commit)
    private Button mBtCommit;

    @BLViewInject(id = R.id.tv_error_verification_code)
    private TextView mTvErrorVerificationCode;

    @BLViewInject(id = R.id.tv_tip_text)
    private TextView mTipVerifyCode;


    /**
     * Read from the "INTENT_NAME" extra, not "INTENT_ACCOUNT" as on the other fast-login screen.
     */
    private String mPhoneOrEmail = null;
    private String mCountryCode = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiyt_fast_verfi_code);
        mPhoneOrEmail = getIntent().getStringExtra("INTENT_NAME");
        mCountryCode = getIntent().getStringExtra("INTENT_CODE");

        mAccountSendVerifyCodePresenter.attachView(this);
        mAccountFastVeriCodePresenter.attachView(this);

        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAccountSendVerifyCodePresenter.detachView();
        mAccountFastVeriCodePresenter.detachView();
    }

    private void initView(){
        setBackBlackVisible();
        setTitle(R.string.common_account_fast_verify_title);

        // The widget runs its own countdown, and the input is limited to the numeric class.
        mVVerifyCode.startCount();
        mVVerifyCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        String verifyCodeTip = BLMultiResourceFactory.text(R.string.common_account_verifying_code_tip, mPhoneOrEmail);
        // Same split as the other screen: the quoted account divides the tip, and a trailing match
        // leaves one piece. Here the account is bold grey and the surrounding text near-black.
        String[] split = verifyCodeTip.split(Pattern.quote(mPhoneOrEmail));
        BLSpanUtils blSpanUtil = new BLSpanUtils();
        blSpanUtil.append(split[0]).setForegroundColor(getResources().getColor(R.color.global_black_1a));
        blSpanUtil.append(mPhoneOrEmail).setBold().setForegroundColor(getResources().getColor(R.color.global_grey_666666));
        if (split.length > 1){
            blSpanUtil.append(split[1]).setForegroundColor(getResources().getColor(R.color.global_black_1a));
        }
        mTipVerifyCode.setText(blSpanUtil.create());
    }

    private void setListener(){

        mVVerifyCode.setVisiableListener(new BLInputCountdownView.OnVisibleChangeListener() {
            @Override
            public void onCallback(boolean isNotEmpty) {
                // Any change in the input hides the previous error and enables commit only while
                // text is present.
                mTvErrorVerificationCode.setVisibility(View.GONE);
                mBtCommit.setEnabled(isNotEmpty);
            }
        });


        mVVerifyCode.setOnReSendClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Sends a fresh code. The outcome arrives through onVCodeSendSucc or
                // onVCodeSendFailed.
                mAccountSendVerifyCodePresenter.sendFastLoginVCode(mPhoneOrEmail, mCountryCode, null);
            }
        });

        mBtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "86" becomes "+86", "+86" stays unchanged, and null is passed on as
                // null.
                String countryCode = mCountryCode;
                if (countryCode != null && !countryCode.startsWith("+")) {
                    countryCode = "+" + countryCode;
                }
                mAccountFastVeriCodePresenter.fastLogin(mPhoneOrEmail,
                        countryCode,
                        mVVerifyCode.getText(),
                        BLProgressDialog.createDialog(AccountFastVerfiCodeActivitiy.this));
            }
        });
    }

    @Override
    public BLProgressDialog progressDialog() {
        // This screen hands the presenter a dialog it builds itself in the commit handler.
        return null;
    }

    @Override
    public void fastLoginSuccess() {
        // Servers with third-party accounts go to binding, flagged with INTENT_VALUE true.
        // Otherwise the user goes to family creation. Either way this page closes.
        if (AppServiceManager.getInstance().serverInfo(this).haveThreeParty()) {
            Intent intent = new Intent(this, BindThirdAccountActivity.class);
            intent.putExtra("INTENT_VALUE", true);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this.mApplication, FamilyCreateSelectAddressActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void fastLoginError(BLLoginResult result) {
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        // Re-running initView restarts the widget countdown, rebuilds the tip and re-applies the
        // title and numeric input type.
        initView();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }
}
