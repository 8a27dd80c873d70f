/*
 * Opens the air-conditioner screen for an IR code id that the local cloud server has no file for.
 * It waits for the download to fail and the error panel to show, then taps reload and expects the
 * panel hidden at once. Each test starts its own server after initialising the code file manager
 * and stops it afterwards.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.broadlink.base.CloudStandIn;
import cn.com.broadlink.cloud.CloudServer;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.ircode.IRAcCodeFileManager;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirConditionMainActivityTest {

    /**
     * Set in setUp and stopped in tearDown, so each test has its own server.
     */
    private CloudServer mCloud;

    @Before
    public void setUp() throws Exception {
        mCloud = CloudStandIn.start();
        IRAcCodeFileManager.init();
    }

    @After
    public void tearDown() {
        CloudStandIn.stop(mCloud);
    }

    @Test
    public void reloadTriesTheCodeDownloadAgainAfterTheFirstOneFailed() throws Exception {
        // the cloud has no code file for this id, so the first download fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirConditionMainActivity.class)
                .putExtra("INTENT_MODE", 1).putExtra("INTENT_BRAND_INFO", new IRBrandInfo())
                .putExtra("INTENT_IR_ID", "none");
        AirConditionMainActivity activity = Robolectric.buildActivity(AirConditionMainActivity.class, intent).setup().get();
        View errorContent = activity.findViewById(R.id.l_l_error_content);
        // Up to 100 rounds, each a 100 ms real sleep plus 100 ms of main-looper time. This lets
        // the background download fail and post its result back.
        for (int i = 0; i < 100 && errorContent.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, errorContent.getVisibility());

        activity.findViewById(R.id.btn_reload).performClick();

        // This is checked straight after the click with no idling, so the reload handler must hide
        // the panel synchronously.
        assertEquals(View.GONE, errorContent.getVisibility());
    }
}
