/*
 * Scene-control action payload holding only a scene id, made Parcelable so it can be passed
 * between Android components. The single string written in writeToParcel is the one read back by
 * the Parcel constructor.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IFTActionDataScene implements Parcelable {

    private String            sceneId;

    public IFTActionDataScene() {
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sceneId);
    }

    public IFTActionDataScene(Parcel parcel) {
        this.sceneId = parcel.readString();
    }

    /**
     * Used by Android to recreate instances from a Parcel.
     */
    public static final Creator<IFTActionDataScene> CREATOR = new Creator<IFTActionDataScene>() {
        @Override
        public IFTActionDataScene createFromParcel(Parcel source) {
            return new IFTActionDataScene(source);
        }

        @Override
        public IFTActionDataScene[] newArray(int size) {
            return new IFTActionDataScene[size];
        }
    };
}
