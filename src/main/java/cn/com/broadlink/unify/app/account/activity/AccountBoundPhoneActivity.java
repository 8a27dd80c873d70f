/*
 * Runs the phone step of rebinding. It starts from the area code of the country in the app
 * settings, or China's "86" when there is none or no match. The code shows as a "+" prefix, which
 * opens SelectCountryZipCodeActivity to change it. On commit the number's format is checked
 * locally before the presenter is asked to send a modify code to that number and area code. On
 * success the stored password, number and area code go to AccountBoundVerifyCodeActivity; on
 * failure the server's message shows under the field.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.view.IAccountVerifyCodeView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Map;

/**
 * Second step of binding or changing the account's phone: the new number, with its area code, gets
 * a modify code, which AccountBoundVerifyCodeActivity then checks together with the password
 * verified on the step before ("INTENT_VALUE").
 */
public class AccountBoundPhoneActivity extends TitleActivity implements IAccountVerifyCodeView {

    /**
     * Identifies the country picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_AREA_CODE = 1;

    @BLViewInject(id = R.id.tv_tel_pre)
    private TextView mTvTelPre;
    @BLViewInject(id = R.id.v_tel_number, hintKey = 2131951998)
    private BLInputTextView mVTelNumber;
    @BLViewInject(id = R.id.tv_input_error_hint)
    private TextView mTvErrorHint;
    @BLViewInject(id = R.id.bt_commit, textKey = 2131953022)
    private Button mBtCommit;

    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;

    private String mPassword;
    /**
     * mCountryCode only goes to the picker; mCountryAreaCode is what the prefix shows and what the
     * request and the next step receive. Both keep these defaults unless a settings match or a
     * picker result replaces them together.
     */
    private String mCountryCode = CountryZipCodeProvider.COUNTRY_CODE_CHINA;
    private String mCountryAreaCode = "86";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bound_phone);
        setTitle(BLMultiResourceFactory.text(R.string.mailbox_6078));
        setBackBlackVisible();

        mPassword = getIntent().getStringExtra("INTENT_VALUE");
        // With no country code in the settings the lookup returns null and the prefix reads "+86".
        CountryZipCodeInfo countryInfo = countryZipCodeInfo(APPSettingConfig.info().getCountryCode());
        if (countryInfo != null) {
            mCountryCode = countryInfo.getCountryCode();
            mCountryAreaCode = countryInfo.getCountryAreaCode();
        }
        mTvTelPre.setText("+" + mCountryAreaCode);
        mVTelNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        mBtCommit.setEnabled(false);
        setListeners();
        mAccountSendVerifyCodePresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAccountSendVerifyCodePresenter.detachView();
    }

    private CountryZipCodeInfo countryZipCodeInfo(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        // Linear search over every group of the provider's country map, returning the first entry
        // whose country code equals the given one exactly. Null or empty input, or no match, gives
        // null.
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : CountryZipCodeProvider.getInstance().getGroupedCountryMap().entrySet()) {
            for (CountryZipCodeInfo item : entry.getValue()) {
                if (countryCode.equals(item.getCountryCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    private void setListeners() {
        mVTelNumber.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasContent) {
                mBtCommit.setEnabled(hasContent);
                mTvErrorHint.setVisibility(View.GONE);
            }
        });

        mTvTelPre.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AccountBoundPhoneActivity.this, SelectCountryZipCodeActivity.class);
                intent.putExtra("INTENT_CODE", mCountryCode);
                startActivityForResult(intent, REQUEST_CODE_SELECT_AREA_CODE);
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String phone = mVTelNumber.getText();
                // Only the bare number is checked; the area code is not part of the test.
                if (!BLRegexUtils.isMobileSimple(phone)) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.account_mobile_or_email_fmt_error));
                    return;
                }
                // The number is sent without "+" or the area code, which goes as a separate
                // argument.
                mAccountSendVerifyCodePresenter.sendModifyVCode(phone, mCountryAreaCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel, another request code, missing data or a missing INTENT_DATA extra leave the
        // current country untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_AREA_CODE && data != null) {
            CountryZipCodeInfo info = data.getParcelableExtra("INTENT_DATA");
            if (info != null) {
                // Code and area code are replaced together, so the picker and the prefix stay in
                // agreement.
                mCountryCode = info.getCountryCode();
                mCountryAreaCode = info.getCountryAreaCode();
                mTvTelPre.setText("+" + mCountryAreaCode);
            }
        }
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult result) {
        Intent intent = new Intent(this, AccountBoundVerifyCodeActivity.class);
        intent.putExtra("INTENT_VALUE", mPassword);
        intent.putExtra("INTENT_NAME", mVTelNumber.getText());
        // The area code, not the country code, travels under INTENT_CODE here, whereas the picker
        // request uses that key for the country code.
        intent.putExtra("INTENT_CODE", mCountryAreaCode);
        startActivity(intent);
        back();
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult result) {
        // Server errors share the hint view with the format error, and the next edit hides either.
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }
}
