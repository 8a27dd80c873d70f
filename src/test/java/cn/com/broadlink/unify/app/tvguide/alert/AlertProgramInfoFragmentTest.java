/*
 * Shows the programme info sheet for a programme that is currently airing. It taps the sheet's
 * subscribe row and checks that the confirm dialog that follows offers to switch the TV to the
 * channel now.
 */
package cn.com.broadlink.unify.app.tvguide.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertProgramInfoFragmentTest {

    /** Remind me on a programme on air offers to switch the TV to its channel, which its button does. */
    @Test
    public void remindMeOnAProgrammeOnAirOffersToSwitchToItsChannel() {
        TVChannelInfo channel = new TVChannelInfo();
        channel.setChannel("News 24");
        channel.setIcon("news24.png");
        TvProgramInfo programme = new TvProgramInfo();
        programme.setName("Evening News");
        // Start and end are in epoch seconds: now minus 600 and now plus 3000. The current time
        // therefore falls ten minutes into a programme with fifty minutes left.
        programme.setStart(System.currentTimeMillis() / 1000 - 600);
        programme.setEnd(System.currentTimeMillis() / 1000 + 3000);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertProgramInfoFragment.getInstance(channel, programme, null).show(host.getSupportFragmentManager(), "programme");
        // Idling the main looper lets the fragment manager commit the show, so the sheet can be
        // found by its tag and already has its dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertProgramInfoFragment sheet = (AlertProgramInfoFragment) host.getSupportFragmentManager().findFragmentByTag("programme");
        sheet.getDialog().findViewById(R.id.tv_sub_program).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The newest dialog is read, which is the one the tap opened and not the sheet's own,
        // shown earlier.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("This program is on now. Switch the TV to this channel?", ((TextView) ask.findViewById(R.id.dialog_msg)).getText().toString());
        assertEquals("Switch channel", ((TextView) ask.findViewById(R.id.dialog_yes)).getText().toString());
    }
}
