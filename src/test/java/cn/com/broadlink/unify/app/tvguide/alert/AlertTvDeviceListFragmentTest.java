/*
 * Opens the TV device picker for a channel through watchProgram and recreates the host activity,
 * as a screen turn does. It then checks that the new activity's fragment manager still holds the
 * picker under its tag.
 */
package cn.com.broadlink.unify.app.tvguide.alert;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlertTvDeviceListFragmentTest {

    /** Turning the phone while the device picker is up brings the picker back. */
    @Test
    public void theDevicePickerComesBackAfterTheScreenTurns() {
        TVChannelInfo channel = new TVChannelInfo();
        channel.setChannel("News 24");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AlertTvDeviceListFragment.watchProgram(controller.get(), controller.get().getSupportFragmentManager(), channel, null);
        // This first idle commits the picker's fragment transaction before the recreate; otherwise
        // there would be no fragment to restore.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate, get() returns the new activity, so this lookup is in the restored
        // fragment manager.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("AlertTvDeviceListFragment"));
    }
}
