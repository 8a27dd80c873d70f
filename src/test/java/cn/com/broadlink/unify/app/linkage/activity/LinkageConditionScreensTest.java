/*
 * Robolectric tests that walk the automation-condition screens. Each test builds an activity from
 * an Intent, clicks a view or calls a callback, then reads the Intent the activity started to
 * check the target screen and the condition it carries. The before-method sets a local host and
 * re-initialises the app's API before every test. The room pager test checks that the condition
 * device-list adapter rebuilds the shown page after the room list changes.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageSelectDeviceListFragmentAdapter;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventWeather;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTLocate;

import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens of an automation's conditions, as the editor opens them one after another. */
@RunWith(RobolectricTestRunner.class)
public class LinkageConditionScreensTest {

    /**
     * Runs before each test, so every activity starts from the same host setting and a freshly
     * initialised API.
     */
    @Before
    public void startOnTheDefaultServer() {
        // as the server screen and the consent leave it (SelectCountryServerActivity, LoadingActivity)
        APPSettingConfig.info().setHost("localhost:8443");
        ((UnifyApplication) RuntimeEnvironment.getApplication()).initAPI();
    }

    /**
     * Takes the most recent Intent the activity started, through its Robolectric shadow. It
     * returns null when nothing was started, so a caller that dereferences it fails if no screen
     * was opened.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theSunsetRowOfTheTimeConditionsOpensTheSunScreenWhichHandsASunsetConditionToTheEditor() {
        // Opened with no extras, as the first of the time-condition screens.
        Activity timeTypes = Robolectric.buildActivity(LinkageConditionTimeTypeActivity.class).setup().get();
        timeTypes.findViewById(R.id.sivSunset).performClick();
        Intent sunScreen = next(timeTypes);
        // The component of the started Intent must name the sun screen.
        assertEquals(LinkageConditionSunriseSunsetSetActivity.class.getName(), sunScreen.getComponent().getClassName());

        // The captured Intent is replayed as the sun screen's launch Intent, so any extras the
        // time screen added carry through.
        LinkageConditionSunriseSunsetSetActivity sun =
                Robolectric.buildActivity(LinkageConditionSunriseSunsetSetActivity.class, sunScreen).setup().get();
        sun.onSupportWeather(true); // as when the weather service knows the home's place
        // Save is the first child of the title bar's right container.
        View save = ((ViewGroup) sun.findViewById(R.id.base_title_right_container)).getChildAt(0);
        // Save must be enabled once weather support has been reported.
        assertTrue(save.isEnabled());
        save.performClick();
        Intent toEditor = next(sun);
        assertEquals(LinkageEditActivity.class.getName(), toEditor.getComponent().getClassName());
        // The condition comes back as a Serializable extra under INTENT_CONDITION.
        IFTEventWeather condition = (IFTEventWeather) toEditor.getSerializableExtra("INTENT_CONDITION");
        assertEquals("sunstate", condition.getIkey());
        // The test expects ikey "sunstate" and ref_value 2 from the sunset row. The cast unboxes
        // ref_value for an int comparison.
        assertEquals(2, (int) condition.getRef_value());
    }

    @Test
    public void aDeviceStateThatMustLastAsksForTheKeepTimeOnceTheDevicePageAnswers() {
        // the extras LinkageRoomDeviceListFragment gives a device row of the "device state lasts" condition
        Intent page = new Intent().putExtra("urlParams", "?action=condition").putExtra("action", 2)
                .putExtra("did", "dev1").putExtra("INTENT_SELECT_KEEP_TIME", true)
                .putExtra("INTENT_TYPE", ConstantsLinkage.Type.CONDITION);
        // The H5 screen is built from those extras alone.
        LinkageDeviceH5Activity h5 = Robolectric.buildActivity(LinkageDeviceH5Activity.class, page).setup().get();

        // Simulates the device page answering with a trigger of ikey "pwr" and ref_value 1.
        // Because INTENT_SELECT_KEEP_TIME is true, the keep-time screen must open next.
        h5.deviceIftttTriggerSelected("{\"ikey\":\"pwr\",\"ref_value\":1}");
        assertEquals(LinkageKeepTimeSetActivity.class.getName(), next(h5).getComponent().getClassName());
    }

    @Test
    public void aTemperatureConditionJustBelowZeroIsSavedBelowZero() {
        // ref_value is -0.5 (set below). Truncating -0.5 toward zero gives 0, so this value checks
        // that the sign and fraction survive the round trip.
        IFTEventWeather condition = new IFTEventWeather();
        condition.setIkey("temp");
        condition.setTrend_type(3);
        condition.setRef_value(-0.5f);
        condition.setEventWeatherSet(new IFTEventWeather.EventWeatherSet(new IFTLocate()));
        Intent edit = new Intent().putExtra("INTENT_CONDITION", condition);
        LinkageWeatherTempSetActivity temp =
                Robolectric.buildActivity(LinkageWeatherTempSetActivity.class, edit).setup().get();
        // Reports weather support before saving, as the sun screen test does.
        temp.onSupportWeather(true);
        ((ViewGroup) temp.findViewById(R.id.base_title_right_container)).getChildAt(0).performClick();
        IFTEventWeather saved = (IFTEventWeather) next(temp).getSerializableExtra("INTENT_CONDITION");
        // Compared with a 0.001 tolerance, so a saved 0 or -1 fails and only values near -0.5
        // pass.
        assertEquals(-0.5f, saved.getRef_value(), 0.001f);
    }

    @Test
    public void theShownRoomPageFollowsTheRoomsAfterTheyChange() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        List<BLRoomInfo> rooms = new ArrayList<>();
        rooms.add(room("r-hall"));
        // Built for the CONDITION type with both boolean options false.
        LinkageSelectDeviceListFragmentAdapter adapter = new LinkageSelectDeviceListFragmentAdapter(
                host.getSupportFragmentManager(), rooms, ConstantsLinkage.Type.CONDITION, false, false);
        pager.setAdapter(adapter);
        // Measuring runs populate, so the page for room 0 exists before the swap.
        pager.measure(0, 0);

        rooms.set(0, room("r-kitchen"));
        adapter.notifyDataSetChanged();

        // Room pages carry the room id as a String under INTENT_ID, so the check reads the id, not
        // the name.
        Fragment shown = (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
        assertEquals("r-kitchen", shown.getArguments().getString("INTENT_ID"));
    }

    /**
     * The id and name are set to the same string, so either one identifies the room.
     */
    private static BLRoomInfo room(String id) {
        BLRoomInfo room = new BLRoomInfo();
        room.setRoomid(id);
        room.setName(id);
        return room;
    }
}
