/*
 * Hosts the login screen as a single fragment inside a frame layout and picks either the classic
 * or the newer login fragment by a feature flag. On creation it turns off swipe-back, shows a
 * privacy dialog on global builds unless PricyDialogUtil reports it already shown, and attaches
 * the chosen fragment. A new intent repeats the fragment step and, for the classic fragment,
 * passes the intent on so it can refresh the account view. Activity results are forwarded to the
 * current fragment, each finished touch gesture closes the keyboard, and the back key exits the
 * app.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.fragment.AccountLoginFragment;
import cn.com.broadlink.unify.app.account.fragment.ThirdAccountLoginFragment;
import cn.com.broadlink.unify.app.main.common.AppExitHelper;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.AndroidInjection;

/**
 * 登录页面
 */
public class AccountLoginActivity extends BaseActivity {

    /**
     * The tags let switchFragment find a fragment that is already attached, for example one
     * restored by the fragment manager, instead of adding a duplicate.
     */
    public static final String      TAG_ACCOUNT_LOGIN       = "account_login";
    public static final String      TAG_THIRD_ACCOUNT_LOGIN = "third_account_login";
    @BLViewInject(id = 2131362357)
    private FrameLayout             mFrContent;
    private AccountLoginFragment    mAcccountLoginFramgment;
    private ThirdAccountLoginFragment mThirdAccountLoginFragment;
    /**
     * Set by every switchFragment call; onActivityResult and onNewIntent rely on it being
     * non-null.
     */
    private BaseFragment            mCurrentFragment;

    private void initView() {
        setSwipeBackEnable(false);
    }

    private void switchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Only the fragment for the current flag value is looked up or created, so the other
        // fragment field stays null.
        if (!AppFunctionConfigs.account.isNewUeVersion()) {
            mAcccountLoginFramgment = (AccountLoginFragment) fragmentManager.findFragmentByTag(TAG_ACCOUNT_LOGIN);
            if (mAcccountLoginFramgment == null) {
                mAcccountLoginFramgment = new AccountLoginFragment();
                // Added only when the tag lookup fails, so calling switchFragment again from
                // onNewIntent reuses the existing fragment.
                fragmentTransaction.add(2131362357, mAcccountLoginFramgment, TAG_ACCOUNT_LOGIN);
            }
            mCurrentFragment = mAcccountLoginFramgment;
        } else {
            mThirdAccountLoginFragment = (ThirdAccountLoginFragment) fragmentManager.findFragmentByTag(TAG_THIRD_ACCOUNT_LOGIN);
            if (mThirdAccountLoginFragment == null) {
                mThirdAccountLoginFragment = new ThirdAccountLoginFragment();
                fragmentTransaction.add(2131362357, mThirdAccountLoginFragment, TAG_THIRD_ACCOUNT_LOGIN);
            }
            mCurrentFragment = mThirdAccountLoginFragment;
        }
        fragmentTransaction.show(mCurrentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard closes at the end or cancellation of every gesture, before the event is
        // passed on unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            closeInputMethod();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is also handed to the current fragment after the default handling.
        mCurrentFragment.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // super is not called, so the default finish never runs; the lint warning about the
        // missing super call is suppressed for that.
        AppExitHelper.exit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        initView();
        showPricyDialog();
        switchFragment();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchFragment();
        // Only the classic fragment receives the new intent; the newer fragment gets no call here.
        if (mCurrentFragment instanceof AccountLoginFragment) {
            mAcccountLoginFramgment.initAccountView(intent);
        }
    }

    @Override
    public int provideLayout() {
        return 2131558626;
    }

    private void showPricyDialog() {
        if (AppFlavor.isGlobal() && !PricyDialogUtil.isHasShowDialog(this)) {
            PricyDialogUtil.showPricyDialog(
                    AccountLoginActivity.this, new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button btn) {
                            // Accepting stores show_pricy_dialog as true; declining calls back()
                            // and leaves the flag unset.
                            BLPreferencesUtils.putBoolean(AccountLoginActivity.this, "show_pricy_dialog", true);
                        }
                    }, new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button btn) {
                            back();
                        }
                    });
        }
    }
}
