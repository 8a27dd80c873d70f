/*
 * Keeps one device's fields behind getters and setters and lets the record cross Android component
 * or process boundaries as a Parcel, or leave as JSON text through fastjson. writeToParcel and the
 * Parcel constructor must stay in step: they write and read the seventeen fields in the same
 * order, with the two booleans sent as ints and containDevices sent as a string list. CREATOR is
 * what Android calls to rebuild one object or an array of them. Nothing checks values, so state
 * and the other fields hold whatever the caller sets.
 */
package cn.com.broadlink.sdk.data.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * A device as the SDK knows it: its ids, product, keys from pairing, place on the network and
 * state (0 unknown, 1 on the local network, 2 online through the cloud, 3 offline).
 */
public class BLDNADevice implements Parcelable {

    private String did;

    private String pDid;

    private String mac;

    private String pid;

    private String name;

    private int type;

    private boolean lock;

    private boolean newconfig;

    private String key;

    private int id;

    private long password;

    private String lanaddr;

    private String extend;

    private int deviceFlag;

    private int state;

    /** When the state was last refreshed (ms). */
    private long freshStateTime;

    /**
     * No initializer, so this is null on a new device until setContainDevices is called; readers
     * must allow for null.
     */
    private ArrayList<String> containDevices;

    public BLDNADevice() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added to one method but not the
     * other, or moved in only one of them, makes every later read pick up a neighbour's bytes.
     */
    protected BLDNADevice(Parcel in) {
        did = in.readString();
        pDid = in.readString();
        mac = in.readString();
        pid = in.readString();
        name = in.readString();
        type = in.readInt();
        // Written as 1 or 0, so any nonzero int reads back as true; newconfig on the next line
        // works the same way.
        lock = in.readInt() != 0;
        newconfig = in.readInt() != 0;
        key = in.readString();
        id = in.readInt();
        password = in.readLong();
        lanaddr = in.readString();
        extend = in.readString();
        deviceFlag = in.readInt();
        state = in.readInt();
        freshStateTime = in.readLong();
        // A null list written by writeStringList comes back as null here, so containDevices can be
        // null after unparceling as well.
        containDevices = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(did);
        dest.writeString(pDid);
        dest.writeString(mac);
        dest.writeString(pid);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(lock ? 1 : 0);
        dest.writeInt(newconfig ? 1 : 0);
        dest.writeString(key);
        dest.writeInt(id);
        dest.writeLong(password);
        dest.writeString(lanaddr);
        dest.writeString(extend);
        dest.writeInt(deviceFlag);
        dest.writeInt(state);
        dest.writeLong(freshStateTime);
        dest.writeStringList(containDevices);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by its name CREATOR to unparcel BLDNADevice objects
     * and arrays; renaming or removing it breaks reading them back.
     */
    public static final Creator<BLDNADevice> CREATOR = new Creator<BLDNADevice>() {
        @Override
        public BLDNADevice createFromParcel(Parcel in) {
            return new BLDNADevice(in);
        }

        @Override
        public BLDNADevice[] newArray(int size) {
            return new BLDNADevice[size];
        }
    };

    /**
     * fastjson builds the JSON from the public getters, so getDeviceId adds a deviceId key beside
     * did, both with the same value.
     */
    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    /** The did is the device's id. */
    public String getDeviceId() {
        // Same value as getDid: both read the one did field, so setDid changes what both return.
        return did;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getpDid() {
        return pDid;
    }

    public void setpDid(String pDid) {
        this.pDid = pDid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isNewconfig() {
        return newconfig;
    }

    public void setNewconfig(boolean newconfig) {
        this.newconfig = newconfig;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getPassword() {
        return password;
    }

    public void setPassword(long password) {
        this.password = password;
    }

    public String getLanaddr() {
        return lanaddr;
    }

    public void setLanaddr(String lanaddr) {
        this.lanaddr = lanaddr;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getDeviceFlag() {
        return deviceFlag;
    }

    public void setDeviceFlag(int deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ArrayList<String> getContainDevices() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it show in
        // this device.
        return containDevices;
    }

    public void setContainDevices(ArrayList<String> containDevices) {
        this.containDevices = containDevices;
    }

    public long getFreshStateTime() {
        return freshStateTime;
    }

    public void setFreshStateTime(long freshStateTime) {
        this.freshStateTime = freshStateTime;
    }
}
