/*
 * Runs the TV guide service, the programme sheet and the channel-selection presenter against a
 * CloudServer that setUp starts through CloudStandIn and tearDown stops, so each test gets its own
 * server. The first test checks channel names, then feeds the one known channel into a
 * programme-list request and checks that the first day starts at local midnight. The second opens
 * AlertProgramInfoFragment in a Robolectric activity. The third waits for the presenter's
 * asynchronous country query to reach its view and compares the channel count with the channel
 * cache.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.tvguide.alert.AlertProgramInfoFragment;
import cn.com.broadlink.unify.app.tvguide.mvpview.ISelectChannelView;
import cn.com.broadlink.unify.app.tvguide.presenter.SelectChannelPresenter;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.cache.TvCountryChannelCache;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamCheckChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetProgramList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The TV guide job against the cloud stand-in: the family's channels checked by name, then their programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TVGuideCloudTest {

    /**
     * Set per test in setUp and handed back to CloudStandIn.stop in tearDown.
     */
    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        mCloud = CloudStandIn.start();
    }

    @After
    public void tearDown() {
        CloudStandIn.stop(mCloud);
    }

    @Test
    public void theGuideKnowsTheNamedChannelsAndGivesTheirProgrammesFromToday() {
        ITVGuideService service = ITVGuideService.Creater.newService();
        ParamCheckChannel check = new ParamCheckChannel();
        check.countrycode = "4";
        // Of these two names the assertions expect only News 24 to be known for country code 4;
        // the other gets no match and is left out of the answer.
        check.channels = Arrays.asList("News 24", "Nobody's channel");
        List<TVChannelInfo> known = service.checkChannels(check).blockingGet().dataInfo(TVChannelInfo.class);
        assertEquals(1, known.size());
        assertEquals("News 24", known.get(0).getChannel());

        ParamGetProgramList programmes = new ParamGetProgramList();
        // Calendar.getInstance() below uses the default time zone, so the midnight check holds
        // only if this zone ID names that same zone.
        programmes.setZone(BLDateUtils.getCurrentTimeZoneID());
        // The channel object returned by checkChannels is passed on as it is, with whatever fields
        // the cloud filled in.
        programmes.getChannels().add(known.get(0));
        List<DataTvProgramInfo> guide = service.getProgramListNew(programmes).blockingGet().dataInfo(DataTvProgramInfo.class);

        assertEquals(1, guide.size());
        // Midnight today in the default zone: the clock fields of the current date are zeroed,
        // then the time is turned into epoch seconds to match getDate(); for example 14:30:12.500
        // becomes 00:00:00.000 of the same day.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        DataTvProgramInfo.DayTvProgram today = guide.get(0).getItems().get(0);
        assertEquals(midnight.getTimeInMillis() / 1000, today.getDate());
        for (TvProgramInfo programme : today.getItems()) {
            // Each programme must lie within 24 * 3600 = 86400 seconds from the day's date; one
            // starting at date + 3600 and ending at date + 7200 passes.
            assertTrue(programme.getStart() >= today.getDate() && programme.getEnd() <= today.getDate() + 24 * 3600);
        }
    }

    @Test
    public void aProgrammeOfAChannelPickedFromTheCountrysListOpensItsSheet() {
        ParamGetChannel country = new ParamGetChannel();
        country.countrycode = "4";
        // The first channel of country 4's list is taken without a check, so the list must not be
        // empty.
        TVChannelInfo channel = ITVGuideService.Creater.newService().getChannelList(country).blockingGet().dataInfo(TVChannelInfo.class).get(0);
        TvProgramInfo programme = new TvProgramInfo();
        programme.setName("Evening News");
        // Start and end are epoch seconds, one and two hours from now.
        programme.setStart(System.currentTimeMillis() / 1000 + 3600);
        programme.setEnd(System.currentTimeMillis() / 1000 + 7200);
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AlertProgramInfoFragment.getInstance(channel, programme, null).show(host.getSupportFragmentManager(), "programme");
        // show() only queues a fragment transaction; idling the main looper runs it, so the sheet
        // exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        AlertProgramInfoFragment sheet = (AlertProgramInfoFragment) host.getSupportFragmentManager().findFragmentByTag("programme");
        // The programme name is read from the dialog's view, which must show the name set on the
        // programme.
        assertEquals("Evening News", ((TextView) sheet.getDialog().findViewById(R.id.tv_program_name)).getText().toString());
    }

    /** Every channel the country's list shows is in the cache the channel search reads (SearchChannelPresenter). */
    @Test
    public void everyChannelOfTheCountrysListCanBeSearched() throws Exception {
        // Filled by the view callback; the polling loop stops as soon as it holds one result.
        final List<HashMap<String, ArrayList<TVChannelInfo>>> shown = new ArrayList<>();
        SelectChannelPresenter presenter = new SelectChannelPresenter();
        // Only onQuerySuccess records anything; after a failure or an empty answer the list stays
        // empty and shown.get(0) below throws.
        presenter.attachView(new ISelectChannelView() {
            @Override public void onLoading(boolean showHide) { }
            @Override public void onQueryFailure() { }
            @Override public void onQueryEmpty() { }
            @Override public void onQuerySuccess(HashMap<String, ArrayList<TVChannelInfo>> channelList) { shown.add(channelList); }
            @Override public void onCountryFindSuccess(CountryInfo countryInfo) { }
        });

        presenter.queryChannelByCountry("4");
        // Polls up to 200 times, sleeping 50 ms and then running queued main-looper tasks, which
        // waits about 10 seconds at most for a result posted to the main thread.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        int listed = 0;
        // The map groups channels under string keys; adding up every group's size gives the number
        // of channels shown.
        for (ArrayList<TVChannelInfo> group : shown.get(0).values()) {
            listed += group.size();
        }
        assertEquals(3, listed);
        // The cache holds the channel list as JSON; its count must match the 3 channels the view
        // received, so every channel shown can be found by a search that reads this cache.
        assertEquals(3, JSON.parseArray(new TvCountryChannelCache().getData(), TVChannelInfo.class).size());
    }
}
