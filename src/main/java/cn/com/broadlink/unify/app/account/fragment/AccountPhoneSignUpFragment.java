/*
 * Shows the phone sign-up page: it picks a country, shows its dialling prefix and server label,
 * and checks the typed number before handing it on. Each time the page becomes visible, initData
 * resolves the country from saved settings, or from the current host's default, and initView
 * redraws the label and the "+code" prefix. The prefix and the server row open picker activities.
 * Their results come back through onActivityResult, which updates the shared country fields and
 * redraws. The Next button passes a number that passes both checks to the OnCommitListener. The
 * host calls accountExist or showErrorTip when the server rejects the number.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryServerActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryZipCodeActivity;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountPhoneSignUpFragment extends BaseFragment {


    /**
     * The two request codes tell the pickers apart in onActivityResult: only a country result may
     * restart the host activity and replace mCountryZipCodeInfo, while an area-code result changes
     * just the two code strings.
     */
    public static final int REQUEST_CODE_SELECT_COUNTRY   = 1;
    public static final int REQUEST_CODE_SELECT_AREA_CODE = 2;

    @BLViewInject(id = R.id.vTelNumber, hintKey = R.string.bl_accountinfo_tip_inputmobile)
    private BLInputTextView                        mVTelNumber;
    /**
     * Defaults that stay in use until initData finds a country or a picker returns one;
     * mCountryAreaCode builds the "+" prefix and is sent on commit and to login, and mCountryCode
     * is sent to the area-code picker.
     */
    private String                                 mCountryAreaCode  = "86";
    private String                                 mCountryCode      = "1";
    @BLViewInject(id = R.id.btCommit, textKey = R.string.bl_accountinfo_but_next)
    private Button                                 mBtCommit;
    @BLViewInject(id = R.id.tv_errorPhone, textKey = R.string.user_account_invalidtel)
    private TextView                               mTVErrorPhone;
    @BLViewInject(id = R.id.tv_select_server)
    private TextView                               mTvSelectServer;
    @BLViewInject(id = R.id.tv_tel_pre)
    private TextView                               mTvTelPre;
    @BLViewInject(id = R.id.ll_select_server)
    private RelativeLayout                         mLLSelectServer;
    @BLViewInject(id = R.id.tv_country_tip, textKey = R.string.bl_accountinfo_local_listtitle)
    private TextView                               mCountryTip;
    private OnCommitListener                       mOnCommitListener;
    /**
     * Set by initData or by a country-picker result; it stays null when neither settings nor the
     * host default match a known country, and initView then leaves the server label alone.
     */
    private CountryZipCodeInfo                     mCountryZipCodeInfo;

    /**
     * 获取验证此号码是否可用
     *
     * @param phoneNumber 用户输入的手机号码
     * @return 验证是否成功
     */
    private boolean isValidNumber(String phoneNumber) {
        boolean valid;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // The prefix text, for example "+86", is put before the typed digits, so
            // libphonenumber parses an international number that starts with "+" and takes the
            // dialling code from the text itself.
            PhoneNumber pn = phoneNumberUtil.parse(mTvTelPre.getText() + phoneNumber, mCountryAreaCode);
            valid = phoneNumberUtil.isValidNumber(pn);
        } catch (Exception e) {
            e.printStackTrace();
            // An input that cannot be parsed throws, and here it counts as an invalid number
            // instead of reaching the click handler.
            valid = false;
        }
        return valid;
    }

    /**
     * Runs every time the page becomes visible, so a country saved since the last visit is picked
     * up. When none is saved, the default for the current host, if one is found, is stored, and
     * later visits take the first branch.
     */
    private void initData() {
        String countryCode = APPSettingConfig.info().getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            mCountryZipCodeInfo = getCountryZipCodeInfo(countryCode);
        } else {
            mCountryZipCodeInfo = getDefaultCountryZipCodeInfo(APPSettingConfig.info().getHost());
            if (mCountryZipCodeInfo != null) {
                APPSettingConfig.info().setCountryCode(mCountryZipCodeInfo.getCountryCode());
            }
        }
        // With no country found, the codes keep their current values (the field defaults on a
        // first visit), and initView still runs afterwards.
        if (mCountryZipCodeInfo == null) {
            return;
        }
        mCountryAreaCode = mCountryZipCodeInfo.getCountryAreaCode();
        mCountryCode = mCountryZipCodeInfo.getCountryCode();
    }

    /**
     * Picks the server label from the country code, with a shared label for three codes, another
     * for "1", and otherwise the country name. It also redraws the prefix. It runs after initData
     * and again after any OK picker result.
     */
    private void initView() {
        if (mCountryZipCodeInfo == null) {
            // No country is known yet, so the server label is left as it is.
        } else if (mCountryZipCodeInfo.getCountryCode().equals("81")
                || mCountryZipCodeInfo.getCountryCode().equals("82")
                || mCountryZipCodeInfo.getCountryCode().equals("71")) {
            mTvSelectServer.setText(BLMultiResourceFactory.text(R.string.landing_page_server_asia));
        } else if (mCountryZipCodeInfo.getCountryCode().equals("1")) {
            mTvSelectServer.setText(BLMultiResourceFactory.text(R.string.se000921));
        } else {
            mTvSelectServer.setText(mCountryZipCodeInfo.getCountryName());
        }

        // For an area code of "86" the prefix reads "+86"; isValidNumber reads this text back, so
        // it must be refreshed whenever mCountryAreaCode changes.
        mTvTelPre.setText("+" + mCountryAreaCode);
        mVTelNumber.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Scans every group of the provider's map and returns the first entry whose country code
     * matches; a null or unknown code matches nothing and yields null.
     */
    private CountryZipCodeInfo getCountryZipCodeInfo(String curCode) {
        Map<String, ArrayList<CountryZipCodeInfo>> groupedCountryMap = CountryZipCodeProvider.getInstance().getGroupedCountryMap();
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : groupedCountryMap.entrySet()) {
            ArrayList<CountryZipCodeInfo> countryGroup = entry.getValue();
            for (CountryZipCodeInfo info : countryGroup) {
                if (info.getCountryCode().equals(curCode)) {
                    return info;
                }
            }
        }

        return null;
    }

    /**
     * Finds the server whose host equals the given one and looks up its default country. A null
     * host, no matching server, or a default code missing from the provider all give null.
     */
    private CountryZipCodeInfo getDefaultCountryZipCodeInfo(String host) {
        List<APPServerInfo> list = AppServiceManager.getInstance().serverList(getActivity());
        for (APPServerInfo info : list) {
            if (info.getHost().equals(host)) {
                return getCountryZipCodeInfo(info.getDefaultCountryCode());
            }
        }
        return null;
    }

    public static AccountPhoneSignUpFragment newInstance() {
        return new AccountPhoneSignUpFragment();
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_account_phone_signup;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        // Data and view are refreshed on each visibility change, not only once. A country saved
        // elsewhere, or by the server picker, therefore shows up, and an area code picked from the
        // prefix is reloaded from the saved country.
        if (isVisibleToUser) {
            initData();
            initView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are bound once per view here, while field values are filled only when the page
        // becomes visible.
        setListener();
    }

    private void setListener() {
        mVTelNumber.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isNotEmpty) {
                // Next is enabled only while the field has text, and any earlier error line is
                // hidden as soon as the user edits.
                mBtCommit.setEnabled(isNotEmpty);
                mTVErrorPhone.setVisibility(View.GONE);
            }
        });
        mTvTelPre.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mApplication, SelectCountryZipCodeActivity.class);
                // The picker gets the current country code, not the area code, presumably so it
                // can mark the present choice; it reports back under
                // REQUEST_CODE_SELECT_AREA_CODE.
                intent.putExtra("INTENT_CODE", mCountryCode);
                startActivityForResult(intent, REQUEST_CODE_SELECT_AREA_CODE);
            }
        });

        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String strTel = mVTelNumber.getText();
                // Both the simple regex and the libphonenumber check must pass. The number sent on
                // is the typed text without the prefix, and the area code goes with it without
                // "+".
                if (BLRegexUtils.isMobileSimple(strTel) && isValidNumber(strTel)) {
                    if (mOnCommitListener != null) {
                        // With no listener set, a valid number does nothing.
                        mOnCommitListener.onCommit(strTel, mCountryAreaCode);
                    }
                } else {
                    mTVErrorPhone.setVisibility(View.VISIBLE);
                    mTVErrorPhone.setText(BLMultiResourceFactory.text(R.string.user_account_invalidtel));
                }
            }
        });
        mLLSelectServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SelectCountryServerActivity.class);
                // The current country may be null here, when none has been resolved yet.
                intent.putExtra("INTENT_DATA", mCountryZipCodeInfo);
                startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY);
            }
        });
    }

    /**
     * Offers to sign in with the typed number. The login screen is chosen by the new-UI flag and
     * gets the area code and the number. The host activity is then finished, so going back does
     * not return to sign-up.
     */
    public void accountExist() {
        BLAlertDialog.Builder(getContext())
                     .setMessage(BLMultiResourceFactory.text(R.string.action_accounts_tel_already_exists))
                     .setCacelButton(BLMultiResourceFactory.text(R.string.bl_addaccount_but_cancel))
                     .setConfimButton(BLMultiResourceFactory.text(R.string.action_signin), new BLAlertDialog.OnBLDialogBtnListener() {
                         @Override
                         public void onClick(Button btn) {
                             Intent intent;
                             if (AppFunctionConfigs.account.isNewUeVersion()){
                                 intent = new Intent(mApplication, BroadlinkAccountLoginActivity.class);
                                 intent.putExtra("INTENT_VALUE", true);
                             }else{
                                 intent = new Intent(mApplication, AccountLoginActivity.class);
                             }
                             intent.putExtra("INTENT_CODE", mCountryAreaCode);
                             intent.putExtra("INTENT_ACCOUNT", mVTelNumber.getText());
                             startActivity(intent);
                             getActivity().finish();
                         }
                     }).show();
    }

    public void setOnCommitListener(OnCommitListener commitListener) {
        mOnCommitListener = commitListener;
    }

    public void inputRequestFocus() {
        BLKeyboardUtils.showSoftInput(mVTelNumber.getEditText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers change nothing; both pickers return their choice as a parcelable under
        // "INTENT_DATA".
        if (resultCode == Activity.RESULT_OK) {
            mTVErrorPhone.setVisibility(View.GONE);
            CountryZipCodeInfo codeInfo = data.getParcelableExtra("INTENT_DATA");
            if (requestCode == REQUEST_CODE_SELECT_COUNTRY){
                // The host activity is restarted only when the chosen country differs from the
                // current one, or when there was none. Picking the same country just redraws.
                if (mCountryZipCodeInfo == null || !codeInfo.getCountryCode().equals(mCountryZipCodeInfo.getCountryCode())){
                    ((AccountSignUpInputAccountActivity)getActivity()).restartActivity();
                }
                mCountryZipCodeInfo = codeInfo;
            }
            // Both pickers set the two codes, so after an area-code pick the prefix changes while
            // the server label still follows mCountryZipCodeInfo.
            mCountryCode = codeInfo.getCountryCode();
            mCountryAreaCode = codeInfo.getCountryAreaCode();
            initView();
        }
    }

    /**
     * The message stays visible until the next edit of the number or the next OK picker result
     * hides it.
     */
    public void showErrorTip(String content) {
        mTVErrorPhone.setVisibility(View.VISIBLE);
        mTVErrorPhone.setText(content);
    }

    /**
     * Gets the number as typed and the area code without "+", for example "86".
     */
    public interface OnCommitListener {
        void onCommit(String phone, String code);
    }
}
