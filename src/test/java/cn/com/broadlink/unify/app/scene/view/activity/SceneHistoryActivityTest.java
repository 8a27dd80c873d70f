package cn.com.broadlink.unify.app.scene.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.com.broadlink.base.RecordingServer;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneHistoryActivityTest {

    /** A scene run once lists that run once: the list asks for no further page before its first one is in. */
    @Test
    public void aSceneRunOnceListsItsRunOnce() throws Exception {
        AppServiceFactory.init("", "localhost:1", "localhost:1", null);
        RecordingServer cloud = new RecordingServer();
        AppServiceFactory.BASE_URL = cloud.url() + "/";
        // one answer for both calls: the history's page of task ids, then the details of those tasks
        String run = "{\"taskid\":\"t1\",\"sceneid\":\"s1\",\"name\":\"Movie night\",\"tasktime\":\"2026-12-16 10:00:00\",\"result\":\"success\"}";
        cloud.answer = "{\"status\":0,\"data\":{\"count\":1,\"scenelist\":[" + run + "]},\"scenedetail\":[" + run + "]}";
        cloud.delayMillis = 300; // the list is laid out before the first page is in
        BLFamilyCacheHelper.setCurtFamilyID("family1");
        BLSceneInfo scene = new BLSceneInfo();
        scene.setSceneId("s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SceneHistoryActivity.class).putExtra("INTENT_SCENE", scene);
        SceneHistoryActivity history = Robolectric.buildActivity(SceneHistoryActivity.class, intent).setup().get();
        ListView list = history.findViewById(R.id.recycle_content);
        for (int i = 0; i < 60; i++) { // the calls run on io threads
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        cloud.stop();
        assertEquals(1, list.getCount() - list.getFooterViewsCount());
    }
}
