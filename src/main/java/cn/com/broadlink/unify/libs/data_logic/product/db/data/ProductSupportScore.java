/*
 * Entity for the "ProductSupportScore" table, one row per pid holding a country and a productlink,
 * managed through ProductSupportScoreDao. It is Parcelable with three strings written and read in
 * the order pid, country, productlink, so writeToParcel and the Parcel constructor must stay in
 * step.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductSupportScoreDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * daoClass makes ORMLite's DaoManager create ProductSupportScoreDao for this table.
 */
@DatabaseTable(tableName = "ProductSupportScore", daoClass = ProductSupportScoreDao.class)
public class ProductSupportScore implements Parcelable {

    public static final Parcelable.Creator<ProductSupportScore> CREATOR = new Parcelable.Creator<ProductSupportScore>() {

        @Override
        public ProductSupportScore createFromParcel(Parcel source) {
            return new ProductSupportScore(source);
        }

        @Override
        public ProductSupportScore[] newArray(int size) {
            return new ProductSupportScore[size];
        }
    };

    /**
     * pid is the id that isSupported looks up; one row per pid, whatever the country.
     */
    @DatabaseField(id = true)
    private String pid;
    @DatabaseField
    private String country;
    @DatabaseField
    private String productlink;

    /**
     * ORMLite needs this no-argument constructor to build objects from query results.
     */
    public ProductSupportScore() {
    }

    public String getCountry() {
        return country;
    }

    public String getPid() {
        return pid;
    }

    public String getProductlink() {
        return productlink;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductlink(String productlink) {
        this.productlink = productlink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; all three are strings, so a mismatch swaps
        // values without any error.
        dest.writeString(this.pid);
        dest.writeString(this.country);
        dest.writeString(this.productlink);
    }

    /**
     * Reads pid, country, productlink in writeToParcel's order.
     */
    public ProductSupportScore(Parcel in) {
        this.pid = in.readString();
        this.country = in.readString();
        this.productlink = in.readString();
    }
}
