/*
 * Shows the third-party sign-ins (WeChat, Google, Apple) that the server enables, lets the user
 * bind or unbind each one, and then moves on. onCreate reads the current bindings from the intent.
 * initData builds one row per enabled provider and records its bound id, and initView hands those
 * rows to a RecyclerView adapter. Authorization runs through ThirdAccountAuthPresenter, which is
 * fed onActivityResult codes 1 to 3 and answers through getTokenAndId; a WeChat result can also
 * arrive as an EventBus WXAcessTokenResult. BindThirdAccountPresenter then does the bind or
 * unbind, and its callbacks update the ids, the row flags and the Next button.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.account.result.BLBindInfoResult.BindInfo;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog.OnBLDialogBtnListener;
import cn.com.broadlink.unify.app.account.adapter.BindThirdAccountAdapter;
import cn.com.broadlink.unify.app.account.adapter.BindThirdAccountAdapter.OnItemClickListener;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.data.ThirdPartyData;
import cn.com.broadlink.unify.app.account.data.WXAcessTokenResult;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.presenter.BindThirdAccountPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.view.IBindThirdAccountView;
import cn.com.broadlink.unify.app.account.view.IThirdAccountAuthView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindThirdAccountActivity extends TitleActivity implements IBindThirdAccountView, IThirdAccountAuthView {

    /**
     * Preference key that is written as true only by the Skip action, never by Next.
     */
    public static final String           SHOW_BIND_THIRD_ACCOUNT_KEY = "show_bind_thid_account";
    protected     BindThirdAccountPresenter mBindThirdAccountPresenter;
    protected     ThirdAccountAuthPresenter mThirdAccountAuthPresenter;
    protected     AccountLogoutPresenter    mAccountLogoutPresenter;
    private       BindThirdAccountAdapter   mThirdPartyAdapter;
    @BLViewInject(id = R.id.tv_title, textKey = R.string.mu_specified_account)
    private       TextView                  mTvTitle;
    @BLViewInject(id = R.id.tv_tip, textKey = R.string.mu_specified_account)
    private       TextView                  mTvTip;
    @BLViewInject(id = R.id.rc_view)
    private       RecyclerView              mRcView;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.global_next)
    private       Button                    mBtnNext;
    /**
     * Holds one row per provider that the server info enables, in WeChat, Google, Apple order.
     * initData clears and refills this same list object, the one given to the adapter in initView.
     */
    private       List<ThirdPartyData>      mThirdPartyDataList         = new ArrayList<>();
    private       String                    mAccount;
    /**
     * Bindings passed in the "INTENT_DATA" extra. This is null when the extra is absent, and
     * getBindInfo treats that as nothing bound.
     */
    private       ArrayList<BindInfo>       mBindInfos;
    /**
     * Provider-side id of the current binding. It is set by initData or a bind success and cleared
     * to null on unbind success. The unbind dialogs send it to the presenter; the two fields below
     * follow the same rule.
     */
    private       String                    mGoogleThirdId;
    private       String                    mWeChatThirId;
    private       String                    mAppleThirId;
    /**
     * Set when a WeChat login starts from this page, so that onWXResult still accepts the result
     * while mIsFront is false after onStop. The next result that gets handled clears it.
     */
    private       boolean                   mIsOnWeChatProgess;
    /**
     * True from onResume until onStop.
     */
    private       boolean                   mIsFront;
    /**
     * Read from the "INTENT_VALUE" extra, false by default. It decides whether Next and Skip
     * download family data or just close the page.
     */
    private       boolean                   mIsNeedDownFamilyData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before every presenter use, so the three
        // presenter fields are set by the time the code below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Registered so onWXResult receives WeChat token events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.bl_activity_bind_third_account);
        // The presenters are attached before initData, because initData already asks the bind
        // presenter for the user's phone and email.
        mBindThirdAccountPresenter.attachView(this);
        mThirdAccountAuthPresenter.attachView(this);
        mBindInfos = getIntent().getParcelableArrayListExtra("INTENT_DATA");
        mIsNeedDownFamilyData = getIntent().getBooleanExtra("INTENT_VALUE", false);
        // Order matters: initData fills the rows, initView builds the adapter from them and sets
        // the Next state, and setListener needs that adapter to exist.
        initData();
        initView();
        setListener();
        mThirdAccountAuthPresenter.init(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so the page counts as in front until it is fully
        // hidden.
        mIsFront = false;
    }

    /**
     * WeChat results are taken only while this page is in front or has started the login. A null
     * result or a non-zero errcode drops the attempt without any message, but still clears the
     * in-progress flag.
     */
    @Subscribe
    public void onWXResult(WXAcessTokenResult wxAcessTokenResult) {
        if (mIsFront || mIsOnWeChatProgess) {
            mIsOnWeChatProgess = false;
            if (wxAcessTokenResult != null) {
                if (wxAcessTokenResult.getErrcode() == 0) {
                    mBindThirdAccountPresenter.bindThirdAccount("wechat",
                            wxAcessTokenResult.getOpenid(), wxAcessTokenResult.getAccess_token());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFront = true;
    }

    /**
     * Rebuilds the rows from scratch. For each provider enabled in the server info it adds a row,
     * and if the bindings contain that type it marks the row bound and keeps its third id.
     * Example: with only Google and Apple enabled and one Google binding, the list is Google
     * (bound) then Apple (unbound), and only mGoogleThirdId is set.
     */
    private void initData() {
        mThirdPartyDataList.clear();
        // Only providers that the server reports are listed. The list can therefore be empty, and
        // then Next stays disabled.
        APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
        if (serverInfo.haveWechat()) {
            ThirdPartyData data = new ThirdPartyData();
            data.setThirdType("wechat");
            data.setThirdPartyName(BLMultiResourceFactory.text(R.string.mu_wechat));
            BindInfo bindInfo = getBindInfo("wechat");
            if (bindInfo != null) {
                data.setBind(true);
                mWeChatThirId = bindInfo.getThirdid();
            }
            mThirdPartyDataList.add(data);
        }
        if (serverInfo.haveGoogle()) {
            ThirdPartyData data = new ThirdPartyData();
            data.setThirdType("google");
            data.setThirdPartyName(BLMultiResourceFactory.text(R.string.mu_google));
            BindInfo bindInfo = getBindInfo("google");
            if (bindInfo != null) {
                data.setBind(true);
                mGoogleThirdId = bindInfo.getThirdid();
            }
            mThirdPartyDataList.add(data);
        }
        if (serverInfo.haveApple()) {
            ThirdPartyData data = new ThirdPartyData();
            data.setThirdType("apple");
            data.setThirdPartyName(BLMultiResourceFactory.text(R.string.mu_apple));
            BindInfo bindInfo = getBindInfo("apple");
            if (bindInfo != null) {
                data.setBind(true);
                mAppleThirId = bindInfo.getThirdid();
            }
            mThirdPartyDataList.add(data);
        }
        // The reply arrives in onGetPhoneAndEmailSucc, which may replace mAccount and rebuild the
        // title.
        mBindThirdAccountPresenter.getUserPhoneAndEmail();
    }

    /**
     * Returns the first binding whose type matches exactly, or null when none matches or no
     * bindings were passed.
     */
    private BindInfo getBindInfo(String thirdType) {
        if (mBindInfos == null) {
            return null;
        }else {
            for (BindInfo bindInfo : mBindInfos) {
                if (bindInfo.getThirdtype().equals(thirdType)) {
                    return bindInfo;
                }
            }
        }
        return null;
    }

    /**
     * Builds the bold title from the localized tip that embeds the account. The text before the
     * account gets one color, the account gets the theme color, and the text after it gets the
     * first color again. Pattern.quote keeps characters such as '.' or '+' in the account literal.
     * With account X and the tip "Use X to sign in", split gives ["Use ", " to sign in"]. If X
     * ends the tip, String.split drops the empty tail, so the length is 1 and only two spans are
     * added.
     */
    private void initTpsView() {
        if (!TextUtils.isEmpty(mAccount)) {
            String tip = BLMultiResourceFactory.text(R.string.mu_specified_account, mAccount);
            String[] split = tip.split(Pattern.quote(mAccount));
            BLSpanUtils spanUtils = new BLSpanUtils();
            spanUtils.append(split[0])
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.text_clock_half));

            spanUtils.append(mAccount)
                    .setBold()
                    .setForegroundColor(getResources().getColor(R.color.theme_color));
            if (split.length > 1) {
                spanUtils.append(split[1])
                        .setBold()
                        .setForegroundColor(getResources().getColor(R.color.text_clock_half));
            }
            mTvTitle.setText(spanUtils.create());
        }
    }

    /**
     * Starts from the cached account, which onGetPhoneAndEmailSucc may later replace with the
     * phone or email. Swipe-back is turned off, and Next is enabled only while at least one row is
     * bound.
     */
    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.mu_bound_thirdparty_account));
        mAccount = BLAccountCacheHelper.userInfo().getAccount();
        setSwipeBackEnable(false);
        mThirdPartyAdapter = new BindThirdAccountAdapter(this, mThirdPartyDataList);
        mRcView.setLayoutManager(new LinearLayoutManager(mRcView.getContext()));
        mRcView.setAdapter(mThirdPartyAdapter);
        mBtnNext.setEnabled(!mThirdPartyAdapter.isAllUnBind());
        initTpsView();
    }

    private void setListener() {
        mThirdPartyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An unbound row opens the bind confirmation. A bound row asks to confirm
                // unbinding, and only the confirm button calls unBindThirdAccount with the stored
                // id for that type.
                ThirdPartyData thirdPartyData = mThirdPartyDataList.get(position);
                if (!thirdPartyData.isBind()) {
                    bound3rdAccount(thirdPartyData);
                } else {
                    if (thirdPartyData.getThirdType().equals("google")) {
                        BLAlertDialog.Builder(BindThirdAccountActivity.this)
                                .setMessage(BLMultiResourceFactory.text(
                                        R.string.mu_unbind_third_page_dialog_text,
                                        BLMultiResourceFactory.text(2131951906)))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.mu_device_edit_unbind),
                                        new OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                mBindThirdAccountPresenter.unBindThirdAccount(
                                                        "google", mGoogleThirdId);
                                            }
                                        }).setCacelButton(BLMultiResourceFactory.text(R.string.mu_base_cancel)).show();
                    } else if (thirdPartyData.getThirdType().equals("apple")) {
                        BLAlertDialog.Builder(BindThirdAccountActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.mu_unbind_third_page_dialog_text,
                                        BLMultiResourceFactory.text(2131951899)))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.mu_device_edit_unbind),
                                        new OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                mBindThirdAccountPresenter.unBindThirdAccount(
                                                        "apple", mAppleThirId);
                                            }
                                        }).setCacelButton(BLMultiResourceFactory.text(R.string.mu_base_cancel)).show();
                    } else if (thirdPartyData.getThirdType().equals("wechat")) {
                        BLAlertDialog.Builder(BindThirdAccountActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.mu_unbind_third_page_dialog_text,
                                        BLMultiResourceFactory.text(R.string.mu_wechat)))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.mu_device_edit_unbind),
                                        new OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                mBindThirdAccountPresenter.unBindThirdAccount(
                                                        "wechat", mWeChatThirId);
                                            }
                                        }).setCacelButton(BLMultiResourceFactory.text(R.string.mu_base_cancel)).show();
                    }
                }
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextPage();
            }
        });
        // Skip always writes SHOW_BIND_THIRD_ACCOUNT_KEY before moving on. When nothing is bound
        // it first asks for confirmation; cancelling leaves the page open and writes nothing.
        addRightBtn(BLMultiResourceFactory.text(R.string.mu_skip), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mThirdPartyAdapter.isAllUnBind()) {
                    BLAlertDialog.Builder(BindThirdAccountActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_skip))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.mu_base_cancel))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.mu_base_confirm),
                                    new OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            BLPreferencesUtils.putBoolean(BindThirdAccountActivity.this,
                                                    SHOW_BIND_THIRD_ACCOUNT_KEY, true);
                                            toNextPage();
                                        }
                                    }).show();
                } else {
                    BLPreferencesUtils.putBoolean(BindThirdAccountActivity.this, SHOW_BIND_THIRD_ACCOUNT_KEY, true);
                    toNextPage();
                }
            }
        });
    }

    /**
     * Both Next and Skip end here. The family-data flag from the intent chooses between asking the
     * presenter to download family data and simply going back.
     */
    private void toNextPage() {
        // 下载家庭信息
        if (mIsNeedDownFamilyData) {
            mBindThirdAccountPresenter.downloadFamilyData();
        } else {
            back();
        }
    }

    /**
     * Asks the user to confirm, then starts the provider's authorization. Nothing is bound here;
     * the bind request is sent once a token comes back through getTokenAndId or onWXResult.
     */
    private void bound3rdAccount(ThirdPartyData thirdPartyData) {
        String text = BLMultiResourceFactory.text(R.string.mu_account_confirm_bind_thirdparty,
                BLMultiResourceFactory.text(R.string.mu_current_account),
                thirdPartyData.getThirdPartyName());
        BLAlertDialog bindDialog = BLAlertDialog.Builder(BindThirdAccountActivity.this)
                .setTitle(text)
                .setMessage(BLMultiResourceFactory.text(R.string.mu_bind_third))
                .setConfimButton(BLMultiResourceFactory.text(R.string.mu_bindbtn), new OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        if (thirdPartyData.getThirdType().equals("google")) {
                            mThirdAccountAuthPresenter.authGoogle(BindThirdAccountActivity.this);
                        } else if (thirdPartyData.getThirdType().equals("apple")) {
                            mThirdAccountAuthPresenter.authApple(BindThirdAccountActivity.this);
                        } else if (thirdPartyData.getThirdType().equals("wechat")) {
                            mThirdAccountAuthPresenter.wxLogin();
                            mIsOnWeChatProgess = true;
                        }
                    }
                });

        bindDialog.setCacelButton(BLMultiResourceFactory.text(R.string.mu_base_cancel)).show();
    }

    /**
     * The result's error code selects the dialog text in showBindFailDialog.
     */
    @Override
    public void bindAccountFail(String thirdType, BLBaseResult result) {
        showBindFailDialog(thirdType, result.getError());
    }

    /**
     * Forwards the token and id from the auth presenter straight to the bind request.
     */
    @Override
    public void getTokenAndId(String thirdType, String token, String id) {
        mBindThirdAccountPresenter.bindThirdAccount(thirdType, token, id);
    }

    /**
     * Called when the phone and email query fails with -1008. Opens the login page and finishes
     * this one.
     */
    public void loginSessionInval() {
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        finish();
    }

    @Override
    public void queryBindInfoError(BLBaseResult result) {
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    /**
     * Shows the success dialog, then stores the new id, marks the row bound and refreshes Next.
     */
    @Override
    public void bindAccountSuccess(String thirdType, String id) {
        showBindSuccessDialog(thirdType);
        updateView(true, thirdType, id);
    }

    @Override
    public void unBindAccountFail(String oldType, BLBaseResult result) {
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    /**
     * No dialog is shown here; only the id, the row flag and the Next state change.
     */
    @Override
    public void unBindAccountSuccess(String thirdType) {
        updateView(false, thirdType, null);
    }

    /**
     * Shown when no Google token could be obtained. It has a single confirm button and no retry.
     */
    @Override
    public void getGoogleTokenFailed() {
        BLAlertDialog.Builder(this)
                        .setMessage(BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail,
                                BLMultiResourceFactory.text(R.string.mu_google))).setConfimButton(BLMultiResourceFactory.text(R.string.mu_toast_error_title)).show();
    }

    @Override
    public void toCreateFamilyActivity() {
        AccountLoginSucceededTool.getInstance().toCreateFamily(this);
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage(this);
    }

    /**
     * A new dialog is created on every call.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    /**
     * Error -1017 selects the longer tip text, which takes the provider name three times. Any
     * other code gets the generic failure text with the name once. Example: a Google bind failing
     * with -1017 fills the tip with the Google name in all three places.
     */
    private void showBindFailDialog(String thirdType, int error) {
        String message = "";
        if (thirdType.equals("google")) {
            if (error == -1017) {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail_tip, BLMultiResourceFactory.text(
                                R.string.mu_google), BLMultiResourceFactory.text(R.string.mu_google),
                                BLMultiResourceFactory.text(R.string.mu_google));
            } else {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail, BLMultiResourceFactory.text(
                                R.string.mu_google));
            }

        } else if (thirdType.equals("apple")) {
            if (error == -1017) {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail_tip, BLMultiResourceFactory.text(
                                R.string.mu_apple), BLMultiResourceFactory.text(R.string.mu_apple),
                                BLMultiResourceFactory.text(R.string.mu_apple));
            } else {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail, BLMultiResourceFactory.text(
                                R.string.mu_apple));
            }

        } else if (thirdType.equals("wechat")) {
            if (error == -1017) {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail_tip, BLMultiResourceFactory.text(
                                R.string.mu_wechat), BLMultiResourceFactory.text(R.string.mu_wechat),
                                BLMultiResourceFactory.text(R.string.mu_wechat));
            } else {
                message =
                        BLMultiResourceFactory.text(R.string.mu_bind_thirdparty_fail, BLMultiResourceFactory.text(
                                R.string.mu_wechat));
            }

        }
        BLAlertDialog.Builder(this)
                        .setMessage(message).setConfimButton(BLMultiResourceFactory.text(R.string.mu_toast_error_title)).show();
    }

    /**
     * Fills the success text with the provider name in both placeholders.
     */
    private void showBindSuccessDialog(String thirdType) {
        String message = "";
        if (thirdType.equals("google")) {
            message =
                    BLMultiResourceFactory.text(R.string.mu_account_binded_thirdparty_success, BLMultiResourceFactory.text(
                            R.string.mu_google), BLMultiResourceFactory.text(R.string.mu_google));
        } else if (thirdType.equals("apple")) {
            message =
                    BLMultiResourceFactory.text(R.string.mu_account_binded_thirdparty_success, BLMultiResourceFactory.text(
                            R.string.mu_apple), BLMultiResourceFactory.text(R.string.mu_apple));
        } else if (thirdType.equals("wechat")) {
            message =
                    BLMultiResourceFactory.text(R.string.mu_account_binded_thirdparty_success, BLMultiResourceFactory.text(
                            R.string.mu_wechat), BLMultiResourceFactory.text(R.string.mu_wechat));
        }
        BLAlertDialog.Builder(this)
                        .setMessage(message).setConfimButton(BLMultiResourceFactory.text(R.string.mu_toast_error_title)).show();
    }

    /**
     * Sets the flag on every row of the given type; initData adds at most one row per type.
     */
    private void changeBindStatue(boolean isBind, String thirdType) {
        for (ThirdPartyData data : mThirdPartyDataList) {
            if (data.getThirdType().equals(thirdType)) {
                data.setBind(isBind);
            }
        }
    }

    /**
     * Example: unBindAccountSuccess("apple") arrives with isBind false. mAppleThirId becomes null,
     * the Apple row is flagged unbound, the list is redrawn, and Next is disabled if no other row
     * is bound. A type outside the three known ones changes no id and no row.
     */
    private void updateView(boolean isBind, String thirdType, String id) {
        if (isBind) {
            if (thirdType.equals("google")) {
                mGoogleThirdId = id;
            } else if (thirdType.equals("apple")) {
                mAppleThirId = id;
            } else if (thirdType.equals("wechat")) {
                mWeChatThirId = id;
            }
        } else {
            if (thirdType.equals("google")) {
                mGoogleThirdId = null;
            } else if (thirdType.equals("apple")) {
                mAppleThirId = null;
            } else if (thirdType.equals("wechat")) {
                mWeChatThirId = null;
            }
        }
        changeBindStatue(isBind, thirdType);
        updateView();
    }

    /**
     * Redraws every row and reapplies the Next rule: enabled only while some row is bound.
     */
    private void updateView() {
        mThirdPartyAdapter.notifyDataSetChanged();
        mBtnNext.setEnabled(!mThirdPartyAdapter.isAllUnBind());
    }

    /**
     * A null result is ignored. On success the phone is preferred over the email and the title is
     * rebuilt. On failure only -1008 is acted on, by returning to login.
     */
    @Override
    public void onGetPhoneAndEmailSucc(BLGetUserPhoneAndEmailResult result) {
        if (result != null) {
            if (result.succeed()) {
                if (!TextUtils.isEmpty(result.getPhone())) {
                    mAccount = result.getPhone();
                } else {
                    mAccount = result.getEmail();
                }
                initTpsView();
            } else {
                if (result.getError() == -1008) {
                    loginSessionInval();
                }
            }
        }
    }

    /**
     * Reuses this instance with new bindings: the rows are rebuilt from the new extra and the
     * adapter is refreshed.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBindInfos = intent.getParcelableArrayListExtra("INTENT_DATA");
        initData();
        updateView();
    }

    /**
     * Undoes the attachView and register calls made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBindThirdAccountPresenter.detachView();
        mThirdAccountAuthPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes of the third-party auth flows
        switch (requestCode) {
            // Codes 1 to 3 are forwarded unchanged to the auth presenter; all other codes are
            // ignored.
            case 1:
            case 2:
            case 3:
                mThirdAccountAuthPresenter.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    // Back navigation is disabled on this page
    @Override
    public void onBackPressed() {

    }
}
