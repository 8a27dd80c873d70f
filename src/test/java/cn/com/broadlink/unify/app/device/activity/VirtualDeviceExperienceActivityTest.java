/*
 * Tests the virtual-device screen and the device-auth tasks against a local cloud server started
 * through CloudStandIn. Two tests build the virtual-device screen and poll the application's
 * started activities until the device control screen opens. The second of these also builds that
 * screen under UnifyApplication and reads its Cordova web view through two private fields. It
 * checks that the loaded page is a local file the plugin manager lets use the bridge, while an
 * outside https page is refused. Two more tests run TaskDeviceAuther calls through answerTo and
 * only require that the page gets some result.
 */
package cn.com.broadlink.unify.app.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.h5_bridge.jsbridge.TaskDeviceAuther;
import cn.com.broadlink.unify.ui.widget.BLWebView;

import java.lang.reflect.Field;
import java.util.function.BiConsumer;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualDeviceExperienceActivityTest {

    /** The virtual device's control page comes from the cloud like any product's, and then opens. */
    @Test
    public void theVirtualDeviceOpensItsControlPage() throws Exception {
        CloudServer cloud = CloudStandIn.start();
        try {
            // Only setup is needed, because the screen starts the next activity itself once the
            // cloud answers.
            Robolectric.buildActivity(VirtualDeviceExperienceActivity.class).setup();
            Intent opened = null;
            // Up to 100 rounds of 100 ms. The started intent is read from the application, not
            // from the activity.
            for (int i = 0; i < 100 && opened == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(DeviceH5Activity.class.getName(), opened.getComponent().getClassName());
        } finally {
            CloudStandIn.stop(cloud);
        }
    }

    /** The control page the app opens from its files gets the native bridge; a page from another host does not. */
    @Test
    @Config(application = UnifyApplication.class)
    public void theControlPageGetsTheBridgeAndAnOutsidePageDoesNot() throws Exception {
        // Unlike the other tests, this one runs under UnifyApplication through its own @Config,
        // and it gets its own fresh server.
        CloudServer cloud = CloudStandIn.start();
        try {
            Robolectric.buildActivity(VirtualDeviceExperienceActivity.class).setup();
            Intent opened = null;
            for (int i = 0; i < 100 && opened == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The intent that the virtual-device screen started is replayed to build the control
            // screen itself.
            DeviceH5Activity panel = Robolectric.buildActivity(DeviceH5Activity.class, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // mBLWebView and mCordovaWebView are private, so they are reached by reflection;
            // renaming either field breaks this test.
            Field webField = BaseCordovaActivity.class.getDeclaredField("mBLWebView");
            webField.setAccessible(true);
            Field cordovaField = BLWebView.class.getDeclaredField("mCordovaWebView");
            cordovaField.setAccessible(true);
            CordovaWebView cordova = (CordovaWebView) cordovaField.get(webField.get(panel));
            // The shadow records the last URL the WebView was asked to load.
            String page = shadowOf((WebView) cordova.getView()).getLastLoadedUrl();

            assertTrue(page.startsWith("file://"));
            // shouldAllowBridgeAccess decides, from the URL, whether a page may call native
            // plugins.
            assertTrue(cordova.getPluginManager().shouldAllowBridgeAccess(page));
            assertFalse(cordova.getPluginManager().shouldAllowBridgeAccess("https://pages.example.net/offer.html"));
        } finally {
            CloudStandIn.stop(cloud);
        }
    }

    /** A control page asking for the device's authorisation with no service list still gets its answer. */
    @Test
    public void aDeviceAuthWithoutAServiceListIsAnswered() throws Exception {
        // The options string has an empty extend value and no service list.
        assertNotNull(answerTo((device, page) -> new TaskDeviceAuther().deviceAuth(device, "{\"extend\":\"\"}", page)));
    }

    /** A control page checking the device's authorisation is answered when the cloud refuses the session. */
    @Test
    public void aDeviceAuthCheckTheCloudRefusesIsAnswered() throws Exception {
        // The cloud refuses the session for ticket1, and the task must still call back.
        assertNotNull(answerTo((device, page) -> new TaskDeviceAuther().deviceAuthCheck(device, "ticket1", page)));
    }

    /** Makes the call for a device against the cloud stand-in and returns what the page was answered, or null. */
    private static PluginResult answerTo(BiConsumer<BLEndpointInfo, CallbackContext> call) throws Exception {
        // Each call gets its own server, which the finally block stops.
        CloudServer cloud = CloudStandIn.start();
        try {
            BLEndpointInfo device = new BLEndpointInfo();
            device.setEndpointId("00000000000000000000123456789000");
            // A one-element array lets the anonymous callback store the result, since a local
            // variable it captures must be effectively final. The callback may run on another
            // thread, and the enclosing method reads the result afterwards.
            PluginResult[] answer = new PluginResult[1];
            // The callback id is "1" and no web view is given. Only sendPluginResult is
            // overridden, to capture the answer.
            call.accept(device, new CallbackContext("1", null) {
                @Override
                public void sendPluginResult(PluginResult result) {
                    answer[0] = result;
                }
            });
            // Polls up to 50 × 100 ms, idling the main looper in case the answer is posted there.
            // It returns null if nothing arrived.
            for (int i = 0; i < 50 && answer[0] == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return answer[0];
        } finally {
            CloudStandIn.stop(cloud);
        }
    }
}
