/*
 * Builds a HomeMenuView and refreshes it from HomeMenu.refreshMenus() twice. The first refresh has
 * only a US family set, and the second comes after a US article category is saved and an RM
 * endpoint is added to HomeFamilyDataModel. The test expects the life and TV guide tabs to go from
 * GONE to VISIBLE and checks their labels and icon. HomeFamilyDataModel is a shared instance, so
 * tearDown resets it.
 */
package cn.com.broadlink.unify.app.main.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.view.HomeMenuView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Clears the family and the endpoint list so the endpoint added in this test does not carry
     * into later tests in the same process.
     */
    @After
    public void tearDown() {
        HomeFamilyDataModel.getInstance().setFamilyInfo(null);
        HomeFamilyDataModel.getInstance().getEndpointList().clear();
    }

    /** The life and TV guide tabs show in the bottom menu once the family has articles for its country and a TV guide RM device. */
    @Test
    public void lifeAndTvGuideTabsShowOnceTheFamilyHasTheirData() {
        Application app = RuntimeEnvironment.getApplication();
        // The consent flag is stored before AppFunctionConfigs.init and before the view is built.
        BLPreferencesUtils.putBoolean(app, "show_pricy_dialog", true);
        AppFunctionConfigs.init();
        HomeMenuView menu = new HomeMenuView(app);
        BLFamilyInfo family = new BLFamilyInfo();
        // The country code set here is the same one the categories are saved under below.
        family.setCountryCode("US");
        HomeFamilyDataModel.getInstance().setFamilyInfo(family);

        // The first refresh has no articles and no endpoints, and both tabs are expected to be
        // GONE.
        menu.refreshItemView(HomeMenu.refreshMenus());
        assertEquals(View.GONE, menu.findMenu(HomeMenuView.TAB_LIFE).getVisibility());
        assertEquals(View.GONE, menu.findMenu(HomeMenuView.TAB_TV_GUIDE).getVisibility());

        ArticleCategory category = new ArticleCategory();
        category.setId(1);
        category.setName("Kitchen");
        List<ArticleCategory> categories = new ArrayList<>();
        categories.add(category);
        // Categories are saved through the life DB helper, keyed by the country code "US".
        new SmartLifeServiceManager().getDBLifeHelper().updateArticleCategory(categories, "US");
        BLEndpointInfo rm = new BLEndpointInfo();
        // Only the product id is set on this endpoint. It is the only field the tab check can read
        // from it.
        rm.setProductId("000000000000000000000000b8090100");
        HomeFamilyDataModel.getInstance().getEndpointList().add(rm);

        // The menus are rebuilt by calling refreshMenus again, and the result is passed to the
        // view once more.
        menu.refreshItemView(HomeMenu.refreshMenus());
        View life = menu.findMenu(HomeMenuView.TAB_LIFE);
        View tvGuide = menu.findMenu(HomeMenuView.TAB_TV_GUIDE);
        assertEquals(View.VISIBLE, life.getVisibility());
        assertEquals(View.VISIBLE, tvGuide.getVisibility());
        // The labels are compared as literal English strings, and the icon check only needs some
        // drawable to be set.
        assertEquals("Life", ((TextView) life.findViewById(R.id.item_tv_view)).getText().toString());
        assertEquals("TV guide", ((TextView) tvGuide.findViewById(R.id.item_tv_view)).getText().toString());
        assertNotNull(((ImageView) tvGuide.findViewById(R.id.item_iv_view)).getDrawable());
    }
}
