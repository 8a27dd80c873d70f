/*
 * Holds the extra settings of a scene: type, typeId, content, a source list and periodTime.
 * BLSceneInfo stores this object as JSON text in its extend column. It is also Parcelable, and the
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: periodTime,
 * typeId, type, content, source.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BLSceneExtendInfo implements Parcelable {

    private int type;
    private String typeId;
    private String content;

    public static final String SOURCE_APP = "app";

    private List<String> source;

    /**
     * Defaults to 15. BLSceneInfo.getExtendInfo also sets 15 when the stored extend text is empty.
     */
    private int periodTime = 15 * 1;


    public String getContent() {
        return content;
    }

    public int getPeriodTime() {
        return periodTime;
    }

    public List<String> getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPeriodTime(int periodTime) {
        this.periodTime = periodTime;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * A null source counts as app. For example, ["app","x"] gives true, while an empty list gives
     * false.
     */
    public boolean sourceApp() {
        return source == null || source.contains(SOURCE_APP);
    }

    public BLSceneExtendInfo() {

    }

    /**
     * The read order must match writeToParcel; changing one without the other misreads every later
     * field.
     */
    public BLSceneExtendInfo(Parcel in) {
        this.periodTime = in.readInt();
        this.typeId = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.source = in.createStringArrayList();

    }

    public static final Creator<BLSceneExtendInfo> CREATOR = new Creator<BLSceneExtendInfo>() {
        @Override
        public BLSceneExtendInfo createFromParcel(Parcel source) {
            return new BLSceneExtendInfo(source);
        }

        @Override
        public BLSceneExtendInfo[] newArray(int size) {
            return new BLSceneExtendInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(periodTime);
        parcel.writeString(typeId);
        parcel.writeInt(type);
        parcel.writeString(content);
        // On Android, a null list is written as a marker that createStringArrayList reads back as
        // null, so sourceApp keeps its meaning after parcelling.
        parcel.writeStringList(source);
    }
}
