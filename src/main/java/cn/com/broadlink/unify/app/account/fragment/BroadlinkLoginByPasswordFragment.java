/*
 * Password login screen: it takes an account (a phone number or an email) and a password, checks
 * the account's format, and passes both to the injected presenter. The presenter reports back
 * through the view methods below, which show errors or move on to server selection, third-party
 * binding, family creation or the home page. The presenter is injected in onAttach, attached in
 * onViewCreated and detached in onDestroy, so its callbacks reach this fragment only between those
 * points. The account field is prefilled from the host intent, the cached user or the fragment
 * arguments, and text in both fields decides each field's background and whether the login button
 * is enabled.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.activity.BindThirdAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectServerActivity;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.presenter.BroadlinkAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.view.IBroadlinkAccountLoginView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class BroadlinkLoginByPasswordFragment extends BaseFragment implements IBroadlinkAccountLoginView {

    /**
     * Set by AndroidSupportInjection in onAttach and null before that, which is why onDestroy
     * checks it before detaching.
     */
    @Inject
    protected BroadlinkAccountLoginPresenter mBroadlinkAccountLoginPresenter;

    @BLViewInject(id = R.id.tv_login_tips, textKey = R.string.blc_login_login_way_title)
    private TextView mTVLoginTips;

    @BLViewInject(id = R.id.et_input_account, hintKey = R.string.blc_common_accept_account)
    private BLInputTextView mVAccountId;

    @BLViewInject(id = R.id.et_input_pwd, hintKey = R.string.blc_common_password)
    private BLInputTextView mVAccountPwd;

    @BLViewInject(id = R.id.tv_login_password_forget, textKey = R.string.blc_staff_reset_password)
    private TextView mTvForget;

    @BLViewInject(id = R.id.btn_login_password, textKey = R.string.blc_common_login)
    private Button mBtCommit;

    @BLViewInject(id = R.id.tv_login_way_by_vcode, textKey = R.string.blc_login_method_vcode)
    private TextView mTvLoginByVCode;

    @BLViewInject(id = R.id.tv_login_account_no, textKey = R.string.blc_login_temp_account)
    private TextView mTvNoAccount;

    /**
     * Comes from the INTENT_ACCOUNT fragment argument, which is read in onCreate. initAccountView
     * applies it last, so it overrides any other prefill.
     */
    private String mDefaultAccount;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection has to happen before onViewCreated, which uses the presenter without a null
        // check.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int provideLayout() {
        return R.layout.blc_login_by_password;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, mDefaultAccount stays null and the isEmpty check in
        // initAccountView skips it.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mDefaultAccount = bundle.getString("INTENT_ACCOUNT");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBroadlinkAccountLoginPresenter != null) {
            mBroadlinkAccountLoginPresenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any listener is set, so a login tap can only reach a
        // presenter that already holds this view.
        mBroadlinkAccountLoginPresenter.attachView(this);
        // This reads the host activity's intent, not the fragment arguments. The arguments are
        // applied on top of it inside initAccountView.
        initAccountView(getActivity().getIntent());
        setListener();
    }

    /**
     * Set the Listener for the account Entry component
     * 设置相关组件的监听
     */
    private void setListener() {
        mVAccountId.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The field shows the highlighted background while it has focus or holds text. It
                // gets the plain background only when it loses focus while empty.
                mVAccountId.setBackgroundResource((hasFocus || !TextUtils.isEmpty(mVAccountId.getText())) ? R.drawable.blc_account_white_rectangle_8dp : R.drawable.blc_account_white_input_login_edit_bg);
            }
        });

        mVAccountPwd.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mVAccountPwd.setBackgroundResource((hasFocus || (!TextUtils.isEmpty(mVAccountPwd.getText()))) ? R.drawable.blc_account_white_rectangle_8dp : R.drawable.blc_account_white_input_login_edit_bg);
            }
        });

        // The cast means the host must be a BroadlinkAccountLoginActivity. The typed account is
        // handed over so the verification-code tab starts with the same account.
        mTvLoginByVCode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                ((BroadlinkAccountLoginActivity) getActivity()).switchFragment("TAB_LOGIN_BY_VCODE", mVAccountId.getText());

            }
        });

        mVAccountId.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isContent) {
                mVAccountId.setBackgroundResource((mVAccountId.getEditText().isFocused() || isContent) ? R.drawable.blc_account_white_rectangle_8dp : R.drawable.blc_account_white_input_login_edit_bg);
                // The button is enabled only while both fields have text. Each listener combines
                // its own flag with the other field's text. For example, typing an account while
                // the password is empty leaves the button disabled.
                mBtCommit.setEnabled(isContent && !TextUtils.isEmpty(mVAccountPwd.getText()));
            }
        });

        mVAccountPwd.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isContent) {
                mVAccountPwd.setBackgroundResource((mVAccountPwd.getEditText().isFocused() || isContent) ? R.drawable.blc_account_white_rectangle_8dp : R.drawable.blc_account_white_input_login_edit_bg);
                mBtCommit.setEnabled(isContent && !TextUtils.isEmpty(mVAccountId.getText()));
            }
        });

        mVAccountPwd.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Send, or an Enter key release counts as submit. It returns true even when
                // a field is empty, so the action is consumed without logging in. Any other action
                // returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                    if (!TextUtils.isEmpty(mVAccountId.getText()) && !TextUtils.isEmpty(mVAccountPwd.getText())) {
                        loginAccount();
                    }
                    return true;
                }
                return false;
            }
        });

        // The button calls loginAccount without checking for empty fields again. It relies on the
        // enabled state that the content listeners keep.
        mBtCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                loginAccount();
            }
        });

        //Reset password
        //重置密码
        mTvForget.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                toAccountResetActivity();
            }
        });
    }

    /**
     * Login
     * 登录
     */
    private void loginAccount() {
        String accountId = mVAccountId.getText();
        // The account must match the simple mobile pattern or the email pattern. If it matches
        // neither, a format toast is shown and no request is sent. The password is passed on
        // without any check here.
        if (!BLRegexUtils.isMobileSimple(accountId) && !BLRegexUtils.isEmail(accountId)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.blc_staff_phone_mail_format_err));
        } else {
            // A new progress dialog is created for each attempt and passed to the presenter
            // together with the credentials.
            mBroadlinkAccountLoginPresenter.login(accountId, mVAccountPwd.getText(), BLProgressDialog.createDialog(getActivity()));
        }
    }

    /**
     * Show account does not exist dialog
     * 显示账号不存在弹窗
     */
    private void showNoAccountDialog() {
        // The message is filled with the title of the currently selected server, resolved through
        // the multi-language lookup before it is put into the format string.
        String titNoteServer = BLMultiResourceFactory.text(R.string.blc_account_errno_access_server_service, BLMultiResourceFactory.text(AppServiceManager.getInstance().serverInfo(getActivity()).getTitle()));

        BLAlertDialog dialog = BLAlertDialog.Builder(getActivity()).setMessage(titNoteServer);
        dialog.setConfimButton(BLMultiResourceFactory.text(R.string.blc_common_ok)).show();
    }

    /**
     * Jump to the reset password interface
     * 跳转到重置密码界面
     */
    private void toAccountResetActivity() {
        // The typed account is put in the intent, so the reset screen can start with it.
        Intent intent = new Intent(mApplication, AccountResetPasswordActivity.class);
        intent.putExtra("INTENT_ACCOUNT", mVAccountId.getText());
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        // Callers of the view interface get the host activity as their Context.
        return getActivity();
    }

    @Override
    public void toSelectLoginServerActivity(ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> acrossclusteruserlist) {
        Intent intent = new Intent();
        // The cross-cluster user list and the typed account are both handed to server selection.
        // The host activity then finishes, so Back does not return to this login screen.
        intent.putParcelableArrayListExtra("INTENT_DATA", acrossclusteruserlist);
        intent.putExtra("INTENT_ACCOUNT", mVAccountId.getText());
        intent.setClass(getActivity(), SelectServerActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void queryBindInfoError(BLBindInfoResult result) {
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void loginError(BLBaseResult result) {
        // Only status -1008 or -1054 opens the server dialog. A null result, or any other status,
        // goes to the generic error toast.
        if (null != result && (result.getStatus() == -1008 || result.getStatus() == -1054)) {
            showNoAccountDialog();
        } else {
            BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
        }
    }

    @Override
    public void queryAccrossClusterUserInfoError(BLBaseResult result) {
        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(result));
    }

    @Override
    public void toCreateFamilyActivity() {
        Intent intent = new Intent(mApplication, FamilyCreateSelectAddressActivity.class);
        startActivity(intent);
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage(getActivity());
    }

    @Override
    public void toBindThirdAccountActivity(List<BLBindInfoResult.BindInfo> info) {
        // Family data is downloaded directly in two cases: the server has no third-party support,
        // or info is non-null and covered by the server's account ways. Otherwise the bind screen
        // opens with INTENT_VALUE set to true, and the host activity finishes.
        boolean isBoolean = AppServiceManager.getInstance().serverInfo(getActivity()).haveThreeParty();

        if (isBoolean) {
            if (null != info && AppServiceManager.getInstance().isAccountWaysContainsBindInfos(getActivity(), info)) {
                mBroadlinkAccountLoginPresenter.downloadFamilyData(BLProgressDialog.createDialog(getActivity()));
            } else {
                Intent intent = new Intent(getActivity(), BindThirdAccountActivity.class);
                intent.putExtra("INTENT_VALUE", true);
                startActivity(intent);
                getActivity().finish();
            }
        } else {
            mBroadlinkAccountLoginPresenter.downloadFamilyData(BLProgressDialog.createDialog(getActivity()));
        }
    }

    public void initAccountView(Intent intent) {
        String account = intent.getStringExtra("INTENT_ACCOUNT");
        if (!TextUtils.isEmpty(account)) {
            mVAccountId.setText(account);
        } else if (!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getAccount())) {
            mVAccountId.setText(BLAccountCacheHelper.userInfo().getAccount());
        }
        // Left padding is cleared on both inputs each time, whichever prefill source applied.
        mVAccountId.setPaddingLeft(0);
        mVAccountPwd.setPaddingLeft(0);
        if (!TextUtils.isEmpty(mDefaultAccount)) {
            mVAccountId.setText(mDefaultAccount);
        }
    }

    public void refreshAccountView(String account) {
        // mVAccountId is null before the view is bound, so an early call is skipped instead of
        // throwing.
        if (null != mVAccountId) {
            mVAccountId.setText(account);
        }
    }
}
