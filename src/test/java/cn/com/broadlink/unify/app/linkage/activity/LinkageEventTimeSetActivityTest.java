/*
 * Robolectric test of the time-trigger screen. It sets 07:30 on the hour and minute pickers, opens
 * the weekday screen and feeds a result back, then saves and checks that the IFTEventTimer handed
 * on keeps both the picked time and the weekdays.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import cn.com.broadlink.uiwidget.NumberPickerView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The time trigger of an automation: the time of day and the weekdays it repeats on. */
@RunWith(RobolectricTestRunner.class)
public class LinkageEventTimeSetActivityTest {

    @Test
    public void theTimePickedBeforeChoosingTheWeekdaysIsTheTimeSaved() {
        LinkageEventTimeSetActivity time = Robolectric.buildActivity(LinkageEventTimeSetActivity.class).setup().get();
        ((NumberPickerView) time.findViewById(R.id.picker_h)).setValue(7);
        ((NumberPickerView) time.findViewById(R.id.picker_m)).setValue(30);

        // Clicking repeat starts the weekday screen. Its Intent is kept because receiveResult
        // matches the result to that request.
        time.findViewById(R.id.siv_repeat).performClick();
        Intent weeks = shadowOf(time).getNextStartedActivity();
        // Delivers RESULT_OK with INTENT_WEEKS "12345" back to the time screen, as if the weekday
        // screen had finished.
        shadowOf(time).receiveResult(weeks, Activity.RESULT_OK, new Intent().putExtra("INTENT_WEEKS", "12345"));

        ((ViewGroup) time.findViewById(R.id.base_title_right_container)).getChildAt(0).performClick();
        IFTEventTimer event = (IFTEventTimer) shadowOf(time).getNextStartedActivity().getSerializableExtra("INTENT_EVENT");
        IFTEventTimerDetail.TimeInfo timer = event.eventTimeSet().getTimer_set().getTimer();
        assertEquals("12345", timer.getWeekdays());
        // The time must end in T07:30:00, and the date part before the T is not checked. The
        // actual string is passed as the failure message.
        assertTrue(timer.getTime(), timer.getTime().endsWith("T07:30:00"));
    }
}
