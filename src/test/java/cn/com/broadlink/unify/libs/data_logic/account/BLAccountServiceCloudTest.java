package cn.com.broadlink.unify.libs.data_logic.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.FamilyService;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataCreatFamily;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyList;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account and family jobs against the cloud stand-in, reached through the server host setting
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
}
