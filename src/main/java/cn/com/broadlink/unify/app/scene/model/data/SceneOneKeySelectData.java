package cn.com.broadlink.unify.app.scene.model.data;

/**
 * A row of the one-key scene device choice: a room header (no did) or a device of that room.
 * checkStatus is "1" when chosen, "0" when not.
 */
public class SceneOneKeySelectData {
    private String pid;
    private String did;
    private String roomId;
    private String checkStatus;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
