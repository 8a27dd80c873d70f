/*
 * Feeds the reservation presenter one loaded list of three TV guide reservations. It checks that
 * TVProgramSubscriber then holds the future ones in time order and the past one apart. A second
 * load with a null result must report failure but keep what the first load stored. The presenter's
 * results reach the test only through the view's completion callback.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import static org.junit.Assert.assertEquals;

import cn.com.broadlink.unify.app.tvguide.mvpview.IReservationProgramView;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReservationProgramPresenterTest {

    /** A program reservation: a TV guide linkage triggered by a timer at the given time (UTC). */
    private static IFTTTInfo reservation(String ruleId, String time) {
        IFTTTInfo info = new IFTTTInfo();
        info.setRuleid(ruleId);
        info.setSource("TVGuide");
        // The event set is a JSON string nested inside the characteristic JSON, which is why its
        // quotes carry a second level of escaping. The time is a local date-time, and its zone is
        // named separately.
        info.setCharacteristicinfo("{\"events\":[{\"type\":1,\"event_set\":"
                + "\"{\\\"timer_set\\\":{\\\"timer\\\":{\\\"time\\\":\\\"" + time + "\\\",\\\"zoneinfo\\\":\\\"UTC\\\"}}}\"}]}");
        return info;
    }

    @Test
    public void loadedReservationsSplitIntoComingOnesInTimeOrderAndPastOnes() {
        // Records every completion flag in call order, so the test can check both how many
        // callbacks came and in which order.
        final List<Boolean> completed = new ArrayList<>();
        ReservationProgramPresenter presenter = new ReservationProgramPresenter();
        presenter.attachView(new IReservationProgramView() {
            public void onLoadSubscribeTaskListCompleted(boolean isSuccess) {
                completed.add(isSuccess);
            }

            public void onStartLoading() {
            }

            public void onLoading(boolean showHide) {
            }
        });
        ResultIFTTTList result = new ResultIFTTTList();
        // The input order is late, past, early. The expected early-then-late order therefore
        // cannot come from input order.
        result.setLinkages(new ArrayList<>(Arrays.asList(reservation("late", "2099-02-01T21:00:00"),
                reservation("past", "2001-01-01T20:00:00"), reservation("early", "2099-01-01T20:00:00"))));

        presenter.onLoaded(result);

        assertEquals(Arrays.asList(true), completed);
        // The coming and past lists are read from the TVProgramSubscriber instance, not from the
        // presenter itself.
        List<IFTTTInfo> coming = TVProgramSubscriber.getInstance().getValidLinkageList();
        assertEquals(2, coming.size());
        assertEquals("early", coming.get(0).getRuleid());
        assertEquals("late", coming.get(1).getRuleid());
        assertEquals("past", TVProgramSubscriber.getInstance().getInvalidLinkageList().get(0).getRuleid());

        // a failed load keeps the reservations known so far
        presenter.onLoaded(null);
        assertEquals(Arrays.asList(true, false), completed);
        assertEquals(2, TVProgramSubscriber.getInstance().getValidLinkageList().size());
    }
}
