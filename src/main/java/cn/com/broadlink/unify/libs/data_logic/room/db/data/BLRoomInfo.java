package cn.com.broadlink.unify.libs.data_logic.room.db.data;

public class BLRoomInfo {
}
