/*
 * Collects a V account number and password and logs in through BWPAccountLoginPresenter, which
 * reports back through the IBWPAccountLoginView callbacks. Next is enabled only when both fields
 * hold text, and its first login sends no company id. If the presenter calls onSelectCompany, the
 * user picks a company from a list and the login is repeated with that company's id. On a
 * successful loginResult with merchants, it opens BwpLinkSelectSpaceActivity, passing the login
 * headers, the merchant list and this screen's incoming family and array extras.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.presenter.BWPAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.view.IBWPAccountLoginView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.BWPCompanyInfo;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ParamBwpHeaders;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.ResultMerchantList;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class BwpLinkAccountActivity extends TitleActivity implements TextWatcher, IBWPAccountLoginView {

    @BLViewInject(hintKey = R.string.manage_device_share_hint_input_email_phone,
                  id = R.id.v_vaccount_id)
    private EditText             mVAccountId;

    @BLViewInject(hintKey = R.string.manage_device_share_hint_input_email_phone,
                  id = R.id.v_vaccount_pwd)
    private EditText             mVAccountPwd;

    @BLViewInject(id = R.id.tv_vaccount_id,
                  textKey = R.string.account_login_v_number)
    private TextView             mTvAccount;

    @BLViewInject(id = R.id.tv_vaccount_pwd,
                  textKey = R.string.account_login_v_pwd)
    private TextView             mTvPassword;

    @BLViewInject(id = R.id.tv_vaccount_tip,
                  textKey = R.string.account_hint_input_v_info)
    private TextView             mTvAccountTip;

    @BLViewInject(id = R.id.btn_next,
                  textKey = R.string.account_next)
    private Button               mBtnNext;

    private BWPAccountLoginPresenter mBWPAccountLoginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_bwp_froget_password);
        setTitle(R.string.account_v_info);
        setBackBlackVisible();


        // The presenter is created per activity and attached in onCreate, then detached in
        // onDestroy, so callbacks stop reaching a destroyed view.
        mBWPAccountLoginPresenter=new BWPAccountLoginPresenter();

        mBWPAccountLoginPresenter.attachView(this);

        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBWPAccountLoginPresenter.detachView();
    }


    private void setListener() {
        // Both fields share this activity as their TextWatcher, so any edit to either one
        // re-evaluates the Next button in afterTextChanged.
        mVAccountId.addTextChangedListener(this);
        mVAccountPwd.addTextChangedListener(this);
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The first attempt passes null as the company id; the chosen id is only supplied
                // later by loginWithCompany. The account is trimmed, but the password is sent
                // exactly as typed.
                mBWPAccountLoginPresenter.login(BwpLinkAccountActivity.this,mVAccountId.getText().toString().trim(),mVAccountPwd.getText().toString(),null);
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The account needs at least one non-space character, while the password only needs
        // length. For example, an account of "  " with password "x" keeps Next disabled.
        mBtnNext.setEnabled(mVAccountId.getText().toString().trim().length()>0 && mVAccountPwd.getText().length()>0);

    }

    @Override
    public void onSelectCompany(List<BWPCompanyInfo> list) {

        // Company names are copied in list order, so a tapped position maps straight back to the
        // same index in list.
        String[] companys=new String[list.size()];


        for (int i = 0; i < list.size(); i++) {
            companys[i]=list.get(i).getName();
        }


        // The click lambda captures list, so the chosen index is resolved against the same
        // companies that were shown.
        BLListAlert.showAlert(this, BLMultiResourceFactory.text(R.string.account_select_company), companys,
                BLMultiResourceFactory.text(R.string.common_cancel), position -> loginWithCompany(list, position),
                null, 5);
    }

    // Logs in again with the company chosen from the list
    private void loginWithCompany(List<BWPCompanyInfo> list, int selectItemPos) {

        // Positions outside 0 to size-1 are ignored and nothing is sent.
        if (selectItemPos >= 0 && selectItemPos < list.size()) {
            mBWPAccountLoginPresenter.login(this,mVAccountId.getText().toString().trim(),mVAccountPwd.getText().toString(),list.get(selectItemPos).getCompanyid());
        }
    }

    @Override
    public void loginResult(ParamBwpHeaders paramBwpHeaders, ResultMerchantList resultMerchantList) {

        // Nothing happens on failure, on a null header, or on a null result; this method shows no
        // error message.
        if(paramBwpHeaders!=null&&resultMerchantList!=null&&resultMerchantList.isSuccess()){
            // A successful login with no merchants only shows a toast and stays on this screen.
            if (resultMerchantList.getData()==null||resultMerchantList.getData().isEmpty()){
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.tips_user_no_assets));
            } else {
                Intent intent=new Intent();
                intent.putExtra("INTENT_ID",paramBwpHeaders);
                // resultMerchantList.getData() must actually be an ArrayList of Parcelable items
                // for this cast to succeed.
                intent.putParcelableArrayListExtra("INTENT_MERCHANT_ARRAY",(ArrayList<? extends Parcelable>)resultMerchantList.getData());
                // The cast selects the Parcelable overload of putExtra; if this screen received no
                // family, null is forwarded.
                intent.putExtra("INTENT_FAMILY",(BLFamilyInfo) getIntent().getParcelableExtra("INTENT_FAMILY"));
                intent.putParcelableArrayListExtra("INTENT_ARRAY",getIntent().getParcelableArrayListExtra("INTENT_ARRAY"));
                intent.setClass(this,BwpLinkSelectSpaceActivity.class);
                startActivity(intent);
            }
        }
    }
}
