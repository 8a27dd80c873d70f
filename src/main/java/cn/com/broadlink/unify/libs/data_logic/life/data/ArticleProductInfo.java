/*
 * Describes one product linked to an article: model, device type, an overseas flag, image,
 * description, link, country and did. It is an ORMLite row with a database-generated key, and it
 * is also a Parcelable whose writer and Parcel constructor share one field order, with the boolean
 * flag carried as a single byte.
 */
package cn.com.broadlink.unify.libs.data_logic.life.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleProductInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = ArticleProductInfoDao.class, tableName = "ArticleProductInfo")
public class ArticleProductInfo implements Parcelable {

    /**
     * The database assigns this key on insert, so new objects hold 0 until they are saved.
     */
    @DatabaseField(generatedId = true)
    private long    id;
    @DatabaseField
    private String  productmodel;
    @DatabaseField
    private long    devtype;
    @DatabaseField
    private boolean overseaornot;
    @DatabaseField
    private String  productimage;
    @DatabaseField
    private String  productdescription;
    @DatabaseField
    private String  productlink;
    @DatabaseField
    private String  country;
    @DatabaseField
    private String  did;

    /**
     * ORMLite uses this constructor to build objects from rows before it fills the annotated
     * fields.
     */
    public ArticleProductInfo(){

    }

    public String getCountry() {
        return country;
    }

    public long getDevtype() {
        return devtype;
    }

    public String getDid() {
        return did;
    }

    public long getId() {
        return id;
    }

    public String getProductdescription() {
        return productdescription;
    }

    /**
     * Returns the image trimmed, so " p.png" becomes "p.png"; null passes through, and the stored
     * and parcelled value stays as it was set.
     */
    public String getProductimage() {
        return productimage != null ? productimage.trim() : productimage;
    }

    public String getProductlink() {
        return productlink;
    }

    public String getProductmodel() {
        return productmodel;
    }

    public boolean isOverseaornot() {
        return overseaornot;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevtype(long devtype) {
        this.devtype = devtype;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOverseaornot(boolean overseaornot) {
        this.overseaornot = overseaornot;
    }

    public void setProductdescription(String productdescription) {
        this.productdescription = productdescription;
    }

    public void setProductimage(String productimage) {
        this.productimage = productimage;
    }

    public void setProductlink(String productlink) {
        this.productlink = productlink;
    }

    public void setProductmodel(String productmodel) {
        this.productmodel = productmodel;
    }

    /**
     * Rebuilds objects from a parcel through the Parcel constructor, while newArray only allocates
     * a null-filled array of the requested size.
     */
    public static final Creator<ArticleProductInfo> CREATOR = new Creator<ArticleProductInfo>() {
        @Override
        public ArticleProductInfo createFromParcel(Parcel in) {
            return new ArticleProductInfo(in);
        }

        @Override
        public ArticleProductInfo[] newArray(int size) {
            return new ArticleProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(productmodel);
        dest.writeLong(devtype);
        // The flag goes out as one byte, 1 for true and 0 for false, in the slot after devtype.
        dest.writeByte((byte) (overseaornot ? 1 : 0));
        dest.writeString(productimage);
        dest.writeString(productdescription);
        dest.writeString(productlink);
        dest.writeString(country);
        dest.writeString(did);
    }

    /**
     * Must read in the exact order that writeToParcel writes: long, string, long, byte, then five
     * strings.
     */
    public ArticleProductInfo(Parcel in) {
        id = in.readLong();
        productmodel = in.readString();
        devtype = in.readLong();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        overseaornot = in.readByte() != 0;
        productimage = in.readString();
        productdescription = in.readString();
        productlink = in.readString();
        country = in.readString();
        did = in.readString();
    }

}
