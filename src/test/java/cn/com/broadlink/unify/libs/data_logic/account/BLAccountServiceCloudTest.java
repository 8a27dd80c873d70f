/*
 * Drives the app's account, family, sharing, push, scene, automation and device services end to
 * end against a local HTTPS cloud server that setUp starts on a free port before each test and
 * tearDown stops. setUp points the host setting, AppServiceFactory and the account URL base at
 * that port, in that order, so every service built afterwards reaches it. Helpers chain the common
 * steps: signUp registers EMAIL with the code the server recorded, and ownerWithFamily signs up,
 * logs in and creates a family. Tests check answers and the server's store, polling with short
 * sleeps where work ends on other threads.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.app.main.presenter.SkillApp2AppAccountLinkingPresenter;
import cn.com.broadlink.unify.app.main.view.ISkillApp2AppAccountLinkingMvpView;
import cn.com.broadlink.unify.app.push.tools.NotificationUtils;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneHistoryAdapter;
import cn.com.broadlink.unify.app.tvguide.presenter.TvGuideDeviceManger;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.device.service.IShareDeviceService;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareDeviceList;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ParamShareUserList;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.FamilyService;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataCreatFamily;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataQrCode;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ResultQrFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.ISceneService;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneHistoryList;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneId;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamAddOrModifyScene;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamQueryHistory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.notification.constant.UrlConstant;
import cn.com.broadlink.unify.libs.notification.http.HttpPost;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;
import cn.com.broadlink.unify.libs.notification.impl.PushPostManager;
import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;
import cn.com.broadlink.unify.libs.notification.model.requests.QueryPushRecordRequest;
import cn.com.broadlink.unify.libs.notification.model.response.QueryUnreadMsgResponse;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;
import cn.com.broadlink.unify.push.AppPushDelegate;
import cn.com.broadlink.unify.push.AppPushRegister;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account, family, push-token, scene and notification jobs against the cloud stand-in, reached
 * through the server host setting the way the app's start takes it (UnifyApplication.initAppServiceFactory
 * and initApiUrl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAccountServiceCloudTest {

    /**
     * Each test registers this address afresh on the server started for it.
     */
    private static final String EMAIL = "owner@example.com";

    /**
     * The current test's server; its store() gives back the codes it sent and takes rows seeded
     * straight into its tables.
     */
    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        File keyStore = new File(CloudServer.DEFAULT_KEY_STORE);
        // Port 0 takes any free port, read back through port(); the key store holding the server's
        // certificate is reused as the trust store below.
        mCloud = CloudServer.start(0, keyStore, new File("src/main/res"));
        // Set before any HTTPS call so a client using the JVM's default trust settings accepts the
        // server; tearDown clears them so they do not reach later test classes.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", CloudServer.STORE_PASSWORD);
        // The host is stored first and read back for AppServiceFactory.init, so the setting and
        // the factory name the same port.
        APPSettingConfig.info().setHost("127.0.0.1:" + mCloud.port());
        AppServiceFactory.init("lid1", APPSettingConfig.info().getHost(), APPSettingConfig.info().getHost(), null);
        // Copied from AppServiceFactory.BASE_URL, so this line must follow init.
        BLApiUrls.Account.setUrlBase(AppServiceFactory.BASE_URL);
        BLAccount.init("company1", "lid1");
    }

    @After
    public void tearDown() {
        mCloud.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    /**
     * Returns the registration answer without asserting; callers check succeed() where it matters.
     */
    private BLLoginResult signUp(BLAccountService service, String password) {
        // The code is requested first, since codeSentTo reads the one the server recorded for this
        // send.
        assertTrue(BLAccount.sendRegVCode(EMAIL).succeed());
        BLRegistParam param = new BLRegistParam();
        param.setPhoneOrEmail(EMAIL);
        param.setPassword(password);
        param.setNickname("owner");
        param.setCode(typedIntoTheCodeField(mCloud.store().codeSentTo(EMAIL)));
        return service.regist(param, null).blockingSingle();
    }

    /** The code as the sign-up screen's boxed code field (VerificationCodeEditText) takes it. */
    private static String typedIntoTheCodeField(String code) {
        VerificationCodeEditText field = new VerificationCodeEditText(RuntimeEnvironment.getApplication(), null);
        // split("") gives one string per character, for example "4821" becomes "4","8","2","1",
        // and getText returns what the field kept, so the sign-up gets the code only as the field
        // would hold it.
        field.setValue(code.split(""));
        return field.getText();
    }

    /** A signed-up, logged-in user with a family; gives the family id. */
    private String ownerWithFamily() {
        // Registers EMAIL, so a test calls this at most once; the login stores the session that
        // the family call then carries.
        BLAccountService service = new BLAccountService();
        assertTrue(signUp(service, "secret1").succeed());
        assertTrue(service.login(EMAIL, "secret1").blockingSingle().succeed());
        BLFamilyInfo family = new BLFamilyInfo();
        family.setName("Home");
        // The family id comes from the create answer, not from a later list.
        return FamilyService.Creater.newService().createFamily(family).blockingSingle().dataInfo(DataCreatFamily.class).getFamilyId();
    }

    @Test
    public void loginThroughTheHostSettingGivesASessionThatFamilyCallsCarry() {
        BLAccountService service = new BLAccountService();
        assertTrue(signUp(service, "secret1").succeed());

        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();
        assertTrue(login.succeed());
        // Login writes its session into the account cache, which the family calls below send with.
        assertEquals(login.getLoginsession(), BLAccountCacheHelper.userInfo().getSession());

        BLFamilyInfo family = new BLFamilyInfo();
        family.setName("Home");
        BaseDataResult<DataCreatFamily> created = FamilyService.Creater.newService().createFamily(family).blockingSingle();
        assertTrue(created.isSuccess());
        // A fresh service is built for the list; the one family created here must be the only one,
        // with the same id and name.
        DataFamilyList list = FamilyService.Creater.newService().familyList().blockingSingle().dataInfo(DataFamilyList.class);
        assertEquals(1, list.getFamilyList().size());
        assertEquals(created.dataInfo(DataCreatFamily.class).getFamilyId(), list.getFamilyList().get(0).getFamilyId());
        assertEquals("Home", list.getFamilyList().get(0).getName());
    }

    /** The sex and birthday set on the account screen are still shown after the app restarts. */
    @Test
    public void theSexAndBirthdaySetAreStillThereAfterARestart() throws Exception {
        // the cache of an earlier test class may hold another run's preferences
        Field instance = BLAccountCacheHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        assertTrue(service.login(EMAIL, "secret1").blockingSingle().succeed());
        // The change must reach preferences and not just memory, because the cache is dropped
        // before the reads.
        assertTrue(service.modifyUserGenderBirthday("female", "1990-05-06").blockingSingle().succeed());

        // a new process reads the cache anew from its preferences
        instance.set(null, null);

        // Read from the cache rebuilt after mInstance was cleared.
        assertEquals("female", BLAccountCacheHelper.userInfo().getSex());
        assertEquals("1990-05-06", BLAccountCacheHelper.userInfo().getBirthday());
    }

    /** A login with a wrong password is refused and leaves the stored user and session of the last good login. */
    @Test
    public void aWrongPasswordLoginKeepsTheStoredSession() {
        BLAccountService service = new BLAccountService();
        assertTrue(signUp(service, "secret1").succeed());
        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();
        assertTrue(login.succeed());

        // The refused login must not overwrite the cache; both the session and the user id of the
        // first login are compared below.
        assertFalse(service.login(EMAIL, "wrong-password").blockingSingle().succeed());

        assertEquals(login.getLoginsession(), BLAccountCacheHelper.userInfo().getSession());
        assertEquals(login.getUserid(), BLAccountCacheHelper.userInfo().getUserId());
    }

    /** The code a voice assistant returns (ThirdPartyVoiceBindActivity) links its skill for the logged-in user. */
    @Test
    public void aVoiceSkillCodeLinksTheSkill() throws Exception {
        ownerWithFamily();
        // Null means no callback yet; the callback sets true or false.
        Boolean[] linked = new Boolean[1];
        SkillApp2AppAccountLinkingPresenter presenter = new SkillApp2AppAccountLinkingPresenter();
        presenter.attachView(new ISkillApp2AppAccountLinkingMvpView() {
            @Override
            public void onLinkingCompleted(boolean success, BaseResult result) {
                linked[0] = success;
            }

            @Override
            public BLProgressDialog progressDialog() {
                return null;
            }
        });
        presenter.alexaApp2AppAccountLinking("code1");
        // Polls for about five seconds, idling the main looper so a callback posted there runs; if
        // none arrives, linked[0] stays null and the assertion fails.
        for (int i = 0; i < 50 && linked[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, linked[0]);
    }

    /** The shared list asks with an empty endpoint id, as BLEndpointDataManager does, for every device shared to the user. */
    @Test
    public void theSharedListHoldsEveryDeviceSharedToTheUser() {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        String user = service.login(EMAIL, "secret1").blockingSingle().getUserid();
        // The endpoint and a share from another user to this one are written straight into the
        // server's tables; the share key joins the endpoint id and the receiving user id with a
        // slash.
        mCloud.store().table("endpoints").put("plug1", new JSONObject().fluentPut("endpointId", "plug1").fluentPut("friendlyName", "Plug"));
        mCloud.store().table("shares").put("plug1/" + user, new JSONObject().fluentPut("endpointId", "plug1").fluentPut("shareFrom", "u2").fluentPut("shareTo", user));
        ParamShareUserList all = new ParamShareUserList();
        all.setEndpointId("");
        List<DataShareDeviceList.ShareDeviceInfo> shared = IShareDeviceService.Creater.newService(true).getShareDeviceList(all).blockingSingle()
                .dataInfo(DataShareDeviceList.class).getShareFromOther();
        // Exactly the one seeded share comes back, with the device name from the endpoint row.
        assertEquals(1, shared.size());
        assertEquals("Plug", shared.get(0).getDevinfo().getFriendlyName());
    }

    @Test
    public void bindingAPhoneAndAnEmailTakesTheCodeTheCloudSentAndAWrongCodeIsToldInWords() {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        assertTrue(service.login(EMAIL, "secret1").blockingSingle().succeed());

        // The code is sent first so the server holds one for this number; "000000" is then a wrong
        // code and gets status -1002.
        assertTrue(service.sendModifyVCode("13800138000", "86").blockingSingle().succeed());
        BLBaseResult wrong = service.modifyPhone("13800138000", "86", "000000", "secret1").blockingSingle();
        assertEquals(-1002, wrong.getStatus());
        // BLHttpErrCodeMsgUtils turns that status into the sentence a user sees.
        assertEquals("The verification code is wrong.", BLHttpErrCodeMsgUtils.errorMsg(wrong));
        // The code the server actually sent is read back from its store.
        String phoneCode = mCloud.store().codeSentTo("13800138000");
        assertTrue(service.modifyPhone("13800138000", "86", phoneCode, "secret1").blockingSingle().succeed());

        assertTrue(service.sendModifyVCode("new@example.com").blockingSingle().succeed());
        String emailCode = mCloud.store().codeSentTo("new@example.com");
        assertTrue(service.modifyEmail("new@example.com", emailCode, "secret1").blockingSingle().succeed());

        // Both bindings are read back from the server through the account library.
        BLGetUserPhoneAndEmailResult bound = BLAccount.getUserPhoneAndEmail();
        assertEquals("13800138000", bound.getPhone());
        assertEquals("new@example.com", bound.getEmail());
    }

    @Test
    public void thePushTokenIsStoredForTheLoggedInUser() throws Exception {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();

        // PushManager takes the login's user id and session; setPushToken then sends the token off
        // the test thread.
        PushManager.getInstance().init(login.getUserid(), login.getLoginsession(), "lid1", "en",
                APPSettingConfig.info().getHost(), "android", "app1");
        PushManager.getInstance().setPushToken("token1");
        JSONObject stored = null;
        // Polls the server's pushtokens table, keyed by token, for about five seconds without
        // idling the main looper.
        for (int i = 0; i < 50 && stored == null; i++) {
            Thread.sleep(100);
            stored = mCloud.store().table("pushtokens").get("token1");
        }
        // The row records the receiver type "app" and this user's id.
        assertEquals("app", stored.getString("tousertype"));
        assertEquals(login.getUserid(), stored.getString("userid"));
    }

    /** A device's message sent by the cloud reaches the app's push handling and stays for the notification centre's row. */
    @Test
    public void aDevicesMessageReachesTheAppAndTheNotificationCentre() throws Exception {
        // the app's start (UnifyApplication: BLAppUtils.init, initPush) on its host setting, consent given, a screen open
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        APPSettingConfig.info().setHost("127.0.0.1:" + mCloud.port());
        BLPreferencesUtils.putBoolean(app, PricyDialogUtil.SHOW_PRICY_DIALOG, true);
        Robolectric.buildActivity(Activity.class).setup();
        // The registration callback forwards each push token it gets to PushManager.setPushToken.
        AppPushDelegate.initPush(new AppPushRegister(), token -> PushManager.getInstance().setPushToken(token));
        // Idles the main looper so work posted during setup runs before the account is made.
        shadowOf(Looper.getMainLooper()).idle();
        String familyId = ownerWithFamily();
        BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId("lamp1");
        lamp.setFriendlyName("Lamp");
        // The lamp is added to the family, so the server knows the name "Lamp" that the opened
        // screen shows as its title.
        assertTrue(new EndpointServiceAPI().addEndpointList(familyId, Collections.singletonList(lamp)).blockingSingle().isSuccess());
        // the login (PushManager.init) reports the push token
        PushManager.getInstance().init(BLAccountCacheHelper.userInfo().getUserId(), BLAccountCacheHelper.userInfo().getSession(),
                "lid1", "en", APPSettingConfig.info().getHost(), "android", "app1");
        // The push service's device id is the key the server files in pushfavor; the loop waits up
        // to about five seconds for the report to land there.
        String token = PushServiceFactory.getCloudPushService().getDeviceId();
        for (int i = 0; i < 50 && !mCloud.store().table("pushfavor").containsKey(token); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The server pushes a message for lamp1; idling delivers it to the app's push handling,
        // which starts a screen.
        mCloud.sendDeviceMessage("lamp1", "The lamp went off");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("Lamp", opened.getStringExtra("INTENT_TITLE"));
        // The intent carries only a message id; the text is looked up in PushMessagePool.
        assertEquals("The lamp went off", PushMessagePool.getInstance().getMessage(opened.getStringExtra("INTENT_MESSAGE_ID")).getMsg());
        // The unread query is posted by hand with PushManager's headers and a body naming lamp1;
        // the first entry of its answer is that device's row.
        String counts = new HttpPost(UrlConstant.getQueryUnreadMsgUrl(), PushManager.getInstance().getInitHeaderMap(), "{\"dids\":[\"lamp1\"]}").exec();
        // what the notification centre's row of the device shows (NotificationCenterPresenter.deviceItems)
        QueryUnreadMsgResponse.UnreadMsgData row = JSON.parseObject(counts, QueryUnreadMsgResponse.class).getData().get(0);
        assertEquals("The lamp went off", NotificationUtils.parseShowMsg(row.getFirstinfo().getContent()).getMsg());
        // The one message sent has not been fetched yet, so it still counts as not queried.
        assertEquals(1, row.getNotqueried());
    }

    @Test
    public void anAccountDeletedWithItsCodeIsGoneAndAWrongCodeDeletesNothing() {
        ownerWithFamily();
        BLAccountService service = new BLAccountService();
        // The destroy code is requested first so the server records one for EMAIL.
        assertTrue(service.sendDestoryVCode(EMAIL).blockingSingle().succeed());
        String code = mCloud.store().codeSentTo(EMAIL);
        BLFamilyDataManager families = new BLFamilyDataManager();

        // A wrong code that cannot equal the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertFalse(families.deleteAllFamilyData(EMAIL, wrong).blockingSingle().isSuccess());
        // The refused delete leaves the one family in place.
        assertEquals(1, FamilyService.Creater.newService().familyList().blockingSingle().dataInfo(DataFamilyList.class).getFamilyList().size());

        // DestoryAccountPresenter's two steps
        assertTrue(families.deleteAllFamilyData(EMAIL, code).blockingSingle().isSuccess());
        // The same code serves both steps, family delete then account delete.
        assertTrue(service.deleteAccount(EMAIL, code).blockingSingle().succeed());
        // The deleted account can no longer log in.
        assertFalse(service.login(EMAIL, "secret1").blockingSingle().succeed());
    }

    @Test
    public void aMemberScanningTheFamilyCodeAgainIsToldSo() {
        String familyId = ownerWithFamily();
        BLFamilyDataManager families = new BLFamilyDataManager();
        // The owner scans the owner's own family code.
        String qrcode = families.getFamilyQrCode(familyId).blockingSingle().dataInfo(DataQrCode.class).getQrcode();
        // CommonQrScanPresenter.requestFamilyInfo shows isFamilyMember for -2011
        assertEquals(-2011, families.getFamilyInfoByQrCode(qrcode).blockingSingle().getStatus());
        // the camera screen alerts its text and the input screen shows the same as a hint
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        String member = app.getString(R.string.app_family_is_family_member);
        assertEquals(member, BLHttpErrCodeMsgUtils.errorMsg(-2011));
        assertEquals(member, app.getString(R.string.family_share_qr_error));
    }

    /** A second user's scan of the family code still gives the family when its detail lookup is then refused. */
    @Test
    public void aScannedFamilyCodeGivesItsFamilyWhenTheDetailLookupIsRefused() throws Exception {
        String familyId = ownerWithFamily();
        BLFamilyDataManager families = new BLFamilyDataManager();
        String qrcode = families.getFamilyQrCode(familyId).blockingSingle().dataInfo(DataQrCode.class).getQrcode();
        BLAccountService service = new BLAccountService();
        // A second user registers and logs in, which replaces the owner's session in the cache.
        assertTrue(BLAccount.sendRegVCode("member@example.com").succeed());
        BLRegistParam param = new BLRegistParam();
        param.setPhoneOrEmail("member@example.com");
        param.setPassword("secret2");
        param.setNickname("member");
        param.setCode(typedIntoTheCodeField(mCloud.store().codeSentTo("member@example.com")));
        assertTrue(service.regist(param, null).blockingSingle().succeed());
        assertTrue(service.login("member@example.com", "secret2").blockingSingle().succeed());
        // The Observable is built while the factory still points at mCloud; blockingSingle below
        // subscribes only after the factory is re-pointed.
        Observable<ResultQrFamilyInfo> scan = families.getFamilyInfoByQrCode(qrcode);
        // the detail lookup then reaches a cloud that does not know the session (-1012)
        CloudServer other = CloudServer.start(0, new File(CloudServer.DEFAULT_KEY_STORE), new File("src/main/res"));
        // Only AppServiceFactory is re-pointed; the account URL base set in setUp stays on mCloud.
        AppServiceFactory.init("lid1", "127.0.0.1:" + other.port(), "127.0.0.1:" + other.port(), null);
        try {
            ResultQrFamilyInfo found = scan.blockingSingle();
            // The lookup's status is -1012, yet the family id found through the code is still
            // given.
            assertEquals(-1012, found.getStatus());
            assertEquals(familyId, found.getFamilyInfo().getFamilyId());
        } finally {
            other.stop();
        }
    }

    /** The web sign-in (ThirdAccountAuthPresenter) hands on a token alone: the link is sent with no id, the login with "". */
    @Test
    public void aGoogleLoginAfterLinkingReachesTheLinkedAccountOnly() {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();
        // The token is linked with no third-party id, passing the logged-in user's id and session.
        assertTrue(service.bindThirdAccount("google", null, "token-a", "{}", null, login.getUserid(), login.getLoginsession())
                .blockingSingle().succeed());

        String loginOption = "{\"logintry\":\"true\"}";
        // The linked token logs into the linked user even with an empty id.
        assertEquals(login.getUserid(), service.oauthLogin("google", "", "token-a", loginOption, null, null).blockingSingle().getUserid());
        // Another token is refused with error -1008.
        assertEquals(-1008, service.oauthLogin("google", "", "token-b", loginOption, null, null).blockingSingle().getError());
    }

    /** LinkageEditPresenter.saveLinkage adds a rule that the save answers with to its list, and updates its own otherwise. */
    @Test
    public void renamingAnAutomationAnswersNoRuleToAdd() {
        // The family created for this test is made the current one before any rule is saved.
        BLFamilyCacheHelper.setCurtFamilyID(ownerWithFamily());
        IFTTTInfo rule = new IFTTTInfo();
        rule.setRulename("Lights on");
        // The first save is an add and answers with the created rule; the second saves that same
        // rule renamed.
        IFTTTInfo added = new BLIFTTTManager().createOrUpdateIFTTT(rule).blockingSingle().getIftttInfo();

        added.setRulename("Lights off");
        ResultIFTTT renamed = new BLIFTTTManager().createOrUpdateIFTTT(added).blockingSingle();
        assertTrue(renamed.isSuccess());
        assertNull(renamed.getIftttInfo());
    }

    /** SceneHistoryAdapter reads the cloud's times as Asia/Shanghai times and shows them in the phone's zone. */
    @Test
    public void aSceneRunIsShownInItsHistoryAtTheTimeItRan() throws Exception {
        String familyId = ownerWithFamily();
        DataSceneInfo scene = new DataSceneInfo();
        scene.setFriendlyName("Evening");
        ParamAddOrModifyScene add = new ParamAddOrModifyScene();
        add.setSceneInfo(scene);
        BLSceneInfo sceneInfo = new BLSceneInfo();
        sceneInfo.setSceneId(ISceneService.Creater.newService().createOrUpdateScene("add", familyId, add).blockingSingle()
                .dataInfo(DataSceneId.class).getSceneId());
        // The time is taken just before the run, and the check allows under 60 seconds either way.
        long ran = System.currentTimeMillis();
        assertTrue(new BLSceneDataManager().executeSceneRemote(familyId, sceneInfo).blockingSingle().isSuccess());

        // The first history entry is taken; this family has only the one run.
        String taskTime = ISceneService.Creater.newService().history(familyId, new ParamQueryHistory()).blockingSingle()
                .dataInfo(DataSceneHistoryList.class).getScenelist().get(0).getTasktime();
        // SimpleDateFormat with no zone set parses in the default zone, matching the phone-zone
        // text transferDate returns.
        Date shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(SceneHistoryAdapter.transferDate(taskTime));
        assertTrue(Math.abs(shown.getTime() - ran) < 60000);
    }

    /** FamilyInfoModifyPresenter.editAddress sends the whole family with the new codes; a cleared city goes unsent. */
    @Test
    public void aNewAddressKeepsNoCityOfTheOldOne() {
        BLFamilyInfo family = new BLFamilyInfo();
        family.setFamilyId(ownerWithFamily());
        family.setName("Home");
        // First address: country 1, province 102, city 10202.
        family.setCountryCode("1");
        family.setProvinceCode("102");
        family.setCityCode("10202");
        BLFamilyDataManager families = new BLFamilyDataManager();
        assertTrue(families.modifyFamily(family).blockingSingle().isSuccess());
        family.setCountryCode("2");
        family.setProvinceCode("205");
        // Second address: country 2, province 205, no city; the check below needs the old city
        // 10202 gone rather than kept.
        family.setCityCode(null);
        assertTrue(families.modifyFamily(family).blockingSingle().isSuccess());

        BLFamilyInfo kept = FamilyService.Creater.newService().familyList().blockingSingle().dataInfo(DataFamilyList.class).getFamilyList().get(0);
        assertEquals("205", kept.getProvinceCode());
        assertNull(kept.getCityCode());
    }

    /** BLEndpointDataManager keeps the add answer's version as the device's create time, which the TV guide sorts by. */
    @Test
    public void anAddedTvSortsBeforeAnOlderOneByItsCreateTime() {
        String familyId = ownerWithFamily();
        BLEndpointInfo tv = new BLEndpointInfo();
        tv.setEndpointId("00000000000000000000a1b2c3d4e5f7");
        tv.setProductId("000000000000000000000000b8090100");
        tv.setFriendlyName("TV");
        // Added through BLEndpointDataManager rather than EndpointServiceAPI alone, since the
        // manager is what keeps the create time.
        assertTrue(new BLEndpointDataManager(new EndpointServiceAPI()).addEndpointList(familyId, Collections.singletonList(tv))
                .blockingSingle().isSuccess());
        BLEndpointInfo older = new BLEndpointInfo();
        // A fixed early create time, older than any add made during the test.
        older.setCreateTime("2020-01-01 08:00:00");

        // A negative result puts the new TV first.
        assertTrue(TvGuideDeviceManger.compareByCreateTime(tv, older) < 0);
    }

    @Test
    public void runningASceneSetsItsDeviceWhereTheAppReadsTheState() {
        String familyId = ownerWithFamily();
        String did = "00000000000000000000a1b2c3d4e5f6";
        // The device is made known with the same did and product id as the endpoint added below.
        DeviceStandIn.get().known(did, "a1b2c3d4e5f6", "00000000000000000000000030760000", 10000, "Lamp", "00112233445566778899aabbccddeeff", 1, null);
        BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId(did);
        lamp.setProductId("00000000000000000000000030760000");
        lamp.setFriendlyName("Lamp");
        assertTrue(new EndpointServiceAPI().addEndpointList(familyId, Collections.singletonList(lamp)).blockingSingle().isSuccess());

        // a scene that switches the lamp on, in the form the scene editor keeps its commands
        BLStdData on = new BLStdData();
        // The command sets parameter "pwr" to value 1, with idx 1.
        on.getParams().add("pwr");
        BLStdData.Value<Integer> value = new BLStdData.Value<>();
        value.setIdx(1);
        value.setVal(1);
        on.getVals().add(new ArrayList<>(Collections.singletonList(value)));
        BLSceneContentInfo content = new BLSceneContentInfo();
        content.setCmdParamList(Collections.singletonList(on));
        SceneDevItemInfo item = new SceneDevItemInfo();
        item.setEndpointId(did);
        // The scene item holds its content as a JSON string.
        item.setContent(JSON.toJSONString(content));
        DataSceneInfo scene = new DataSceneInfo();
        scene.setFriendlyName("Evening");
        scene.setScenedev(Collections.singletonList(item));
        ParamAddOrModifyScene add = new ParamAddOrModifyScene();
        add.setSceneInfo(scene);
        BLSceneInfo sceneInfo = new BLSceneInfo();
        sceneInfo.setSceneId(ISceneService.Creater.newService().createOrUpdateScene("add", familyId, add).blockingSingle()
                .dataInfo(DataSceneId.class).getSceneId());

        assertTrue(new BLSceneDataManager().executeSceneRemote(familyId, sceneInfo).blockingSingle().isSuccess());
        // The lamp's pwr state is queried back after the run.
        BLStdData state = BLEndpointSDKHelper.dnaCtrl(lamp, EndpointControlDataUtils.queryDeviceStatus("pwr")).getData();
        // checkOutItfValue reads the pwr value from the answer, which must be 1.
        assertEquals(1, EndpointControlDataUtils.checkOutItfValue(state, "pwr"));
    }

    @Test
    public void theUnreadCheckLeavesMessagesUnreadAndPagesComeNewestFirst() {
        ownerWithFamily();
        String user = BLAccountCacheHelper.userInfo().getUserId();
        // Records 1 to 3 for this user's device are seeded while holding the store's monitor;
        // JSONObject(true) keeps the keys in insertion order.
        synchronized (mCloud.store()) {
            for (long id = 1; id <= 3; id++) {
                mCloud.store().table("pushrecords").put("r" + id, new JSONObject(true).fluentPut("recordid", id)
                        .fluentPut("userid", user).fluentPut("did", "lamp").fluentPut("content", "message " + id));
            }
        }
        // PushManager is initialised with an empty lid and the app name "app", and its header map
        // is reused for every query below.
        PushManager.getInstance().init(user, BLAccountCacheHelper.userInfo().getSession(), "", "en",
                APPSettingConfig.info().getHost(), "android", "app");
        Map<String, String> header = PushManager.getInstance().getInitHeaderMap();
        QueryPushRecordRequest unread = new QueryPushRecordRequest();
        unread.setCount(10);
        // Count 10 with setUnqueryed(true) asks for up to ten records not yet fetched.
        unread.setUnqueryed(true);

        // The unread check marks nothing, as the later reads still find records left.
        assertEquals(3, PushPostManager.queryPushRecord(unread, header).getData().size());
        // the notification centre's row for the device shows its newest message
        String counts = new HttpPost(UrlConstant.getQueryUnreadMsgUrl(), header, "{}").exec();
        // The device row's first info is record 3, the newest.
        assertEquals(Long.valueOf(3), JSON.parseObject(counts, QueryUnreadMsgResponse.class).getData().get(0).getFirstinfo().getRecordid());
        // the device's message page marks what it shows as read, a page at a time
        QueryPushRecordRequest page = new QueryPushRecordRequest();
        page.setCount(2);
        // A page of two with setQueryedflagenable(true) marks what it returns as fetched.
        page.setQueryedflagenable(true);
        // First page: records 3 and 2, newest first.
        assertEquals(Arrays.asList(3L, 2L), ids(PushPostManager.queryPushRecord(page, header).getData()));
        // Only record 1 is still unfetched.
        assertEquals(Arrays.asList(1L), ids(PushPostManager.queryPushRecord(unread, header).getData()));
        // currentid 2 continues after record 2, giving record 1.
        page.setCurrentid(2L);
        assertEquals(Arrays.asList(1L), ids(PushPostManager.queryPushRecord(page, header).getData()));
        // All three are now marked, so the unread query comes back empty.
        assertTrue(PushPostManager.queryPushRecord(unread, header).getData().isEmpty());
    }

    /**
     * Keeps record ids in their order so pages compare as lists.
     */
    private static List<Long> ids(List<PushMessageRecord> records) {
        List<Long> ids = new ArrayList<>();
        for (PushMessageRecord record : records) {
            ids.add(record.getRecordid());
        }
        return ids;
    }
}
