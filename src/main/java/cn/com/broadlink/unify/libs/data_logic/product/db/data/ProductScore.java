/*
 * Entity for the "ProductScore" table, one row per pid with country, score and op, read and
 * written through ProductScoreDao. It is also Parcelable: writeToParcel writes pid, country,
 * score, op and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductScoreDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * daoClass makes ORMLite's DaoManager create ProductScoreDao for this table.
 */
@DatabaseTable(tableName = "ProductScore", daoClass = ProductScoreDao.class)
public class ProductScore implements Parcelable {

    public static final Parcelable.Creator<ProductScore> CREATOR = new Parcelable.Creator<ProductScore>() {

        @Override
        public ProductScore createFromParcel(Parcel source) {
            return new ProductScore(source);
        }

        @Override
        public ProductScore[] newArray(int size) {
            return new ProductScore[size];
        }
    };

    /**
     * pid is the primary key and country is not part of it, so the same pid for two countries
     * cannot both be stored; the later upsert overwrites.
     */
    @DatabaseField(id = true)
    private String pid;
    @DatabaseField
    private String country;
    @DatabaseField
    private int score;
    @DatabaseField
    private int op;

    /**
     * ORMLite needs this no-argument constructor to build objects from query results.
     */
    public ProductScore() {
    }

    public String getCountry() {
        return country;
    }

    public int getOp() {
        return op;
    }

    public String getPid() {
        return pid;
    }

    public int getScore() {
        return score;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeString(this.pid);
        dest.writeString(this.country);
        dest.writeInt(this.score);
        dest.writeInt(this.op);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side shifts values, for
     * example score landing in op.
     */
    public ProductScore(Parcel in) {
        this.pid = in.readString();
        this.country = in.readString();
        this.score = in.readInt();
        this.op = in.readInt();
    }
}
