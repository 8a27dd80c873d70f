/*
 * Endpoint subclass that adds pid, did and pDid strings and its own Parcelable support. CREATOR
 * rebuilds it through the Parcel constructor, which reads exactly what writeToParcel writes.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import android.os.Parcel;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

/**
 * Parcelable holder for pid, did and pDid: a Fastcon device found by the gateway, listed with the
 * other endpoints.
 */
public class FastconEndpointInfo extends BLEndpointInfo {

    public static final Creator<FastconEndpointInfo> CREATOR = new Creator<FastconEndpointInfo>() {

        @Override
        public FastconEndpointInfo createFromParcel(Parcel in) {
            return new FastconEndpointInfo(in);
        }

        @Override
        public FastconEndpointInfo[] newArray(int size) {
            return new FastconEndpointInfo[size];
        }
    };

    private String pid;

    private String did;

    private String pDid;

    /**
     * Leaves all three fields null.
     */
    public FastconEndpointInfo() {

    }

    public String getDid() {
        return did;
    }

    public String getPid() {
        return pid;
    }

    public String getpDid() {
        return pDid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setpDid(String pDid) {
        this.pDid = pDid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these three fields, in the order did, pDid, pid. The Parcel constructor
        // reads the same three in the same order, so both must change together.
        dest.writeString(this.did);
        dest.writeString(this.pDid);
        dest.writeString(this.pid);
    }

    public FastconEndpointInfo(Parcel in) {
        this.did = in.readString();
        this.pDid = in.readString();
        this.pid = in.readString();
    }
}
