/*
 * Joins an RM with a TV behind it and teaches it channel keys. Each key is taught by handing the
 * RM a code and then making the TV page's bridge call. The tests check the two ways
 * TVDeviceController uses those keys: the actions it builds for a channel reminder, and the codes
 * it sends when watching a channel. Each test starts from key 1 and tries one more key, which is
 * learned in the first test and left unlearned in the second.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.jsbridger.DeviceJSBridger;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A TV behind an RM learns channel keys through the bridge, then a reminder and "Watch on TV" use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TVDeviceControllerTest {

    /**
     * Set by tvWithKeyOne and read by learn and by the assertions, so tvWithKeyOne must run first
     * in each test.
     */
    private SimDevice mRm;

    /** A TV behind an RM on the network that has learned key 1, as a remote sent it the code. */
    private BLEndpointInfo tvWithKeyOne(String mac) {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        // Both the RM's did and the TV's endpoint id end in the given mac, so each test's mac
        // gives it its own pair of devices.
        mRm = DeviceStandIn.get().joined("ab01" + mac, "000000000000000000000000ab010000", 0xab01, "home");
        BLEndpointInfo tv = new BLEndpointInfo();
        tv.setEndpointId("00000000000000000000b809" + mac);
        tv.setGatewayId(mRm.did);
        DeviceStandIn.get().known(tv.getEndpointId(), "b809" + mac, "000000000000000000000000b8090100", 0x09b8, "TV", null, 0, mRm.did);
        learn(tv, "1", "26000a00011d");
        return tv;
    }

    /** What the TV page's script asks through the bridge once the remote's code is handed to the RM. */
    private String learn(BLEndpointInfo tv, String key, String code) {
        // The code is handed to the RM before the bridge call asks to learn the key. A null code,
        // as in the second test, makes the reply carry status -4299 instead of 0.
        DeviceStandIn.get().irReceived(mRm.did, code);
        return new DeviceJSBridger().deviceControl(mRm.did, tv.getEndpointId(), "dev_ctrl", "",
                "{\"act\":\"set\",\"params\":[\"panel_op\",\"panel_func\"],\"vals\":[[{\"idx\":1,\"val\":1}],[{\"idx\":1,\"val\":\"" + key + "\"}]]}");
    }

    private static TVChannelInfo channel(String serial) {
        TVChannelInfo channel = new TVChannelInfo();
        channel.setChannel("News 24");
        channel.setSerial(serial);
        return channel;
    }

    /**
     * Runs controlChannel on a fresh activity, then polls while the latest dialog is still
     * showing. It polls at most 50 times, 100 ms apart, about five seconds, and idles the main
     * looper each time so work posted back from other threads is delivered.
     */
    private static void watch(BLEndpointInfo tv, String serial) throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TVDeviceController.getInstance().controlChannel(activity, tv, channel(serial), null);
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 50 && progress.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void learnedKeysAreWhatTheReminderKeepsAndWhatWatchingSends() throws Exception {
        BLEndpointInfo tv = tvWithKeyOne("00000001");
        assertTrue(learn(tv, "0", "26000a00001d").contains("\"status\":0"));

        List<IFTActionData> reminder = TVDeviceController.getInstance().deviceLinkageActions(tv, channel("101"));
        // Channel 101 yields three actions, one per digit. The middle one, for 0, carries irda
        // data with key 0's code.
        assertEquals(3, reminder.size());
        assertTrue(reminder.get(1).getData().contains("irda") && reminder.get(1).getData().contains("26000a00001d"));
        // Neither learning nor building the reminder sent anything to the RM.
        assertTrue(mRm.irSent.isEmpty());

        watch(tv, "101");
        assertEquals("Switched channel", ShadowToast.getTextOfLatestToast());
        // Watching 101 sends the codes for keys 1, 0 and 1 in digit order.
        assertEquals(Arrays.asList("26000a00011d", "26000a00001d", "26000a00011d"), mRm.irSent);
    }

    @Test
    public void aKeyNotLearnedAsksToLearnAndWatchingOffersTheDevicePage() throws Exception {
        BLEndpointInfo tv = tvWithKeyOne("00000002");
        assertTrue(learn(tv, "2", null).contains("\"status\":-4299"));

        // Channel 12 needs key 2, which was never learned, so no reminder actions are built at
        // all.
        assertTrue(TVDeviceController.getInstance().deviceLinkageActions(tv, channel("12")).isEmpty());
        watch(tv, "12");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_device_controller_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
        // Only key 1's code, for the first digit, was sent; the unlearned 2 sent nothing.
        assertEquals(Arrays.asList("26000a00011d"), mRm.irSent);
    }
}
