/*
 * Request body for RoomService.editRoom, made of a manageinfo list of EditRoomInfo entries, each a
 * BLRoomInfo with an added action string.
 */
package cn.com.broadlink.unify.libs.data_logic.room.service.data;

import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class ParamEditRoom {

    private List<EditRoomInfo> manageinfo;

    public List<EditRoomInfo> getManageinfo() {
        return manageinfo;
    }

    public void setManageinfo(List<EditRoomInfo> manageinfo) {
        this.manageinfo = manageinfo;
    }

    public static class EditRoomInfo extends BLRoomInfo {

        private String action;

        public EditRoomInfo() {
        }

        /**
         * Copies roomid, name, type and order from the given room, and action stays null until
         * setAction is called; a null argument throws NullPointerException.
         */
        public EditRoomInfo(BLRoomInfo blRoomInfo) {
            setRoomid(blRoomInfo.getRoomid());
            setName(blRoomInfo.getName());
            setType(blRoomInfo.getType());
            setOrder(blRoomInfo.getOrder());
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
