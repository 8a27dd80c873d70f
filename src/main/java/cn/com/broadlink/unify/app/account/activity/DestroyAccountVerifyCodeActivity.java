/*
 * Collects and checks the verification code sent to the chosen phone or email before account
 * deletion. The account arrives from DestroyAccountTipActivity under "INTENT_VALUE". The injected
 * AccountSendVerifyCodePresenter resends codes through sendDestoryRegVcode and validates them
 * through checkVerifyCode, and this activity receives the results through its view callbacks.
 * After checkVodeSucc, the account, the entered code and the contact data go to
 * DestroyAccountActivity and this page closes.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Pattern;

import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;
import cn.com.broadlink.unify.app.account.view.IDestroyAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class DestroyAccountVerifyCodeActivity extends TitleActivity implements IDestroyAccountVerifyCodeView {
    @BLViewInject(id = 2131364187, textKey = 2131951875)
    private TextView                          mTvTip;

    @BLViewInject(id = 2131363852)
    private TextView                          mTvError;

    @BLViewInject(id = 2131364317, hintKey = 2131951930)
    private BLInputCountdownView              mVerifyCode;

    @BLViewInject(id = 2131361956, textKey = 2131951846)
    private Button                            mBtnext;

    /**
     * Protected rather than private because DestroyAccountVerifyCodeActivity_MembersInjector
     * assigns it directly from another class in this package.
     */
    protected AccountSendVerifyCodePresenter  mAccountSendVerifyCodePresenter;
    private   String                          mAccount;
    private   BLProgressDialog                mProgessDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView: injection is the only place the presenter field is filled,
        // so attaching first would dereference null.
        AndroidInjection.inject(this);
        setContentView(2131558504);
        mAccountSendVerifyCodePresenter.attachView(this);
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // The phone or email chosen on the tip page. It is shown in the tip, sent with every
        // resend and check, and forwarded on success.
        mAccount = getIntent().getStringExtra("INTENT_VALUE");
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(2131951846));
        setBackBlackVisible();
        // A numeric input type brings up a digit keyboard for the code.
        mVerifyCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mVerifyCode.setRightTextView(BLMultiResourceFactory.text(2131951976));
        mProgessDialog = BLProgressDialog.createDialog(this);

        // The account is placed into the tip template, and the result is then split around it.
        // This lets the account be bold and coloured differently from the text on either side.
        String formatText = BLConvertUtils.formatString(BLMultiResourceFactory.text(2131951875), mAccount);
        String[] split = formatText.split(Pattern.quote(mAccount));
        BLSpanUtils bAccount = new BLSpanUtils();
        bAccount.append(split[0]).setForegroundColor(getResources().getColor(2131100768));
        bAccount.append(mAccount).setBold().setForegroundColor(getResources().getColor(2131100773));
        // When the account ends the text, split drops the trailing empty string and returns one
        // element, so the second part is optional.
        if (split.length > 1) {
            bAccount.append(split[1]).setForegroundColor(getResources().getColor(2131100768));
        }
        mTvTip.setText(bAccount.create());

    }

    private void setListener() {
        mBtnext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The code is only validated after the user confirms in this dialog; cancelling
                // leaves the input as it was.
                BLAlertDialog.Builder(DestroyAccountVerifyCodeActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953673))
                        .setCacelButton(BLMultiResourceFactory.text(2131953007))
                        .setConfimButton(BLMultiResourceFactory.text(2131953672),
                                new BLAlertDialog.OnBLDialogBtnListener() {

                                    @Override
                                    public void onClick(Button btn) {
                                        // An empty code is ignored silently, with no error
                                        // message.
                                        if (TextUtils.isEmpty(mVerifyCode.getText())) {
                                            return;
                                        }

                                        // A code containing special characters or emoji, or made
                                        // only of whitespace, is rejected locally with an error
                                        // and never reaches the presenter.
                                        if (BLRegexUtils.isSpecialChar(mVerifyCode.getText()) || BLRegexUtils.isEmoji(mVerifyCode.getText()) || mVerifyCode.getText().trim().length() == 0) {
                                            mTvError.setVisibility(View.VISIBLE);
                                            mTvError.setText(BLMultiResourceFactory.text(2131953036));
                                            return;
                                        }

                                        // The presenter receives the progress dialog along with
                                        // the account and code, and the outcome comes back through
                                        // this activity's view callbacks.
                                        mAccountSendVerifyCodePresenter.checkVerifyCode(mAccount, mVerifyCode.getText(), mProgessDialog);
                                    }
                                }).show();
            }
        });

        // Any change reported by the input view clears the previous error. The next button is
        // enabled only while the listener reports visible as true.
        mVerifyCode.setVisiableListener(new BLInputCountdownView.OnVisibleChangeListener() {
            @Override
            public void onCallback(boolean visible) {
                mTvError.setVisibility(View.GONE);
                mBtnext.setEnabled(visible);
            }
        });

        mVerifyCode.setOnReSendClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Resend requests go through the same presenter, and a successful send restarts
                // the input's countdown in onVCodeSendSucc.
                mAccountSendVerifyCodePresenter.sendDestoryRegVcode(mAccount, mProgessDialog);
            }
        });
    }

    @Override
    public void checkVodeSucc() {
        toDestoryActivity();
    }

    private void toDestoryActivity() {
        // The contact data from the tip page is passed straight through. The code is read from the
        // input at this moment, after it has passed the checks above.
        BLGetUserPhoneAndEmailResult getUserPhoneAndEmailResult = getIntent().getParcelableExtra("INTENT_DATA");
        Intent intent = new Intent(this, DestroyAccountActivity.class);
        intent.putExtra("INTENT_ACCOUNT", mAccount);
        intent.putExtra("INTENT_CODE", mVerifyCode.getText());
        intent.putExtra("INTENT_DATA", getUserPhoneAndEmailResult);
        startActivity(intent);
        finish();
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        mProgessDialog.dismiss();
        mVerifyCode.startCount();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        mProgessDialog.dismiss();
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is requested only once the window has focus, when such a request can take
        // effect. It is requested again each time focus returns.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mVerifyCode.getEditText());
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        return null;
    }

    @Override
    public void showErrorTip(String msg) {
        mTvError.setVisibility(View.VISIBLE);
        mTvError.setText(msg);
    }
}
