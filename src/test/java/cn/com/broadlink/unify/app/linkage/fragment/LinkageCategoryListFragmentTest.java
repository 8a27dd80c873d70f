/*
 * Robolectric tests of the automation tab on the home screen and of its category pager adapter.
 * The first test lets the tab's first query fail against an unreachable host and checks that only
 * the retry hint shows. It then caches one automation through LinkageDataSelector and reruns the
 * presenter's initData, expecting the pager with one rule listed. The second test replaces the
 * only category in the adapter's list and checks that page 0 is rebuilt with the new category's
 * arguments.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageCategoryFragmentAdapter;
import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        // setup() brings the home screen up before its tab is switched.
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.switchFragment("TAB_LINKAGE");
        // Ten rounds of a real 200 ms sleep plus a 200 ms advance of the main looper, about two
        // seconds on each clock. This gives background work time to fail and lets its result be
        // posted to the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The tab is found by the same tag that was passed to switchFragment.
        LinkageCategoryListFragment tab = (LinkageCategoryListFragment) home.getSupportFragmentManager().findFragmentByTag("TAB_LINKAGE");
        View view = tab.getView();
        // isShown needs the view and every ancestor visible. After the failed query, retry must
        // show while the no-content hint and the pager stay hidden.
        assertTrue(view.findViewById(R.id.btn_retry).isShown());
        assertFalse(view.findViewById(R.id.tv_no_content_hint_msg).isShown());
        assertFalse(view.findViewById(R.id.vp_ifttt).isShown());

        IFTTTInfo automation = new IFTTTInfo();
        automation.setRuleid("rule1");
        automation.setRulename("Lights at dusk");
        automation.setCharacteristicData(new IFTCharacteristicInfo());
        // The single automation is stored as cached data before initData runs again.
        LinkageDataSelector.maskCacheData(Collections.singletonList(automation));
        // mPresenter is read straight from the tab, and initData is rerun without switching tabs.
        tab.mPresenter.initData();
        // Idling the main looper runs the posted view updates before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.findViewById(R.id.tv_error_tip).isShown());
        assertFalse(view.findViewById(R.id.tv_no_content_hint_msg).isShown());
        assertTrue(view.findViewById(R.id.vp_ifttt).isShown());
        // getFragment(0) is the page for the first category. Its list adapter must hold exactly
        // the one cached rule.
        LinkageFragment page = LinkageCategoryListFragment.getLinkageCategoryAdapter(tab).getFragment(0);
        assertEquals(1, page.getLinkListView().getAdapter().getItemCount());
    }

    @Test
    public void aShownPageIsRebuiltForTheCategoryThatTakesItsPlace() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(R.id.vp_ifttt);
        host.setContentView(pager);
        IFTCategory evening = new IFTCategory();
        evening.setName("Evening");
        List<IFTCategory> categories = new ArrayList<>(Collections.singletonList(evening));
        LinkageCategoryFragmentAdapter adapter = new LinkageCategoryFragmentAdapter(host.getSupportFragmentManager(), categories);
        pager.setAdapter(adapter);
        // Idling runs the pending main-thread work, so page 0 is set up before the list changes.
        shadowOf(Looper.getMainLooper()).idle();

        IFTCategory morning = new IFTCategory();
        morning.setName("Morning");
        // The count stays at one, but position 0 now holds a different object.
        categories.set(0, morning);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads INTENT_CATEGORY from the fragment the adapter reports for position 0 after the
        // change.
        IFTCategory shown = adapter.getFragment(0).getArguments().getParcelable("INTENT_CATEGORY");
        assertEquals("Morning", shown.getName());
    }
}
