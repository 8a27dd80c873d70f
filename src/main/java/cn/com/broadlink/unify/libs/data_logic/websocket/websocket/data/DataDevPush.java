/*
 * Parcelable holder for four strings, endpoint id, gateway id, pid and token, so they can travel
 * inside an Intent or Bundle.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataDevPush implements Parcelable {
    public String endpointId;
    public String gatewayId;
    public String pid;
    public String token;

    public DataDevPush(String endpointId, String gatewayId, String pid, String token) {
        this.endpointId = endpointId;
        this.gatewayId = gatewayId;
        this.pid = pid;
        this.token = token;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them; changing either order swaps
        // field values on the receiving side.
        dest.writeString(this.endpointId);
        dest.writeString(this.gatewayId);
        dest.writeString(this.pid);
        dest.writeString(this.token);
    }

    public DataDevPush(Parcel in) {
        this.endpointId = in.readString();
        this.gatewayId = in.readString();
        this.pid = in.readString();
        this.token = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<DataDevPush> CREATOR = new Parcelable.Creator<DataDevPush>() {
        @Override
        public DataDevPush createFromParcel(Parcel source) {
            return new DataDevPush(source);
        }

        @Override
        public DataDevPush[] newArray(int size) {
            return new DataDevPush[size];
        }
    };
}
