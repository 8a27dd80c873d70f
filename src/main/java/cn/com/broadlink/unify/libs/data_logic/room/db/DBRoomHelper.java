/*
 * Wraps RoomInfoDao for the room table, creating a fresh DAO on the helper's connection source for
 * every call. SQLExceptions never reach callers: writes log the stack trace and do nothing, single
 * reads return null, and list reads return whatever listOnError gives. init and dropTable are
 * static and act on the table for a given connection source.
 */
package cn.com.broadlink.unify.libs.data_logic.room.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.dao.RoomInfoDao;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * 设备房间DB
 */
public class DBRoomHelper extends BaseDBHelper {

    public static void init(ConnectionSource connectionSource) throws SQLException {
        // Leaves an existing table and its rows untouched.
        TableUtils.createTableIfNotExists(connectionSource, BLRoomInfo.class);
    }

    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        // The true flag makes ORMLite ignore errors, such as the table not existing.
        TableUtils.dropTable(connectionSource, BLRoomInfo.class, true);
    }

    public DBRoomHelper(Class<? extends AppDBHelper> helperClass) {
        super(helperClass);
    }

    /**
     * 创建房间
     */
    public void createRoom(BLRoomInfo roomInfo, String familyID) {
        try {
            // The caller's object is changed here, since its familyId is overwritten before
            // saving; createOrUpdate then inserts or updates by id.
            roomInfo.setFamilyId(familyID);
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            infoDao.createOrUpdate(roomInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新房间
     */
    public void updateRoomInfo(BLRoomInfo roomInfo) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            // Unlike createRoom, this keeps the familyId already on the object.
            infoDao.createOrUpdate(roomInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新多个房间
     */
    public void updateAllRoom(List<BLRoomInfo> roomList, String familyID) {
        if (roomList == null) {
            return;
        }

        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            // Rooms stored for the family but absent from roomList are left in place.
            infoDao.updateAllRoom(roomList, familyID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取房间
     */
    public BLRoomInfo roomInfo(String roomID) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            // Returns null both when no row has this id and when the query fails.
            return infoDao.queryForId(roomID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除房间
     */
    public void deleteRoom(String roomID) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            infoDao.deleteById(roomID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除房间
     */
    public void deleteRoom(List<BLRoomInfo> roomList) {
        if (roomList == null) {
            return;
        }

        // Each id gets its own DAO and delete, outside any transaction, and a failed delete is
        // logged while the loop goes on.
        for (BLRoomInfo room : roomList) {
            deleteRoom(room.getRoomid());
        }
    }

    /**
     * Room列表
     */
    public List<BLRoomInfo> familyRoomList(String familyID) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            return infoDao.familyRoomList(familyID);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * Room列表通过创建时间排序
     */
    public List<BLRoomInfo> familyRoomListOrderByCreatTime(String familyID) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            return infoDao.familyRoomListOrderByCreatTime(familyID);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * 清除家庭下的房间
     */
    public void deleteFamilyRooms(String familyId) {
        try {
            RoomInfoDao infoDao = new RoomInfoDao(getHelper());
            infoDao.deleteFamilyRooms(familyId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
