/*
 * Holds one group member as an ORMLite row in "GroupItemInfo" that can also be passed between
 * Android components, either as a Parcelable or through Java serialization. The four string
 * columns are read and written through their accessors. The generated id has no accessor and is
 * carried only through the Parcel. Parcel reading and writing must keep the same field order, so
 * the two methods change together.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One member of a device group. Stored in table "GroupItemInfo" as the link from a member endpoint
 * to its group (groupDid), and also kept inside the group endpoint's groupdevice list.
 */
@DatabaseTable(tableName = "GroupItemInfo")
public class BLGroupItemInfo implements Parcelable, Serializable {

    /**
     * Android calls this to rebuild an instance from a Parcel or to allocate a typed array of
     * them. It relies on the protected Parcel constructor below.
     */
    public static final Creator<BLGroupItemInfo> CREATOR = new Creator<BLGroupItemInfo>() {
        @Override
        public BLGroupItemInfo createFromParcel(Parcel in) {
            return new BLGroupItemInfo(in);
        }

        @Override
        public BLGroupItemInfo[] newArray(int size) {
            return new BLGroupItemInfo[size];
        }
    };

    /**
     * The database fills this in when the row is inserted, so a newly built object holds 0 until
     * it is created in the table.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String groupDid;

    @DatabaseField
    private String endpointId;

    @DatabaseField
    private String gatewayId;

    @DatabaseField
    private String extend;

    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows back.
     */
    public BLGroupItemInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, groupDid, endpointId, gatewayId,
     * extend. Any mismatch shifts every later field.
     */
    protected BLGroupItemInfo(Parcel in) {
        id = in.readInt();
        groupDid = in.readString();
        endpointId = in.readString();
        gatewayId = in.readString();
        extend = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor.
        dest.writeInt(id);
        dest.writeString(groupDid);
        dest.writeString(endpointId);
        dest.writeString(gatewayId);
        dest.writeString(extend);
    }

    public String getGroupDid() {
        return groupDid;
    }

    public void setGroupDid(String groupDid) {
        this.groupDid = groupDid;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
