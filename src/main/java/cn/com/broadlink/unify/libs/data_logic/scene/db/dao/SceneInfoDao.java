/*
 * Keeps scene header rows (BLSceneInfo, keyed by sceneId) in step with their command rows in
 * SceneDevItemInfoDao. Saving a DataSceneInfo writes the header and then replaces its commands.
 * The delete paths, apart from the list overload, go through deleteScene(String), which removes
 * the header and then every command row with the same sceneId. The bulk methods run their loops in
 * a transaction but print and swallow SQLException, so callers get no failure signal.
 * querySceneList likewise returns an empty list on error.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SceneInfoDao extends BaseDaoImpl<BLSceneInfo, String> {
    public SceneInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), BLSceneInfo.class);

    }

    public SceneInfoDao(ConnectionSource connectionSource, Class<BLSceneInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }


    /**
     * DataSceneInfo is passed to the single-argument createOrUpdate of this DAO, so it is a
     * BLSceneInfo. Stamping familyId before the save is what lets querySceneList(familyId) and
     * deleteFamilyScene find the scene later.
     */
    public void createOrUpdate(DataSceneInfo sceneInfo, String familyId) throws SQLException {
        sceneInfo.setFamilyId(familyId);
        createOrUpdate(sceneInfo);
        // A new command DAO on the same connection source replaces this scene's commands. That DAO
        // swallows its own SQLException, so a failed command write does not throw here.
        new SceneDevItemInfoDao(connectionSource, SceneDevItemInfo.class).createOrUpdateSceneCmdList(sceneInfo.getScenedev(), sceneInfo.getSceneId());
    }

    /**
     * 删除所有的场景
     */
    public void deleteAllScene() {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    // queryForAll loads scenes of every family, so each scene and all its commands
                    // are removed.
                    List<BLSceneInfo> list = queryForAll();
                    for (BLSceneInfo info : list) {
                        deleteScene(info.getSceneId());
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定家庭的所有场景
     */
    public void deleteFamilyScene(final String familyId) {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    // querySceneList returns an empty list when its query fails, so a failed
                    // lookup deletes nothing without any error.
                    List<BLSceneInfo> list = querySceneList(familyId);
                    for (BLSceneInfo info : list) {
                        deleteScene(info.getSceneId());
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Command rows are deleted even when no header row with this id exists.
     */
    public void deleteScene(String sceneId) throws SQLException {
        deleteById(sceneId);
        new SceneDevItemInfoDao(connectionSource, SceneDevItemInfo.class).deteSceneCmdList(sceneId);
    }

    /**
     * Reuses one command DAO for the whole list. Unlike deleteSceneList, this overload opens no
     * transaction of its own.
     */
    public void deleteScene(ArrayList<String> sceneId) throws SQLException {
        SceneDevItemInfoDao sceneDevItemInfoDao = new SceneDevItemInfoDao(connectionSource, SceneDevItemInfo.class);
        for (String s : sceneId) {
            deleteById(s);
            sceneDevItemInfoDao.deteSceneCmdList(s);
        }
    }

    public void deleteSceneList(final List<String> sceneInfoList) {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    for (String sceneInfo : sceneInfoList) {
                        // The element type is String, so this calls the single-id overload of
                        // deleteScene.
                        deleteScene(sceneInfo);
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insertSceneList(final List<DataSceneInfo> sceneInfoList, final String familyId) {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    for (DataSceneInfo sceneInfo : sceneInfoList) {
                        // Each scene gets the same familyId and has its command list replaced.
                        createOrUpdate(sceneInfo, familyId);
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<BLSceneInfo> querySceneList(String familyId) {
        QueryBuilder<BLSceneInfo, String> queryBuilder = queryBuilder();
        try {
            queryBuilder.where().eq("familyId", familyId);
            // Scenes come back ascending by their order column.
            queryBuilder.orderBy("order", true);
            return query(queryBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void updateSceneList(final List<BLSceneInfo> sceneInfoList) {
        try {
            TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    // Only header rows are written; command rows stay as they are.
                    for (BLSceneInfo sceneInfo : sceneInfoList) {
                        createOrUpdate(sceneInfo);
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
