/*
 * Holds the settings of one NFC tag binding (enabled flag, tag name, action and its description,
 * timestamp, device and gateway ids, and Bluetooth command data) so Android can pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR is the hook the framework uses to rebuild an instance from a Parcel.
 */
package cn.com.broadlink.unify.app.nfc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NfcPrivateData implements Parcelable {

    /**
     * enable : 是否启用
     * tagName : 标签名称
     * actionDescribe : 命令描述
     * timestamp : 添加时间戳
     * action : 命令动作
     * did : 设备DID
     * gatewayDid : 网关DID
     */
    public boolean enable;
    public String  tagName;
    public String  actionDescribe;
    public String  timestamp;
    public String  action;
    public String  did;
    public String  gatewayDid;
    /**
     * Set by NfcExecutePresenter.parseCmdFromH5 for Bluetooth devices; it may stay null.
     */
    public NfcBlueDeviceData nfcBlueDeviceData;

    public NfcPrivateData() {
    }

    @Override
    public String toString() {
        return "NfcPrivateData{" + "enable=" + enable + ", tagName='" + tagName + '\'' + ", actionDescribe='" + actionDescribe + '\'' + ", timestamp='" + timestamp + '\'' + ", action='" + action + '\'' + ", did='" + did + '\'' + ", gatewayDid='" + gatewayDid + '\'' + ", nfcBlueDeviceData=" + nfcBlueDeviceData + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // enable is stored as byte 1 or 0, and the Parcel constructor maps any non-zero byte back
        // to true.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.tagName);
        dest.writeString(this.actionDescribe);
        dest.writeString(this.timestamp);
        dest.writeString(this.action);
        dest.writeString(this.did);
        dest.writeString(this.gatewayDid);
        dest.writeParcelable(this.nfcBlueDeviceData, flags);
    }

    public NfcPrivateData(Parcel in) {
        this.enable = in.readByte() != 0;
        this.tagName = in.readString();
        this.actionDescribe = in.readString();
        this.timestamp = in.readString();
        this.action = in.readString();
        this.did = in.readString();
        this.gatewayDid = in.readString();
        // The class loader of NfcBlueDeviceData is passed so the nested Parcelable class can be
        // resolved when unparcelling.
        this.nfcBlueDeviceData = in.readParcelable(NfcBlueDeviceData.class.getClassLoader());
    }

    public static final Parcelable.Creator<NfcPrivateData> CREATOR = new Parcelable.Creator<NfcPrivateData>() {
        @Override
        public NfcPrivateData createFromParcel(Parcel source) {
            return new NfcPrivateData(source);
        }

        @Override
        public NfcPrivateData[] newArray(int size) {
            return new NfcPrivateData[size];
        }
    };
}
