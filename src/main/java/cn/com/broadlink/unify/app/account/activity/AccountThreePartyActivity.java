/*
 * Shows which of three sign-in providers ("google", "apple", "wechat") are linked to the account,
 * and lets the user link or unlink each one. The caller passes the current bind list as a
 * BLBindInfoResult, which is kept in mResult and drawn onto the rows by initView. A click on an
 * unlinked row asks for confirmation and then starts that provider's sign-in through
 * ThirdAccountAuthPresenter. Google and Apple return through getTokenAndId, while WeChat returns
 * as a WXAcessTokenResult event; both paths end in mPresenter.bindOauthAccount. A click on a
 * linked row asks to confirm the unlink and calls unbindOauthAccount. The success callbacks update
 * mResult and call initView again to redraw the rows.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.data.ThirdPartyData;
import cn.com.broadlink.unify.app.account.data.WXAcessTokenResult;
import cn.com.broadlink.unify.app.account.presenter.AccountThreePartyPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.view.IAccountThreePartyView;
import cn.com.broadlink.unify.app.account.view.IThirdAccountAuthView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountThreePartyActivity extends TitleActivity implements IAccountThreePartyView, IThirdAccountAuthView {

    /**
     * Set by AccountThreePartyActivity_MembersInjector during AndroidInjection.inject. It sends
     * the bind and unbind requests to the server and opens the link pages.
     */
    AccountThreePartyPresenter mPresenter;

    /**
     * Also set by the members injector. It runs the provider sign-in flows and must receive
     * onActivityResult to finish them.
     */
    ThirdAccountAuthPresenter  mThirdAccountAuthPresenter;

    @BLViewInject(id = 2131363429, textKey = 2131951906)
    private BLSingleItemView mSivGoogle;

    @BLViewInject(id = 2131363377, textKey = 2131951899)
    private BLSingleItemView mSivApple;

    @BLViewInject(id = 2131363493, textKey = 2131951926)
    private BLSingleItemView mSivWechat;

    @BLViewInject(id = 2131363906)
    private TextView         mTvGoogleLink;

    @BLViewInject(id = 2131363700)
    private TextView         mTvAppleIdLink;

    @BLViewInject(id = 2131363915, textKey = 2131951904)
    private TextView         mTVHint;

    /**
     * Records which providers are linked. A bind success replaces it with the server's result, and
     * an unbind success removes one entry from it in place. isLinked, initView and the unlink
     * dialogs all read it.
     */
    private BLBindInfoResult mResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because both presenter fields stay null until the
        // injector fills them.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        mThirdAccountAuthPresenter.attachView(this);
        // Registering lets onWXResult receive the WeChat result event. The unregister in onDestroy
        // keeps the bus from holding a finished activity.
        EventBus.getDefault()
            .register(this);
        setContentView(2131558444);
        setTitle(BLMultiResourceFactory.text(2131952010));
        setBackBlackVisible();
        // initData must run before initView, because initView reads mResult straight away.
        initData();
        initView();
        setListener();
        mThirdAccountAuthPresenter.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        mThirdAccountAuthPresenter.detachView();
        EventBus.getDefault()
            .unregister(this);
    }

    private void initData() {
        // The caller must put a BLBindInfoResult under "INTENT_DATA"; initView and isLinked
        // dereference mResult without a null check.
        mResult = getIntent().getParcelableExtra("INTENT_DATA");
    }

    /**
     * Every row is first reset to its unlinked value and text, and the loop then overwrites only
     * the linked ones. This makes the method safe to call again after each bind or unbind.
     */
    private void initView() {
        APPServerInfo serviceBaseInfo = AppServiceManager.getInstance()
            .serverInfo(this);
        // A row is shown only when the app server info reports that provider for this server.
        mSivGoogle.setVisibility(serviceBaseInfo.haveGoogle());
        mSivApple.setVisibility(serviceBaseInfo.haveApple());
        mSivWechat.setVisibility(serviceBaseInfo.haveWechat());
        // The Apple link text is always hidden, while the Google link text follows haveGoogle.
        mTvAppleIdLink.setVisibility(View.GONE);

        mTvGoogleLink.setVisibility(serviceBaseInfo.haveGoogle() ? View.VISIBLE : View.GONE);
        // Each label gets a new span builder, so the two underlined texts are built separately.
        BLSpanUtils spanUtils = new BLSpanUtils();
        mTvAppleIdLink.setText(spanUtils.append(BLMultiResourceFactory.text(2131952005, BLMultiResourceFactory.text(2131951899)))
            .setUnderline()
            .setUnderline()
            .create());

        spanUtils = new BLSpanUtils();
        mTvGoogleLink.setText(spanUtils.append(BLMultiResourceFactory.text(2131952005, BLMultiResourceFactory.text(2131951906)))
            .setUnderline()
            .setUnderline()
            .create());
        // Unlinked defaults for all three rows. For example, if the bind list holds only "apple",
        // the Apple row gets the linked strings below and the Google and WeChat rows keep these
        // defaults.
        mSivGoogle.setValue(BLMultiResourceFactory.text(2131951845));
        mSivApple.setValue(BLMultiResourceFactory.text(2131951845));
        mSivWechat.setValue(BLMultiResourceFactory.text(2131951845));
        mSivGoogle.setText(BLMultiResourceFactory.text(2131951812, BLMultiResourceFactory.text(2131951906)));
        mSivApple.setText(BLMultiResourceFactory.text(2131951812, BLMultiResourceFactory.text(2131951899)));
        mSivWechat.setText(BLMultiResourceFactory.text(2131951812, BLMultiResourceFactory.text(2131951926)));
        // A null bind list means nothing is linked. A thirdtype other than the three exact
        // lowercase strings matches no branch and is ignored.
        if (mResult.getBindInfos() != null) {
            for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
                if (bindInfo.getThirdtype()
                    .equals("google")) {
                    mSivGoogle.setValue(BLMultiResourceFactory.text(2131951915));
                    mSivGoogle.setText(BLMultiResourceFactory.text(2131951811, BLMultiResourceFactory.text(2131951906)));
                } else if (bindInfo.getThirdtype()
                    .equals("apple")) {
                    mSivApple.setValue(BLMultiResourceFactory.text(2131951915));
                    mSivApple.setText(BLMultiResourceFactory.text(2131951811, BLMultiResourceFactory.text(2131951899)));
                } else if (bindInfo.getThirdtype()
                    .equals("wechat")) {
                    mSivWechat.setValue(BLMultiResourceFactory.text(2131951915));
                    mSivWechat.setText(BLMultiResourceFactory.text(2131951811, BLMultiResourceFactory.text(2131951926)));
                }
            }
        }

    }


    /**
     * Each provider row uses the same pattern: isLinked chooses between the bind confirmation and
     * an unlink dialog. The link texts only hand navigation off to mPresenter.
     */
    private void setListener() {
        mSivGoogle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!isLinked("google")) {
                    ThirdPartyData thirdPartyData = new ThirdPartyData();
                    thirdPartyData.setThirdType("google");
                    thirdPartyData.setThirdPartyName(BLMultiResourceFactory.text(2131954054));
                    bindThirdPartyAccount(AccountThreePartyActivity.this, thirdPartyData);
                } else {
                    BLAlertDialog             dialog   = BLAlertDialog.Builder(AccountThreePartyActivity.this);
                    dialog.setMessage(BLMultiResourceFactory.text(2131951918, BLMultiResourceFactory.text(2131951906)));
                    dialog.setConfimButton(BLMultiResourceFactory.text(2131951916), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button b) {
                            // Unlinking needs the provider's thirdid, which is taken from the
                            // first bind entry of this type; break stops the search there.
                            for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
                                if (bindInfo.getThirdtype()
                                    .equals("google")) {
                                    mPresenter.unbindOauthAccount("google", bindInfo.getThirdid());
                                    break;
                                }
                            }

                        }
                    });
                    dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                }
            }
        });
        mSivApple.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!isLinked("apple")) {
                    ThirdPartyData thirdPartyData = new ThirdPartyData();
                    thirdPartyData.setThirdType("apple");
                    thirdPartyData.setThirdPartyName(BLMultiResourceFactory.text(2131954053));
                    bindThirdPartyAccount(AccountThreePartyActivity.this, thirdPartyData);
                } else {
                    BLAlertDialog             dialog   = BLAlertDialog.Builder(AccountThreePartyActivity.this);
                    dialog.setMessage(BLMultiResourceFactory.text(2131951918, BLMultiResourceFactory.text(2131951899)));
                    dialog.setConfimButton(BLMultiResourceFactory.text(2131951916), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button b) {
                            for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
                                if (bindInfo.getThirdtype()
                                    .equals("apple")) {
                                    mPresenter.unbindOauthAccount("apple", bindInfo.getThirdid());
                                    break;
                                }
                            }

                        }
                    });
                    dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                }
            }
        });
        mSivWechat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!isLinked("wechat")) {
                    ThirdPartyData thirdPartyData = new ThirdPartyData();
                    thirdPartyData.setThirdType("wechat");
                    thirdPartyData.setThirdPartyName(BLMultiResourceFactory.text(2131951926));
                    bindThirdPartyAccount(AccountThreePartyActivity.this, thirdPartyData);
                } else {
                    BLAlertDialog dialog = BLAlertDialog.Builder(AccountThreePartyActivity.this);
                    dialog.setMessage(BLMultiResourceFactory.text(2131951918, BLMultiResourceFactory.text(2131951926)));
                    dialog.setConfimButton(BLMultiResourceFactory.text(2131951916), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button b) {
                            for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
                                if (bindInfo.getThirdtype()
                                    .equals("wechat")) {
                                    mPresenter.unbindOauthAccount("wechat", bindInfo.getThirdid());
                                    break;
                                }
                            }

                        }
                    });
                    dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                }
            }
        });
        // Only clickable when visible, and initView always hides this text.
        mTvAppleIdLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toAppleIdAccountBound(AccountThreePartyActivity.this);
            }
        });
        mTvGoogleLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toGoogleAccountBound(AccountThreePartyActivity.this);
            }
        });
    }

    /**
     * Asks for confirmation, then dispatches on the thirdType string to the matching auth call.
     * Any other type does nothing. The dialog is built on the activity argument, while the auth
     * calls use this activity; the three callers pass the same object.
     */
    private void bindThirdPartyAccount(final AccountThreePartyActivity activity, final ThirdPartyData thirdpartyData) {
        final BLAlertDialog dialog = BLAlertDialog.Builder(activity);
        dialog.setTitle(BLMultiResourceFactory.text(2131952007, BLMultiResourceFactory.text(2131951726), thirdpartyData.getThirdPartyName()))
            .setMessage(BLMultiResourceFactory.text(2131952006));
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953064), new BLAlertDialog.OnBLDialogBtnListener() {
            @Override
            public void onClick(Button b) {
                if (thirdpartyData.getThirdType()
                    .equals("google")) {
                    mThirdAccountAuthPresenter.authGoogle(AccountThreePartyActivity.this);
                } else if (thirdpartyData.getThirdType()
                    .equals("apple")) {
                    mThirdAccountAuthPresenter.authApple(AccountThreePartyActivity.this);
                } else if (thirdpartyData.getThirdType()
                    .equals("wechat")) {
                    // Unlike Google and Apple, the WeChat result arrives through onWXResult as an
                    // event, not through getTokenAndId.
                    mThirdAccountAuthPresenter.wxLogin();
                }
            }
        });
        dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
    }

    /**
     * Returns true if any bind entry's thirdtype equals the argument exactly, case included. For
     * example, with entries "apple" and "google", isLinked("google") is true and
     * isLinked("Google") is false. A null list gives false.
     */
    public boolean isLinked(String thirdtype) {
        if (mResult.getBindInfos() != null) {
            for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
                if (bindInfo.getThirdtype()
                    .equals(thirdtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog is created on every call.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the auth presenter complete sign-in flows that it started with this
        // activity.
        mThirdAccountAuthPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getTokenAndId(String platform, String thirdId, String token) {

        // The platform string is passed through unchanged, so it must match the thirdtype values
        // that the bind list and isLinked use.
        mPresenter.bindOauthAccount(platform, thirdId, token);
    }

    @Override
    public void getGoogleTokenFailed() {
        // Only tells the user that sign-in failed; the row stays as it was, and the user can tap
        // it again to retry.
        BLAlertDialog dialog = BLAlertDialog.Builder(this);
        dialog.setMessage(BLMultiResourceFactory.text(2131951818, BLMultiResourceFactory.text(2131954054)));
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
    }

    @Override
    public void onGoogleBindSuccess(BLBindInfoResult result) {
        // The server's bind list replaces the local one as a whole before the rows are redrawn.
        mResult = result;
        initView();
        BLAlertDialog dialog = BLAlertDialog.Builder(AccountThreePartyActivity.this);
        dialog.setMessage(BLMultiResourceFactory.text(2131952003,
                BLMultiResourceFactory.text(2131951906),
                BLMultiResourceFactory.text(2131951906)));
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
    }

    @Override
    public void onGoogleUnbindSuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131951917));
        // The unbind callback carries no result, so the local list is edited instead. Breaking
        // right after remove keeps the for-each from continuing over a list it has just changed,
        // which standard Java lists reject with ConcurrentModificationException.
        for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
            if (bindInfo.getThirdtype()
                .equals("google")) {
                mResult.getBindInfos()
                    .remove(bindInfo);
                break;
            }
        }
        initView();
    }

    @Override
    public void onAppleBindSuccess(BLBindInfoResult result) {
        mResult = result;
        initView();

        BLAlertDialog dialog = BLAlertDialog.Builder(AccountThreePartyActivity.this);
        dialog.setMessage(BLMultiResourceFactory.text(2131952003, BLMultiResourceFactory.text(2131951899), BLMultiResourceFactory.text(2131951899)));
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();

    }

    @Override
    public void onAppleUnbindSuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131951917));
        for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
            if (bindInfo.getThirdtype()
                .equals("apple")) {
                mResult.getBindInfos()
                    .remove(bindInfo);
                break;
            }
        }
        initView();

    }

    @Subscribe
    public void onWXResult(WXAcessTokenResult result) {
        // An errcode of 0 marks a successful WeChat response. A null event or any other code is
        // dropped without a message.
        if (result != null && result.getErrcode() == 0) {
            // The WeChat openid serves as the third-party id and the access_token as the token.
            mPresenter.bindOauthAccount("wechat", result.getOpenid(), result.getAccess_token());
        }
    }

    @Override
    public void onWeChatBindSuccess(BLBindInfoResult result) {
        mResult = result;
        initView();

        BLAlertDialog dialog = BLAlertDialog.Builder(AccountThreePartyActivity.this);
        dialog.setMessage(BLMultiResourceFactory.text(2131952003, BLMultiResourceFactory.text(2131951926), BLMultiResourceFactory.text(2131951926)));
        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
    }

    @Override
    public void onWeChatUnbindSuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131951917));
        for (BLBindInfoResult.BindInfo bindInfo : mResult.getBindInfos()) {
            if (bindInfo.getThirdtype()
                .equals("wechat")) {
                mResult.getBindInfos()
                    .remove(bindInfo);
                break;
            }
        }
        initView();
    }
}
