package cn.com.broadlink.unify.app.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.h5_bridge.jsbridge.TaskDeviceAuther;

import org.apache.cordova.CallbackContext;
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
            Robolectric.buildActivity(VirtualDeviceExperienceActivity.class).setup();
            Intent opened = null;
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

    /** A control page asking for the device's authorisation with no service list still gets its answer. */
    @Test
    public void aDeviceAuthWithoutAServiceListIsAnswered() throws Exception {
        CloudServer cloud = CloudStandIn.start();
        try {
            BLEndpointInfo device = new BLEndpointInfo();
            device.setEndpointId("00000000000000000000123456789000");
            PluginResult[] answer = new PluginResult[1];
            new TaskDeviceAuther().deviceAuth(device, "{\"extend\":\"\"}", new CallbackContext("1", null) {
                @Override
                public void sendPluginResult(PluginResult result) {
                    answer[0] = result;
                }
            });
            for (int i = 0; i < 50 && answer[0] == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(answer[0]);
        } finally {
            CloudStandIn.stop(cloud);
        }
    }
}
