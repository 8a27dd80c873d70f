/*
 * Holds one block of an article body: text, an image and a video reference, a position and a did.
 * It is stored as an ORMLite row and passed between Android components as a Parcelable. The parcel
 * writer, readFromParcel and the Parcel constructor all rely on one fixed field order: long id,
 * three strings, int order, then did.
 */
package cn.com.broadlink.unify.libs.data_logic.life.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = ArticleInfoDao.class, tableName = "ArticleInfo")
public class ArticleInfo implements Parcelable, Cloneable {

    /**
     * The database assigns this key on insert, so a newly built object holds 0 until it is saved.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String content;
    @DatabaseField
    private String image;
    @DatabaseField
    private String video;
    @DatabaseField
    private int order;
    @DatabaseField
    private String did;

    public ArticleInfo(){

    }

    /**
     * Object.clone copies each field, so the copy keeps the same id and shares the same String
     * references, which are immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getContent() {
        return content;
    }

    public String getDid() {
        return did;
    }

    public long getId() {
        return id;
    }

    /**
     * Trimming happens only on read, so the stored and parcelled value keeps its spaces; " a.jpg "
     * is saved as given but returned as "a.jpg", and null stays null.
     */
    public String getImage() {
        return image != null ? image.trim() : image;
    }

    public int getOrder() {
        return order;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Refills an existing object in the order writeToParcel wrote it; reading out of that order
     * would put strings into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        content = in.readString();
        image = in.readString();
        video = in.readString();
        order = in.readInt();
        did = in.readString();

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public static final Creator<ArticleInfo> CREATOR = new Creator<ArticleInfo>() {
        @Override
        public ArticleInfo createFromParcel(Parcel in) {
            return new ArticleInfo(in);
        }

        @Override
        public ArticleInfo[] newArray(int size) {
            return new ArticleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(video);
        dest.writeInt(order);
        dest.writeString(did);

    }

    public ArticleInfo(Parcel in) {

        id = in.readLong();
        content = in.readString();
        image = in.readString();
        video = in.readString();
        order = in.readInt();
        did = in.readString();

    }

}
