package cn.com.broadlink.blelight.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A BLE mesh device: its did (the mac without colons), mac, name, type, control token, short
 * address in the mesh, firmware version and when it was found.
 */
public class BLEDeviceInfo implements Parcelable {

    public String did;

    public String mac;

    public String name;

    public int type;

    public String token;

    public int addr;

    public String version;

    /** When the device was found (ms). */
    public long createTime;

    public BLEDeviceInfo() {
    }

    protected BLEDeviceInfo(Parcel in) {
        did = in.readString();
        mac = in.readString();
        name = in.readString();
        type = in.readInt();
        token = in.readString();
        addr = in.readInt();
        version = in.readString();
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(did);
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(token);
        dest.writeInt(addr);
        dest.writeString(version);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BLEDeviceInfo> CREATOR = new Creator<BLEDeviceInfo>() {
        @Override
        public BLEDeviceInfo createFromParcel(Parcel in) {
            return new BLEDeviceInfo(in);
        }

        @Override
        public BLEDeviceInfo[] newArray(int size) {
            return new BLEDeviceInfo[size];
        }
    };
}
