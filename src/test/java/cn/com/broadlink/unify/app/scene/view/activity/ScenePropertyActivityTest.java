/*
 * Opens the scene settings screen for a scene, taps its history row and checks that the scene
 * history screen is the next activity started. No step makes the user the family's admin first.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScenePropertyActivityTest {

    /** History is not admin-only: a member who is not the family's admin still opens it from the settings. */
    @Test
    public void aMemberWhoIsNotAdminOpensTheSceneHistory() {
        BLSceneInfo scene = new BLSceneInfo();
        scene.setSceneId("s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenePropertyActivity.class).putExtra("INTENT_SCENE", scene);
        // setup() takes the activity through create, start and resume, so the history row exists
        // and takes clicks before the tap.
        ScenePropertyActivity property = Robolectric.buildActivity(ScenePropertyActivity.class, intent).setup().get();
        property.findViewById(R.id.mSvHistory).performClick();
        Intent started = shadowOf(property).getNextStartedActivity();
        // A missing intent is compared as a null class name, so a tap that starts nothing fails
        // the assertion instead of throwing.
        assertEquals(SceneHistoryActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }
}
