package cn.com.broadlink.unify.app.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomepageActivityTest {

    @Before
    public void startOnTheDefaultServer() {
        // as the server screen and the consent leave it (SelectCountryServerActivity, LoadingActivity)
        APPSettingConfig.info().setHost("localhost:8443");
        ((UnifyApplication) RuntimeEnvironment.getApplication()).initAPI();
    }

    @Test
    public void theScenesTabOpensAgainAfterAnotherTab() {
        BLFamilyCacheHelper.setCurtFamilyID("family1"); // the home the user last opened
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        for (String tab : new String[]{"TAB_SCENE", "TAB_ME", "TAB_SCENE"}) {
            home.switchFragment(tab);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TAB_SCENE").isVisible());
    }
}
