/*
 * Hosts the verification-code login as one pager page per login type, email and phone, in the
 * order the current server's login priority lists them. onCreate reads the default account.
 * onViewCreated then builds the pages, the tab bar and the page listener, in that order. A tab bar
 * with dividers appears only when there is more than one page. With a single page a tip names its
 * type. Half a second after setup, the first page's input gets focus, and every later page change
 * moves focus to the selected page.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BroadLinkLoginByVCodeFragment extends BaseFragment {
    /**
     * Both fragments are always created, even when the login priority leaves one of them off the
     * pager, so refreshAccountView can reach both.
     */
    private BroadlinkEmailLoginFragment mBroadlinkEmailLoginFragment;
    private BroadlinkPhoneLoginFragment mBroadlinkPhoneLoginFragment;
    private MyPagerAdapter mMyPagerAdapter;

    @BLViewInject(id = R.id.ll_divide)
    private LinearLayout     mLLDivide;
    @BLViewInject(id = R.id.left_divide)
    private View             mLeftDivide;
    @BLViewInject(id = R.id.right_divide)
    private View             mRightDivide;
    @BLViewInject(id = R.id.tl_top)
    private BLTabLayout      mTlTop;
    @BLViewInject(id = R.id.vpContent)
    private ViewPager        mVpContent;
    @BLViewInject(id = R.id.tv_broadlink, textKey = R.string.bl_login_broadlink_tip)
    private TextView         mTvTip;
    private List<String>     mTabStrs            = new ArrayList<>();
    private List<BaseFragment> mTableFragmentList = new ArrayList<>();
    private String           mDefaultAccount;

    @Override
    public int provideLayout() {
        return R.layout.fragment_broadlink_login_by_vcode;
    }

    private void initData() {
        mTabStrs.clear();
        mTableFragmentList.clear();
        mBroadlinkEmailLoginFragment = new BroadlinkEmailLoginFragment();
        mBroadlinkPhoneLoginFragment = new BroadlinkPhoneLoginFragment();
        // One bundle is shared by both fragments, so each gets the same default account under
        // "INTENT_ACCOUNT".
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ACCOUNT", mDefaultAccount);
        mBroadlinkEmailLoginFragment.setArguments(bundle);
        mBroadlinkPhoneLoginFragment.setArguments(bundle);

        // Entries other than "email" and "phone" are skipped; for a priority of ["phone", "email"]
        // the phone page is index 0 and the email page is index 1.
        for (String s : AppServiceManager.getInstance().serverInfo(getActivity()).getLoginPriority()) {
            if ("email".equals(s)) {
                mTabStrs.add(BLMultiResourceFactory.text(R.string.se000490));
                mTableFragmentList.add(mBroadlinkEmailLoginFragment);
            } else if ("phone".equals(s)) {
                mTabStrs.add(BLMultiResourceFactory.text(R.string.broadlink_phone_account));
                mTableFragmentList.add(mBroadlinkPhoneLoginFragment);
            }
        }

    }

    /**
     * Needs initData to have filled the lists first. The host must be a
     * BroadlinkAccountLoginActivity, since its mIsFromPhone flag is read through a cast.
     */
    private void initView() {
        for (String s : mTabStrs) {
            mTlTop.addTab(mTlTop.newTab().setText(s));
        }
        // The adapter holds the same list object as this fragment, not a copy, and its titles come
        // from mTabStrs at the same index.
        mMyPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mTableFragmentList);
        mVpContent.setAdapter(mMyPagerAdapter);
        mTlTop.setSelectTexBold(false);
        mTlTop.setupWithViewPager(mVpContent);
        mTlTop.setTabsFromPagerAdapter(mMyPagerAdapter);

        // When the host was opened from the phone flow and the phone page is not the first page, it
        // is selected and the dividers are coloured as onPageSelected does for a non-zero page.
        int phoneIndex = mTableFragmentList.indexOf(mBroadlinkPhoneLoginFragment);
        if (((BroadlinkAccountLoginActivity) getActivity()).mIsFromPhone && phoneIndex > 0) {
            mVpContent.setCurrentItem(phoneIndex);
            mLeftDivide.setBackgroundColor(getResources().getColor(R.color.white));
            mRightDivide.setBackgroundColor(getResources().getColor(R.color.trans));
        }
        // With exactly one page the tab bar and dividers are hidden, and the tip text is switched
        // to that page's type.
        mTlTop.setVisibility(mTableFragmentList.size() > 1 ? View.VISIBLE : View.GONE);
        mLLDivide.setVisibility(mTableFragmentList.size() > 1 ? View.VISIBLE : View.GONE);
        if (mTableFragmentList.size() == 1) {
            if (mTableFragmentList.get(0) instanceof BroadlinkEmailLoginFragment) {
                mTvTip.setText(BLMultiResourceFactory.text(R.string.bl_login_email_tip));
            } else {
                mTvTip.setText(BLMultiResourceFactory.text(R.string.bl_login_phone_tip));
            }
        }

        postDelayed();
    }

    private void setListener(){
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 colours the dividers for the first page and any other index for the
                // second page. Focus goes to the page held at that index.
                if (i == 0) {
                    mLeftDivide.setBackgroundColor(getResources().getColor(R.color.trans));
                    mRightDivide.setBackgroundColor(getResources().getColor(R.color.white));
                    requestInputFocus(mTableFragmentList.get(i));
                } else {
                    requestInputFocus(mTableFragmentList.get(i));
                    mLeftDivide.setBackgroundColor(getResources().getColor(R.color.white));
                    mRightDivide.setBackgroundColor(getResources().getColor(R.color.trans));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void requestInputFocus(BaseFragment fragment) {
        if (fragment instanceof BroadlinkEmailLoginFragment) {
            ((BroadlinkEmailLoginFragment) fragment).inputRequestFocus();
        } else if (fragment instanceof BroadlinkPhoneLoginFragment) {
            ((BroadlinkPhoneLoginFragment) fragment).inputRequestFocus();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onViewCreated, so initData can hand the account to both pages.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDefaultAccount = arguments.getString("INTENT_ACCOUNT");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView reads the lists initData fills, and the page listener is added
        // after the adapter is set.
        initData();
        initView();
        setListener();
    }

    /**
     * After 500 ms the page at index 0 gets input focus, whichever page is selected at that
     * moment.
     */
    public void postDelayed(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseFragment baseFragment = mTableFragmentList.get(0);
                if (baseFragment instanceof BroadlinkEmailLoginFragment) {
                    ((BroadlinkEmailLoginFragment) baseFragment).inputRequestFocus();
                } else if (baseFragment instanceof BroadlinkPhoneLoginFragment) {
                    ((BroadlinkPhoneLoginFragment) baseFragment).inputRequestFocus();
                }
            }
        }, 500);
    }

    /**
     * Passes the account to both pages, including one that the login priority left off the pager.
     */
    public void refreshAccountView(String account) {
        mBroadlinkEmailLoginFragment.refreshAccountView(account);
        mBroadlinkPhoneLoginFragment.refreshAccountView(account);
    }

    /**
     * Serves the prebuilt fragments from the shared list instead of creating new ones, and records
     * which one is currently primary.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final List<BaseFragment> mTableList;

        private BaseFragment mCurrentFragment;

        public MyPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> tableList) {
            // This mode keeps the older behaviour of calling setUserVisibleHint on the fragments
            // whenever the current page changes.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            mTableList = tableList;
        }

        /**
         * Return the number of views available.
         */
        @Override
        public int getCount() {
            return mTableList.size();
        }

        public BaseFragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabStrs.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The current fragment is recorded before the superclass handles the primary-item
            // change.
            mCurrentFragment = (BaseFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @NonNull
        @Override
        public BaseFragment getItem(int position) {
            // The same instance is returned for a position on every call; FragmentPagerAdapter
            // calls this only when that page is not already held by the child fragment manager.
            return mTableList.get(position);
        }
    }

}
