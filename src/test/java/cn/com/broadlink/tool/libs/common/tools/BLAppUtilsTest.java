package cn.com.broadlink.tool.libs.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Pages that close "everything but the home page" read the activity list with the root first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BLAppUtilsTest {

    @Test
    public void activitiesAreListedRootFirstAndDropOutWhenDestroyed() {
        BLAppUtils.init(RuntimeEnvironment.getApplication());
        ActivityController<Activity> root = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> top = Robolectric.buildActivity(Activity.class).setup();

        assertSame(root.get(), BLAppUtils.getActivityList().get(0));
        assertSame(top.get(), BLAppUtils.getActivityList().get(1));
        assertTrue(BLAppUtils.isActivityOnResume(top.get()));

        top.pause().stop().destroy();
        assertFalse(BLAppUtils.isActivityOnResume(top.get()));
        assertEquals(1, BLAppUtils.getActivityList().size());
    }
}
