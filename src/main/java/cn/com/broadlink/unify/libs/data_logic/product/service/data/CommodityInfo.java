/*
 * Models one recommended commodity, mapped from JSON keys such as devtype and productimage through
 * fastjson annotations, and carries it across Android parcels. Instances sort by their type value,
 * and clone gives a shallow field copy. Parceling writes and reads six fields in one order, which
 * the Parcel constructor and readFromParcel share.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CommodityInfo implements Cloneable, Parcelable, Comparable<CommodityInfo> {

    public static final String COUNTRY_SPLIT_CHAR = "|";

    @JSONField(name = "devtype")
    /** 设备类型 */
    private int type;
    @JSONField(name = "productimage")
    /** 图片url */
    private String image;
    @JSONField(name = "productmodel")
    /** 机型名 */
    private String productModel;
    @JSONField(name = "productdescription")
    /** 描述：当前设备的具体描述 */
    private String description;
    @JSONField(name = "commoditylinkage")
    /** 购买链接 */
    private String buyLink;

    /**
     * Has no JSONField annotation, so fastjson maps it under its own property name, country.
     */
    private String country;

    public CommodityInfo() {

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getBuyLink() {
        return buyLink;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getProductModel() {
        return productModel;
    }

    public int getType() {
        return type;
    }

    /**
     * Fills an existing instance in the same order the Parcel constructor uses, so both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        productModel = in.readString();
        type = in.readInt();
        image = in.readString();
        description = in.readString();
        buyLink = in.readString();
        country = in.readString();
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productModel);
        dest.writeInt(type);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(buyLink);
        dest.writeString(country);

    }

    public CommodityInfo(Parcel in) {
        this.productModel = in.readString();
        this.type = in.readInt();
        this.image = in.readString();
        this.description = in.readString();
        this.buyLink = in.readString();
        this.country = in.readString();
    }

    public static final Creator<CommodityInfo> CREATOR = new Creator<CommodityInfo>() {
        @Override
        public CommodityInfo createFromParcel(Parcel source) {
            return new CommodityInfo(source);
        }

        @Override
        public CommodityInfo[] newArray(int size) {
            return new CommodityInfo[size];
        }
    };

    @Override
    public int compareTo(CommodityInfo o) {
        return Integer.compare(this.getType(), o.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
