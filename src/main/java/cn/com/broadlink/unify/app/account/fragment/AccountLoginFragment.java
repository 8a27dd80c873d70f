/*
 * Login screen where the user enters a mobile number or email and a password. The fragment
 * implements IAccountLoginView and attaches itself to an injected AccountLoginPresenter, which
 * receives login requests; the presenter is injected in onAttach, attached in onViewCreated and
 * detached in onDestroy. The account field is pre-filled from the host activity's intent, or else
 * from the cached user account. The login button, the keyboard send/done actions and the Enter key
 * all lead to loginAccount, which checks the account format before calling the presenter. The view
 * callbacks show progress, open the home or family-creation screens, and offer a password reset
 * after too many failed attempts.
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

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLInputTextView.OnContentChangedListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.AccountResetPasswordActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermActivity;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.presenter.AccountLoginPresenter;
import cn.com.broadlink.unify.app.account.view.IAccountLoginView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

public class AccountLoginFragment extends BaseFragment implements IAccountLoginView {

    @BLViewInject( id = R.id.et_account_id, hintKey = R.string.account_msg_input_account_mobile )
    private BLInputTextView mVAccountId;

    @BLViewInject( id = R.id.et_account_pwd, hintKey = R.string.account_msg_input_password )
    private BLInputTextView mVAccountPwd;

    @BLViewInject( id = R.id.tv_forget, textKey = R.string.reset )
    private TextView        mTvForget;

    @BLViewInject( id = R.id.tv_sign_up )
    private TextView        mTvSignUp;

    @BLViewInject( id = R.id.bt_commit, textKey = R.string.login )
    private Button          mBtCommit;

    @BLViewInject( id = R.id.tv_no_account, textKey = R.string.account_msg_do_not_have_account )
    private TextView        mTvNoAccount;

    /**
     * Not private, so that AccountLoginFragment_MembersInjector can assign it directly; it must be
     * set before onViewCreated calls attachView.
     */
    protected AccountLoginPresenter mAccountLoginPresenter;

    /**
     * Assigned directly by the generated injector alongside the presenter.
     */
    protected      BLEndpointDataManager mEndpointDataManager;


    @Override
    public int provideLayout() {
        return R.layout.bl_account_fragment_login;
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        // Pairs with detachView in onDestroy.
        mAccountLoginPresenter.attachView( this );
        // Reads the host activity's intent, so an account extra passed to the activity pre-fills
        // this field.
        initAccountView( getActivity().getIntent() );

        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check avoids calling detachView when the presenter was never injected.
        if ( mAccountLoginPresenter != null ) {
            mAccountLoginPresenter.detachView();
        }
    }

    private void setListener() {
        mVAccountId.addContentChangedListener( new OnContentChangedListener() {
            @Override
            public void onChanged( final boolean isNotEmpty ) {
                // The button needs both fields to be non-empty; each listener receives only its
                // own field's state and reads the other field directly.
                mBtCommit.setEnabled( isNotEmpty && !TextUtils.isEmpty( mVAccountPwd.getText() ) );
            }
        } );

        mVAccountPwd.addContentChangedListener( new OnContentChangedListener() {
            @Override
            public void onChanged( final boolean isNotEmpty ) {
                mBtCommit.setEnabled( isNotEmpty && !TextUtils.isEmpty( mVAccountId.getText() ) );
            }
        } );

        // Handles the IME send/done actions and a hardware Enter key release from the password
        // field; any other action returns false so default handling proceeds.
        mVAccountPwd.getEditText().setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView tv, int actionId, KeyEvent keyEvent ) {
                // Both actions return true even when a field is empty, so the keyboard action is
                // consumed without logging in.
                if ( actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ) {
                    if ( !TextUtils.isEmpty( mVAccountId.getText().toString() ) && !TextUtils.isEmpty( mVAccountPwd.getText().toString() ) ) {
                        loginAccount();
                    }
                    return true;
                } else if ( keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_UP == keyEvent.getAction() ) {
                    if ( !TextUtils.isEmpty( mVAccountId.getText().toString() ) && !TextUtils.isEmpty( mVAccountPwd.getText().toString() ) ) {
                        loginAccount();
                    }
                    return true;
                }
                return false;
            }
        } );

        mBtCommit.setOnClickListener( new OnSingleClickListener() {
            @Override
            public void doOnClick( final View v ) {
                // No emptiness check is needed here because the button is only enabled while both
                // fields are filled.
                loginAccount();
            }
        } );

        mTvSignUp.setOnClickListener( new OnSingleClickListener() {
            @Override
            public void doOnClick( final View v ) {
                startActivity( new Intent( mApplication, PrivacyTermActivity.class ) );
            }
        } );

        mTvForget.setOnClickListener( new OnSingleClickListener() {
            @Override
            public void doOnClick( final View v ) {
                toAccountResetActivity();
            }
        } );
    }

    private void toAccountResetActivity() {
        Intent intent = new Intent( mApplication, AccountResetPasswordActivity.class );
        // Carries the current account text over to the reset screen.
        intent.putExtra( "INTENT_ACCOUNT", mVAccountId.getText() );
        startActivity( intent );
    }

    /**
     * The account comes from the non-empty "INTENT_ACCOUNT" extra, otherwise from the cached
     * user's non-empty account; if neither exists, the field is left as it is. The sign-up link is
     * rebuilt as underlined text on each call.
     */
    public void initAccountView( final Intent intent ) {

        String catchAccount = intent.getStringExtra( "INTENT_ACCOUNT" );

        if ( !TextUtils.isEmpty( catchAccount ) ) {
            mVAccountId.setText( catchAccount );
        } else {
            if ( !TextUtils.isEmpty( BLAccountCacheHelper.userInfo().getAccount() ) ) {
                mVAccountId.setText( BLAccountCacheHelper.userInfo().getAccount() );
            }
        }

        mTvSignUp.setText( new BLSpanUtils().append( BLMultiResourceFactory.text( R.string.account_msg_sign_up_now ) ).setUnderline().create() );
    }

    private void loginAccount() {
        String account = mVAccountId.getText();

        // The account passes if it matches either the simple mobile pattern or the email pattern;
        // a failure shows a toast and sends nothing to the presenter. The password format is not
        // checked here.
        if ( !BLRegexUtils.isMobileSimple( account ) && !BLRegexUtils.isEmail( account ) ) {
            BLToastUtils.show( BLMultiResourceFactory.text( R.string.account_mobile_or_email_fmt_error ) );
            return;
        }
        mAccountLoginPresenter.login( account, mVAccountPwd.getText() );
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog instance is created on each call.
        return BLProgressDialog.createDialog( getActivity(), BLMultiResourceFactory.text( R.string.process_dialog_logining ) );
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage( getActivity() );
    }

    @Override
    public void toCreateFamilyActivity() {
        startActivity( new Intent( mApplication, FamilyCreateSelectAddressActivity.class ) );
    }

    @Override
    public void loginErrorTooManyTimes() {
        // The confirm button leads to the same reset screen as the forget link; the cancel button
        // has no listener.
        BLAlertDialog.Builder( getActivity() ).setMessage( BLMultiResourceFactory.text( R.string.login_Over_the_limit ) ).setCacelButton( BLMultiResourceFactory.text( R.string.common_msg_cancel ), null ).setConfimButton(
                BLMultiResourceFactory.text( R.string.forgot_password ), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick( final Button btButton ) {
                        toAccountResetActivity();
                    }
                } ).show();
    }

    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );
        // Injection runs before any view lifecycle method, so the presenter exists when
        // onViewCreated calls attachView.
        AndroidSupportInjection.inject( this );
    }
}
