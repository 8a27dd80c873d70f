/*
 * Links the user's account to a voice assistant. The intent's "url" extra picks the assistant:
 * "alexa" in any letter case selects the Alexa branch, and any other value, null included, selects
 * the Google branch. onCreate runs injection, attaches the presenter, reads the type, fills the
 * tips and enables or disables the link button from the cached devices and server country, wires
 * listeners, then checks the starting intent. The link button either launches the assistant app or
 * opens a help page. When the Alexa app returns a code through the starting intent or onNewIntent,
 * the code goes to the presenter, and the presenter reports back through onLinkingCompleted.
 */
package cn.com.broadlink.unify.app.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.common.SkillTools;
import cn.com.broadlink.unify.app.main.presenter.SkillApp2AppAccountLinkingPresenter;
import cn.com.broadlink.unify.app.main.view.ISkillApp2AppAccountLinkingMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.AndroidInjection;

import java.util.List;

public class ThirdPartyVoiceBindActivity extends TitleActivity implements ISkillApp2AppAccountLinkingMvpView {

    /**
     * Both constants are compared with equalsIgnoreCase on the constant side, so a missing extra
     * never throws. THIRD_TYPE_GOOGLE is never read; the Google branch is simply the else case.
     */
    private static final String    THIRD_TYPE_ALEXA  = "alexa";
    private static final String    THIRD_TYPE_GOOGLE = "google";
    /**
     * Set by the members injector before super.onCreate; initView reads it, so injection must come
     * first.
     */
    protected BLEndpointDataManager              mBlEndpointMangaer;
    @BLViewInject(id = 2131364206,
                  textKey = 2131954057)
    private   TextView             mTvTitle;
    @BLViewInject(id = 2131362497)
    private   ImageView            mImgRequire;
    @BLViewInject(id = 2131363827)
    private   TextView             mTvDownload;
    @BLViewInject(id = 2131362474)
    private   ImageView            mImgDevTip;
    @BLViewInject(id = 2131363803,
                  textKey = 2131954049)
    private   TextView             mTvDevTip;
    @BLViewInject(id = 2131362484)
    private   ImageView            mImgLocateTip;
    @BLViewInject(id = 2131363967,
                  textKey = 2131954050)
    private   TextView             mTvLocateTip;
    @BLViewInject(id = 2131362026,
                  textKey = 2131954047)
    private   Button               mBtnLink;
    /**
     * Filled from the intent in initData before initView and app2appLink read it.
     */
    private   String               mThirdType;

