/*
 * Each field maps to a column of the same name, with id as the primary key; the same four fields
 * also travel through a Parcel.
 */
package cn.com.broadlink.unify.libs.data_logic.life.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleCategoryDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An article category of a country. Stored in table "ArticleCategory" through ArticleCategoryDao
 * and passed between screens as a Parcelable.
 */
@DatabaseTable(daoClass = ArticleCategoryDao.class, tableName = "ArticleCategory")
public class ArticleCategory implements Parcelable {

    public static final Creator<ArticleCategory> CREATOR = new Creator<ArticleCategory>() {
        @Override
        public ArticleCategory createFromParcel(Parcel in) {
            return new ArticleCategory(in);
        }

        @Override
        public ArticleCategory[] newArray(int size) {
            return new ArticleCategory[size];
        }
    };

    /**
     * Primary key, so two categories with the same id cannot both be stored.
     */
    @DatabaseField(id = true)
    private long id;

    @DatabaseField
    private String name;

    /**
     * A plain int column, zero when unset.
     */
    @DatabaseField
    private int producttype;

    @DatabaseField
    private String country;

    /**
     * ORMLite needs this no-argument constructor to build objects from rows it reads.
     */
    public ArticleCategory() {
    }

    /**
     * Reads id, name, producttype, then country, in the order writeToParcel writes them; if one
     * order changes without the other, every field after the change is corrupted.
     */
    protected ArticleCategory(Parcel in) {
        id = in.readLong();
        name = in.readString();
        producttype = in.readInt();
        country = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(producttype);
        dest.writeString(country);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProducttype() {
        return producttype;
    }

    public void setProducttype(int producttype) {
        this.producttype = producttype;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
