package cn.com.broadlink.unify.app.linkage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkageCategoryListFragmentTest {

    @Test
    public void theAutomationTabShowsTheRetryHintOnlyWhenTheQueryFailsAndListsACachedAutomation() throws Exception {
        // no cloud answers here, so the tab's first query fails
        AppServiceFactory.init("", "localhost:1", "localhost:1", null);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.switchFragment("TAB_LINKAGE");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        LinkageCategoryListFragment tab = (LinkageCategoryListFragment) home.getSupportFragmentManager().findFragmentByTag("TAB_LINKAGE");
        View view = tab.getView();
        assertTrue(view.findViewById(R.id.btn_retry).isShown());
        assertFalse(view.findViewById(R.id.tv_no_content_hint_msg).isShown());
        assertFalse(view.findViewById(R.id.vp_ifttt).isShown());

        IFTTTInfo automation = new IFTTTInfo();
        automation.setRuleid("rule1");
        automation.setRulename("Lights at dusk");
        automation.setCharacteristicData(new IFTCharacteristicInfo());
        LinkageDataSelector.maskCacheData(Collections.singletonList(automation));
        tab.mPresenter.initData();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.findViewById(R.id.tv_error_tip).isShown());
        assertFalse(view.findViewById(R.id.tv_no_content_hint_msg).isShown());
        assertTrue(view.findViewById(R.id.vp_ifttt).isShown());
        LinkageFragment page = LinkageCategoryListFragment.getLinkageCategoryAdapter(tab).getFragment(0);
        assertEquals(1, page.getLinkListView().getAdapter().getItemCount());
    }
}
