/*
 * Describes one scene instruction: a name, a delay, a raw JSON extend string and a list of
 * BLStdData command parameters. It can be carried across Android Parcels. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (name, delay, extend, list), because
 * a Parcel is read back in sequence. getExtendInfo parses the extend string again on every call
 * and keeps no cached copy.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景指令
 *
 */
public class BLSceneContentInfo implements Parcelable {

    private int               delay;
    private String            name;
    private String            extend;
    /**
     * Starts as an empty list, but setCmdParamList can replace it with any list, including null.
     */
    private List<BLStdData>   cmdParamList = new ArrayList<>();

    public BLSceneContentInfo() {
    }

    public List<BLStdData> getCmdParamList() {
        return this.cmdParamList;
    }

    public int getDelay() {
        return this.delay;
    }

    public String getExtend() {
        return this.extend;
    }

    /**
     * Returns null when extend is null or empty. Otherwise fastjson builds a new
     * BLSceneContentExtendInfo on each call, so edits to the returned object are not written back
     * into extend.
     */
    public BLSceneContentExtendInfo getExtendInfo() {

        if (!TextUtils.isEmpty(getExtend())) {
            return JSON.parseObject(getExtend(), BLSceneContentExtendInfo.class);
        }

        return null;
    }

    public String getName() {
        return this.name;
    }

    public void setCmdParamList(List<BLStdData> cmdParamList) {
        this.cmdParamList = cmdParamList;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.delay);
        dest.writeString(this.extend);
        // This order must match the Parcel constructor below; changing one side without the other
        // misreads every later field.
        dest.writeTypedList(this.cmdParamList);
    }

    public BLSceneContentInfo(Parcel in) {
        this.name = in.readString();
        this.delay = in.readInt();
        this.extend = in.readString();
        this.cmdParamList = in.createTypedArrayList(BLStdData.CREATOR);
    }

    public static final Parcelable.Creator<BLSceneContentInfo> CREATOR = new Parcelable.Creator<BLSceneContentInfo>() {
        @Override
        public BLSceneContentInfo createFromParcel(Parcel source) {
            return new BLSceneContentInfo(source);
        }

        @Override
        public BLSceneContentInfo[] newArray(int size) {
            return new BLSceneContentInfo[size];
        }
    };
}
