/*
 * Drives the Roku remote screens against a RokuDeviceStandIn that records the keys and text it
 * receives. setUp starts a device and builds an IRDeviceInfo carrying its id, name and host.
 * tearDown destroys any remote activity first and stops the device after that. The tests check
 * three things. Touches and clicks must send keys under their protocol names. The apps screen must
 * show its empty hint only when there are no apps. Typed text and a single delete must reach the
 * device exactly as entered.
 */
package cn.com.broadlink.unify.app.roku.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.roku.ecp.RokuApp;
import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceStandIn;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RokuRemoteActivityTest {

    /** Each test gets a Roku of its own, so info cached by device id does not point one test at another's. */
    private static int sRokuCount;
    /**
     * Started in setUp and stopped in tearDown, so each test gets a running device.
     */
    private RokuDeviceStandIn mRoku;
    private IRDeviceInfo mDevice;
    /**
     * Only the tests that open the remote screen set this; tearDown checks it for null to decide
     * whether there is an activity to shut down.
     */
    private ActivityController<RokuRemoteActivity> mRemote;

    @Before
    public void setUp() throws Exception {
        // The counter is pre-incremented, so ids end in 1, 2, 3 in run order; the first test gets
        // "X00400TV0001".
        mRoku = new RokuDeviceStandIn("X00400TV000" + (++sRokuCount), "Living room TV", true);
        mRoku.start();
        mDevice = new IRDeviceInfo();
        mDevice.setId(mRoku.deviceId);
        mDevice.setName(mRoku.name);
        mDevice.setHost(mRoku.host());
        mDevice.setType(1002);
    }

    @After
    public void tearDown() {
        if (mRemote != null) {
            // unregisters from the shared online poll, which the next test then starts afresh
            mRemote.pause().stop().destroy();
        }
        // The device is stopped only after the activity has been destroyed.
        mRoku.stop();
    }

    /**
     * Each second is five rounds of a 200 ms real sleep plus 200 ms of main looper time, so
     * network work on other threads and its main-thread results both complete; settle(2) takes
     * about 2 seconds.
     */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @Test
    public void tvRemoteKeysReachTheRokuByTheirProtocolNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RokuRemoteActivity.class).putExtra("deviceInfo", mDevice);
        mRemote = Robolectric.buildActivity(RokuRemoteActivity.class, intent).setup();
        RokuRemoteActivity remote = mRemote.get();
        // Two seconds pass before the first key so the screen finishes its start-up work.
        settle(2);

        // the first key by finger: no text box stands open to swallow the first touch
        View up = remote.findViewById(R.id.btn_up);
        // at receives the button's window x and y; adding 1 puts the touch just inside its
        // top-left corner.
        int[] at = new int[2];
        up.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A DOWN and UP pair sent through dispatchTouchEvent goes through the activity's touch
        // handling, which performClick would skip.
        remote.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        remote.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        settle(1);
        // Each click is followed by settle(1), so keys arrive one at a time and mRoku.keys keeps
        // click order.
        for (int id : new int[]{R.id.btn_ok, R.id.ibtn_volume_up, R.id.btn_hdmi1, R.id.btn_replay}) {
            remote.findViewById(id).performClick();
            settle(1);
        }
        // Up comes from the touch; the rest follow the click order of ok, volume up, HDMI 1 and
        // replay.
        assertEquals(Arrays.asList("Up", "Select", "VolumeUp", "InputHDMI1", "InstantReplay"), mRoku.keys);
    }

    @Test
    public void appListShowsNoAppsHintOnlyWhenTheRokuHasNone() {
        RokuApp app = new RokuApp();
        app.appId = "12";
        app.name = "Movies";
        // Runs once with a one-app list and once with an empty list, building a new activity each
        // time.
        for (ArrayList<RokuApp> apps : Arrays.asList(new ArrayList<>(Arrays.asList(app)), new ArrayList<RokuApp>())) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RokuAppsActivity.class)
                    .putParcelableArrayListExtra("apps", apps).putExtra("deviceInfo", mDevice);
            RokuAppsActivity list = Robolectric.buildActivity(RokuAppsActivity.class, intent).setup().get();
            // isShown is true only when the view and all its ancestors are visible, so together
            // the two assertions require that exactly one of tv_empty and gv_apps shows.
            assertEquals(apps.isEmpty(), list.findViewById(R.id.tv_empty).isShown());
            assertEquals(!apps.isEmpty(), list.findViewById(R.id.gv_apps).isShown());
        }
    }

    @Test
    public void typedTextReachesTheRokuAsTypedAndOneDeleteRemovesOneCharacter() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RokuRemoteActivity.class).putExtra("deviceInfo", mDevice);
        mRemote = Robolectric.buildActivity(RokuRemoteActivity.class, intent).setup();
        RokuRemoteActivity remote = mRemote.get();
        settle(2);
        remote.openInputTexts();
        EditText input = remote.findViewById(R.id.et_input_texts);

        // a pasted text that repeats what is already there
        input.setText("ab");
        settle(1);
        // Appending the same "ab" again must still send both characters; "abab" shows the repeated
        // text was not dropped.
        input.append("ab");
        settle(1);
        assertEquals("abab", mRoku.typedText.toString());

        // one delete key press on the last character left
        input.setText("");
        settle(1);
        // After the box is cleared and "c" appended, one character remains; keys are cleared so
        // only the delete press is checked.
        input.append("c");
        settle(1);
        mRoku.keys.clear();
        // A DOWN and UP of KEYCODE_DEL make one press, which must empty the box and send exactly
        // one Backspace.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        settle(1);
        assertEquals("", input.getText().toString());
        assertEquals(Arrays.asList("Backspace"), mRoku.keys);
    }
}
