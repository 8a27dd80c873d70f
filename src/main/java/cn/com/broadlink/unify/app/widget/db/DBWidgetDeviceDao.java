/*
 * ORMLite DAO for WidgetDeviceInfo rows keyed by their generated Integer id. Deletes and queries
 * are built on the column names deviceDid, sceneID, appWidgetId and type, which must match the
 * field names in WidgetDeviceInfo because those fields use default column naming. The list form of
 * createOrUpdate wraps per-row upserts in one transaction.
 */
package cn.com.broadlink.unify.app.widget.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DBWidgetDeviceDao extends BaseDaoImpl<WidgetDeviceInfo, Integer> {

    /**
     * Borrows the connection source of the given AppDBHelper, so rows land in that helper's
     * database.
     */
    public DBWidgetDeviceDao(AppDBHelper cache) throws SQLException {
        super(cache.getConnectionSource(), WidgetDeviceInfo.class);
    }

    /**
     * All rows share one transaction: if any row throws, the whole batch is rolled back and the
     * SQLException reaches the caller.
     */
    public void createOrUpdate(final List<WidgetDeviceInfo> widgetDeviceInfoList) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                for (WidgetDeviceInfo info : widgetDeviceInfoList) {
                    // Inherited single-row upsert, which chooses insert or update from the
                    // entity's id.
                    createOrUpdate(info);
                }

                return null;
            }
        });
    }

    /**
     * Removes every row for the did, whatever its type or widget id.
     */
    public void deleteDelete(String deviceDid) throws SQLException {
        DeleteBuilder<WidgetDeviceInfo, Integer> db = deleteBuilder();
        db.where()
           .eq("deviceDid", deviceDid);
        delete(db.prepare());
    }

    public void deleteScene(String sceneId) throws SQLException {
        DeleteBuilder<WidgetDeviceInfo, Integer> db = deleteBuilder();
        db.where()
           .eq("sceneID", sceneId);
        delete(db.prepare());
    }

    public void deleteWidget(int widgetId) throws SQLException {
        DeleteBuilder<WidgetDeviceInfo, Integer> db = deleteBuilder();
        db.where()
           .eq("appWidgetId", widgetId);
        delete(db.prepare());
    }

    /**
     * Both conditions are ANDed, so only rows with this scene id and this type code match.
     */
    public List<WidgetDeviceInfo> sceneWidgetList(String sceneId, int type) throws SQLException {
        QueryBuilder<WidgetDeviceInfo, Integer> qb = queryBuilder();

        Where<WidgetDeviceInfo, Integer> where = qb.where();
        where.eq("sceneID", sceneId);
        where.and();
        where.eq("type", type);
        return query(qb.prepare());
    }

    public List<WidgetDeviceInfo> widgetDeviceList(String deviceDid, int type) throws SQLException {
        QueryBuilder<WidgetDeviceInfo, Integer> qb = queryBuilder();

        Where<WidgetDeviceInfo, Integer> where = qb.where();
        where.eq("deviceDid", deviceDid);
        where.and();
        where.eq("type", type);
        return query(qb.prepare());
    }

    public List<WidgetDeviceInfo> widgetDeviceList(int widgetId) throws SQLException {
        QueryBuilder<WidgetDeviceInfo, Integer> qb = queryBuilder();
        qb.where()
           .eq("appWidgetId", widgetId);
        return query(qb.prepare());
    }

    public List<WidgetDeviceInfo> widgetList(int type) throws SQLException {
        QueryBuilder<WidgetDeviceInfo, Integer> qb = queryBuilder();
        qb.where()
           .eq("type", type);
        return query(qb.prepare());
    }

    /**
     * Has the (ConnectionSource, Class) shape that ORMLite uses when it builds the daoClass named
     * on WidgetDeviceInfo.
     */
    public DBWidgetDeviceDao(ConnectionSource connectionSource, Class<WidgetDeviceInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
