/*
 * Extends the ORMLite DAO for BLFamilyInfo, keyed by the String familyId, with ordered listing and
 * bulk deletion. updateAllFamilyList syncs the table to a given list inside one transaction. In
 * it, checkDBDeleteList finds stored rows whose ids the list lacks, deleteAllFamilyList(list)
 * removes them, and then each list entry is upserted. The no-argument deleteAllFamilyList empties
 * the table row by row.
 */
package cn.com.broadlink.unify.libs.data_logic.family.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FamilyInfoDao extends BaseDaoImpl<BLFamilyInfo, String> {

    public FamilyInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), BLFamilyInfo.class);
    }

    public FamilyInfoDao(ConnectionSource connectionSource, Class<BLFamilyInfo> blFamilyInfoClass) throws SQLException {
        super(connectionSource, blFamilyInfoClass);
    }

    /**
     * Compares every stored row against every entry of localList by familyId, so the cost is rows
     * times entries. An empty localList marks every stored row for deletion.
     */
    private List<BLFamilyInfo> checkDBDeleteList(List<BLFamilyInfo> localList) throws SQLException {
        List<BLFamilyInfo> list = new ArrayList<BLFamilyInfo>();
        for (BLFamilyInfo localFamily : queryForAll()) {
            boolean isDelete = true;
            for (BLFamilyInfo familyInfo : localList) {
                if (familyInfo.getFamilyId().equals(localFamily.getFamilyId())) {
                    isDelete = false;
                    break;
                }
            }
            if (isDelete) {
                list.add(localFamily);
            }
        }
        return list;
    }

    public void deleteAllFamilyList() throws SQLException {
        // Running the loop in a transaction means a failure part way rolls back the deletions
        // already made.
        TransactionManager.callInTransaction(this.connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                for (BLFamilyInfo blFamilyInfo : queryForAll()) {
                    deleteById(blFamilyInfo.getFamilyId());
                }
                return null;
            }
        });
    }

    public List<BLFamilyInfo> familyList() throws SQLException {
        QueryBuilder<BLFamilyInfo, String> builder = queryBuilder();
        // createTime is a String column, so the descending order compares text, not parsed times.
        builder.orderBy("createTime", false);
        return query(builder.prepare());
    }

    /**
     * Example: with A, B and C stored and a localList of B and D, A and C are deleted, then B is
     * updated and D inserted, leaving B and D.
     */
    public void updateAllFamilyList(final List<BLFamilyInfo> localList) throws SQLException {
        TransactionManager.callInTransaction(this.connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                deleteAllFamilyList(checkDBDeleteList(localList));
                for (BLFamilyInfo blFamilyInfo : localList) {
                    createOrUpdate(blFamilyInfo);
                }
                return null;
            }
        });
    }

    public void deleteAllFamilyList(final List<BLFamilyInfo> list) throws SQLException {
        // An empty list returns without opening a transaction.
        if (!list.isEmpty()) {
            TransactionManager.callInTransaction(this.connectionSource, new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    for (BLFamilyInfo blFamilyInfo : list) {
                        FamilyInfoDao.this.deleteById(blFamilyInfo.getFamilyId());
                    }
                    return null;
                }
            });
        }
    }
}
