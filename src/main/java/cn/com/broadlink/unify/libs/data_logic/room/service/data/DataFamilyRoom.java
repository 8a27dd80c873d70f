/*
 * Response payload of RoomService.roomList, holding the family's rooms as a list of BLRoomInfo
 * records.
 */
package cn.com.broadlink.unify.libs.data_logic.room.service.data;

import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class DataFamilyRoom {

    private List<BLRoomInfo> roomList;

    public List<BLRoomInfo> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<BLRoomInfo> roomList) {
        this.roomList = roomList;
    }

}
