package cn.com.broadlink.unify.libs.data_logic.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamCheckChannel;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ParamGetProgramList;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The TV guide job against the cloud stand-in: the family's channels checked by name, then their programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TVGuideCloudTest {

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
        check.channels = Arrays.asList("News 24", "Nobody's channel");
        List<TVChannelInfo> known = service.checkChannels(check).blockingGet().dataInfo(TVChannelInfo.class);
        assertEquals(1, known.size());
        assertEquals("News 24", known.get(0).getChannel());

        ParamGetProgramList programmes = new ParamGetProgramList();
        programmes.setZone(BLDateUtils.getCurrentTimeZoneID());
        programmes.getChannels().add(known.get(0));
        List<DataTvProgramInfo> guide = service.getProgramListNew(programmes).blockingGet().dataInfo(DataTvProgramInfo.class);

        assertEquals(1, guide.size());
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        DataTvProgramInfo.DayTvProgram today = guide.get(0).getItems().get(0);
        assertEquals(midnight.getTimeInMillis() / 1000, today.getDate());
        for (TvProgramInfo programme : today.getItems()) {
            assertTrue(programme.getStart() >= today.getDate() && programme.getEnd() <= today.getDate() + 24 * 3600);
        }
    }
}
