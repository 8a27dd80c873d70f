/*
 * Carries a pid, a name, a list of endpoints and a room id through a Parcel; it can be built field
 * by field or with the four-argument constructor.
 */
package cn.com.broadlink.unify.libs.data_logic.panel.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

/**
 * The panel devices shown together as one panel page, with the room it was opened from.
 */
public class CustomPanelInfo implements Parcelable {

    public static final Creator<CustomPanelInfo> CREATOR = new Creator<CustomPanelInfo>() {
        @Override
        public CustomPanelInfo createFromParcel(Parcel in) {
            return new CustomPanelInfo(in);
        }

        @Override
        public CustomPanelInfo[] newArray(int size) {
            return new CustomPanelInfo[size];
        }
    };

    private String pid;

    private String name;

    /**
     * Each element is written and read with BLEndpointInfo's own Parcel support; the list may be
     * null.
     */
    private List<BLEndpointInfo> panelList;

    /**
     * Null until set.
     */
    private String currentRoomId;

    public CustomPanelInfo() {
    }

    /**
     * Reads pid, name, the endpoint list, then currentRoomId; a new field must go at the same
     * position here and in writeToParcel.
     */
    protected CustomPanelInfo(Parcel in) {
        pid = in.readString();
        name = in.readString();
        // Comes back null when a null list was written, not as an empty list.
        panelList = in.createTypedArrayList(BLEndpointInfo.CREATOR);
        currentRoomId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(name);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(panelList);
        dest.writeString(currentRoomId);
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BLEndpointInfo> getPanelList() {
        return panelList;
    }

    public void setPanelList(List<BLEndpointInfo> panelList) {
        this.panelList = panelList;
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(String currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public CustomPanelInfo(String pid, String name, List<BLEndpointInfo> panelList, String currentRoomId) {
        this.pid = pid;
        this.name = name;
        this.panelList = panelList;
        this.currentRoomId = currentRoomId;
    }
}
