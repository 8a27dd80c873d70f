/*
 * Holds one notification center row and carries it between screens as a Parcelable. Reading from a
 * Parcel takes the fields in exactly the order writeToParcel writes them: type, did, device name,
 * room name, last content, last time, unread count. For automation rows the presenter sets only
 * type, content, time and count, so did and both names stay null.
 */
package cn.com.broadlink.unify.app.push.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the notification center: type 1 is the automation (linkage) messages, type 2 the
 * messages of one device. It carries the newest message and the count of unread ones.
 */
public class NotificationCenterListItem implements Parcelable {
    public static final int TYPE_LINKAGE = 1;
    public static final int TYPE_DEVICE = 2;

    private int type;
    private String did;
    private String deviceName;
    private String roomName;
    private String lastContent;
    private String lastTime;
    /**
     * For automation rows the presenter sets 1 when the newest message is unread and 0 otherwise;
     * for device rows it is the server's unread count.
     */
    private int unreadCount;

    public NotificationCenterListItem() {
    }

    /**
     * Must read with the same types and in the same order as writeToParcel; a new field has to be
     * added at the same place in both, or every later field is read into the wrong slot.
     */
    protected NotificationCenterListItem(Parcel in) {
        type = in.readInt();
        did = in.readString();
        deviceName = in.readString();
        roomName = in.readString();
        lastContent = in.readString();
        lastTime = in.readString();
        unreadCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(did);
        dest.writeString(deviceName);
        dest.writeString(roomName);
        dest.writeString(lastContent);
        dest.writeString(lastTime);
        dest.writeInt(unreadCount);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<NotificationCenterListItem> CREATOR = new Creator<NotificationCenterListItem>() {
        @Override
        public NotificationCenterListItem createFromParcel(Parcel in) {
            return new NotificationCenterListItem(in);
        }

        @Override
        public NotificationCenterListItem[] newArray(int size) {
            return new NotificationCenterListItem[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
