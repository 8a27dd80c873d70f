/*
 * EndpointInfoDao keys each row by endpointId, tags it with familyId on insert and sorts its list
 * queries by the order column. Group members sit in groupdevice, serialized whole into the row,
 * while the DAO also writes them as separate group item rows. extend carries a JSON copy of
 * BLEndpointExtendInfo that is reached through getExtendInfo and setExtendInfo. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.dao.EndpointInfoDao;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * A device of a family as the cloud lists it. Stored in table "EndpointInfo" through EndpointInfoDao,
 * sent to the cloud as JSON and passed between screens as a Parcelable.
 */
@DatabaseTable(daoClass = EndpointInfoDao.class, tableName = "EndpointInfo")
public class BLEndpointInfo implements Parcelable {

    /**
     * Rebuilds instances on the receiving side through the Parcel constructor; Android finds it
     * only as a public static field named CREATOR.
     */
    public static final Creator<BLEndpointInfo> CREATOR = new Creator<BLEndpointInfo>() {
        @Override
        public BLEndpointInfo createFromParcel(Parcel in) {
            return new BLEndpointInfo(in);
        }

        @Override
        public BLEndpointInfo[] newArray(int size) {
            return new BLEndpointInfo[size];
        }
    };

    /**
     * Primary key of the table: createOrUpdate in EndpointInfoDao overwrites the row with the same
     * endpointId, and the group item rows use it as their groupDid.
     */
    @DatabaseField(id = true)
    private String endpointId;

    /**
     * Set by EndpointInfoDao.insertEndpointInfo before writing, replacing whatever value the
     * object carried.
     */
    @DatabaseField
    private String familyId;

    @DatabaseField
    private String friendlyName;

    @DatabaseField
    private String mac;

    /**
     * Matched by endpointsForGeteway and by the shared-device gateway query, which returns the
     * gateway itself plus each device whose gatewayId equals its id.
     */
    @DatabaseField
    private String gatewayId;

    /**
     * getType returns 0 without calling pid2type when this id is null or shorter than 30
     * characters, for example a 20-character id.
     */
    @DatabaseField
    private String productId;

    @DatabaseField
    private int devicetypeFlag;

    @DatabaseField
    private String cookie;

    @DatabaseField
    private String roomId;

    @DatabaseField
    private String icon;

    /**
     * The four list queries of EndpointInfoDao on this table sort ascending on this column;
     * updateOrder copies it, together with extend, onto rows that already exist.
     */
    @DatabaseField
    private int order;

    @DatabaseField
    private String extend;

    @DatabaseField
    private String vGroup;

    @DatabaseField
    private String createTime;

    /**
     * Members of a group device. Kept whole in the row; EndpointInfoDao also writes one
     * GroupItemInfo row per member so that the groups of a device can be found.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<BLGroupItemInfo> groupdevice;

    public BLEndpointInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one without the other shifts every later value.
     */
    protected BLEndpointInfo(Parcel in) {
        endpointId = in.readString();
        familyId = in.readString();
        friendlyName = in.readString();
        mac = in.readString();
        gatewayId = in.readString();
        productId = in.readString();
        devicetypeFlag = in.readInt();
        cookie = in.readString();
        roomId = in.readString();
        icon = in.readString();
        order = in.readInt();
        extend = in.readString();
        vGroup = in.readString();
        createTime = in.readString();
        // Gives null when a null list was written, so a missing groupdevice stays null after the
        // round trip.
        groupdevice = in.createTypedArrayList(BLGroupItemInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endpointId);
        dest.writeString(familyId);
        dest.writeString(friendlyName);
        dest.writeString(mac);
        dest.writeString(gatewayId);
        dest.writeString(productId);
        dest.writeInt(devicetypeFlag);
        dest.writeString(cookie);
        dest.writeString(roomId);
        dest.writeString(icon);
        dest.writeInt(order);
        dest.writeString(extend);
        dest.writeString(vGroup);
        dest.writeString(createTime);
        dest.writeTypedList(groupdevice);
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDevicetypeFlag() {
        return devicetypeFlag;
    }

    public void setDevicetypeFlag(int devicetypeFlag) {
        this.devicetypeFlag = devicetypeFlag;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getVGroup() {
        return vGroup;
    }

    public void setVGroup(String vGroup) {
        this.vGroup = vGroup;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the internal list itself, so changes made through it alter this object and are saved
     * on its next write.
     */
    public List<BLGroupItemInfo> getGroupdevice() {
        return groupdevice;
    }

    public void setGroupdevice(List<BLGroupItemInfo> groupdevice) {
        // Copies into a new ArrayList, the concrete Serializable type the field is declared with;
        // later changes to the caller's list do not reach this object, and null stays null.
        this.groupdevice = groupdevice == null ? null : new ArrayList<>(groupdevice);
    }

    /**
     * The device type, read from characters 24 to 29 of the product id; 0 when the id is too short.
     */
    @JSONField(serialize = false)
    public int getType() {
        if (productId == null || productId.length() < 30) {
            return 0;
        }
        return (int) EndpointUtils.pid2type(productId);
    }

    /**
     * Never returns null. An empty extend or a parse failure yields a default BLEndpointExtendInfo,
     * and the failure is only logged.
     */
    @JSONField(serialize = false)
    public BLEndpointExtendInfo getExtendInfo() {
        // The serialize = false markers keep type and extendInfo out of the JSON sent to the
        // cloud, which carries only the raw extend string.
        try {
            if (!TextUtils.isEmpty(getExtend())) {
                return JSON.parseObject(getExtend(), BLEndpointExtendInfo.class);
            }
        } catch (Exception e) {
            // Bad JSON is logged under the BLEndpointInfo tag and swallowed, so execution falls
            // through to the default object.
            BLLogUtils.e("BLEndpointInfo", e.getMessage(), e);
        }
        // Each call builds a new object, so a change such as getExtendInfo().setLock(true) is lost
        // unless the result is passed back to setExtendInfo.
        return new BLEndpointExtendInfo();
    }

    public void setExtendInfo(BLEndpointExtendInfo extendInfo) {
        // Passing null leaves extend unchanged rather than clearing it.
        if (extendInfo != null) {
            // Serializes the whole object and replaces the previous extend text; a key in the old
            // JSON that BLEndpointExtendInfo has no field for is dropped after a getExtendInfo and
            // setExtendInfo round trip.
            setExtend(JSON.toJSONString(extendInfo));
        }
    }
}
