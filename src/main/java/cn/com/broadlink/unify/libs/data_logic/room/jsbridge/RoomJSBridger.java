/*
 * Answers room lookups for the H5 bridge by reading a room through BLRoomDataManager and returning
 * it as a JSON string.
 */
package cn.com.broadlink.unify.libs.data_logic.room.jsbridge;

import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.h5_bridge.IRoomJSBridger;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomJSBridger implements IRoomJSBridger {

    private BLRoomDataManager        mRoomDataManager;

    public RoomJSBridger() {
        mRoomDataManager = new BLRoomDataManager();
    }

    @Override
    public String roomInfo(String roomId) {
        BLRoomInfo roomInfo = mRoomDataManager.roomInfo(roomId);
        if (roomInfo != null) {
            // The result looks like {"id":"r1","name":"Kitchen"}, and org.json drops a key whose
            // value is null. An unknown room returns null instead of JSON.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", roomInfo.getRoomid());
                jsonObject.put("name", roomInfo.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
        return null;
    }
}
