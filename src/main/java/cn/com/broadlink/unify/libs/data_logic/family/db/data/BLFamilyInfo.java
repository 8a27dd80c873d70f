/*
 * Holds one family's record, stored by ORMLite in the FamilyInfo table with familyId as primary
 * key and passed between Android components as a Parcelable. Several getters reshape stored values
 * on read. Placeholder area codes become null, names with a fixed prefix become a fixed label, an
 * empty master falls back to the creator, and the extend JSON text is parsed into
 * BLFamilyExtendInfo. ORMLite reads and writes the fields directly, so these mappings change only
 * what callers see, not what is stored.
 */
package cn.com.broadlink.unify.libs.data_logic.family.db.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.family.db.dao.FamilyInfoDao;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = FamilyInfoDao.class, tableName = "FamilyInfo")
public class BLFamilyInfo implements Parcelable {

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<BLFamilyInfo> CREATOR = new Creator<BLFamilyInfo>() {
        @Override
        public BLFamilyInfo createFromParcel(Parcel in) {
            return new BLFamilyInfo(in);
        }

        @Override
        public BLFamilyInfo[] newArray(int size) {
            return new BLFamilyInfo[size];
        }
    };

    /**
     * Primary key: createOrUpdate, queryForId and deleteById in FamilyInfoDao all match on this
     * value.
     */
    @DatabaseField(id = true)
    private String  familyId;

    @DatabaseField
    private String  createuser;

    @DatabaseField
    private String  name;

    @DatabaseField
    private String  description;

    /**
     * The only int field, so it is written with writeInt and read with readInt at the fifth
     * position in the Parcel.
     */
    @DatabaseField
    private int     familylimit;

    @DatabaseField
    private String  countryCode;

    @DatabaseField
    private String  provinceCode;

    @DatabaseField
    private String  cityCode;

    @DatabaseField
    private String  icon;

    /**
     * Kept as text; FamilyInfoDao.familyList sorts on this column.
     */
    @DatabaseField
    private String  createTime;

    @DatabaseField
    private String  master;

    /**
     * Raw JSON text behind getExtendInfo and setExtendInfo.
     */
    @DatabaseField
    private String extend;

    public String getCityCode() {
        // The literal "Other areas" is treated as no city and read as null.
        if ("Other areas".equals(this.cityCode)) {
            return null;
        }
        return this.cityCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateuser() {
        return this.createuser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExtend() {
        return extend;
    }

    /**
     * Returns a new empty BLFamilyExtendInfo when extend is null or empty, or when parsing throws.
     * The error is logged and not rethrown.
     */
    public BLFamilyExtendInfo getExtendInfo() {
        try {
            if (!TextUtils.isEmpty(getExtend())) {
                return JSON.parseObject(getExtend(), BLFamilyExtendInfo.class);
            }
        } catch (Exception e) {
            BLLogUtils.e("BLEndpointInfo", e.getMessage(), e);
        }
        return new BLFamilyExtendInfo();
    }

    public String getFamilyId() {
        return this.familyId;
    }

    public int getFamilylimit() {
        return this.familylimit;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getMaster() {
        // Example: with master null or "" and createuser "u1", this returns "u1".
        if (TextUtils.isEmpty(this.master)) {
            return this.createuser;
        }
        return this.master;
    }

    public String getName() {
        // Example: a stored name "Acme_1234" is read as "My home", while null and other names pass
        // through unchanged.
        if (this.name != null && this.name.startsWith("Acme_")) {
            return "My home";
        }
        return this.name;
    }

    public String getProvinceCode() {
        // As in getCityCode, "Other areas" reads as null.
        if ("Other areas".equals(this.provinceCode)) {
            return null;
        }
        return this.provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setExtendInfo(BLFamilyExtendInfo familyExtend) {
        // A null argument is ignored, so the current extend text stays in place rather than being
        // cleared.
        if (familyExtend != null) {
            setExtend(JSON.toJSONString(familyExtend));
        }
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilylimit(int familylimit) {
        this.familylimit = familylimit;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * ORMLite builds rows through this no-argument constructor before filling in the fields.
     */
    public BLFamilyInfo(){}

    /**
     * Reads the twelve values in exactly the order writeToParcel writes them; reordering either
     * side shifts every later field.
     */
    public BLFamilyInfo(Parcel in) {
        familyId = in.readString();
        createuser = in.readString();
        name = in.readString();
        description = in.readString();
        familylimit = in.readInt();
        countryCode = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        icon = in.readString();
        createTime = in.readString();
        master = in.readString();
        extend = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(familyId);
        dest.writeString(createuser);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(familylimit);
        dest.writeString(countryCode);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(icon);
        dest.writeString(createTime);
        dest.writeString(master);
        dest.writeString(extend);
    }
}
