/*
 * Parcelable record of one BLE scan result, so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is what Android uses to rebuild instances and arrays. Apart from
 * parceling, every member is a plain getter or setter with no checks.
 */
package cn.com.broadlink.libs.ble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A BLE device seen in a scan: its advertised name, flags and service uuid, address and raw record.
 */
public class BLEDeviceInfo implements Parcelable {

    private String name;

    private int flags;

    private int uuid;

    private String address;

    private byte[] srcData;

    private BluetoothDevice bluetoothDevice;

    public BLEDeviceInfo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: name, flags, uuid, address, srcData,
     * device. A new field has to go in at the same place in both methods.
     */
    protected BLEDeviceInfo(Parcel in) {
        name = in.readString();
        flags = in.readInt();
        uuid = in.readInt();
        address = in.readString();
        // createByteArray gives null when writeByteArray was given null, so a missing record
        // round-trips as null.
        srcData = in.createByteArray();
        // BluetoothDevice is a framework Parcelable, so its own class loader is used to rebuild
        // it; a null device reads back as null.
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The parameter flags shadows the field, so this.flags is needed here, while the parameter
        // goes on to writeParcelable.
        dest.writeInt(this.flags);
        dest.writeInt(uuid);
        dest.writeString(address);
        dest.writeByteArray(srcData);
        dest.writeParcelable(bluetoothDevice, flags);
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public byte[] getSrcData() {
        return srcData;
    }

    public void setSrcData(byte[] srcData) {
        this.srcData = srcData;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }
}