    /**
     * Attached in onCreate and detached in onDestroy.
     */
    protected SkillApp2AppAccountLinkingPresenter mSkillApp2AppAccountLinkingPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter and the endpoint manager
        // exist before any later step uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558696);
        // Attaching before intent(getIntent()) matters, because that call may start a linking
        // request on the presenter straight away.
        mSkillApp2AppAccountLinkingPresenter.attachView(this);
        initData();
        initView();
        setListener();
        // Covers a launch in which the starting intent already carries an Alexa return code.
        intent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSkillApp2AppAccountLinkingPresenter.detachView();
    }

    private void initData() {
        // The third-party type is passed under the "url" extra.
        mThirdType = getIntent().getStringExtra("url");
    }

    private void initView() {
        setBackBlackVisible();
        if (THIRD_TYPE_ALEXA.equalsIgnoreCase(mThirdType)) {
            setTitle(BLMultiResourceFactory.text(2131952059));
            mImgRequire.setImageResource(2131755649);
            mTvDownload.setText(BLMultiResourceFactory.text(2131954046, BLMultiResourceFactory.text(2131954059)));
        } else {
            setTitle(BLMultiResourceFactory.text(2131953205));
            mImgRequire.setImageResource(2131755701);
            mTvDownload.setText(BLMultiResourceFactory.text(2131954046, BLMultiResourceFactory.text(2131954061)));
        }

        // Linking is only enabled when at least one cached device is not an RM device.
        boolean             isEn       = true;
        List<BLEndpointInfo> endpoints = mBlEndpointMangaer.endpointCacheList();
        // Example: an empty cache disables the button. Two RM devices make allDevIsRM return true
        // and also disable it. One RM device plus one other device take the middle branch and
        // leave the button enabled.
        if (endpoints.size() == 0) {
            mTvDevTip.setText(BLMultiResourceFactory.text(2131954055));
            mImgDevTip.setImageResource(2131755704);
            isEn = false;
        } else if (!allDevIsRM(endpoints)) {
            mTvDevTip.setText(BLMultiResourceFactory.text(2131954049));
            mImgDevTip.setImageResource(2131755700);

        } else {
            mTvDevTip.setText(BLMultiResourceFactory.text(2131954056));
            mImgDevTip.setImageResource(2131755705);
            isEn = false;
        }

        APPServerInfo service = AppServiceManager.getInstance().serverInfo(this);
        // Only the default country code "DEU" picks the first locate tip; every other code gets
        // the second. equals is called on the returned code, so a null code would throw here.
        if (service.getDefaultCountryCode().equals("DEU")) {
            mTvLocateTip.setText(BLMultiResourceFactory.text(2131954050));
            mImgLocateTip.setImageResource(2131755702);
        } else {
            mTvLocateTip.setText(BLMultiResourceFactory.text(2131954051));
            mImgLocateTip.setImageResource(2131755703);
        }

        // The button state is set once here; it is not updated if the device cache changes while
        // the screen is open.
        mBtnLink.setEnabled(isEn);
    }

    private void intent(Intent intent) {
        // Gets null when the intent carries no Alexa return code, and then nothing is sent to the
        // presenter.
        String returnCode = SkillTools.parseAlexaAppReturnCode(intent);
        if (returnCode != null) {
            mSkillApp2AppAccountLinkingPresenter.alexaApp2AppAccountLinking(returnCode);
        }
    }

    /**
     * Stops at the first non-RM endpoint. An empty list yields true, but initView checks for an
     * empty list before calling this.
     */
    private boolean allDevIsRM(List<BLEndpointInfo> endpoints) {
        for (BLEndpointInfo endpoint : endpoints) {
            if (!isRMDevice(endpoint.getEndpointId())) {
                return false;
            }
        }
        return true;
    }

    private boolean isRMDevice(String endpointId) {
        // Looks up the profile by endpoint id and tests that profile, so the result depends on
        // profile data being available for each id.
        return EndpointProfileTools.isRMDevice(EndpointProfileTools.profileInfoByDid(endpointId));
    }

    private void setListener() {
        // The title bar's right button opens the help-centre H5 page through the router, passing
        // its address under the same "url" key.
        addRightBtn(BLMultiResourceFactory.text(2131954052),
                getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(ThirdPartyVoiceBindActivity.this, "BaseCordovaActivity",
                        new Pair<>("url",
                                OnlineH5UrlManager.getInstance()
                                        .url(OnlineH5Ids.HELP_CENTER)));
            }
        });
        mBtnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app2appLink();
            }
        });
        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Picks the store package from the same type test as initView, so an unknown
                    // type opens the Google Home listing.
                    String pkg = THIRD_TYPE_ALEXA.equalsIgnoreCase(mThirdType) ? "com.amazon.dee" +
                            ".app" : "com.google.android.apps.chromecast.app";
                    Uri  uri   = Uri.parse("market://details?id=" + pkg);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app can handle the market URI, startActivity throws; the catch logs
                    // it, and the tap then does nothing.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each assistant is handled in two ways. When the installed assistant app supports app-to-app
     * linking, it is launched directly; otherwise a web page is shown instead.
     */
    private void app2appLink() {
        if (THIRD_TYPE_ALEXA.equalsIgnoreCase(mThirdType)) {
            if (SkillTools.alexaAppSupportAppToApp(this)) {
                String clientId    = "YOUR_ALEXA_CLIENT_ID";
                String redirectUrl = "https://oauth.example" +
                        "/alexaskill&state=" + BLEncryptUtils.base64Encode(String.valueOf(System.currentTimeMillis()));
                SkillTools.toAlexaApp(this, clientId, redirectUrl, "live");
            } else {
                // AlextBindH5Activity receives the page address under "url", the same key this
                // screen reads its own type from.
                Intent intent = new Intent(this, AlextBindH5Activity.class);
                intent.putExtra("url", OnlineH5UrlManager.getInstance()
                        .url("cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.ALEXA"));
                startActivity(intent);
            }
        } else {
            if (SkillTools.googleHomeAppSupportAppToApp(this)) {
                SkillTools.toGoogleApp(this, "YOUR_GOOGLE_SMART_HOME_PROJECT_ID");
            } else {
                Router.INSTANCE.navigateTo(this, "BaseCordovaActivity",
                        new Pair<>("url", OnlineH5UrlManager.getInstance()
                                .url("cn.com.broadlink.unfigy.libs.online_h5.OnlineH5Ids.GOOLEHOME_HELP")));
            }
        }
    }

    /**
     * On success the success screen starts and back() leaves this one, so returning from the
     * success screen does not land here. On failure an alert shows the message derived from the
     * result, and the user stays on this screen.
     */
    @Override
    public void onLinkingCompleted(boolean success, BaseResult result) {
        if (success) {
            Intent intent = new Intent();
            intent.setClass(this, ThirdPartyVoiceBindSuccessActivity.class);
            startActivity(intent);
            back();
        } else {
            BLAlertDialog dialog = BLAlertDialog.Builder(this).setTitle(BLMultiResourceFactory.text(2131952053))
                    .setMessage(BLHttpErrCodeMsgUtils.errorMsg(result));
            dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
        }
    }

    /**
     * When the activity is reused, the return intent arrives here instead of through onCreate and
     * goes through the same code check.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent(intent);
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Builds a new dialog on each call rather than reusing one.
        return BLProgressDialog.createDialog(this);
    }
}
