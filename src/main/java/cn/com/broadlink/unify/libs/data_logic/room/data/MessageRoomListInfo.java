/*
 * Event posted on EventBus after a room sync, carrying the room list and a result code.
 */
package cn.com.broadlink.unify.libs.data_logic.room.data;

import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class MessageRoomListInfo {
    private List<BLRoomInfo> roomList;

    /**
     * Stays -1 unless setResult is called; the sync service sets 0 whenever the list is non-null.
     */
    private int               result = -1;

    public MessageRoomListInfo(List<BLRoomInfo> roomList) {
        super();
        this.roomList = roomList;
    }

    public int getResult() {
        return result;
    }

    public List<BLRoomInfo> getRoomList() {
        return roomList;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRoomList(List<BLRoomInfo> roomList) {
        this.roomList = roomList;
    }

}
