package cn.com.broadlink.unify.libs.data_logic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.FamilyService;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataCreatFamily;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;
import cn.com.broadlink.unify.libs.notification.impl.PushManager;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account, family and push-token jobs against the cloud stand-in, reached through the server host setting
 * the way the app's start takes it (UnifyApplication.initAppServiceFactory and initApiUrl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAccountServiceCloudTest {

    private static final String EMAIL = "owner@example.com";

    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        File keyStore = new File(CloudServer.DEFAULT_KEY_STORE);
        mCloud = CloudServer.start(0, keyStore, new File("src/main/res"));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", CloudServer.STORE_PASSWORD);
        APPSettingConfig.info().setHost("127.0.0.1:" + mCloud.port());
        AppServiceFactory.init("lid1", APPSettingConfig.info().getHost(), APPSettingConfig.info().getHost(), null);
        BLApiUrls.Account.setUrlBase(AppServiceFactory.BASE_URL);
        BLAccount.init("company1", "lid1");
    }

    @After
    public void tearDown() {
        mCloud.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    private BLLoginResult signUp(BLAccountService service, String password) {
        assertTrue(BLAccount.sendRegVCode(EMAIL).succeed());
        BLRegistParam param = new BLRegistParam();
        param.setPhoneOrEmail(EMAIL);
        param.setPassword(password);
        param.setNickname("owner");
        param.setCode(mCloud.store().codeSentTo(EMAIL));
        return service.regist(param, null).blockingSingle();
    }

    @Test
    public void loginThroughTheHostSettingGivesASessionThatFamilyCallsCarry() {
        BLAccountService service = new BLAccountService();
        assertTrue(signUp(service, "secret1").succeed());

        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();
        assertTrue(login.succeed());
        assertEquals(login.getLoginsession(), BLAccountCacheHelper.userInfo().getSession());

        BLFamilyInfo family = new BLFamilyInfo();
        family.setName("Home");
        BaseDataResult<DataCreatFamily> created = FamilyService.Creater.newService().createFamily(family).blockingSingle();
        assertTrue(created.isSuccess());
        DataFamilyList list = FamilyService.Creater.newService().familyList().blockingSingle().dataInfo(DataFamilyList.class);
        assertEquals(1, list.getFamilyList().size());
        assertEquals(created.dataInfo(DataCreatFamily.class).getFamilyId(), list.getFamilyList().get(0).getFamilyId());
        assertEquals("Home", list.getFamilyList().get(0).getName());
    }

    @Test
    public void bindingAPhoneAndAnEmailTakesTheCodeTheCloudSentAndAWrongCodeIsToldInWords() {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        assertTrue(service.login(EMAIL, "secret1").blockingSingle().succeed());

        assertTrue(service.sendModifyVCode("13800138000", "86").blockingSingle().succeed());
        BLBaseResult wrong = service.modifyPhone("13800138000", "86", "000000", "secret1").blockingSingle();
        assertEquals(-1002, wrong.getStatus());
        assertEquals("The verification code is wrong.", BLHttpErrCodeMsgUtils.errorMsg(wrong));
        String phoneCode = mCloud.store().codeSentTo("13800138000");
        assertTrue(service.modifyPhone("13800138000", "86", phoneCode, "secret1").blockingSingle().succeed());

        assertTrue(service.sendModifyVCode("new@example.com").blockingSingle().succeed());
        String emailCode = mCloud.store().codeSentTo("new@example.com");
        assertTrue(service.modifyEmail("new@example.com", emailCode, "secret1").blockingSingle().succeed());

        BLGetUserPhoneAndEmailResult bound = BLAccount.getUserPhoneAndEmail();
        assertEquals("13800138000", bound.getPhone());
        assertEquals("new@example.com", bound.getEmail());
    }

    @Test
    public void thePushTokenIsStoredForTheLoggedInUser() throws Exception {
        BLAccountService service = new BLAccountService();
        signUp(service, "secret1");
        BLLoginResult login = service.login(EMAIL, "secret1").blockingSingle();

        PushManager.getInstance().init(login.getUserid(), login.getLoginsession(), "lid1", "en",
                APPSettingConfig.info().getHost(), "android", "app1");
        PushManager.getInstance().setPushToken("token1");
        JSONObject stored = null;
        for (int i = 0; i < 50 && stored == null; i++) {
            Thread.sleep(100);
            stored = mCloud.store().table("pushtokens").get("token1");
        }
        assertEquals("app", stored.getString("tousertype"));
        assertEquals(login.getUserid(), stored.getString("userid"));
    }
}
