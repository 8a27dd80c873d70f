/*
 * Device-control action payload that can be passed between Android components as a Parcelable. The
 * device command is kept as a JSON string in content. contentInfo parses it into a BLStdData and
 * setContentInfo serializes one back, so the string is the only stored form.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.sdk.data.controller.BLStdData;

import com.alibaba.fastjson.JSON;

public class IFTActionDataDevice implements Parcelable{

    private String endpointId;
    private String gatewayId;
    private int deviceTypeFlag;
    private String content;
    private String extend;

    public IFTActionDataDevice() {
    }

    /**
     * Parses anew on each call, so edits to the returned object are lost unless passed back
     * through setContentInfo.
     */
    public BLStdData contentInfo() {
        return JSON.parseObject(getContent(), BLStdData.class);
    }

    public String getContent() {
        return content;
    }

    public int getDeviceTypeFlag() {
        return deviceTypeFlag;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public String getExtend() {
        return extend;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Replaces content with the fastjson text of stdData.
     */
    public void setContentInfo(BLStdData stdData) {
        setContent(JSON.toJSONString(stdData));
    }

    public void setDeviceTypeFlag(int deviceTypeFlag) {
        this.deviceTypeFlag = deviceTypeFlag;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back in the same order;
     * adding or reordering a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.endpointId);
        parcel.writeString(this.gatewayId);
        parcel.writeInt(this.deviceTypeFlag);
        parcel.writeString(this.content);
        parcel.writeString(this.extend);
    }

    public IFTActionDataDevice(Parcel in) {
        this.endpointId = in.readString();
        this.gatewayId = in.readString();
        this.deviceTypeFlag = in.readInt();
        this.content = in.readString();
        this.extend = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<IFTActionDataDevice> CREATOR = new Creator<IFTActionDataDevice>() {
        @Override
        public IFTActionDataDevice createFromParcel(Parcel source) {
            return new IFTActionDataDevice(source);
        }

        @Override
        public IFTActionDataDevice[] newArray(int size) {
            return new IFTActionDataDevice[size];
        }
    };
}
