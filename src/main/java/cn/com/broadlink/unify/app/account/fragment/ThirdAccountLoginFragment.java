/*
 * Runs the third-party login screen, showing a Google, Apple or WeChat button only when the
 * current server offers that provider, and handing each tap to the auth presenter. Provider
 * credentials come back through getTokenAndId, or for WeChat through an EventBus
 * WXAcessTokenResult event. Either way the fragment builds a JSON login-option string with
 * "logintry" set and calls the login presenter's oauthLogin with a new progress dialog. The login
 * presenter then calls back into the view methods to show an error, show the account-not-found
 * dialog, or move on to family creation or the home page. Server info is reloaded on every resume
 * and after the server picker returns OK. The screen also offers links to sign up, to log in with
 * a BroadLink account, and to an installation-guide scanner that needs camera permission.
 */
package cn.com.broadlink.unify.app.account.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.activity.BroadlinkAccountLoginActivity;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermActivity;
import cn.com.broadlink.unify.app.account.common.AccountLoginSucceededTool;
import cn.com.broadlink.unify.app.account.common.ThirdH5OauthUrl;
import cn.com.broadlink.unify.app.account.data.WXAcessTokenResult;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountAuthPresenter;
import cn.com.broadlink.unify.app.account.presenter.ThirdAccountLoginPresenter;
import cn.com.broadlink.unify.app.account.view.IThirdAccountAuthView;
import cn.com.broadlink.unify.app.account.view.IThirdAccountLoginView;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.product.view.fragment.ScanBarcodeDialog;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements both view interfaces so each injected presenter can call back into the same fragment.
 * Both presenters are attached in onViewCreated and detached in onDestroy.
 */
public class ThirdAccountLoginFragment extends BaseFragment implements IThirdAccountLoginView, IThirdAccountAuthView {

    /**
     * Request code for ChangeServerActivity. onActivityResult treats it apart from codes 1 to 3,
     * so it must not take any of those values.
     */
    public static final int REQUEST_CODE_SELECT_SERVER = 1001;

    /**
     * Filled by the members injector from onAttach. After a provider hands over credentials, its
     * oauthLogin sends the login request.
     */
    @Inject
    protected ThirdAccountLoginPresenter mThirdAccountLoginPresenter;

    /**
     * Runs the provider sign-in flows and takes activity results for request codes 1 to 3.
     * onResume calls init(getActivity()) on it every time.
     */
    @Inject
    protected ThirdAccountAuthPresenter  mThirdAccountAuthPresenter;

    @BLViewInject(id = R.id.ll_google)
    private RelativeLayout               mLlGoogle;

    @BLViewInject(id = R.id.ll_apple)
    private RelativeLayout               mLlApple;

    @BLViewInject(id = R.id.ll_weChat)
    private RelativeLayout               mLlWeChat;

    @BLViewInject(id = R.id.ll_broadlink)
    private RelativeLayout               mLlBroadlink;

    @BLViewInject(id = R.id.tv_google, textKey = R.string.key_google)
    private TextView                     mTvGoogle;

    @BLViewInject(id = R.id.tv_apple, textKey = R.string.key_apple)
    private TextView                     mTvApple;

    @BLViewInject(id = R.id.tv_weChat, textKey = R.string.key_wechat)
    private TextView                     mTvWeChat;

    @BLViewInject(id = R.id.tv_broadlink, textKey = R.string.key_broadlink)
    private TextView                     mTvBroadlink;

    /**
     * Holds the current server's title, which initView sets.
     */
    @BLViewInject(id = R.id.tv_country)
    private TextView                     mTvCountry;

    @BLViewInject(id = R.id.tv_account_tip,textKey = R.string.key_account_login_tip)
    private TextView                     mTvAccountTip;

    @BLViewInject(id = R.id.tv_account_no_account,textKey = R.string.key_account_no_account)
    private TextView                     mTvAccountNoAccount;

    @BLViewInject(id = R.id.tv_sign_up,textKey = R.string.key_account_create_new_account)
    private TextView                     mTvSignUp;

    @BLViewInject(id = R.id.tv_install_guide,textKey = R.string.key_installation_guide)
    private TextView                     mTvInstallGuide;

    /**
     * Opens the server picker. initView makes it invisible when only one server exists.
     */
    @BLViewInject(id = R.id.rl_country)
    private RelativeLayout               mRlCountry;

    /**
     * Loaded in initData and read by initView and showAccountNoExistDialog for the server title,
     * so initData has to run before either of them.
     */
    private APPServerInfo                mAppServerInfo;

