/*
 * Carries the summary of an article: ids, names, cover and head images, timestamps, counters and
 * status codes, and it is the base that the detail type extends. ORMLite stores it in its own
 * table keyed by the string id, and it crosses Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must list the same 21 fields in the same order with
 * matching read and write types, or each later value lands in the wrong field.
 */
package cn.com.broadlink.unify.libs.data_logic.life.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleIntroduceDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = ArticleIntroduceDao.class, tableName = "ArticleIntroduce")
public class ArticleIntroduce implements Parcelable {

    /**
     * id = true makes this caller-supplied string the primary key, unlike the generated numeric
     * keys of the body and product types, so two objects with the same id map to the same row.
     */
    @DatabaseField(id = true)
    private String  id;
    @DatabaseField
    private String  did;
    @DatabaseField
    private String  articleid;
    @DatabaseField
    private String  userid;
    @DatabaseField
    private int     relatedserver;
    @DatabaseField
    private String  name;
    @DatabaseField
    private String  subtitle;
    @DatabaseField
    private String  articlecover;
    @DatabaseField
    private String  headimage;
    @DatabaseField
    private long    addedtime;
    @DatabaseField
    private long    updatetime;
    /**
     * Still a column and still parcelled in its own slot, so removing it changes the table schema
     * and shifts the parcel layout by one long.
     */
    @DatabaseField
    @Deprecated
    private long    updatedat;
    @DatabaseField
    private long    readnumber;
    @DatabaseField
    private long    likenumber;
    @DatabaseField
    private long    unlikenumber;
    @DatabaseField
    private int     articlestate;
    @DatabaseField
    private int     state;
    @DatabaseField
    private long    producttype;
    @DatabaseField
    private String  country;
    @DatabaseField
    private String  creator;
    @DatabaseField
    private int     coverdisplaystyle;

    /**
     * ORMLite needs this no-argument constructor to create objects when it reads rows; the Parcel
     * constructor cannot serve that purpose.
     */
    public ArticleIntroduce(){

    }

    public long getAddedtime() {
        return addedtime;
    }

    public String getArticlecover() {
        return articlecover;
    }

    public String getArticleid() {
        return articleid;
    }

    public int getArticlestate() {
        return articlestate;
    }

    public String getCountry() {
        return country;
    }

    public int getCoverdisplaystyle() {
        return coverdisplaystyle;
    }

    public String getCreator() {
        return creator;
    }

    public String getDid() {
        return did;
    }

    /**
     * Null passes through untouched, and only this getter trims, so the field, the database column
     * and the parcel keep any surrounding spaces.
     */
    public String getHeadimage() {
        // 去除地址首尾空格
        return headimage != null ? headimage.trim() : headimage;
    }

    public String getId() {
        return id;
    }

    public long getLikenumber() {
        return likenumber;
    }

    public String getName() {
        return name;
    }

    public long getProducttype() {
        return producttype;
    }

    public long getReadnumber() {
        return readnumber;
    }

    public int getRelatedserver() {
        return relatedserver;
    }

    public int getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getUnlikenumber() {
        return unlikenumber;
    }

    @Deprecated
    public long getUpdatedat() {
        return updatedat;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddedtime(long addedtime) {
        this.addedtime = addedtime;
    }

    public void setArticlecover(String articlecover) {
        this.articlecover = articlecover;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setArticlestate(int articlestate) {
        this.articlestate = articlestate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverdisplaystyle(int coverdisplaystyle) {
        this.coverdisplaystyle = coverdisplaystyle;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * Stores the value as given; trimming is left to getHeadimage.
     */
    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikenumber(long likenumber) {
        this.likenumber = likenumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducttype(long producttype) {
        this.producttype = producttype;
    }

    public void setReadnumber(long readnumber) {
        this.readnumber = readnumber;
    }

    public void setRelatedserver(int relatedserver) {
        this.relatedserver = relatedserver;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUnlikenumber(long unlikenumber) {
        this.unlikenumber = unlikenumber;
    }

    /**
     * Kept so the deprecated column can still be filled; the value is written and read like any
     * other long.
     */
    @Deprecated
    public void setUpdatedat(long updatedat) {
        this.updatedat = updatedat;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Builds an ArticleIntroduce through the Parcel constructor below, and newArray only allocates
     * an array of the requested size.
     */
    public static final Creator<ArticleIntroduce> CREATOR = new Creator<ArticleIntroduce>() {
        @Override
        public ArticleIntroduce createFromParcel(Parcel in) {
            return new ArticleIntroduce(in);
        }

        @Override
        public ArticleIntroduce[] newArray(int size) {
            return new ArticleIntroduce[size];
        }
    };

    /**
     * A value of 0 tells Android that the parcel holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 values, with strings, ints and longs interleaved; the constructor below reads them
     * back one for one, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(did);
        dest.writeString(articleid);
        dest.writeString(userid);
        dest.writeInt(relatedserver);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(articlecover);
        dest.writeString(headimage);
        dest.writeLong(addedtime);
        dest.writeLong(updatetime);
        dest.writeLong(updatedat);
        dest.writeLong(readnumber);
        dest.writeLong(likenumber);
        dest.writeLong(unlikenumber);
        dest.writeInt(articlestate);
        dest.writeInt(state);
        dest.writeLong(producttype);
        dest.writeString(country);
        dest.writeString(creator);
        dest.writeInt(coverdisplaystyle);
    }

    /**
     * Mirrors writeToParcel step for step; for example, relatedserver is the first int and is read
     * after four strings, so moving it would misalign every read that follows.
     */
    public ArticleIntroduce(Parcel in) {
        id = in.readString();
        did = in.readString();
        articleid = in.readString();
        userid = in.readString();
        relatedserver = in.readInt();
        name = in.readString();
        subtitle = in.readString();
        articlecover = in.readString();
        headimage = in.readString();
        addedtime = in.readLong();
        updatetime = in.readLong();
        updatedat = in.readLong();
        readnumber = in.readLong();
        likenumber = in.readLong();
        unlikenumber = in.readLong();
        articlestate = in.readInt();
        state = in.readInt();
        producttype = in.readLong();
        country = in.readString();
        creator = in.readString();
        coverdisplaystyle = in.readInt();
    }

}
