package cn.com.broadlink.unify.app.device_group.data;

/**
 * One row of the group device selection list: a room title row (room id only, no did) or a
 * device row. checkStatus is "1" when selected, "0" when not; order is the selection order.
 */
public class DeviceGroupSelectData {

    private String did;

    private String pid;

    private String roomId;

    private String checkStatus;

    private int order;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
