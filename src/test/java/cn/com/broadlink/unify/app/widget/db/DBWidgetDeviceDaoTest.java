/*
 * Checks DBWidgetDeviceDao on an in-memory database seeded with five rows: widget 1 holds two
 * devices, widget 2 one device of type 1, widgets 3 and 4 one scene each of type 2. Deleting by
 * device removes only that device's rows, and deleting a widget removes only that widget's rows.
 */
package cn.com.broadlink.unify.app.widget.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.db.InMemoryDatabase;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBWidgetDeviceDaoTest {

    /**
     * Device rows leave the scene id null and scene rows leave the device did null.
     */
    private static WidgetDeviceInfo row(int widgetId, int type, String did, String sceneId) {
        WidgetDeviceInfo info = new WidgetDeviceInfo();
        info.setAppWidgetId(widgetId);
        info.setType(type);
        info.setDeviceDid(did);
        info.setSceneID(sceneId);
        return info;
    }

    @Test
    public void aDeletedDeviceLeavesEveryWidgetAndAWidgetTakesOnlyItsOwnRows() throws Exception {
        ConnectionSource source = InMemoryDatabase.open();
        DBWidgetHelper.init(source);
        DBWidgetDeviceDao dao = new DBWidgetDeviceDao(source, WidgetDeviceInfo.class);
        dao.createOrUpdate(Arrays.asList(row(1, 0, "sensor", null), row(1, 0, "lamp", null),
                row(2, 1, "lamp", null), row(3, 2, null, "scene1"), row(4, 2, null, "scene2")));

        // Two rows hold "lamp"; once they go, widget 1 keeps its "sensor" row and no type-1 row is
        // left.
        dao.deleteDelete("lamp");
        assertEquals(1, dao.widgetDeviceList(1).size());
        assertTrue(dao.widgetList(1).isEmpty());

        // Only widget 3 held scene1, so that scene's list under type 2 empties while widget 4's
        // scene2 row stays.
        dao.deleteWidget(3);
        assertTrue(dao.sceneWidgetList("scene1", 2).isEmpty());
        assertEquals(1, dao.sceneWidgetList("scene2", 2).size());
    }
}
