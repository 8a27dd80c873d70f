/*
 * Checks BLBottomSimpleAlert inside a Robolectric AppCompatActivity. The first test shows it,
 * recreates the activity and expects the fragment manager to hold it again under the tag
 * "BLBottomSimpleAlert". The second calls showDialog twice before the main looper runs and expects
 * a single fragment.
 */
package cn.com.broadlink.uiwidget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BLBottomSimpleAlertTest {

    @Test
    public void theAlertIsRestoredWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new BLBottomSimpleAlert.Builder().setTitle("Attention").setMessage("The device needs a gateway.")
                .create().showDialog(controller.get().getSupportFragmentManager());
        // Fragment transactions run on the main looper, so it is idled before the recreation, or
        // no alert would be there to restore.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("BLBottomSimpleAlert"));
    }

    @Test
    public void showingTheAlertTwiceAtOnceAddsItOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        BLBottomSimpleAlert alert = new BLBottomSimpleAlert.Builder().setTitle("Attention").create();

        alert.showDialog(fm);
        // The second call comes before the first transaction has run, which is the case under
        // test.
        alert.showDialog(fm);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the alert may be held; two entries would mean it was added twice.
        assertEquals(1, fm.getFragments().size());
    }
}
