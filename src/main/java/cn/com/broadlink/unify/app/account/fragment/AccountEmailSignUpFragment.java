/*
 * Drives the email step of sign-up: the user types an email and picks a country/server, and a
 * format-valid email is handed to the registered OnCommitListener. Each time the fragment becomes
 * visible, initData resolves the current country, first from the stored settings code and then
 * from the current server host, and initView maps that country's code to a server label. The
 * commit button is enabled only while the email field is non-empty. Picking a different country in
 * SelectCountryServerActivity restarts the host activity. accountExist and showErrorTip are public
 * hooks that show an error dialog or message for this screen.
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

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLInputTextView.OnContentChangedListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.SelectCountryServerActivity;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountEmailSignUpFragment extends BaseFragment {

    /**
     * Request code for SelectCountryServerActivity; onActivityResult only acts on results that
     * carry this code.
     */
    public static final int REQUEST_CODE_SELECT_COUNTRY = 0x01;

    @BLViewInject( id = R.id.edit_1, hintKey = R.string.email )
    private BLInputTextView mVEmail;

    @BLViewInject( id = R.id.tv_tip_error_1, textKey = R.string.error_email )
    private TextView mTVErrorEamil;

    @BLViewInject( id = R.id.bt_commit, textKey = R.string.next )
    private Button mBtCommit;

    private OnCommitListener mOnCommitListener;

    /**
     * Current country selection. It stays null until initData or a country pick finds an entry,
     * and initView, the server click and onActivityResult all read it.
     */
    private CountryZipCodeInfo mCountryZipCodeInfo;

    @BLViewInject( id = R.id.v_server_select )
    private RelativeLayout mLLSelectServer;

    @BLViewInject( id = R.id.tv_select_country_tip, textKey = R.string.select_server )
    private TextView       mTvSelectCountryTip;

    @BLViewInject( id = R.id.tv_tag )
    private TextView       mTvSelectServer;

    @Override
    public int provideLayout() {
        return R.layout.bl_account_fragment_email_sign_up;
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        setListener();
    }

    /**
     * If a country code is already stored in APPSettingConfig, that entry is used. Otherwise the
     * default country of the server whose host matches the current host is used, and its code is
     * saved back so later visits take the first branch. When neither lookup finds a match, nothing
     * is saved and initView leaves the server label as it is.
     */
    private void initData() {
        String countryCode = APPSettingConfig.info().getCountryCode();
        if ( !TextUtils.isEmpty( countryCode ) ) {
            mCountryZipCodeInfo = getCountryZipCodeInfo( countryCode );
        } else {
            mCountryZipCodeInfo = getDefaultCountryZipCodeInfo( APPSettingConfig.info().getHost() );
            if ( mCountryZipCodeInfo != null ) {
                APPSettingConfig.info().setCountryCode( mCountryZipCodeInfo.getCountryCode() );
            }
        }

    }

    /**
     * Chooses the server label from the country code: "81", "82" and "71" show the mainland China
     * label, "1" shows the United States label, and any other code shows the country's own name.
     * For example, code "1" gives the United States label. The email input type is set on every
     * call, even when the country is null.
     */
    private void initView() {
        if ( mCountryZipCodeInfo == null ) {
            // No country is known yet, so the server label is left as it is.
        } else if ( mCountryZipCodeInfo.getCountryCode().equals( "81" ) || mCountryZipCodeInfo.getCountryCode().equals( "82" ) || mCountryZipCodeInfo.getCountryCode().equals( "71" ) ) {
            mTvSelectServer.setText( BLMultiResourceFactory.text( R.string.server_mainland_china ) );
        } else if ( mCountryZipCodeInfo.getCountryCode().equals( "1" ) ) {
            mTvSelectServer.setText( BLMultiResourceFactory.text( R.string.server_united_states ) );
        } else {
            mTvSelectServer.setText( mCountryZipCodeInfo.getCountryName() );//other
        }
        mVEmail.getEditText().setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS );
    }

    @Override
    public void onFragmentVisibleChange( final boolean isVisible ) {
        super.onFragmentVisibleChange( isVisible );
        // initData and initView run on every transition to visible, not only once, so a country
        // code saved while the fragment was hidden is picked up when it shows again.
        if ( isVisible ) {
            initData();
            initView();
        }
    }

    private void setListener() {

        // Hiding the error tip on every edit means a stale format or server error disappears as
        // soon as the user types.
        mVEmail.addContentChangedListener( new OnContentChangedListener() {
            @Override
            public void onChanged( final boolean isNotEmpty ) {
                mBtCommit.setEnabled( isNotEmpty );
                mTVErrorEamil.setVisibility( View.GONE );
            }
        } );

        mBtCommit.setOnClickListener( new OnSingleClickListener() {
            @Override
            public void doOnClick( final View v ) {
                // An invalid format shows the error tip and stops here; a valid email is passed on
                // only if a listener is registered, so with none registered the click does
                // nothing.
                if ( !BLRegexUtils.isEmail( mVEmail.getText() ) ) {
                    mTVErrorEamil.setVisibility( View.VISIBLE );
                    return;
                }
                if ( mOnCommitListener != null ) {
                    mOnCommitListener.onCommit( mVEmail.getText() );
                }
            }
        } );

        mLLSelectServer.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( final View v ) {
                Intent intent = new Intent();
                intent.setClass( getActivity(), SelectCountryServerActivity.class );
                // The current selection, which may be null, goes out under the same "INTENT_DATA"
                // key that onActivityResult reads the picked entry from.
                intent.putExtra( "INTENT_DATA", mCountryZipCodeInfo );
                startActivityForResult( intent, REQUEST_CODE_SELECT_COUNTRY );
            }
        } );
    }

    /**
     * Linear search through every group of the provider's grouped map that returns the first entry
     * whose code equals countryCode, or null if none does. If a code appears in more than one
     * group, the map's iteration order decides which entry is returned.
     */
    private CountryZipCodeInfo getCountryZipCodeInfo( String countryCode ) {
        CountryZipCodeProvider countryProvider = CountryZipCodeProvider.getInstance();
        Map<String, ArrayList<CountryZipCodeInfo>> mapGroupedCountry = countryProvider.getGroupedCountryMap();
        for ( ArrayList<CountryZipCodeInfo> value : mapGroupedCountry.values() ) {
            for ( CountryZipCodeInfo zipCodeInfo : value ) {
                if ( zipCodeInfo.getCountryCode().equals( countryCode ) ) {
                    return zipCodeInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the default country of the first server in AppServiceManager's list whose host
     * equals currentServerHost. It returns null if no host matches or if that default code has no
     * country entry.
     */
    private CountryZipCodeInfo getDefaultCountryZipCodeInfo( String currentServerHost ) {
        List<APPServerInfo> appServerInfoList = AppServiceManager.getInstance().serverList( getActivity() );
        for ( APPServerInfo serverInfo : appServerInfoList ) {
            if ( serverInfo.getHost().equals( currentServerHost ) ) {
                return getCountryZipCodeInfo( serverInfo.getDefaultCountryCode() );
            }
        }
        return null;
    }

    /**
     * Shows a dialog with a back button and a login button. The login button opens the new or old
     * login screen depending on AppFunctionConfigs, pre-fills the typed email, and finishes the
     * host activity so it leaves the back stack.
     */
    public void accountExist() {
        BLAlertDialog.Builder( getContext() ).setMessage( BLMultiResourceFactory.text( R.string.error_email_exist ) ).setCacelButton( BLMultiResourceFactory.text( R.string.account_msg_navigation_back ) )
                .setConfimButton( BLMultiResourceFactory.text( R.string.to_login ), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick( final Button btButton ) {
                Intent intent;
                if ( AppFunctionConfigs.account.isNewUeVersion() ) {
                    intent = new Intent( mApplication, BroadlinkAccountLoginActivity.class );
                } else {
                    intent = new Intent( mApplication, AccountLoginActivity.class );
                }
                intent.putExtra( "INTENT_ACCOUNT", mVEmail.getText() );
                startActivity( intent );
                getActivity().finish();
            }
        } ).show();
    }

    public void setOnCommitListener( final OnCommitListener onCommitListener ) {
        mOnCommitListener = onCommitListener;
    }


    /**
     * Reuses the email format-error view for msg, so the next edit of the email field hides it
     * again.
     */
    public void showErrorTip( String msg ) {
        mTVErrorEamil.setVisibility( View.VISIBLE );
        mTVErrorEamil.setText( msg );
    }

    public interface OnCommitListener {
        void onCommit( String email );
    }

    public static AccountEmailSignUpFragment newInstance() {
        return new AccountEmailSignUpFragment();
    }

    /**
     * Opens the soft keyboard on the email field.
     */
    public void inputRequestFocus() {
        BLKeyboardUtils.showSoftInput( mVEmail.getEditText() );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Cancelled results and other request codes are ignored.
        if ( resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_COUNTRY ) {
            mTVErrorEamil.setVisibility( View.GONE );
            CountryZipCodeInfo returnCountryZipCodeInfo = data.getParcelableExtra( "INTENT_DATA" );
            // With no earlier selection, or with a picked code that differs from it, the host
            // activity is restarted; the host must be an AccountSignUpInputAccountActivity for
            // this cast. The new pick is stored and shown afterwards either way.
            if ( mCountryZipCodeInfo == null || !returnCountryZipCodeInfo.getCountryCode().equals( mCountryZipCodeInfo.getCountryCode() ) ) {
                ( (AccountSignUpInputAccountActivity)getActivity() ).restartActivity();
            }
            // This assignment must come after the comparison above, because that check needs the
            // previous selection.
            mCountryZipCodeInfo = returnCountryZipCodeInfo;
            initView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
