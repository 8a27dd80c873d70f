/*
 * Gives the rest of the app one-call access to the stored scene tables: scene records and their
 * device command items. Static dropTable and init remove or create both tables on a raw
 * ConnectionSource, and each instance method builds a new DAO over getHelper(), runs one query or
 * write, and catches SQLException itself, so failures are printed rather than thrown. Callers
 * therefore cannot tell a failed write from a successful one, and the read methods that return
 * null or an empty list do so on failure.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.dao.SceneDevItemInfoDao;
import cn.com.broadlink.unify.libs.data_logic.scene.db.dao.SceneInfoDao;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DBSceneHelper extends BaseDBHelper {


    public DBSceneHelper(final Class<? extends AppDBHelper> helperClass) {
        super(helperClass); // Class<? extends AppDBHelper>
    }

    public static void dropTable(ConnectionSource source) throws SQLException {
        // The true flag makes a missing table be ignored, so dropping a table that does not exist
        // does not throw.
        TableUtils.dropTable(source, BLSceneInfo.class, true);
        TableUtils.dropTable(source, SceneDevItemInfo.class, true);
    }

    public static void init(ConnectionSource source) throws SQLException {

        // Creates only tables that are absent, so calling init on an existing database keeps its
        // rows.
        TableUtils.createTableIfNotExists(source, BLSceneInfo.class);
        TableUtils.createTableIfNotExists(source, SceneDevItemInfo.class);
    }

    public void createOrUpdateScene(String familyId, DataSceneInfo sceneInfo) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.createOrUpdate(sceneInfo, familyId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void deleteAllScene() {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.deleteAllScene();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteSceneInfo(String sceneId) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.deleteScene(sceneId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteSceneList(String familyId) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.deleteFamilyScene(familyId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public BLSceneInfo getSceneInfoBySceneId(String sceneId) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            // Returns null both when no scene has this id and when the query fails.
            return dao.queryForId(sceneId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hands the whole list and familyId to the DAO in one call; how existing rows are treated is
     * up to insertSceneList.
     */
    public void insterSceneList(String familyId, List<DataSceneInfo> sceneList) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.insertSceneList(sceneList, familyId);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public List<SceneDevItemInfo> sceneDevCmdListList(String sceneId) {
        try {
            SceneDevItemInfoDao dao = new SceneDevItemInfoDao(getHelper());
            return dao.querySceneCmdList(sceneId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<BLSceneInfo> sceneInfoList(String familyId) {
        // Built before the query so a failed query still returns an empty list instead of null.
        List<BLSceneInfo> list = new ArrayList<>();
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            List<BLSceneInfo> querySceneList = dao.querySceneList(familyId);
            for (BLSceneInfo sceneInfo : querySceneList) {
                // Only scenes whose extend info reports sourceApp() true are returned; the others
                // stay in the table but are left out of this list.
                if (sceneInfo.getExtendInfo().sourceApp()) {
                    list.add(sceneInfo);
                }
            }
            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void updateSceneExtend(String sceneId, String extendJson) {
        try {

            BaseDaoImpl<BLSceneInfo, String> sceneDao = new SceneInfoDao(getHelper());

            // Read-modify-write: an unknown id leaves the table untouched instead of creating a
            // new row.
            BLSceneInfo sceneInfo = sceneDao.queryForId(sceneId);
            if (sceneInfo != null) {
                sceneInfo.setExtend(extendJson);
                sceneDao.createOrUpdate(sceneInfo);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateSceneList(List<BLSceneInfo> infos) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.updateSceneList(infos);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateSceneName(String sceneId, String newName) {
        try {

            BaseDaoImpl<BLSceneInfo, String> sceneDao = new SceneInfoDao(getHelper());

            // Same read-modify-write as updateSceneExtend, changing only the friendly name.
            BLSceneInfo sceneInfo = sceneDao.queryForId(sceneId);
            if (sceneInfo != null) {
                sceneInfo.setFriendlyName(newName);
                sceneDao.createOrUpdate(sceneInfo);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an ArrayList and calls the DAO's deleteScene, while the List overload of
     * deleteSceneList below calls the DAO's deleteSceneList instead.
     */
    public void deleteSceneInfo(ArrayList<String> removeSceneIdList) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.deleteScene(removeSceneIdList);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Overloads deleteSceneList(String): a String argument deletes a family's scenes, a List
     * deletes the listed scene ids.
     */
    public void deleteSceneList(List<String> removeSceneIdList) {
        try {
            SceneInfoDao dao = new SceneInfoDao(getHelper());
            dao.deleteSceneList(removeSceneIdList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
