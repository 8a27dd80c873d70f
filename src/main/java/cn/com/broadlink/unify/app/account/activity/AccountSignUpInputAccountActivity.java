/*
 * Lets a user start sign-up by email or by phone, with one page for each method the app server
 * reports as supported. onCreate injects the presenter, builds both fragments, and adds the
 * supported ones, email first, to a pager and tab bar. It then attaches itself to
 * AccountSendVerifyCodePresenter and registers commit listeners on both fragments. A commit stores
 * the account, plus the country code for phone, and asks the presenter whether the account exists;
 * the presenter answers through the IAccountSignUpVerifyCodeVIew callbacks. Errors and an existing
 * account are routed to whichever fragment is on screen, and a successful code send opens
 * AccountPasswordInputActivity in TYPE_SIGN_UP mode.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.account.fragment.AccountEmailSignUpFragment;
import cn.com.broadlink.unify.app.account.fragment.AccountPhoneSignUpFragment;
import cn.com.broadlink.unify.app.account.presenter.AccountSendVerifyCodePresenter;
import cn.com.broadlink.unify.app.account.view.IAccountSignUpVerifyCodeVIew;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class AccountSignUpInputAccountActivity extends TitleActivity implements IAccountSignUpVerifyCodeVIew {
    /**
     * Not private, so the members injector can assign it; it is attached in onCreate and detached
     * in onDestroy.
     */
    protected AccountSendVerifyCodePresenter mAccountSendVerifyCodePresenter;
    /**
     * Set only by the phone commit listener; an email commit leaves it unchanged, so it stays null
     * unless a phone commit happened earlier.
     */
    private String mCountryCode = null;
    /**
     * Holds the last account submitted from either tab, which is later forwarded to the password
     * screen.
     */
    private String mPhoneOrEmail = null;
    private AccountEmailSignUpFragment mSignUpByEmailFragment;
    private AccountPhoneSignUpFragment mSignUpByPhoneFragment;
    private String[] mTabStrs;
    /**
     * Shared by reference with MyPagerAdapter, which reads it for its page count and items, so it
     * is filled before the adapter is created.
     */
    private List<BaseFragment> mTableFragmentList = new ArrayList();
    private MyPagerAdapter mMyPagerAdapter;
    @BLViewInject(id = 2131363632)
    private BLTabLayout mTlTop;
    @BLViewInject(id = 2131364370)
    private ViewPager mVpContent;

    /**
     * Serves pages straight from the list it is given and records the page currently in front, so
     * error callbacks can reach that page.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private BaseFragment mCurrentFragment;
        private List<BaseFragment> mTableList;

        public MyPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> list) {
            super(fragmentManager, 0);
            this.mTableList = list;
        }

        @Override
        public int getCount() {
            return this.mTableList.size();
        }

        public BaseFragment getCurrentFragment() {
            return this.mCurrentFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by position in mTabStrs, where index 0 holds the email label
            // and index 1 the phone label.
            return AccountSignUpInputAccountActivity.this.mTabStrs[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
            // The pager calls this for the page it makes primary, which keeps mCurrentFragment in
            // step with the page on screen before the base implementation runs.
            this.mCurrentFragment = (BaseFragment) object;
            super.setPrimaryItem(viewGroup, position, object);
        }

        @Override
        public BaseFragment getItem(int position) {
            return this.mTableList.get(position);
        }
    }

    /**
     * Each call queries the server info again rather than caching it; onCreate calls both checks
     * several times.
     */
    private boolean isServerSupportEmail() {
        return AppServiceManager.getInstance().serverInfo(getBaseContext()).haveEmail();
    }

    private boolean isServerSupportPhone() {
        return AppServiceManager.getInstance().serverInfo(getBaseContext()).havePhone();
    }

    @Override
    public void accountExist() {
        // Any current page that is not the phone fragment is treated as the email fragment.
        if (this.mMyPagerAdapter.getCurrentFragment() instanceof AccountPhoneSignUpFragment) {
            ((AccountPhoneSignUpFragment) this.mMyPagerAdapter.getCurrentFragment()).accountExist();
        } else {
            ((AccountEmailSignUpFragment) this.mMyPagerAdapter.getCurrentFragment()).accountExist();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558443);
        AndroidInjection.inject(this);
        setBackBlackVisible();
        boolean showTabs = true;
        setTitle(BLMultiResourceFactory.text(2131951988));
        setTitleBackgroundColor(getResources().getColor(2131100775));
        this.mSignUpByPhoneFragment = AccountPhoneSignUpFragment.newInstance();
        this.mSignUpByEmailFragment = AccountEmailSignUpFragment.newInstance();
        this.mTableFragmentList.clear();
        // Email is added before phone, so when both are supported email is page 0 and phone is
        // page 1, which matches onPageSelected below.
        if (isServerSupportEmail()) {
            this.mTableFragmentList.add(this.mSignUpByEmailFragment);
        }
        if (isServerSupportPhone()) {
            this.mTableFragmentList.add(this.mSignUpByPhoneFragment);
        }
        this.mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.mTableFragmentList);
        // Labels are built for both methods even when one is unsupported, but tabs are added only
        // for the supported methods.
        this.mTabStrs = new String[2];
        this.mTabStrs[0] = BLMultiResourceFactory.text(2131951994);
        this.mTabStrs[1] = BLMultiResourceFactory.text(2131951999);
        if (isServerSupportEmail()) {
            this.mTlTop.addTab(this.mTlTop.newTab().setText(this.mTabStrs[0]));
        }
        if (isServerSupportPhone()) {
            this.mTlTop.addTab(this.mTlTop.newTab().setText(this.mTabStrs[1]));
        }
        // The tab bar shows only when both methods are supported; for example, an email-only
        // server gives one page and hides the tab bar.
        if (!isServerSupportEmail() || !isServerSupportPhone()) {
            showTabs = false;
        }
        this.mTlTop.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        this.mVpContent.setAdapter(this.mMyPagerAdapter);
        this.mTlTop.setupWithViewPager(this.mVpContent);
        this.mTlTop.setTabsFromPagerAdapter(this.mMyPagerAdapter);
        // Attached before the commit listeners are set, so no commit can reach the presenter
        // before the view is attached.
        this.mAccountSendVerifyCodePresenter.attachView(this);
        this.mSignUpByEmailFragment.setOnCommitListener(new AccountEmailSignUpFragment.OnCommitListener() {
            @Override
            public void onCommit(String email) {
                AccountSignUpInputAccountActivity.this.mPhoneOrEmail = email;
                boolean newUeVersion = AppFunctionConfigs.account.isNewUeVersion();
                // Email sign-up passes a null country code to the existence check.
                AccountSignUpInputAccountActivity.this.mAccountSendVerifyCodePresenter.checkAccountExit(email, (String) null, newUeVersion);
            }
        });
        this.mSignUpByPhoneFragment.setOnCommitListener(new AccountPhoneSignUpFragment.OnCommitListener() {
            @Override
            public void onCommit(String phone, String countryCode) {
                boolean newUeVersion = AppFunctionConfigs.account.isNewUeVersion();
                AccountSignUpInputAccountActivity.this.mPhoneOrEmail = phone;
                AccountSignUpInputAccountActivity.this.mCountryCode = countryCode;
                AccountSignUpInputAccountActivity.this.mAccountSendVerifyCodePresenter.checkAccountExit(phone, countryCode, newUeVersion);
            }
        });
        this.mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i2) {
            }

            @Override
            public void onPageScrolled(int i2, float f2, int i3) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 focuses the email input and any other position focuses the phone
                // input, in line with the list order built above.
                if (position == 0) {
                    AccountSignUpInputAccountActivity.this.mSignUpByEmailFragment.inputRequestFocus();
                } else {
                    AccountSignUpInputAccountActivity.this.mSignUpByPhoneFragment.inputRequestFocus();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IBasePresenter iBasePresenter = this.mAccountSendVerifyCodePresenter;
        if (iBasePresenter != null) {
            iBasePresenter.detachView();
        }
    }

    @Override
    public void onVCodeSendFailed(BLBaseResult bLBaseResult) {
        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(bLBaseResult));
    }

    @Override
    public void onVCodeSendSucc(BLBaseResult bLBaseResult) {
        AppFunctionConfigs.account.getUeVersion();
        // Uses the account and country code stored at the last commit, not the fragments' current
        // text.
        Intent intent = new Intent(this.mApplication, AccountPasswordInputActivity.class);
        intent.putExtra("INTENT_ACTION", "TYPE_SIGN_UP");
        intent.putExtra("INTENT_NAME", this.mPhoneOrEmail);
        intent.putExtra("INTENT_CODE", this.mCountryCode);
        startActivity(intent);
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131952002));
    }

    /**
     * Finishes this instance and starts a fresh one; overridePendingTransition(0, 0) suppresses
     * the switch animation.
     */
    public void restartActivity() {
        finish();
        startActivity(new Intent(this, AccountSignUpInputAccountActivity.class));
        overridePendingTransition(0, 0);
    }

    @Override
    public void showErrorTip(String msg) {
        // Routed to the visible page the same way as accountExist, so any page that is not the
        // phone fragment is cast to the email fragment.
        if (this.mMyPagerAdapter.getCurrentFragment() instanceof AccountPhoneSignUpFragment) {
            ((AccountPhoneSignUpFragment) this.mMyPagerAdapter.getCurrentFragment()).showErrorTip(msg);
        } else {
            ((AccountEmailSignUpFragment) this.mMyPagerAdapter.getCurrentFragment()).showErrorTip(msg);
        }
    }
}
