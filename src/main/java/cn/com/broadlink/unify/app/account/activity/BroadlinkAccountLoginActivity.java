/*
 * Hosts two login fragments in the single fl_container: one logs in by verification code and one
 * by password. It always opens on the password fragment, using the account passed in the intent.
 * switchFragment is the only way between them. It reuses a fragment already registered under its
 * tab tag and refreshes its account view, or creates one with the account as an argument. It then
 * hides the previously current fragment in the same transaction and records the new one as
 * current.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.fragment.BroadLinkLoginByVCodeFragment;
import cn.com.broadlink.unify.app.account.fragment.BroadlinkLoginByPasswordFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.AndroidInjection;


public class BroadlinkAccountLoginActivity extends TitleActivity {

    /**
     * Each value is both a selector accepted by switchFragment and the tag its fragment is stored
     * under, so findFragmentByTag can find that fragment on a later switch.
     */
    public static final String       TAB_LOGIN_BY_VCODE         = "TAB_LOGIN_BY_VCODE";
    public static final String       TAB_LOGIN_BY_PASSWORD      = "TAB_LOGIN_BY_PASSWORD";

    /**
     * Fragment hidden on the next switch; it is null before the first switchFragment call, so the
     * first transaction hides nothing.
     */
    private BaseFragment             mCurFragment;
    private BroadLinkLoginByVCodeFragment mLoginByVCodeFragment;
    private BroadlinkLoginByPasswordFragment mLoginByPasswordFragment;
    /**
     * These three are read from the launching intent in onCreate; a missing extra leaves the
     * strings null and the flag false.
     */
    public  boolean                  mIsFromPhone;
    public  String                   mIntentAccount;
    public  String                   mIntentPhoneCode;

    public void initView() {
        switchFragment(TAB_LOGIN_BY_PASSWORD,mIntentAccount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadlink_account_login);
        setTitle(BLMultiResourceFactory.text(R.string.account_email_password_title));
        setBackBlackVisible();
        mIntentAccount=getIntent().getStringExtra("INTENT_ACCOUNT");
        mIntentPhoneCode=getIntent().getStringExtra("INTENT_CODE");
        mIsFromPhone = getIntent().getBooleanExtra("INTENT_VALUE",false);
        initView();
    }

    /**
     * switchTo must be non-null because equals is called on it, and a value matching neither tab
     * creates and shows nothing. account goes into the arguments of a new fragment, or to
     * refreshAccountView of an existing one.
     */
    public void switchFragment(String switchTo,String account) {
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ACCOUNT", account);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        BaseFragment fragment = null;
        if (switchTo.equals(TAB_LOGIN_BY_VCODE)) {
            fragment = (BroadLinkLoginByVCodeFragment) fm.findFragmentByTag(TAB_LOGIN_BY_VCODE);
            mLoginByVCodeFragment =(BroadLinkLoginByVCodeFragment) fragment;
            if (null != fragment) {
                mLoginByVCodeFragment.refreshAccountView(account);
            } else {
                mLoginByVCodeFragment = new BroadLinkLoginByVCodeFragment();
                mLoginByVCodeFragment.setArguments(bundle);
               // A newly added fragment is visible on its own. The local fragment stays null here,
               // so only a reused fragment gets the explicit show below.
               ft.add(R.id.fl_container, mLoginByVCodeFragment, TAB_LOGIN_BY_VCODE);
            }
        } else if (switchTo.equals(TAB_LOGIN_BY_PASSWORD)) {
            fragment = (BroadlinkLoginByPasswordFragment) fm.findFragmentByTag(TAB_LOGIN_BY_PASSWORD);
            mLoginByPasswordFragment = (BroadlinkLoginByPasswordFragment) fragment;
            if (null != fragment) {
                mLoginByPasswordFragment.refreshAccountView(account);
            } else {
                mLoginByPasswordFragment = new BroadlinkLoginByPasswordFragment();
                mLoginByPasswordFragment.setArguments(bundle);
                ft.add(R.id.fl_container, mLoginByPasswordFragment, TAB_LOGIN_BY_PASSWORD);
            }
        }
        if (null != mCurFragment) {
            ft.hide(mCurFragment);
        }
        if (null != fragment) {
            ft.show(fragment);
        }

        ft.commit();

        // mCurFragment is taken from the fields rather than the local, because the fields hold the
        // new instance when nothing was found by tag.
        if (switchTo.equals(TAB_LOGIN_BY_VCODE)) {
            mCurFragment = mLoginByVCodeFragment;
        } else if (switchTo.equals(TAB_LOGIN_BY_PASSWORD)) {
            mCurFragment = mLoginByPasswordFragment;
        }
    }

}
