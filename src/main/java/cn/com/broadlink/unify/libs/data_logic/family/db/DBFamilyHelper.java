/*
 * Wraps FamilyInfoDao calls for the family table so callers never handle SQLException; failures
 * become a printed stack trace or a fallback value. Each instance method builds a fresh
 * FamilyInfoDao from getHelper() and delegates one operation to it. The static init and dropTable
 * manage the BLFamilyInfo table schema directly on a ConnectionSource.
 */
package cn.com.broadlink.unify.libs.data_logic.family.db;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.dao.FamilyInfoDao;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class DBFamilyHelper extends BaseDBHelper {

    public DBFamilyHelper(Class<? extends AppDBHelper> helperClass) {
        super(helperClass);
    }

    /**
     * Passing true tells ORMLite to ignore errors, so dropping a table that is absent does not
     * throw.
     */
    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        TableUtils.dropTable(connectionSource, BLFamilyInfo.class, true);
    }

    /**
     * Creates the table only when it is absent, so repeated calls leave existing rows in place.
     */
    public static void init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, BLFamilyInfo.class);
    }

    /**
     * Inserts when no row has this familyId and otherwise overwrites that row. A SQLException is
     * only printed, so the caller cannot tell that the write failed.
     */
    public void createOrUpdateFamily(BLFamilyInfo blFamilyInfo) {
        try {
            new FamilyInfoDao(getHelper()).createOrUpdate(blFamilyInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllFamilyList() {
        try {
            new FamilyInfoDao(getHelper()).deleteAllFamilyList();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * An id with no matching row is not an error; nothing is deleted.
     */
    public void deleteFamily(String familyID) {
        try {
            new FamilyInfoDao(getHelper()).deleteById(familyID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null or empty id, for an id with no row, and when the query throws.
     */
    public BLFamilyInfo getFamily(String familyId) {
        if (!TextUtils.isEmpty(familyId)) {
            try {
                return new FamilyInfoDao(getHelper()).queryForId(familyId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    public List<BLFamilyInfo> getFamilyList() {
        try {
            // Rows come back ordered by createTime, highest first. On failure the result comes
            // from listOnError instead.
            return new FamilyInfoDao(getHelper()).familyList();
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * Makes the table match list; FamilyInfoDao.updateAllFamilyList holds the delete-then-upsert
     * steps.
     */
    public void updateAllFamilyList(List<BLFamilyInfo> list) {
        try {
            new FamilyInfoDao(getHelper()).updateAllFamilyList(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
