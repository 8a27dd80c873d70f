/*
 * Stores one scene with one device command for family f1 in an in-memory database. It then reads
 * the scene back on another thread, and reads the command through its own DAO. DBSceneHelper.init
 * must run on the connection source before the DAOs are built, so that the tables they use exist.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.db.InMemoryDatabase;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneInfoDaoTest {

    @Test
    public void storedScenesAndTheirCommandsCanBeReadFromAnotherThread() throws Exception {
        ConnectionSource source = InMemoryDatabase.open();
        DBSceneHelper.init(source);
        SceneInfoDao dao = new SceneInfoDao(source, BLSceneInfo.class);
        DataSceneInfo scene = new DataSceneInfo();
        scene.setSceneId("s1");
        SceneDevItemInfo command = new SceneDevItemInfo();
        command.setEndpointId("lamp");
        scene.setScenedev(Arrays.asList(command));

        // the scene list of a family-data load: its commands are stored inside the list's transaction
        dao.insertSceneList(Arrays.asList(scene), "f1");

        // The query runs on a new single-thread executor; get with a 5 second limit throws a
        // TimeoutException if the read blocks, so the test fails instead of hanging.
        List<BLSceneInfo> read = Executors.newSingleThreadExecutor().submit(() -> dao.querySceneList("f1")).get(5, TimeUnit.SECONDS);
        assertEquals("s1", read.get(0).getSceneId());
        // The command is looked up by the scene id s1, not by family, so insertSceneList must have
        // stored it linked to its scene.
        assertEquals("lamp", new SceneDevItemInfoDao(source, SceneDevItemInfo.class).querySceneCmdList("s1").get(0).getEndpointId());
    }
}
