/*
 * Checks BLAppOperationManager's choice of ads from a JSON list stored in the APP_ADS preferences,
 * with times in Unix seconds around now. A show-once me-page ad keeps being returned until
 * markClosed. A closed repeat ad on the main device page is hidden. The ad whose downtime has
 * passed is expected on no page.
 */
package cn.com.broadlink.unify.libs.data_logic.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BLAppOperationManagerTest {

    @Test
    public void aShowOnceAdStaysUntilClosedAndAClosedRepeatAdIsHidden() throws Exception {
        // The manager reads the stored list when it is made: one made by an earlier test in this
        // JVM would hold that test's list.
        Field instance = BLAppOperationManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        BLAppUtils.init(app);
        // Times are in seconds. once and repeat run from a minute ago to an hour ahead, while over
        // ran from two hours ago to one hour ago and has ended.
        long now = System.currentTimeMillis() / 1000;
        String ads = "[{\"did\":\"once\",\"adtype\":3,\"showtype\":0,\"addedtime\":" + (now - 60) + ",\"downtime\":" + (now + 3600) + "},"
                + "{\"did\":\"repeat\",\"adtype\":2,\"showtype\":1,\"addedtime\":" + (now - 60) + ",\"downtime\":" + (now + 3600) + "},"
                + "{\"did\":\"over\",\"adtype\":0,\"showtype\":1,\"addedtime\":" + (now - 7200) + ",\"downtime\":" + (now - 3600) + "}]";
        // commit writes synchronously, so the list is stored before getInstance builds the manager
        // that reads it.
        app.getSharedPreferences("APP_ADS", Context.MODE_PRIVATE).edit().putString("APP_ADS", ads).commit();
        BLAppOperationManager manager = BLAppOperationManager.getInstance();

        assertEquals("once", manager.getMePageAD().getDid());
        // Asked twice with the same result, so reading an ad does not count as closing it.
        assertEquals("once", manager.getMePageAD().getDid());
        // Closing is what hides the show-once ad from later calls.
        manager.markClosed(manager.getMePageAD());
        assertNull(manager.getMePageAD());

        assertEquals("repeat", manager.getMainDeviceAD().getDid());
        manager.markClosed(manager.getMainDeviceAD());
        assertNull(manager.getMainDeviceAD());

        // over ended an hour ago, so the loading page is expected to get no ad.
        assertNull(manager.getLoadingPageAD());
    }
}
