/*
 * ORMLite DAO for BLRoomInfo rows keyed by a String id, adding family-scoped queries, a batched
 * upsert and a family-wide delete. Every query filters on the familyId column, and the two list
 * queries differ only in sort order.
 */
package cn.com.broadlink.unify.libs.data_logic.room.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 房间dao层
 */
public class RoomInfoDao extends BaseDaoImpl<BLRoomInfo, String> {

    public RoomInfoDao(ConnectionSource connectionSource,
                       Class<BLRoomInfo> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    public RoomInfoDao(AppDBHelper helper)
            throws SQLException {
        // Opens the DAO on the helper's connection source with the fixed BLRoomInfo class.
        super(helper.getConnectionSource(), BLRoomInfo.class);
    }

    public List<BLRoomInfo> familyRoomList(String familyID) throws SQLException {
        QueryBuilder<BLRoomInfo, String> builder = queryBuilder();
        Where<BLRoomInfo, String> where = builder.where();
        where.eq("familyId", familyID);
        // Sorts ascending by the order column, so a room with order 1 comes before one with order
        // 2.
        builder.orderBy("order", true);
        PreparedQuery<BLRoomInfo> roomQuery = builder.prepare();
        return query(roomQuery);
    }

    public List<BLRoomInfo> familyRoomListOrderByCreatTime(String familyID) throws SQLException {
        QueryBuilder<BLRoomInfo, String> builder = queryBuilder();
        Where<BLRoomInfo, String> where = builder.where();
        where.eq("familyId", familyID);
        // false means descending, so the most recently created room comes first.
        builder.orderBy("createTime", false);
        PreparedQuery<BLRoomInfo> roomQuery = builder.prepare();
        return query(roomQuery);
    }

    public void updateAllRoom(final List<BLRoomInfo> roomList, final String familyID) throws SQLException {
        // All upserts commit together, and an SQLException from any row rolls the whole batch back
        // and is rethrown.
        TransactionManager.callInTransaction(connectionSource,
                new Callable<Void>() {
                    public Void call() throws SQLException {
                        for (BLRoomInfo roomInfo : roomList) {
                            // Each room is stamped with familyID before saving, whatever family it
                            // held before.
                            roomInfo.setFamilyId(familyID);
                            createOrUpdate(roomInfo);
                        }
                        return null;
                    }
                });
    }

    public void deleteFamilyRooms(String familyId) throws SQLException {
        DeleteBuilder<BLRoomInfo, String> deleteBuilder = deleteBuilder();
        Where<BLRoomInfo, String> where = deleteBuilder.where();
        where.eq("familyId", familyId);
        // Removes every row of the family in one statement; a family with no rooms deletes
        // nothing.
        delete(deleteBuilder.prepare());
    }
}
