/*
 * Parcelable holder for a device id, family id and fcble value; DataResultDevPush.parseData fills
 * it from JSON.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDevReceive implements Parcelable {

    public String did;
    public String familyid;
    public String fcble;

    /**
     * Needed by the JSON parser, which creates the object first and then sets the public fields.
     */
    public DataDevReceive() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: did, familyid, fcble.
        dest.writeString(this.did);
        dest.writeString(this.familyid);
        dest.writeString(this.fcble);
    }

    public DataDevReceive(Parcel in) {
        this.did = in.readString();
        this.familyid = in.readString();
        this.fcble = in.readString();
    }

    public static final Parcelable.Creator<DataDevReceive> CREATOR = new Parcelable.Creator<DataDevReceive>() {
        @Override
        public DataDevReceive createFromParcel(Parcel source) {
            return new DataDevReceive(source);
        }

        @Override
        public DataDevReceive[] newArray(int size) {
            return new DataDevReceive[size];
        }
    };
}
