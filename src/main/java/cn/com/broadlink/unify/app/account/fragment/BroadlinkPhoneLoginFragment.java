/*
 * Lets the user request a fast-login verification code for a phone number and, on success, opens
 * the code-entry screen with that number and its area code. In onViewCreated the presenter is
 * attached, then initData picks the country and area code from saved settings, the current server
 * host or the host activity's intent values, then the listeners are set and initView fills the
 * inputs. initView prints mCountryAreaCode, so initData must run before it. Requests go through
 * the injected AccountSendVerifyCodePresenter, which answers through onVCodeSendSucc or
 * onVCodeSendFailed, and a country picked in SelectCountryZipCodeActivity replaces both codes in
 * onActivityResult.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.activity.AccountFastLoginInputVCodeActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryZipCodeActivity;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.ui.widget.BLInputCountdownView;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.android.support.AndroidSupportInjection;

/**
 * 用户通过手机号登录
 *
 * */
public class BroadlinkPhoneLoginFragment extends BaseFragment implements IAccountVerifyCodeView {

    /**
     * Request code for the country picker; onActivityResult only acts on a result with this code
     * and RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT_AREA_CODE = 1;

    @BLViewInject(id = 2131361952, textKey = 2131951989)
    private Button mBtCommit;
    @BLViewInject(id = 2131363864)
    private TextView mTvErrorVerificationCode;
    @BLViewInject(hintKey = 2131951930, id = 2131364317)
    private BLInputCountdownView mVVerifyCode;

    @BLViewInject(id = 2131363971, textKey = 2131951933)
    private TextView         mTvLoginByPassword;
    @BLViewInject(id = 2131364175)
    private TextView         mTvPre;
    @BLViewInject(id = 2131362898)
    private LinearLayout     mLLPhone;
    @BLViewInject(hintKey = 2131951998, id = 2131364311)
    private BLInputTextView  mBLInputNumber;
    /**
     * Dialling prefix shown after "+" in mTvPre and sent with every code request; it starts as
     * "86" and is replaced by initData, the activity's intent phone code or the picker result.
     */
    private String           mCountryAreaCode  = "86";
    /**
     * Country identifier passed to the picker as INTENT_CODE; it is never sent with code requests.
     */
    private String           mCountryCode      = "1";
    /**
     * Host activity, cast in onAttach, so any other host type fails there. initData and initView
     * read its mIntentPhoneCode, mIntentAccount and mIsFromPhone fields, and the password link
     * calls its switchFragment.
     */
    private BroadlinkAccountLoginActivity    mActivity;
    private CountryZipCodeInfo mCountryZipCodeInfo;
    /**
     * Account read from the fragment arguments under INTENT_ACCOUNT; initView applies it last, so
     * it replaces an account prefilled from the activity.
     */
    private String             mDefaultAccount;
    /**
     * Set by the members injector in onAttach, attached in onViewCreated and detached in
     * onDestroy.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    /**
     * Linear search through every group of the provider's grouped country map, returning the first
     * entry whose country code equals the argument exactly, or null when none does.
     */
    private CountryZipCodeInfo getCountryZipCodeInfo(String countryCode) {
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : CountryZipCodeProvider.getInstance().getGroupedCountryMap().entrySet()) {
            for (CountryZipCodeInfo item : entry.getValue()) {
                if (item.getCountryCode().equals(countryCode)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first server whose host equals the given one and maps its default country code to
     * a country entry; the result is null when no server matches or that code has no entry.
     */
    private CountryZipCodeInfo getDefaultCountryZipCodeInfo(String host) {
        List<APPServerInfo> serverInfos = AppServiceManager.getInstance().serverList(getActivity());
        for (APPServerInfo info : serverInfos) {
            if (info.getHost().equals(host)) {
                return getCountryZipCodeInfo(info.getDefaultCountryCode());
            }
        }
        return null;
    }

    /**
     * A saved country code takes priority. Without one, the country comes from the current server
     * host and is saved, so later runs take the first branch; when no server matches, the field
     * defaults stay and nothing is saved. The area code from the activity
     * overrides the country's own, while mCountryCode always comes from the country info, so the
     * two can disagree until a country is picked.
     */
    private void initData() {
        String countryCode = APPSettingConfig.info().getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            mCountryZipCodeInfo = getCountryZipCodeInfo(countryCode);
        } else {
            mCountryZipCodeInfo = getDefaultCountryZipCodeInfo(APPSettingConfig.info().getHost());
            if (mCountryZipCodeInfo == null) {
                // With no country found, only the activity's intent phone code can change the area
                // code; mCountryCode keeps its default.
                if (!TextUtils.isEmpty(mActivity.mIntentPhoneCode)) {
                    mCountryAreaCode = mActivity.mIntentPhoneCode;
                }
                return;
            }
            APPSettingConfig.info().setCountryCode(mCountryZipCodeInfo.getCountryCode());
        }
        mCountryAreaCode = TextUtils.isEmpty(mActivity.mIntentPhoneCode) ? mCountryZipCodeInfo.getCountryAreaCode(): mActivity.mIntentPhoneCode;
        mCountryCode = mCountryZipCodeInfo.getCountryCode();
    }

    private void initView() {
        mVVerifyCode.setRightTextView(BLMultiResourceFactory.text(2131951976));
        mVVerifyCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mTvPre.setText("+" + mCountryAreaCode);
        // The activity's account is prefilled only when it is non-empty and mIsFromPhone is set.
        if (!TextUtils.isEmpty(mActivity.mIntentAccount) && mActivity.mIsFromPhone){
            mBLInputNumber.setText(mActivity.mIntentAccount);
        }
        mBLInputNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        // Checked before mDefaultAccount is applied below; afterwards the visibility and content
        // listeners set the button's state.
        mBtCommit.setEnabled(!TextUtils.isEmpty(mBLInputNumber.getText()));

        if (!TextUtils.isEmpty(mDefaultAccount)) {
            // refreshAccountView ignores a value that is neither empty nor a simple mobile number.
            refreshAccountView(mDefaultAccount);
        }
    }

    // Accessors used by the listeners below
    public static BroadlinkAccountLoginActivity getLoginActivity(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mActivity;
    }

    public static BLInputTextView getPhoneNumberInput(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mBLInputNumber;
    }

    public static Button getCommitButton(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mBtCommit;
    }

    public static String getCountryAreaCode(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mCountryAreaCode;
    }

    public static String getCountryCode4(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mCountryCode;
    }

    public static LinearLayout getPhoneLayout(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mLLPhone;
    }

    public static TextView getVerificationErrorView(BroadlinkPhoneLoginFragment fragment) {
        return fragment.mTvErrorVerificationCode;
    }

    private void setListener() {
        mTvLoginByPassword.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {

                // Switches to the password tab and hands it the number typed so far.
                getLoginActivity(BroadlinkPhoneLoginFragment.this).switchFragment("TAB_LOGIN_BY_PASSWORD", getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText());

            }
        });

        mTvPre.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                Intent intentSA = new Intent();
                intentSA.setClass(mApplication, SelectCountryZipCodeActivity.class);
                // Passes the current country code to the picker; the choice comes back through
                // onActivityResult.
                intentSA.putExtra("INTENT_CODE", getCountryCode4(BroadlinkPhoneLoginFragment.this));
                startActivityForResult(intentSA, REQUEST_CODE_SELECT_AREA_CODE);
            }
        });

        mVVerifyCode.setVisiableListener(new BLInputCountdownView.OnVisibleChangeListener() {
            @Override
            public void onCallback(boolean visialbe) {
                // Every visibility callback hides a shown send error; commit is enabled only when
                // the flag is true and a number has been typed.
                getVerificationErrorView(BroadlinkPhoneLoginFragment.this).setVisibility(View.GONE);
                getCommitButton(BroadlinkPhoneLoginFragment.this).setEnabled(visialbe && !TextUtils.isEmpty(getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText()));
            }
        });

        mBLInputNumber.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The row and the input get the same drawable: the first when the field has lost
                // focus while empty, the second otherwise, so a focused empty field gets the
                // second.
                getPhoneLayout(BroadlinkPhoneLoginFragment.this).setBackgroundResource(!hasFocus && TextUtils.isEmpty(getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText())?2131231288:2131231230);
                getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).setBackgroundResource(!hasFocus && TextUtils.isEmpty(getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText())?2131231288:2131231230);
            }
        });

        mBLInputNumber.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isHidden) {
                // The first drawable is used only when the field is unfocused and isHidden is
                // false; the commit button's enabled state follows isHidden directly.
                getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).setBackgroundResource(!getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getEditText().isFocused() && !isHidden ?2131231288:2131231230);
                getPhoneLayout(BroadlinkPhoneLoginFragment.this).setBackgroundResource(!getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getEditText().isFocused() && !isHidden ?2131231288:2131231230);
                getCommitButton(BroadlinkPhoneLoginFragment.this).setEnabled(isHidden);
            }
        });

        mVVerifyCode.setOnReSendClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Resend requests a new code for the current number and area code without a
                // progress dialog.
                mAccountSendVerifyCodePresenter.sendFastLoginVCode(BroadlinkPhoneLoginFragment.this.getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText(), getCountryAreaCode(BroadlinkPhoneLoginFragment.this), null);
            }
        });

        mBtCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Commit sends the same request but hands the presenter a new progress dialog; the
                // outcome returns through onVCodeSendSucc or onVCodeSendFailed.
                mAccountSendVerifyCodePresenter.sendFastLoginVCode(BroadlinkPhoneLoginFragment.this.getPhoneNumberInput(BroadlinkPhoneLoginFragment.this).getText(), getCountryAreaCode(BroadlinkPhoneLoginFragment.this), BLProgressDialog.createDialog(getActivity()));
            }
        });

    }

    public void inputRequestFocus() {
        if (mBLInputNumber != null) {
            // The null check covers calls made before the view fields have been set.
            BLKeyboardUtils.showSoftInput(mBLInputNumber.getEditText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous codes.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_SELECT_AREA_CODE) {
                // Both codes come from the picked country here, so unlike initData they always
                // match after a pick.
                CountryZipCodeInfo countryInfo = data.getParcelableExtra("INTENT_DATA");
                mCountryCode = countryInfo.getCountryCode();
                mCountryAreaCode = countryInfo.getCountryAreaCode();
                mTvPre.setText("+" + mCountryAreaCode);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets mAccountSendVerifyCodePresenter; onAttach runs before onViewCreated, so the
        // presenter exists when it is attached there.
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        mAccountSendVerifyCodePresenter.detachView();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        // Shows the message mapped from the failed result; it stays until the code view's
        // visibility callback hides it.
        mTvErrorVerificationCode.setVisibility(View.VISIBLE);
        mTvErrorVerificationCode.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {

        Intent intent = new Intent();
        // The code-entry screen gets the typed number and the dialling prefix under INTENT_CODE,
        // not the country code that the picker receives under that key.
        intent.putExtra("INTENT_ACCOUNT", mBLInputNumber.getText());
        intent.putExtra("INTENT_CODE", mCountryAreaCode);
        intent.setClass(getActivity(), AccountFastLoginInputVCodeActivity.class);
        startActivity(intent);

    }

    @Override
    public int provideLayout() {
        return 2131558788;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter is attached first, and initData sets the codes that
        // initView prints and the listeners send.
        mAccountSendVerifyCodePresenter.attachView(this);
        initData();
        setListener();
        initView();
    }

    public void refreshAccountView(String mIntentAccount) {
        // Accepts a simple mobile number or empty text, which clears the field; anything else is
        // ignored, and nothing happens before the input view exists.
        if (mBLInputNumber != null && (BLRegexUtils.isMobileSimple(mIntentAccount) || TextUtils.isEmpty(mIntentAccount))) {
            mBLInputNumber.setText(mIntentAccount);
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Returns null; the commit click hands its own dialog to the presenter instead.
        return null;
    }
}
