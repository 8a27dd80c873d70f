/*
 * Holds one room as an ORMLite row keyed by roomid and as a Parcelable. The Parcel constructor and
 * writeToParcel move the six fields in the same fixed order: four strings and two ints. There is
 * no logic beyond that.
 */
package cn.com.broadlink.unify.libs.data_logic.room.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.room.db.dao.RoomInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A room of a family. Stored in table "RoomInfo" through RoomInfoDao and passed between screens as a
 * Parcelable.
 */
@DatabaseTable(daoClass = RoomInfoDao.class, tableName = "RoomInfo")
public class BLRoomInfo implements Parcelable {

    public static final Creator<BLRoomInfo> CREATOR = new Creator<BLRoomInfo>() {
        @Override
        public BLRoomInfo createFromParcel(Parcel in) {
            return new BLRoomInfo(in);
        }

        @Override
        public BLRoomInfo[] newArray(int size) {
            return new BLRoomInfo[size];
        }
    };

    /**
     * Primary key. It is never derived from other fields, so it must be set before the row is
     * saved.
     */
    @DatabaseField(id = true)
    private String roomid;

    @DatabaseField
    private String familyId;

    @DatabaseField
    private String name;

    /**
     * Plain int with no meaning given here, and 0 when never set.
     */
    @DatabaseField
    private int type;

    /**
     * Plain int kept as given; nothing in this class sorts rooms by it.
     */
    @DatabaseField
    private int order;

    /**
     * Kept as text, not as a date type, and stored and parcelled exactly as received.
     */
    @DatabaseField
    private String createTime;

    public BLRoomInfo() {
    }

    /**
     * Reads string, string, string, int, int, string. This must match writeToParcel, or the values
     * land in the wrong fields.
     */
    protected BLRoomInfo(Parcel in) {
        roomid = in.readString();
        familyId = in.readString();
        name = in.readString();
        type = in.readInt();
        order = in.readInt();
        createTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor.
        dest.writeString(roomid);
        dest.writeString(familyId);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(order);
        dest.writeString(createTime);
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
