/*
 * Parcelable record of a device service with pid, did, ip, name and a list of IBGSubDeviceInfo
 * children; ResultQueryIBGDeviceList holds a list of these. The parcel format is did, pid, ip,
 * name, then the typed child list. That order differs from the field declaration order, but the
 * writer and the reader agree on it.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IBGDeviceServiceInfo implements Parcelable {
    private String pid;
    private String did;
    private String ip;
    private String name;
    /**
     * Has no initializer, so getSubdevice_list returns null until the list is set or read from a
     * parcel.
     */
    private List<IBGSubDeviceInfo> subdevice_list;

    public String getDid() {
        return did;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }


    public List<IBGSubDeviceInfo> getSubdevice_list() {
        return subdevice_list;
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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSubdevice_list(List<IBGSubDeviceInfo> subdevice_list) {
        this.subdevice_list = subdevice_list;
    }

    public IBGDeviceServiceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // did is written before pid even though pid is declared first; only the sequence shared
        // with the Parcel constructor matters.
        dest.writeString(this.did);
        dest.writeString(this.pid);
        dest.writeString(this.ip);
        dest.writeString(this.name);
        dest.writeTypedList(subdevice_list);
    }

    public IBGDeviceServiceInfo(Parcel in) {
        this.did = in.readString();
        this.pid = in.readString();
        this.ip = in.readString();
        this.name = in.readString();
        // Each child is rebuilt through IBGSubDeviceInfo.CREATOR, so the child class's own parcel
        // order applies inside this list.
        this.subdevice_list = in.createTypedArrayList(IBGSubDeviceInfo.CREATOR);
    }

    public static final Creator<IBGDeviceServiceInfo> CREATOR = new Creator<IBGDeviceServiceInfo>() {
        @Override
        public IBGDeviceServiceInfo createFromParcel(Parcel source) {
            return new IBGDeviceServiceInfo(source);
        }

        @Override
        public IBGDeviceServiceInfo[] newArray(int size) {
            return new IBGDeviceServiceInfo[size];
        }
    };
}
