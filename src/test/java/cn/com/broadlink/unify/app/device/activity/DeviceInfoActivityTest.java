/*
 * Saves a device under the current family in the database and opens the device info screen for it.
 * It then deletes the device, takes the screen through two full pause-to-resume cycles, and
 * expects it not to be finishing. The current family id is shared state, so it is cleared after
 * the test.
 */
package cn.com.broadlink.unify.app.device.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

    @After
    public void tearDown() {
        BLFamilyCacheHelper.setCurtFamilyID(null);
    }

    @Test
    public void theScreenSurvivesReturningAfterItsDeviceWasRemoved() {
        BLFamilyCacheHelper.setCurtFamilyID("f1");
        BLEndpointInfo plug = new BLEndpointInfo();
        plug.setEndpointId("plug0");
        plug.setFriendlyName("Desk lamp");
        plug.setProductId("000000000000000000000000a1010000");
        DBEndpointHelper endpoints = new DBEndpointHelper(AppDBHelper.class);
        // Inserted under "f1", the same id set as current above, before the activity is built.
        endpoints.insert("f1", plug);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class)
                .putExtra("INTENT_DEVICE", plug);
        ActivityController<DeviceInfoActivity> controller = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup();

        endpoints.deleteEndpointInfo("plug0");
        // There are two cycles, so returning to the screen a second time after the removal is
        // covered too.
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().restart().start().resume();

        assertFalse(controller.get().isFinishing());
    }
}
