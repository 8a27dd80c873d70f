package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * One action of a linkage. type names the kind ("devControl", "sceneControl", "timeDelay", "notify")
 * and data holds its settings as JSON; delay is kept on the app side only.
 */
public class IFTActionData implements Parcelable {

    public static final Creator<IFTActionData> CREATOR = new Creator<IFTActionData>() {
        @Override
        public IFTActionData createFromParcel(Parcel in) {
            return new IFTActionData(in);
        }

        @Override
        public IFTActionData[] newArray(int size) {
            return new IFTActionData[size];
        }
    };

    private String type;

    private String data;

    private int delay;

    public IFTActionData() {
    }

    protected IFTActionData(Parcel in) {
        type = in.readString();
        data = in.readString();
        delay = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(data);
        dest.writeInt(delay);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Parses data into clazz; null when data is empty.
     */
    public <T> T dataInfo(Class<T> clazz) {
        return JSON.parseObject(data, clazz);
    }

    public void setDataInfo(Object dataInfo) {
        setData(JSON.toJSONString(dataInfo));
    }
}
