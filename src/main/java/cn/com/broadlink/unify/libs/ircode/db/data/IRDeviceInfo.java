/*
 * Describes one controlled device both as a row of the ORMLite table IRDeviceInfo, handled through
 * IrDeviceInfoDao, and as a Parcelable that Android can pass between components. The annotated
 * fields become columns, but content is not annotated, so it is carried only in memory and through
 * the parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package cn.com.broadlink.unify.libs.ircode.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.dao.IrDeviceInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "IRDeviceInfo", daoClass = IrDeviceInfoDao.class)
public class IRDeviceInfo implements Parcelable {
    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<IRDeviceInfo> CREATOR = new Parcelable.Creator<IRDeviceInfo>() {
        public IRDeviceInfo createFromParcel(Parcel in) {
            return new IRDeviceInfo(in);
        }

        public IRDeviceInfo[] newArray(int size) {
            return new IRDeviceInfo[size];
        }
    };
    @DatabaseField
    private String brand;
    @DatabaseField
    private String cityId;
    @DatabaseField
    private String codeUrl;
    /**
     * Not a DatabaseField, so ORMLite neither writes nor loads it; after a query it stays null
     * until setContent is called.
     */
    private String content;
    @DatabaseField
    private String countryId;
    @DatabaseField
    private String familyId;
    /**
     * Primary key of the table, set by the caller rather than generated by the database; two
     * objects with the same value refer to the same row. The separate id field is an ordinary
     * column with no key role.
     */
    @DatabaseField(id = true)
    private String generatedId;
    @DatabaseField
    private String host;
    @DatabaseField
    private String iconPath;
    @DatabaseField
    private String id;
    @DatabaseField
    private String irId;
    @DatabaseField
    private String irSource;
    @DatabaseField
    private String model;
    @DatabaseField
    private String name;
    @DatabaseField
    private int order;
    @DatabaseField
    private String providerId;
    @DatabaseField
    private String provinceId;
    @DatabaseField
    private int type;

    /**
     * Builds a numeric string from the clock and a random number. The current time in milliseconds
     * is turned into text and its first six characters are dropped, then a five-digit random
     * number is appended. Math.random gives a value in [0, 1), so ranNum * 89999 + 10000 lies in
     * [10000, 99999) and the int cast yields 10000 to 99998. For example, ranNum 0.5 gives 54999.
     * A 13-digit time string gives 7 + 5 = 12 digits.
     */
    public static String getNewDid() {
        String nowStr = Long.toString(System.currentTimeMillis());
        double ranNum = Math.random();
        return String.valueOf(nowStr.substring(6, nowStr.length())) + Integer.toString((int) ((ranNum * 89999.0d) + 10000.0d));
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCodeUrl() {
        return this.codeUrl;
    }

    public String getContent() {
        return this.content;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getFamilyId() {
        return this.familyId;
    }

    public String getGeneratedId() {
        return this.generatedId;
    }

    public String getHost() {
        return this.host;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public String getId() {
        return this.id;
    }

    public String getIrId() {
        return this.irId;
    }

    public String getIrSource() {
        return this.irSource;
    }

    public String getModel() {
        return this.model;
    }

    public String getName() {
        return this.name;
    }

    public int getOrder() {
        return this.order;
    }

    public String getProviderId() {
        return this.providerId;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The answer comes only from the type code through IRElectricTypes, so calling setType can
     * change it.
     */
    public boolean isWiFiProtocolDevice() {
        return IRElectricTypes.isRokuDevice(getType());
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setGeneratedId(String generatedId) {
        this.generatedId = generatedId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIrId(String irId) {
        this.irId = irId;
    }

    public void setIrSource(String irSource) {
        this.irSource = irSource;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor: the two ints, type and order,
     * sit at fixed positions among the strings. Changing a field on one side only shifts every
     * later read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.generatedId);
        parcel.writeString(this.id);
        parcel.writeString(this.familyId);
        parcel.writeInt(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.iconPath);
        parcel.writeString(this.irSource);
        parcel.writeString(this.brand);
        parcel.writeString(this.model);
        parcel.writeString(this.irId);
        parcel.writeInt(this.order);
        parcel.writeString(this.providerId);
        parcel.writeString(this.countryId);
        parcel.writeString(this.provinceId);
        parcel.writeString(this.cityId);
        parcel.writeString(this.codeUrl);
        parcel.writeString(this.content);
        parcel.writeString(this.host);
    }

    /**
     * Reads every field back in the order writeToParcel wrote it, content included, so a parcel
     * round trip keeps the full object even though the database does not store content.
     */
    public IRDeviceInfo(Parcel parcel) {
        this.generatedId = parcel.readString();
        this.id = parcel.readString();
        this.familyId = parcel.readString();
        this.type = parcel.readInt();
        this.name = parcel.readString();
        this.iconPath = parcel.readString();
        this.irSource = parcel.readString();
        this.brand = parcel.readString();
        this.model = parcel.readString();
        this.irId = parcel.readString();
        this.order = parcel.readInt();
        this.providerId = parcel.readString();
        this.countryId = parcel.readString();
        this.provinceId = parcel.readString();
        this.cityId = parcel.readString();
        this.codeUrl = parcel.readString();
        this.content = parcel.readString();
        this.host = parcel.readString();
    }

    /**
     * No-argument constructor that ORMLite uses when loading rows; the strings start null and type
     * and order start at zero.
     */
    public IRDeviceInfo() {
    }
}
