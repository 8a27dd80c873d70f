/*
 * Wraps DBWidgetDeviceDao for callers that should not handle SQL errors. Each method builds a new
 * DAO from getHelper(), runs one statement and catches SQLException: writes print the stack trace
 * and return, reads return whatever listOnError gives. The static init and dropTable methods
 * create or drop the WidgetDeviceInfo table on a given ConnectionSource and are independent of any
 * instance. Each list query passes a fixed type code (0, 1, 2 or 3), so a row is only found by the
 * method whose code it was saved with.
 */
package cn.com.broadlink.unify.app.widget.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class DBWidgetHelper extends BaseDBHelper {

    /**
     * Singleton used by getInstance; the public constructor is also called by
     * DBWidgetHelper_Factory, so more than one instance can exist.
     */
    private static volatile DBWidgetHelper mInstance = null;

    public DBWidgetHelper(Class<? extends AppDBHelper> helperClass) {
        super(helperClass);
    }

    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        // The true flag makes ORMLite ignore errors, such as the table being absent.
        TableUtils.dropTable(connectionSource, WidgetDeviceInfo.class, true);
    }

    public static DBWidgetHelper getInstance() {
        if (mInstance == null) {
            synchronized (DBWidgetHelper.class) {
                if (mInstance == null) {
                    mInstance = new DBWidgetHelper(AppDBHelper.class);
                }
            }
        }

        return mInstance;
    }

    public static void init(ConnectionSource connectionSource) throws SQLException {
        // Leaves an existing table untouched, so it can run on every database open.
        TableUtils.createTableIfNotExists(connectionSource, WidgetDeviceInfo.class);
    }

    /**
     * Removes all widget rows for the device, across every type code.
     */
    public void deleteDelete(String deviceDid) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            cacheDao.deleteDelete(deviceDid);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteScene(String sceneId) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            cacheDao.deleteScene(sceneId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteWidget(int widgetId) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            cacheDao.deleteWidget(widgetId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each id is deleted in its own statement; a failure on one id is printed and the loop
     * continues with the next.
     */
    public void deleteWidget(int[] widgetIds) {
        for (int appWidgetId : widgetIds) {
            deleteWidget(appWidgetId);
        }
    }

    /**
     * Upsert by the entity id: a row whose id is still 0 is inserted, others are updated.
     */
    public void installWidgetDevice(WidgetDeviceInfo widgetInfo) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            cacheDao.createOrUpdate(widgetInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in one transaction, so on failure none of the list is stored and only a stack trace
     * remains.
     */
    public void installWidgetDeviceList(List<WidgetDeviceInfo> widgetInfos) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            cacheDao.createOrUpdate(widgetInfos);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<WidgetDeviceInfo> querySensorWidget() {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            return cacheDao.widgetList(0);
        } catch (SQLException e) {
            // Failures go to the base class's listOnError instead of propagating.
            return listOnError(e);
        }
    }

    public List<WidgetDeviceInfo> querySingDeviceWidget() {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            return cacheDao.widgetList(1);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<WidgetDeviceInfo> sceneWidgetList(String sceneId) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            // Scene widgets match on both the scene id and type code 2.
            return cacheDao.sceneWidgetList(sceneId, 2);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<WidgetDeviceInfo> weatherWidgetList() {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            return cacheDao.widgetList(3);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<WidgetDeviceInfo> widgetDeviceList(int widgetId) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            return cacheDao.widgetDeviceList(widgetId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<WidgetDeviceInfo> widgetDeviceList(String deviceDid, int type) {
        try {
            DBWidgetDeviceDao cacheDao = new DBWidgetDeviceDao(getHelper());
            return cacheDao.widgetDeviceList(deviceDid, type);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }
}
