/*
 * Robolectric tests of the home screen. The before-method sets a local host and re-initialises the
 * API. Each test then seeds static caches or the local database, builds HomepageActivity and
 * drives it through switchFragment or clicks. Tabs are looked up by the tags given to
 * switchFragment, and the main looper is idled after each switch so fragment transactions run
 * before visibility is checked. The last test uses a HomeFamilyDataModel on its own to check that
 * shared devices get their own room entry.
 */
package cn.com.broadlink.unify.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.product.view.activity.AddRemoteDeviceTypeActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareDeviceList;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;

import java.lang.reflect.Field;
import java.util.Collections;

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
        // Scene, me, scene: the scenes tab is shown, hidden, then shown again.
        for (String tab : new String[]{"TAB_SCENE", "TAB_ME", "TAB_SCENE"}) {
            home.switchFragment(tab);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // isVisible needs the fragment added, not hidden, and with an attached visible view, so a
        // tab left hidden after the last switch fails here.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TAB_SCENE").isVisible());
    }

    @Test
    public void theHomeTabShowingScenesOpensAgainAfterAnotherTab() {
        // A signed-in user is cached before the activity is built.
        BLAccountCacheHelper.userInfo().login("user1", "ann@example.com", "Ann", null, null, null, "session1", 0, "1");
        BLFamilyCacheHelper.setCurtFamilyID("family1");
        DataSceneInfo scene = new DataSceneInfo(); // as a family-data load stores it
        scene.setSceneId("s1");
        // The scene is stored under family1, the family set as current just above.
        new DBSceneHelper(AppDBHelper.class).createOrUpdateScene("family1", scene);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        HomepageFragment page = (HomepageFragment) home.getSupportFragmentManager().findFragmentByTag("TAB_HOMEPAGE");
        page.queryFamilyDataRefreshView(false, false, true); // as the loaded family data shows
        shadowOf(Looper.getMainLooper()).idle();
        // After the refresh, the home page must host at least one child fragment.
        assertFalse(page.getChildFragmentManager().getFragments().isEmpty());

        for (String tab : new String[]{"TAB_SCENE", "TAB_HOMEPAGE"}) {
            home.switchFragment(tab);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The page found before the switches must be visible again, so the home tab must be the
        // same instance shown again, not a replacement.
        assertTrue(page.isVisible());
    }

    @Test
    public void theAddMenuOfAnAdminOffersTheRemoteEntry() throws Exception {
        BLFamilyCacheHelper.setCurtFamilyID("family1");
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Field admin = HomeFamilyDataModel.class.getDeclaredField("familyAdmin"); // as the family's admin role sets it
        admin.setAccessible(true);
        // Reflection sets the private familyAdmin flag to true on the shared model instance.
        // refreshFamilyView then redraws the page with that flag.
        admin.set(HomeFamilyDataModel.getInstance(), true);
        HomepageFragment page = (HomepageFragment) home.getSupportFragmentManager().findFragmentByTag("TAB_HOMEPAGE");
        page.refreshFamilyView();

        // Clicking add opens a popup menu.
        home.findViewById(R.id.i_v_add).performClick();
        // The menu list is read from the latest popup window recorded by the application's shadow.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.titlebar_more_list);
        View entry = null;
        // Each row is built through the adapter and its label compared with "Add remote", which
        // depends on the string resources of the test's locale. The matching position is then
        // clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("Add remote".contentEquals(((TextView) row.findViewById(R.id.tv_titlebar_more_txt)).getText())) {
                entry = row;
                shadowOf(menu).performItemClick(i);
            }
        }
        // Fails when no row carried that label.
        assertNotNull(entry);
        // The click must have started the remote device type screen.
        assertEquals(AddRemoteDeviceTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstLoadOfAFamilyGivesTheDevicesSharedWithTheUserTheirTab() {
        BLAccountCacheHelper.userInfo().login("user1", "ann@example.com", "Ann", null, null, null, "session1", 0, "1");
        BLFamilyCacheHelper.setCurtFamilyID("family1");
        BLEndpointInfo plug = new BLEndpointInfo();
        plug.setEndpointId("plug1");
        DataShareDeviceList.ShareDeviceInfo shared = new DataShareDeviceList.ShareDeviceInfo(); // as the share list download stores it
        shared.setDevinfo(plug);
        shared.setShareFrom("user2");
        // The shared device is saved for user1, the user signed in above, with user2 as the
        // sharer.
        new DBEndpointHelper(AppDBHelper.class).updateShareEndpointInfo("user1", Collections.singletonList(shared));

        HomeFamilyDataModel data = new HomeFamilyDataModel();
        // A new model is built instead of using getInstance(), and initFamilyData is called on it
        // directly.
        data.initFamilyData();
        // The shared devices must appear under the room key ID_SHARE_DEVICE.
        assertNotNull(data.roomInfo("ID_SHARE_DEVICE"));
    }
}
