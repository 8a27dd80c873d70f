/*
 * Defines the ORMLite row of table SceneInfo, keyed by sceneId and handled by SceneInfoDao, with
 * name, icon, order, familyId, roomId and an extend column. The extend column holds JSON text, and
 * getExtendInfo/setExtendInfo convert between that text and BLSceneExtendInfo with fastjson. The
 * class is also Parcelable and writes and reads its seven fields in one fixed order.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.db.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.scene.db.dao.SceneInfoDao;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SceneInfo", daoClass = SceneInfoDao.class)
public class BLSceneInfo implements Parcelable {

    /**
     * The caller supplies the primary key (id = true, not generated), so createOrUpdate replaces
     * any row that has the same sceneId.
     */
    @DatabaseField(id = true)
    private String sceneId;

    @DatabaseField
    private String friendlyName;

    @DatabaseField
    private String icon;

    /**
     * querySceneList sorts ascending on this column.
     */
    @DatabaseField
    private int order;

    /**
     * SceneInfoDao.createOrUpdate(DataSceneInfo, String) overwrites this field before saving.
     */
    @DatabaseField
    private String familyId;

    @DatabaseField
    private String roomId;


    /**
     * JSON text of a BLSceneExtendInfo.
     */
    @DatabaseField
    private String extend;

    public String getExtend() {
        return extend;
    }


    /**
     * Each call parses a new object, so changes to it are lost unless they are passed back through
     * setExtendInfo.
     */
    public BLSceneExtendInfo getExtendInfo() {
        // Null or empty text yields a default object with periodTime 15.
        if (TextUtils.isEmpty(extend)) {
            BLSceneExtendInfo BLSceneExtendInfo = new BLSceneExtendInfo();
            BLSceneExtendInfo.setPeriodTime(15);
            return BLSceneExtendInfo;
        }
        try {
            return JSON.parseObject(extend, BLSceneExtendInfo.class);
        } catch (Exception e) {
            // Malformed JSON yields a fresh default object instead of throwing.
            return new BLSceneExtendInfo();
        }

    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIcon() {
        return icon;
    }

    public int getOrder() {
        return order;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setExtendInfo(BLSceneExtendInfo BLSceneExtendInfo) {
        // Replaces the stored text with the JSON form of the given object.
        setExtend(JSON.toJSONString(BLSceneExtendInfo));
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public BLSceneInfo() {
        // A newly built scene starts with the JSON of a default BLSceneExtendInfo, so its extend
        // text is not empty.
        setExtendInfo(new BLSceneExtendInfo());
    }


    /**
     * The read order must match writeToParcel field for field.
     */
    public BLSceneInfo(Parcel in) {
        this.sceneId = in.readString();
        this.friendlyName = in.readString();
        this.icon = in.readString();
        this.order = in.readInt();
        this.familyId = in.readString();
        this.roomId = in.readString();
        this.extend = in.readString();

    }

    public static final Creator<BLSceneInfo> CREATOR = new Creator<BLSceneInfo>() {
        @Override
        public BLSceneInfo createFromParcel(Parcel source) {
            return new BLSceneInfo(source);
        }

        @Override
        public BLSceneInfo[] newArray(int size) {
            return new BLSceneInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sceneId);
        parcel.writeString(friendlyName);
        parcel.writeString(icon);
        parcel.writeInt(order);
        parcel.writeString(familyId);
        parcel.writeString(roomId);
        parcel.writeString(extend);
    }
}