    /**
     * True from onResume until onStop. While it is true, onWXResult accepts events.
     */
    private boolean mIsFront;
    /**
     * Set when the WeChat button is tapped and cleared by the next WXAcessTokenResult this
     * fragment accepts. It lets that result through even after onStop has cleared mIsFront.
     */
    private boolean mIsOnWeChatProgess;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fills both @Inject presenter fields. onViewCreated attaches them later, so the fields
        // must be set here, before the view exists.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_account_login_third;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return to the screen, the server info is reloaded and the buttons are refreshed.
        // initData must come before initView, because initView reads mAppServerInfo.
        mIsFront = true;
        initData();
        initView();
        mThirdAccountAuthPresenter.init(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so a WeChat result that arrives while the
        // fragment is paused but not yet stopped still passes the check in onWXResult.
        mIsFront = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Counterpart of EventBus.getDefault().unregister(this) in onDestroy. Keep the two calls paired.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both presenters get this view before setListener wires the buttons, so a callback caused
        // by a tap finds an attached view.
        mThirdAccountLoginPresenter.attachView(this);
        mThirdAccountAuthPresenter.attachView(this);
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mThirdAccountLoginPresenter.detachView();
        mThirdAccountAuthPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                // Handled by the auth presenter
                mThirdAccountAuthPresenter.onActivityResult(requestCode, resultCode, data);
                break;
            case REQUEST_CODE_SELECT_SERVER:
                // Only a successful pick reloads the server. A cancelled picker leaves the current
                // server and buttons unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    initData();
                    initView();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onWXResult(WXAcessTokenResult resultMsg) {
        // The event is accepted only while the fragment is in front or a WeChat login was started
        // here. Once accepted, the flag is cleared before any check on the result, so a null or
        // failed result also ends the WeChat wait.
        if (mIsFront || mIsOnWeChatProgess) {
            mIsOnWeChatProgess = false;
            if (resultMsg != null) {
                // An errcode of 0 means success. Any other code ends here without a login attempt
                // and without a message.
                if (resultMsg.getErrcode() == 0) {
                    try {

                        // The options travel as a JSON string, here {"logintry":"true"}.
                        JSONObject loginOption = new JSONObject();
                        loginOption.put("logintry", "true");
                        String loginOptionStr = loginOption.toString();

                        // The type string "wechat" must match the value that
                        // showAccountNoExistDialog checks if the presenter later reports that no
                        // account exists.
                        mThirdAccountLoginPresenter.oauthLogin("wechat", resultMsg.getOpenid(), resultMsg.getAccess_token(), loginOptionStr, null, null, BLProgressDialog.createDialog(getActivity()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void initData() {
        // Fetched fresh from the server manager on each call, so it follows whichever server is
        // chosen at that moment.
        mAppServerInfo = AppServiceManager.getInstance().serverInfo(getActivity());
    }

    private void initView() {
        mTvCountry.setText(BLMultiResourceFactory.text(mAppServerInfo.getTitle()));

        APPServerInfo appServerInfo = AppServiceManager.getInstance().serverInfo(getActivity());

        // GONE removes a hidden provider row from the layout, so the remaining rows close up
        // instead of leaving gaps.
        mLlGoogle.setVisibility(appServerInfo.haveGoogle() ? View.VISIBLE : View.GONE);
        mLlApple.setVisibility(appServerInfo.haveApple() ? View.VISIBLE : View.GONE);
        mLlWeChat.setVisibility(appServerInfo.haveWechat() ? View.VISIBLE : View.GONE);
        // The guide link is shown only when the product config enables it and the build is the
        // global flavor.
        mTvInstallGuide.setVisibility(AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal() ? View.VISIBLE : View.GONE);

        // The two text links are underlined, and each is built with its own BLSpanUtils instance.
        BLSpanUtils blSpanUtils = new BLSpanUtils();
        mTvInstallGuide.setText(blSpanUtils.append(BLMultiResourceFactory.text(R.string.key_installation_guide)).setUnderline().create());

        BLSpanUtils signUpSpan = new BLSpanUtils();
        mTvSignUp.setText(signUpSpan.append(BLMultiResourceFactory.text(R.string.key_account_create_new_account)).setUnderline().create());


        // With a single server there is nothing to choose, so the country row is hidden. INVISIBLE
        // keeps its space in the layout.
        if (AppServiceManager.getInstance().serverList(getActivity()).size() == 1) {
            mRlCountry.setVisibility(View.INVISIBLE);
        }

    }

    private void setListener() {

        mTvSignUp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Sign-up first opens PrivacyTermActivity, started from the application context.
                startActivity(new Intent(mApplication, PrivacyTermActivity.class));
            }
        });

        mTvInstallGuide.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkPermissionOpenCamera(getActivity());
            }
        });

        mLlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mThirdAccountAuthPresenter.authGoogle(getActivity());
            }
        });

