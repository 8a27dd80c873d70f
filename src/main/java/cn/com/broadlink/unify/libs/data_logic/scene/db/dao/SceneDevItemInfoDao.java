/*
 * Stores the ordered device commands of each scene as ORMLite rows linked to the scene by the
 * sceneId column. createOrUpdateSceneCmdList replaces a scene's whole command set inside one
 * transaction: it deletes the old rows, then writes the new list. deteSceneCmdList removes the
 * rows and querySceneCmdList reads them back, sorted by order. Every method prints and swallows
 * SQLException, so callers never see a failure; the query returns an empty list instead.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SceneDevItemInfoDao extends BaseDaoImpl<SceneDevItemInfo, String> {
    public SceneDevItemInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), SceneDevItemInfo.class);

    }

    /**
     * Lets SceneInfoDao build this DAO on its own connection source, with no AppDBHelper.
     */
    public SceneDevItemInfoDao(ConnectionSource connectionSource, Class<SceneDevItemInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Replaces all commands of the scene with the given list in one transaction.
     */
    public void createOrUpdateSceneCmdList(final List<SceneDevItemInfo> cmdList, final String sceneId) {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    DeleteBuilder<SceneDevItemInfo, String> deleteBuilder = deleteBuilder();
                    // Deleting every row for the scene first means that commands left out of the
                    // new list are removed, not kept.
                    deleteBuilder.where().eq("sceneId", new SelectArg(sceneId));
                    delete(deleteBuilder.prepare());
                    // A null list leaves the scene with no command rows at all.
                    if (cmdList != null) {
                        for (SceneDevItemInfo info : cmdList) {
                            // Each item is stamped with the scene id so the sceneId filters in the
                            // delete and query methods find it later.
                            info.setSceneId(sceneId);
                            createOrUpdate(info);
                        }
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deteSceneCmdList(String sceneId) {
        DeleteBuilder<SceneDevItemInfo, String> deleteBuilder = deleteBuilder();
        try {
            deleteBuilder.where().eq("sceneId", sceneId);
            delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public List<SceneDevItemInfo> querySceneCmdList(String sceneId) {
        QueryBuilder<SceneDevItemInfo, String> queryBuilder = queryBuilder();
        try {
            queryBuilder.where().eq("sceneId", sceneId);
            // Rows come back ascending by the order column, so callers get commands in stored
            // order.
            queryBuilder.orderBy("order", true);
            return query(queryBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
            // Callers cannot tell a failed query from a scene that has no commands.
            return new ArrayList<>();
        }
    }
}
