/*
 * Tests the NFC presenters. NfcInductionPresenter.executeTagData reads a scanned tag's text and
 * looks the device up through the injected endpoint manager. It queries the family's private data
 * on a local RecordingServer, runs the stored action on the simulated device and tells the view,
 * also posting a notification. NfcExecutePresenter.writeTag is run against a tag whose connection
 * fails. The asynchronous paths report into a blocking queue or a list that the test polls for up
 * to 5 s, draining the main looper where callbacks are posted there.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.main.common.PricyDialogUtil;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.nfc.view.INfcExecuteView;
import cn.com.broadlink.unify.app.nfc.view.INfcInductionView;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcInductionPresenterTest {

    /** The payload NfcExecutePresenter writes on a device tag is read back as that device's control. */
    @Test
    public void aTagWrittenForADeviceControlsThatDevice() {
        // This test needs no SDK init or server: it ends at the device lookup.
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        final List<String> looked = new ArrayList<>();
        final List<String> view = new ArrayList<>();
        // The endpoint manager records every id it is asked for and answers null. Null is passed
        // for the room manager.
        NfcInductionPresenter presenter = new NfcInductionPresenter(new BLEndpointDataManager(null) {
            @Override
            public BLEndpointInfo endpointInfo(String endpointId) {
                looked.add(endpointId);
                return null;
            }
        }, null);
        presenter.attachView(new INfcInductionView() {
            public void onNotify() {
                view.add("notified");
            }

            public void onReadTagFailed() {
                view.add("failed");
            }
        });

        // The payload is built from the same string resource the writer uses, with family, device
        // and time stamp as its three arguments.
        NfcInductionPresenter.executeTagData(presenter, app.getString(R.string.nfc_execute_tag, "fam1", "dev1", "1700"));
        // the device is not in this phone's list: the user is told the run failed
        assertEquals(Arrays.asList("dev1"), looked);
        assertEquals(Arrays.asList("notified"), view);

        // A bare slash-joined string is expected to fail reading, so a payload must follow the
        // resource's format and not just carry the three parts.
        NfcInductionPresenter.executeTagData(presenter, "fam1/dev1/1700");
        assertEquals(Arrays.asList("notified", "failed"), view);
    }

    /** A scanned device tag runs the action that the family's private data keeps under the tag's time stamp. */
    @Test
    public void aScannedDeviceTagRunsTheActionStoredUnderItsTimeStamp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        // BLLet is initialised because a matching action is sent to the simulated device through
        // the SDK.
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        RecordingServer cloud = new RecordingServer();
        // BASE_URL is a static field. Pointing it at the local server sends later requests in this
        // process there until it is changed.
        AppServiceFactory.BASE_URL = cloud.url() + "/";
        // The server answers with one stored tag under time stamp 1700 whose action sets pwr to 1.
        cloud.answer = storedTag("nfcdev1", "[{\"act\":\"set\",\"params\":[\"pwr\"],\"vals\":[[{\"val\":1}]]}]");
        final BLEndpointInfo lamp = new BLEndpointInfo();
        lamp.setEndpointId("nfcdev1");
        lamp.setMac("a1b2c3d4e5f8");
        final LinkedBlockingQueue<String> view = new LinkedBlockingQueue<>();
        // The room manager answers with an empty BLRoomInfo.
        NfcInductionPresenter presenter = presenter(lamp, new BLRoomInfo(), view);

        // a tag written before the stored entry was replaced runs nothing
        NfcInductionPresenter.executeTagData(presenter, app.getString(R.string.nfc_execute_tag, "fam1", "nfcdev1", "1600"));
        // Even when nothing runs, the view is still notified, and the request went to the
        // private-data query path.
        assertEquals("notified", view.poll(5, TimeUnit.SECONDS));
        assertEquals("/appsync/group/privatedata/query", cloud.path());
        // pwr has no entry at all, so no control was sent for the stale time stamp.
        assertNull(DeviceStandIn.get().device("nfcdev1").params.get("pwr"));

        // Same device and family, now with the time stamp the stored entry holds.
        NfcInductionPresenter.executeTagData(presenter, app.getString(R.string.nfc_execute_tag, "fam1", "nfcdev1", "1700"));
        assertEquals("notified", view.poll(5, TimeUnit.SECONDS));
        // The action's value 1 ends up as the one-element pwr list on the simulated device.
        assertEquals(Arrays.<Object>asList(1), DeviceStandIn.get().device("nfcdev1").params.get("pwr"));
        cloud.stop();
    }

    /** The family's private data as the cloud answers it: one device tag, stored under time stamp 1700, with the given action. */
    private static String storedTag(String did, String action) throws Exception {
        // Builds the reply body: status 0 and a data list with one entry keyed "fam1/" plus the
        // did and tagged nfc-device. Its content field is the tag array serialised to a string,
        // JSON nested inside a string.
        JSONObject tag = new JSONObject().put("timestamp", "1700").put("did", did).put("actionDescribe", "On")
                .put("action", action);
        return new JSONObject().put("status", 0).put("data", new JSONArray().put(new JSONObject()
                .put("mkeyid", "fam1/" + did).put("mtag", "nfc-device").put("content", new JSONArray().put(tag).toString()))).toString();
    }

    /** A presenter whose managers answer with lamp and room; its view calls go into view. */
    private static NfcInductionPresenter presenter(final BLEndpointInfo lamp, final BLRoomInfo room, final Queue<String> view) {
        // Both managers ignore the id they are given and answer with the objects passed in, so any
        // did in the payload resolves to lamp.
        NfcInductionPresenter presenter = new NfcInductionPresenter(new BLEndpointDataManager(null) {
            @Override
            public BLEndpointInfo endpointInfo(String endpointId) {
                return lamp;
            }
        }, new BLRoomDataManager() {
            @Override
            public BLRoomInfo roomInfo(String roomId) {
                return room;
            }
        });
        presenter.attachView(new INfcInductionView() {
            public void onNotify() {
                view.add("notified");
            }

            public void onReadTagFailed() {
                view.add("failed");
            }
        });
        return presenter;
    }

    /** Runs a device tag whose stored entry holds the given action, for a device the room manager answers with room. */
    private static String runDeviceTag(String did, String action, final BLRoomInfo room) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        BLLet.init(app, "licence-text", "channel", new BLConfigParam());
        // The consent flag is stored under PricyDialogUtil's key, and earlier notifications are
        // cancelled so the last one read below comes from this run.
        BLPreferencesUtils.putBoolean(app, PricyDialogUtil.SHOW_PRICY_DIALOG, true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        RecordingServer cloud = new RecordingServer();
        // try/finally stops the server even when an assertion inside fails.
        try {
            AppServiceFactory.BASE_URL = cloud.url() + "/";
            cloud.answer = storedTag(did, action);
            final BLEndpointInfo lamp = new BLEndpointInfo();
            lamp.setEndpointId(did);
            lamp.setMac("a1b2c3d4e5f9");
            // The lamp carries a room id, and the room manager answers with whatever room was
            // passed, null included.
            lamp.setRoomId("room1");
            final LinkedBlockingQueue<String> view = new LinkedBlockingQueue<>();
            NfcInductionPresenter presenter = presenter(lamp, room, view);
            NfcInductionPresenter.executeTagData(presenter, app.getString(R.string.nfc_execute_tag, "fam1", did, "1700"));
            assertEquals("notified", view.poll(5, TimeUnit.SECONDS));
            // Returns the EXTRA_TEXT of the last posted notification, or null when it has none.
            List<Notification> posted = shadowOf(nm).getAllNotifications();
            Notification last = posted.get(posted.size() - 1);
            CharSequence text = last.extras.getCharSequence(Notification.EXTRA_TEXT);
            return text == null ? null : text.toString();
        } finally {
            cloud.stop();
        }
    }

    /** A device in no room still runs its tag's action and the user is notified (the app must not crash). */
    @Test
    public void aDeviceTagForADeviceInNoRoomStillNotifies() throws Exception {
        // A null room is passed, and the action is still expected to set pwr to [1].
        runDeviceTag("nfcdev2", "[{\"act\":\"set\",\"params\":[\"pwr\"],\"vals\":[[{\"val\":1}]]}]", null);
        assertEquals(Arrays.<Object>asList(1), DeviceStandIn.get().device("nfcdev2").params.get("pwr"));
    }

    /** When the stored action cannot be run, the user is told it failed, not that it ran. */
    @Test
    public void aDeviceTagWhoseActionCannotRunNotifiesFailure() throws Exception {
        // The stored action is not valid JSON, and the expected notification text is the
        // nfc_induction_text_2 string from the multi-language factory.
        String text = runDeviceTag("nfcdev3", "not an action", new BLRoomInfo());
        assertEquals(BLMultiResourceFactory.text(R.string.nfc_induction_text_2), text);
    }

    /** Writing a tag that fails with an exception (a tag no longer in reach) ends in the "write failed" tip, not in "writing" for good. */
    @Test
    public void aTagWriteThatThrowsShowsWriteFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        final List<String> view = new ArrayList<>();
        NfcExecutePresenter presenter = new NfcExecutePresenter();
        presenter.attachView(new INfcExecuteView() {
            public void onProgress(boolean visibility) {
            }

            public void onDeleteSceneSuccess() {
            }

            public void onUpdateFinished() {
            }

            public void onWriteBegin() {
                view.add("writing");
            }

            public void onWriteSuccess() {
                view.add("written");
            }

            public void onWriteFailed(String error) {
                view.add(error);
            }
        });
        // The extras a writable NDEF tech reads: a maximum length and a card state.
        Bundle ndef = new Bundle(); // a writable NDEF tag whose connection the phone has lost
        ndef.putInt("ndefmaxlength", 1024);
        ndef.putInt("ndefcardstate", 2);
        // Tag's hidden static createMockTag is reached by reflection. It gets a four-byte id, one
        // tech entry with the bundle as that tech's extras, and 0 as the last argument.
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1, 2, 3, 4}, new int[]{6}, new Bundle[]{ndef}, 0L);

        // Writes an nfc-device tag for dev1 with time stamp 1700.
        presenter.writeTag("nfc-device", app, tag, "dev1", "1700");
        // Waits up to 50 rounds of 100 ms for two view calls, draining the main looper each round.
        for (int i = 0; i < 50 && view.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expects exactly the begin call followed by the write-failed tip text, with no success
        // call between them.
        assertEquals(Arrays.asList("writing", BLMultiResourceFactory.text(R.string.nfc_write_result_tip)), view);
    }
}