        mLlApple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mThirdAccountAuthPresenter.authApple(getActivity());
            }
        });

        mLlWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mThirdAccountAuthPresenter.wxLogin();
                // Set when the tap starts WeChat login, so the token event is still accepted after
                // the fragment stops while WeChat is in front.
                mIsOnWeChatProgess = true;
            }
        });

        mRlCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChangeServerActivity.class);
                // Started for a result so that onActivityResult can reload the server info when
                // the result is RESULT_OK.
                startActivityForResult(intent, REQUEST_CODE_SELECT_SERVER);
            }
        });

        mLlBroadlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BroadlinkAccountLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    private void checkPermissionOpenCamera(Context context) {
        // Without camera permission the fragment asks for it first. Once permission is granted, or
        // if it was already granted, the scanner dialog is posted to the main thread 50 ms later;
        // both branches use the same delay.
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            BLAppPermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(new BLAppPermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                ScanBarcodeDialog.getInstance(true).showDialog(getFragmentManager());
                            }, 50);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            String cameraPermission = BLMultiResourceFactory.text(R.string.key_camera_permission);
                            BLAlertDialog.Builder(context).setTitle(BLMultiResourceFactory.text(R.string.key_open_camera_permission_denied_dialog_title, cameraPermission))
                                    .setMessage(BLMultiResourceFactory.text(R.string.key_open_camera_permission_denied_dialog_content, cameraPermission))
                                    .setConfimButton(BLMultiResourceFactory.text(R.string.key_confirm), new BLAlertDialog.OnBLDialogBtnListener() {
                                        @Override
                                        public void onClick(Button button) {
                                            BLAppPermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).setCacelButton(BLMultiResourceFactory.text(R.string.key_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button button) {

                                }
                            }).show();
                        }
                    })
                    .request();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ScanBarcodeDialog.getInstance(true).showDialog(getFragmentManager());
            }, 50);
        }
    }

    @Override
    public void getTokenAndId(String loginType, String openId, String accessToken) {
        try {
            JSONObject loginOption = new JSONObject();
            loginOption.put("logintry", "true");
            if (loginType.equals("apple")) {
                ThirdH5OauthUrl.getInstance().addAppleExtendJSon(loginOption);
            }
            String loginOptionStr = loginOption.toString();


            // A null open id is sent as an empty string, while the access token is passed on as
            // given.
            if (openId == null) {
                openId = "";
            }

            mThirdAccountLoginPresenter.oauthLogin(loginType, openId, accessToken, loginOptionStr, null, null, BLProgressDialog.createDialog(getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGoogleTokenFailed() {
        // Skipped when the fragment is no longer attached to an activity, because getActivity()
        // would then return null and the dialog could not be built.
        if (getActivity() != null) {
            BLAlertDialog dialog = BLAlertDialog.Builder(getActivity())
                    .setMessage(BLMultiResourceFactory.text(R.string.key_google_login_failed, BLMultiResourceFactory.text(R.string.key_google)));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.key_error_tip)).show();
        }
    }

    @Override
    public void thirdLoginError(BLLoginResult result) {
        // BLHttpErrCodeMsgUtils chooses the message shown for the failed result.
        BLHttpErrCodeMsgUtils.errorMsgShow(result);
    }

    @Override
    public void thirdLoginAccountNoExist(String loginType) {
        showAccountNoExistDialog(loginType);
    }

    @Override
    public void toCreateFamilyActivity() {
        startActivity(new Intent(mApplication, FamilyCreateSelectAddressActivity.class));
    }

    @Override
    public void toMainActivity() {
        AccountLoginSucceededTool.getInstance().toHomePage(getActivity());
    }

    /**
     * The title is formatted with the server title and the provider name. The message takes two
     * provider names: for "google" it gets Google then Apple, and for "apple" it gets Apple then
     * Google. Any other loginType leaves both texts empty. mAppServerInfo must already be loaded.
     */
    private void showAccountNoExistDialog(String loginType) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_account_three, null);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView message = dialogView.findViewById(R.id.dialog_message);
        Button btn = dialogView.findViewById(R.id.dialog_btn_confirm);

        String titleStr = "";
        String messageStr = "";
        if (loginType.equals("google")) {
            titleStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_title, BLMultiResourceFactory.text(mAppServerInfo.getTitle()), BLMultiResourceFactory.text(R.string.key_google));
            messageStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_content, BLMultiResourceFactory.text(R.string.key_google), BLMultiResourceFactory.text(R.string.key_apple));
        } else if (loginType.equals("apple")) {
            titleStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_title, BLMultiResourceFactory.text(mAppServerInfo.getTitle()), BLMultiResourceFactory.text(R.string.key_apple));
            messageStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_content, BLMultiResourceFactory.text(R.string.key_apple), BLMultiResourceFactory.text(R.string.key_google));
        } else if (loginType.equals("wechat")) {
            titleStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_title, BLMultiResourceFactory.text(mAppServerInfo.getTitle()), BLMultiResourceFactory.text(R.string.key_wechat));
            messageStr = BLMultiResourceFactory.text(R.string.key_account_login_link_account_account_not_exit_dialog_1_content, BLMultiResourceFactory.text(R.string.key_wechat), BLMultiResourceFactory.text(R.string.key_wechat));
        }

        title.setText(titleStr);
        message.setText(messageStr);
        btn.setText(BLMultiResourceFactory.text(R.string.key_i_know));

        // The dialog cannot be cancelled, so back presses and outside taps do not close it. The
        // I-know button, which dismisses it, is the only way out.
        Dialog dialog = new Dialog(getActivity(), R.style.popdialog);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
