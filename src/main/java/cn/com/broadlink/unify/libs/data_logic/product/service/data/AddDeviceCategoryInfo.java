/*
 * Carries one category entry with four nullable string fields across Android parcels. The Parcel
 * constructor reads back exactly what writeToParcel writes, in the same order.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one category entry. Every field is a nullable String copied as given.
 * The category cache holds both category lists as this class.
 */
public class AddDeviceCategoryInfo extends CategoryInfo implements Parcelable {

    private String name;

    private String producttypeimage;

    private String desc;

    private String did;

    /**
     * The no-argument constructor leaves every field null, so each getter returns null until its
     * setter runs.
     */
    public AddDeviceCategoryInfo() {
    }

    public String getDesc() {
        return desc;
    }

    public String getDid() {
        return did;
    }

    public String getName() {
        return name;
    }

    public String getProducttypeimage() {
        return producttypeimage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducttypeimage(String producttypeimage) {
        this.producttypeimage = producttypeimage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.producttypeimage);
        dest.writeString(this.desc);
        dest.writeString(this.did);
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them. All four are strings, so
     * swapping any two reads would silently swap field values and nothing would catch it.
     */
    public AddDeviceCategoryInfo(Parcel in) {
        this.name = in.readString();
        this.producttypeimage = in.readString();
        this.desc = in.readString();
        this.did = in.readString();
    }

    public static final Creator<AddDeviceCategoryInfo> CREATOR = new Creator<AddDeviceCategoryInfo>() {
        @Override
        public AddDeviceCategoryInfo createFromParcel(Parcel source) {
            return new AddDeviceCategoryInfo(source);
        }

        @Override
        public AddDeviceCategoryInfo[] newArray(int size) {
            return new AddDeviceCategoryInfo[size];
        }
    };
}
