/*
 * Builds single screens, dialogs and views of the app under Robolectric and checks what their code
 * takes from the layouts: that the ids it looks up exist, that tags carry the right functions and
 * that views start with the right visibility. Each test builds what it needs on its own, mostly
 * hosted in an empty FragmentActivity, and drives it with performClick, performItemClick or the
 * tap helper, which sends a real touch so a disabled button stays inert. settle and the looper
 * idles let posted work and background loads finish before the assertions; tagged gathers the keys
 * of the IR panels by their String tags.
 */
package cn.com.broadlink.unify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.popwindow.ListPopWindowHelper;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.activity.AccountSignUpInputAccountActivity;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;
import cn.com.broadlink.unify.app.account.activity.PrivacyTermActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.DvDOrAmplifierActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.IrCommonPanelActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.ProjectorMainActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.SpeakerMainActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.StbMainActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.TvBoxMainActivity;
import cn.com.broadlink.unify.app.android_ir.view.activity.TvMainActivity;
import cn.com.broadlink.unify.app.family.activity.SelectCountryAndCityActivity;
import cn.com.broadlink.unify.app.life.fragment.ArticleListFragment;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.fragment.family.HomeFamilyListDialogFragment;
import cn.com.broadlink.unify.app.main.fragment.view.HomeDataEmptyView;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.product.view.adapter.wifi.WifiInfoAdapter;
import cn.com.broadlink.unify.app.tvguide.adapter.ChannelProgramGridViewAdapter;
import cn.com.broadlink.unify.app.tvguide.view.ColumnVerticalGridView;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfo;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens whose code relies on what their layouts hold: views, tags, starting states. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    /** Idles the main looper while background work (area data, image loads) finishes. */
    private static void settle() {
        // Twenty rounds of 100 ms real sleep and 200 ms of main-looper time: about 2 s for
        // background threads and 4 s of posted callbacks.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, since this helper declares no checked
                // exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** A finger tap, which a disabled view ignores (performClick would not). */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // At (1, 1) in the view's own coordinates, just inside its top-left corner, sent to the
        // view itself rather than its window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs what the click posted, such as a started activity or a result, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tagged(View view, List<View> out) {
        // Every view with a String tag counts, the root included; the walk is depth first in child
        // order.
        if (view.getTag() instanceof String) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tagged(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theHomePageOfAFamilyWithNoDevicesShowsItsWelcomeAndAddTiles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated without a parent, so only the views and their attributes matter here, not the
        // page's place in a screen.
        View page = LayoutInflater.from(host).inflate(R.layout.fragment_homepage, null);
        HomeDataEmptyView emptyView = new HomeDataEmptyView();

        // The fragment passed here is never attached; the views that show works on come from the
        // inflated page.
        emptyView.show(new HomepageFragment(), page);

        assertFalse(emptyView.isHide());
        // the welcome, or the virtual experience row when app_function.cfg offers one
        assertEquals(View.VISIBLE, page.findViewById(AppFunctionConfigs.virtualExperience.isEmpty() ? R.id.ll_empty : R.id.l_l_virtual).getVisibility());
        // Both add tiles need a nonempty label.
        assertTrue(((TextView) page.findViewById(R.id.tv_add)).getText().length() > 0);
        assertTrue(((TextView) page.findViewById(R.id.t_v_add_android_ir)).getText().length() > 0);
        // Hiding and then showing again must bring the empty view back, not leave it hidden.
        emptyView.hide();
        emptyView.show(new HomepageFragment(), page);
        assertFalse(emptyView.isHide());
    }

    @Test
    public void theFamilyDialogListsTheFamiliesAndSwitchesToTheOneTapped() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BLFamilyInfo home = new BLFamilyInfo();
        home.setFamilyId("f1");
        home.setName("Home");
        BLFamilyInfo office = new BLFamilyInfo();
        office.setFamilyId("f2");
        office.setName("Office");
        List<BLFamilyInfo> switched = new ArrayList<>();
        // Two families with home as the current one; the listener records each family switched to.
        HomeFamilyListDialogFragment dialog = HomeFamilyListDialogFragment.newInstance(Arrays.asList(home, office), home);
        dialog.setOnFamilySwitchListener(switched::add);

        dialog.show(host.getSupportFragmentManager(), "families");
        // Runs the posted fragment transaction so the dialog and its pager exist.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dialog.getDialog().findViewById(R.id.viewpager_family);
        GridView page = (GridView) pager.getChildAt(0);
        // Measure specs of 0 are UNSPECIFIED with size 0; the layout to 1000 by 1000 px then gives
        // the grid room to create its item views, which performItemClick needs.
        page.measure(0, 0);
        page.layout(0, 0, 1000, 1000);
        // Both families fit on the first page of the pager.
        assertEquals(2, page.getAdapter().getCount());
        shadowOf(page).performItemClick(1);

        // Position 1 is the second family, Office, whose id f2 reaches the listener.
        assertEquals("f2", switched.get(0).getFamilyId());
    }

    @Test
    public void aHomeLocationInChinaIsPickedFromTheProvinceAndCityLists() {
        // consent given and the default server confirmed, as before any sign-in; the area list
        // comes from that server or, failing that, from the bundled file
        APPSettingConfig.info().commmint(AppServiceManager.getInstance().defaultServer(RuntimeEnvironment.getApplication()).getHost(), null, null);
        ((UnifyApplication) RuntimeEnvironment.getApplication()).initAPI();
        // setup runs the screen to the resumed state; the area data then arrives during settle.
        Activity activity = Robolectric.buildActivity(SelectCountryAndCityActivity.class).setup().get();
        settle();
        // the country list: a letter header, then China
        ViewGroup countries = activity.findViewById(R.id.group_listview);
        // The ListView sits as child 0 of the group view, which is why the group's id alone is not
        // enough.
        shadowOf((ListView) countries.getChildAt(0)).performItemClick(1);
        settle();

        ListView provinces = activity.findViewById(R.id.listview);
        // Two provinces in the loaded area data for China.
        assertEquals(2, provinces.getAdapter().getCount());
        shadowOf(provinces).performItemClick(1);
        settle();
        // Looked up again after the province click, because the city list is shown under the same
        // id.
        ListView cities = activity.findViewById(R.id.listview);
        // Picking a city ends the screen with the chosen CityInfo under INTENT_CITY; position 0 in
        // this province's cities is Guangzhou.
        shadowOf(cities).performItemClick(0);

        assertTrue(activity.isFinishing());
        CityInfo city = shadowOf(activity).getResultIntent().getParcelableExtra("INTENT_CITY");
        assertEquals("Guangzhou", city.getCity());
    }

    @Test
    public void everyKeyOfTheIrRemotePanelsSendsTheFunctionInItsTag() {
        CodeInfoResult codes = new CodeInfoResult();
        List<CodeInfo> functions = new ArrayList<>();
        // Every function a panel may tag a key with, so any tagged key has a code to send.
        for (String function : new String[]{"power", "mute", "tv_av", "up", "down", "left", "right", "ok", "volume_up",
                "volume_down", "menu", "home", "back", "channel_up", "channel_down", "eject", "play", "pause",
                "fast_backward", "fast_forward", "one", "two", "three", "four", "five", "six", "seven"}) {
            CodeInfo code = new CodeInfo();
            code.setFunction(function);
            code.setCode(new byte[]{0x26, 0, 2, 0, 1, 2});
            functions.add(code);
        }
        codes.setFunctionList(functions);
        for (Class<? extends Activity> panel : Arrays.asList(TvMainActivity.class, StbMainActivity.class,
                TvBoxMainActivity.class, ProjectorMainActivity.class, SpeakerMainActivity.class,
                DvDOrAmplifierActivity.class, IrCommonPanelActivity.class)) {
            // match mode: a key that sends shows the "does it work?" bar
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), panel).putExtra("INTENT_MODE", 1)
                    .putExtra("INTENT_DEVICE_TYPE", 6).putExtra("INTENT_CODE_RESULT", codes)
                    .putExtra("INTENT_BRAND_INFO", new IRBrandInfo());
            // Each panel is built anew from its own intent, so one panel's state cannot carry over
            // to the next.
            Activity activity = Robolectric.buildActivity(panel, intent).setup().get();
            // The projector layout names its match bar differently from the other panels.
            View matchBar = activity.findViewById(panel == ProjectorMainActivity.class ? R.id.ll_ir_projector_match : R.id.ll_match);
            List<View> keys = new ArrayList<>();
            tagged(activity.findViewById(android.R.id.content), keys);
            // At least eight keys per panel, so a layout whose tags were lost fails here rather
            // than passing with nothing to click.
            assertTrue(panel.getSimpleName(), keys.size() >= 8);
            for (View key : keys) {
                String function = (String) key.getTag();
                // Keys tagged num, extend or multi_media are left out of the match-bar check; the
                // extend keys are covered by the next test.
                if (Arrays.asList("num", "extend", "multi_media").contains(function)) {
                    continue;
                }
                // Hidden before each click, so the bar being visible afterwards is due to this key
                // alone.
                matchBar.setVisibility(View.GONE);
                key.performClick();
                assertEquals(panel.getSimpleName() + " " + function, View.VISIBLE, matchBar.getVisibility());
            }
        }
    }

    @Test
    public void theExtendKeysOpenTheirPanelAboveTheMatchBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StbMainActivity.class).putExtra("INTENT_MODE", 1)
                .putExtra("INTENT_CODE_RESULT", new CodeInfoResult()).putExtra("INTENT_BRAND_INFO", new IRBrandInfo());
        Activity stb = Robolectric.buildActivity(StbMainActivity.class, intent).setup().get();
        View panel = stb.findViewById(R.id.ll_extend);
        assertEquals(View.GONE, panel.getVisibility());

        for (int key : new int[]{R.id.btn_num, R.id.btn_multi_media, R.id.btn_extend}) {
            // Reset before each key, so each one has to show the panel by itself.
            panel.setVisibility(View.GONE);
            stb.findViewById(key).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
        }
        stb.findViewById(R.id.extend_cancel).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void theLoadingScreenShowsTheGuestViewsOnlyOnceConsentIsDeclined() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built from the launch intent; until consent is answered only the loading image may be
        // shown.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        // isShown also needs every ancestor visible, so these checks hold for the views as the
        // user sees them.
        assertFalse(loading.findViewById(R.id.tv_guest_tip).isShown());
        assertFalse(loading.findViewById(R.id.btn_about).isShown());
        assertFalse(loading.findViewById(R.id.iv_ad).isShown());
        assertTrue(loading.findViewById(R.id.iv_loading).isShown());

        // Declines consent in the dialog shown at launch; the idle runs what that posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(loading.findViewById(R.id.tv_guest_tip).isShown());
        assertTrue(loading.findViewById(R.id.btn_about).isShown());
        assertFalse(loading.findViewById(R.id.iv_loading).isShown());
    }

    @Test
    public void signUpGoesPastThePrivacyStepOnlyOnceAgreeIsTicked() {
        Activity privacy = Robolectric.buildActivity(PrivacyTermActivity.class).setup().get();
        View next = privacy.findViewById(R.id.bt_commit);

        // A tap, not performClick, so a disabled button gives no click and starts nothing.
        tap(next);
        assertNull(shadowOf(privacy).getNextStartedActivity());

        // Ticking agree lets the next tap start the account input screen.
        tap(privacy.findViewById(R.id.cb_agree));
        tap(next);
        assertEquals(AccountSignUpInputAccountActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneOnTheRoomScreenOfANewDeviceWaitsForARoom() {
        Activity rooms = Robolectric.buildActivity(FindDeviceChooseRoomActivity.class).setup().get();
        View done = rooms.findViewById(R.id.btn_next);

        // Without a room picked, done starts nothing.
        tap(done);
        assertNull(shadowOf(rooms).getNextStartedActivity());

        // Row 1 of the room list is picked; done then opens the naming screen.
        shadowOf((ListView) rooms.findViewById(R.id.room_listview)).performItemClick(1);
        tap(done);
        assertEquals(FindDeviceSetNameActivity.class.getName(),
                shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServerChoiceListsEveryServerAndConfirmingAnotherSwitchesTheApp() {
        // The server list from AppServiceManager; the first server is made the current host before
        // the screen opens.
        List<APPServerInfo> servers = AppServiceManager.getInstance().serverList(RuntimeEnvironment.getApplication());
        APPSettingConfig.info().commmint(servers.get(0).getHost(), null, null);
        Activity change = Robolectric.buildActivity(ChangeServerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = change.findViewById(R.id.rv_view);

        // each row as high as its texts, so every server is on the screen
        assertTrue(servers.size() > 1);
        // RecyclerView creates only the rows that fit, so the child count equals the server count
        // only when every row is on the screen.
        assertEquals(servers.size(), rows.getChildCount());
        // Selecting the second row and confirming switches the app to its host and returns
        // RESULT_OK.
        tap(rows.getChildAt(1));
        tap(change.findViewById(R.id.btn_next));

        assertEquals(servers.get(1).getHost(), APPSettingConfig.info().getHost());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void anAlertShowsOnlyTheButtonsItIsGiven() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only a confirm button is given, so the cancel button and the line between the two must
        // stay hidden.
        Dialog dialog = BLAlertDialog.Builder(host).setMessage("Saved").setConfimButton("OK", button -> { }).show();

        assertTrue(dialog.findViewById(R.id.dialog_yes).isShown());
        assertFalse(dialog.findViewById(R.id.dialog_no).isShown());
        assertFalse(dialog.findViewById(R.id.line_view).isShown());
    }

    @Test
    public void theLoadingViewShowsEitherTheSpinnerOrTheError() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built in code with no attributes and made the whole content, so its own layout supplies
        // the views looked up below.
        CommonDataLoadingView view = new CommonDataLoadingView(host, null);
        host.setContentView(view);

        view.showLoading();
        assertTrue(view.findViewById(R.id.pb_loading).isShown());
        assertFalse(view.findViewById(R.id.tv_error_data_tip).isShown());
        assertFalse(view.findViewById(R.id.tv_restart_req).isShown());

        view.showLoadError();
        assertFalse(view.findViewById(R.id.pb_loading).isShown());
        assertTrue(view.findViewById(R.id.tv_error_data_tip).isShown());
    }

    @Test
    public void aNewDeviceTagOffersNeitherDeleteNorWriteAgain() {
        // A new BLEndpointInfo with nothing set is the device passed in; none of the actions for
        // an existing tag may show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NfcExecuteActivity.class).putExtra("INTENT_DEVICE", new BLEndpointInfo());
        Activity nfc = Robolectric.buildActivity(NfcExecuteActivity.class, intent).setup().get();

        assertFalse(nfc.findViewById(R.id.tv_delete).isShown());
        assertFalse(nfc.findViewById(R.id.tv_re_scan_nfc).isShown());
        assertFalse(nfc.findViewById(R.id.tv_delete_scene_tag).isShown());
    }

    @Test
    public void theWifiPopupListsTheNetworksFound() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<BLAPInfo> networks = new ArrayList<>();
        for (String ssid : new String[]{"Home", "Office"}) {
            BLAPInfo network = new BLAPInfo();
            network.setSsid(ssid);
            networks.add(network);
        }
        PopupWindow popup = ListPopWindowHelper.getInstance(host).createListPopupView(1000, 1000, new WifiInfoAdapter(networks), null);
        View content = popup.getContentView();
        // Exact 1000 by 1000 px measure and layout, since a popup that is never shown is never
        // laid out and the RecyclerView creates its rows only during layout.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1000);

        // One row per network found.
        assertEquals(2, ((RecyclerView) content.findViewById(R.id.rv_list)).getChildCount());
    }

    @Test
    public void theTvGuideGridRefreshesTheProgramRowOfEachChannel() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ColumnVerticalGridView grid = new ColumnVerticalGridView(host);
        host.setContentView(grid);
        List<TVChannelInfo> channels = new ArrayList<>();
        for (String name : new String[]{"News", "Sport"}) {
            TVChannelInfo channel = new TVChannelInfo();
            channel.setChannel(name);
            channels.add(channel);
        }
        grid.setAdapter(new ChannelProgramGridViewAdapter(channels));
        // Runs the posted layout pass so the grid has a child per channel.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());

        // each row's program list is found under the id the grid reads
        grid.notifySubItemDataSetChanged();
    }

    @Test
    public void theArticleListShowsTheArticlesItIsGivenInPlaceOfItsEmptyHint() {
        ArticleCategory category = new ArticleCategory();
        // The category goes into the arguments under INTENT_ID, where the fragment looks for it.
        category.setProducttype(1);
        Bundle args = new Bundle();
        args.putParcelable("INTENT_ID", category);
        ArticleListFragment list = new ArticleListFragment();
        list.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view at once, so refreshCompleted has
        // views to fill.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        ArticleIntroduce article = new ArticleIntroduce();
        article.setName("Getting started");

        // One article handed straight to refreshCompleted; after the idle the list must show and
        // the empty hint must be hidden.
        list.refreshCompleted(false, Collections.singletonList(article));
        shadowOf(Looper.getMainLooper()).idle();

        ListView rows = list.getView().findViewById(R.id.rcv_article_list);
        assertTrue(rows.isShown());
        assertFalse(list.getView().findViewById(R.id.tv_content_hit).isShown());
    }
}
