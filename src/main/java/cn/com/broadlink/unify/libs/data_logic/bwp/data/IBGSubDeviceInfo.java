/*
 * Parcelable record of a sub-device with string fields did, pid, ip, name and vtdid plus an int
 * online flag; IBGDeviceServiceInfo carries a list of these. The parcel holds the five strings and
 * then the int, in an order that writeToParcel and the Parcel constructor share.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IBGSubDeviceInfo implements Parcelable {

    /**
     * Int flag that defaults to 0; only the value 1 counts as online in isOnlineState.
     */
    private int online;
    private String vtdid;
    private String did;
    private String ip;
    private String name;
    private String pid;

    public String getDid() {
        return did;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public int getOnline() {
        return online;
    }

    public String getPid() {
        return pid;
    }

    public String getVtdid() {
        return vtdid;
    }

    /**
     * Compares with 1 exactly: online 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isOnlineState() {
        return getOnline() == 1;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setVtdid(String vtdid) {
        this.vtdid = vtdid;
    }

    public IBGSubDeviceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.did);
        dest.writeString(this.pid);
        dest.writeString(this.ip);
        dest.writeString(this.name);
        dest.writeString(this.vtdid);
        // online is written last and read last with readInt; moving it on only one side would
        // misalign the string reads that follow it.
        dest.writeInt(this.online);
    }
    /**
     * Reads did, pid, ip, name, vtdid, then online, mirroring writeToParcel.
     */
    public IBGSubDeviceInfo(Parcel in) {
        this.did = in.readString();
        this.pid = in.readString();
        this.ip = in.readString();
        this.name = in.readString();
        this.vtdid = in.readString();
        this.online = in.readInt();
    }
    public static final Creator<IBGSubDeviceInfo> CREATOR = new Creator<IBGSubDeviceInfo>() {
        @Override
        public IBGSubDeviceInfo createFromParcel(Parcel source) {
            return new IBGSubDeviceInfo(source);
        }

        @Override
        public IBGSubDeviceInfo[] newArray(int size) {
            return new IBGSubDeviceInfo[size];
        }
    };
}
