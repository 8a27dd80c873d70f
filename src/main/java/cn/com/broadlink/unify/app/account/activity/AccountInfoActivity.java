/*
 * Shows the signed-in account's profile (avatar, nickname, phone, email, server, third-party
 * binding, email-marketing opt-in) and starts the screens that change it, sign out or delete it.
 * onCreate attaches two presenters and asks the info presenter for phone/email and user info, and
 * the results come back through the IAccountInfoView callbacks below. mPhoneAndEmailResult is the
 * shared state: initView and the phone, email, password and delete handlers read it, and those
 * handlers do nothing until a successful phone/email reply has stored it. initView runs in
 * onCreate, again after each successful phone/email reply, and on onNewIntent.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.result.BLModifyUserIconResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.account.presenter.AccountInfoPresenter;
import cn.com.broadlink.unify.app.account.presenter.AccountLogoutPresenter;
import cn.com.broadlink.unify.app.account.view.IAccountInfoView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class AccountInfoActivity extends TitleActivity implements IAccountInfoView {

    @BLViewInject(id = R.id.container_user_photo_ll)
    private LinearLayout   mLLPhoto;
    @BLViewInject(id = R.id.container_user_photo_tv, textKey = R.string.word_my_head_portraits)
    private TextView       mTvPhoto;
    @BLViewInject(id = R.id.container_user_photo_iv)
    private ImageView      mIVUserIcon;
    @BLViewInject(id = R.id.container_user_name_bsiv, textKey = R.string.add_105002)
    private BLSingleItemView mTVNickName;
    @BLViewInject(id = R.id.container_user_phone_bsiv, textKey = R.string.mailbox_6078)
    private BLSingleItemView mTVPhone;
    @BLViewInject(id = R.id.container_user_email_bsiv, textKey = R.string.modify_108020)
    private BLSingleItemView mTVEmail;
    @BLViewInject(id = R.id.reset_password_bsiv, textKey = R.string.user_menu_reset_password)
    private BLSingleItemView mTVChangePassword;
    @BLViewInject(id = R.id.logout_bsiv, textKey = R.string.message_1004)
    private BLSingleItemView mTVSignOut;
    @BLViewInject(id = R.id.delete_account_bsiv, textKey = R.string.message_1006)
    private BLSingleItemView mDeleteAccount;

    @BLViewInject(id = R.id.server_bsiv, textKey = R.string.upload_picture_center)
    private BLSingleItemView mCurServer;

    @BLViewInject(id = R.id.third_account_bsiv, textKey = R.string.login_bind_thirdparty_title)
    private BLSingleItemView mThirdAccount;

    @BLViewInject(id = R.id.container_user_viice_service_rl)
    private RelativeLayout mRLVoiceService;
    @BLViewInject(id = R.id.container_user_email_market_rl)
    private RelativeLayout mRLEmailMarket;

    @BLViewInject(id = R.id.container_user_voice_service_tv, textKey = R.string.voice_service)
    private TextView mTvVoiceService;
    @BLViewInject(id = R.id.container_user_email_marketing_tv, textKey = R.string.container_user_email_marketing)
    private TextView mTvEmailMarket;

    @BLViewInject(id = R.id.container_user_email_marketing_cb)
    private CheckBox mCbEmailMarket;

    @BLViewInject(id = R.id.voice_service_help_iv)
    private ImageView mIvVoiceServiceHelp;

    /**
     * Null until onGetPhoneAndEmailSucc receives a succeeded result; onNewIntent later updates its
     * phone or email in place.
     */
    private BLGetUserPhoneAndEmailResult mPhoneAndEmailResult;

    /**
     * Gate for the marketing checkbox listener: a request is sent only while this is true. It
     * starts false, so the checkbox state set by the first status report sends nothing.
     */
    private boolean mSwitchEmailMarketing;

    /**
     * Protected rather than private so the members injector in this package can assign both
     * presenters directly.
     */
    protected AccountInfoPresenter mAccountInfoPresenter;
    protected AccountLogoutPresenter mAccountLogoutPresenter;

    /**
     * Created anew on each avatar pick; onActivityResult forwards results only once it exists.
     */
    private PictureSelectHelper mPictureSelectHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_account_info);
        // Injection must precede the attachView calls below, because the presenters are null until
        // it runs.
        AndroidInjection.inject(this);
        setTitle(BLMultiResourceFactory.text(R.string.settings_4009));
        setTitleBackgroundColor(getResources().getColor(R.color.app_title_btn_bg));
        setBackBlackVisible();

        mAccountLogoutPresenter.attachView(this);
        mAccountInfoPresenter.attachView(this);

        // Results arrive through onGetPhoneAndEmailSucc and onGetUserInfoSucc or onGetInfoError.
        mAccountInfoPresenter.getUserPhoneAndEmail();
        mAccountInfoPresenter.getUserInfo();
        setListener();
        // If no phone/email reply has been stored yet, this pass sets only the server,
        // third-party, delete and password rows; the phone and email rows wait for a later
        // initView.
        initView();
    }

    /**
     * After confirmation the logout presenter runs, and its finish callback starts the login
     * screen with NEW_TASK and CLEAR_TASK, so the task's existing activities are removed before
     * back() closes this one.
     */
    private void exitLoginAlert() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.exit_log_account,
            getString(R.string.readme_1002))).setCacelButton(BLMultiResourceFactory.text(R.string.word_cancel)).setConfimButton(
            BLMultiResourceFactory.text(R.string.setting_set), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    mAccountLogoutPresenter.loginOut(new AccountLogoutPresenter.LogoutListener() {
                        @Override
                        public void finish() {
                            Intent intent = new Intent(AccountInfoActivity.this.mApplication, AccountLoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            back();
                        }
                    });
                }
            }).show();
    }

    private void initView() {
        APPServerInfo serverInfo = AppServiceManager.getInstance().serverInfo(this);
        mThirdAccount.setVisibility(serverInfo.haveThreeParty());
        mCurServer.setVisibility(AppFunctionConfigs.account.isServer() ? View.VISIBLE : View.GONE);
        mCurServer.setValue(BLMultiResourceFactory.text(serverInfo.getTitle()));
        // Delete and change-password rows appear only when the cached account string is non-empty.
        mDeleteAccount.setVisibility(!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getAccount()));
        mTVChangePassword.setVisibility(!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getAccount()));
        // When both values are empty, e.g. phone "" and email "", the phone, email, delete and
        // password rows are all hidden and the third-party row is styled as the bottom item.
        if (mPhoneAndEmailResult != null) {
            mTVPhone.setVisibility(serverInfo.havePhone());
            mTVEmail.setVisibility(serverInfo.haveEmail());
            mTVPhone.setValue(TextUtils.isEmpty(mPhoneAndEmailResult.getPhone()) ? null : mPhoneAndEmailResult.getPhone());
            boolean emailIsNull = TextUtils.isEmpty(mPhoneAndEmailResult.getEmail());
            mTVEmail.setValue(emailIsNull ? null : mPhoneAndEmailResult.getEmail());
            // The marketing status is queried only when the EDM feature is on and an email exists;
            // mRLEmailMarket becomes visible only when that status returns.
            if (AppFunctionConfigs.account.isEdm() && !emailIsNull) {
                mAccountInfoPresenter.queryEmailMarketInfo();
            }
            if (TextUtils.isEmpty(mPhoneAndEmailResult.getEmail()) && TextUtils.isEmpty(mPhoneAndEmailResult.getPhone())) {
                mTVPhone.setVisibility(View.GONE);
                mTVEmail.setVisibility(View.GONE);
                mDeleteAccount.setVisibility(View.GONE);
                mTVChangePassword.setVisibility(View.GONE);
                mThirdAccount.setPosition("bottom");
            }
        }
    }

    private void setSelectUserIconAlert() {
        mPictureSelectHelper = new PictureSelectHelper(this);
        // The 320 by 320 size goes to the helper; a null path uploads nothing.
        mPictureSelectHelper.showSelectPictureAlert(320, 320, new PictureSelectHelper.OnPictureSelectedLister() {
            @Override
            public void onChoose(String imgPath) {
                if (imgPath != null) {
                    mAccountInfoPresenter.updateUserIcon(imgPath);
                }
            }
        });
    }

    /**
     * Reads nickname and icon from the local account cache rather than the server, so running it
     * in onResume shows edits made on the nickname screen once the user returns here.
     */
    private void refreashUserView() {
        mTVNickName.setValue(BLAccountCacheHelper.userInfo().getUserNickName());
        BLImageLoader.loadBitmap(this, BLAccountCacheHelper.userInfo().getUserIconPath())
            .placeholder(getResources().getDrawable(R.drawable.app_user_photo_default))
            .into(new CircularBitmapImageViewTarget(this, mIVUserIcon));
    }

    private void setListener() {
        mLLPhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                setSelectUserIconAlert();
            }
        });
        mTVNickName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(AccountInfoActivity.this, AccountNicknameEditActivity.class);
                startActivity(intent);
            }
        });
        mTVPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPhoneAndEmailResult == null) {
                    return;
                }
                Intent intent = new Intent(AccountInfoActivity.this, AccountInputPwdVerifyActivity.class);
                if (!TextUtils.isEmpty(mPhoneAndEmailResult.getPhone())) {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getPhone());
                    intent.putExtra("INTENT_ACTION", "TYPE_MODIFY_PHONE");
                } else {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getEmail());
                    intent.putExtra("INTENT_ACTION", "TYPE_BIND_PHONE");
                }
                startActivity(intent);
            }
        });
        mTVEmail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPhoneAndEmailResult == null) {
                    return;
                }
                Intent intent = new Intent(AccountInfoActivity.this, AccountInputPwdVerifyActivity.class);
                // Mirror of the phone row: modify the existing email, or bind one while
                // identifying the account by its phone.
                if (!TextUtils.isEmpty(mPhoneAndEmailResult.getEmail())) {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getEmail());
                    intent.putExtra("INTENT_ACTION", "TYPE_MODIFY_EMAIL");
                } else {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getPhone());
                    intent.putExtra("INTENT_ACTION", "TYPE_BIND_EMAIL");
                }
                startActivity(intent);
            }
        });
        mTVChangePassword.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mPhoneAndEmailResult == null) {
                    return;
                }
                Intent intent = new Intent(AccountInfoActivity.this, AccountModifyPwdActivity.class);
                // Phone is preferred over email; if both are empty the intent carries no
                // INTENT_NAME.
                if (!TextUtils.isEmpty(mPhoneAndEmailResult.getPhone())) {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getPhone());
                } else if (!TextUtils.isEmpty(mPhoneAndEmailResult.getEmail())) {
                    intent.putExtra("INTENT_NAME", mPhoneAndEmailResult.getEmail());
                }
                startActivity(intent);
            }
        });
        mTVSignOut.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                exitLoginAlert();
            }
        });
        mDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhoneAndEmailResult == null) {
                    return;
                }
                Intent intent = new Intent(AccountInfoActivity.this, DestroyAccountTipActivity.class);
                // The whole result is passed as an extra, so the target screen gets both phone and
                // email.
                intent.putExtra("INTENT_DATA", mPhoneAndEmailResult);
                startActivity(intent);
            }
        });

        mThirdAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mAccountInfoPresenter.getUserThreePartyInfo();
            }
        });

        mCbEmailMarket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made while the gate is open are sent, together with the current
                // phone and email.
                if (mPhoneAndEmailResult != null && mSwitchEmailMarketing) {
                    mAccountInfoPresenter.switchEmailMarketing(isChecked, mPhoneAndEmailResult.getPhone(),
                        mPhoneAndEmailResult.getEmail());
                }
            }
        });

    }

    @Override
    public void onGetUserInfoSucc() {
        refreashUserView();
    }

    @Override
    public void onGetInfoError() {
        // The toast is skipped once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.main_1011));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String value = intent.getStringExtra("INTENT_VALUE");
        if (!TextUtils.isEmpty(value)) {
            if (BLRegexUtils.isEmail(value)) {
                mPhoneAndEmailResult.setEmail(value);
            } else {
                mPhoneAndEmailResult.setPhone(value);
            }
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreashUserView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPictureSelectHelper != null) {
            mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onModifyUserIconResult(BLModifyUserIconResult result) {
        // A failed or missing result shows a toast, but the view still refreshes so the cached
        // icon is shown.
        if (result == null || !result.succeed()) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.app_upload_pic_failed));
        }
        refreashUserView();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void loginSessionInval() {
        // Routes to the login screen by its route name and closes this screen.
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        finish();
    }

    @Override
    public void onGetPhoneAndEmailSucc(BLGetUserPhoneAndEmailResult result) {
        // A success stores the result and redraws. Error -1008 goes to loginSessionInval. Any
        // other error, or a null result, shows the generic error toast.
        if (result != null) {
            if (result.succeed()) {
                mPhoneAndEmailResult = result;
                initView();
            } else if (result.getError() == -1008) {
                loginSessionInval();
            } else {
                onGetInfoError();
            }
        } else {
            onGetInfoError();
        }
    }

    @Override
    public void onGetEmailMarketStatus(boolean result) {
        // setChecked runs only on a real change. On the first report the gate is still false, so
        // the listener sends nothing; opening the gate afterwards lets later user taps through.
        if (mCbEmailMarket.isChecked() != result) {
            mCbEmailMarket.setChecked(result);
        }
        mRLEmailMarket.setVisibility(View.VISIBLE);
        mSwitchEmailMarketing = true;
    }

    @Override
    public void onRevertEmailStatus(boolean currentStatus) {
        // The gate is closed around setChecked so that restoring the previous state does not send
        // another switch request.
        mSwitchEmailMarketing = false;
        mCbEmailMarket.setChecked(currentStatus);
        mSwitchEmailMarketing = true;
    }

    @Override
    public void getUserThreePartyInfoResult(BLBindInfoResult result) {
        // On success the third-party screen opens with the bind result; otherwise the message from
        // BLHttpErrCodeMsgUtils is shown, and the result is passed to it even when null.
        if (result != null && result.succeed()) {
            Intent intent = new Intent(this, AccountThreePartyActivity.class);
            intent.putExtra("INTENT_DATA", result);
            startActivity(intent);
        } else {
            String errorMsg = BLHttpErrCodeMsgUtils.errorMsg(result);
            BLToastUtils.show(errorMsg);
        }
    }
}
