/*
 * Request body for the publish upsert call, holding an article's metadata and its list of content
 * blocks. It implements Parcelable so it can be passed between Android components. writeToParcel
 * writes eleven scalar fields and then the content list, and both the Parcel constructor and
 * readFromParcel read them back in exactly that order. A new field must be written and read at the
 * same position in all three places, or every later field is read from the wrong offset.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.life.annotation.ArticleStyle;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

public class ParamUpsertArticle implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ParamUpsertArticle> CREATOR = new Parcelable.Creator<ParamUpsertArticle>() {
        @Override
        public ParamUpsertArticle createFromParcel(Parcel source) {
            return new ParamUpsertArticle(source);
        }

        @Override
        public ParamUpsertArticle[] newArray(int size) {
            return new ParamUpsertArticle[size];
        }
    };
    private String articleid = ""; // 文章ID
    private String name; // 文章名
    private String subtitle; // 文章副标题
    private String headimage; // 文章头图
    private String devtype; // 文章所属品类
    private String country;
    @ArticleStyle
    private int coverdisplaystyle; // 文章封面样式
    private String userid;
    private String creator;
    private int producttype; // 文章品类
    /**
     * state defaults to 1 and content to an empty list, so an object made with the no-arg
     * constructor sends state 1 and no content unless they are set.
     */
    private int state = 1; // 文章状态
    private List<ArticleInfo> content = new ArrayList<>(); // 文章内容

    /**
     * Reads fields in writeToParcel order. content gets a fresh list filled by readList, which
     * uses ArticleInfo's class loader to resolve the element class.
     */
    public ParamUpsertArticle(Parcel p_in) {
        articleid = p_in.readString();
        name = p_in.readString();
        subtitle = p_in.readString();
        headimage = p_in.readString();
        devtype = p_in.readString();
        country = p_in.readString();
        coverdisplaystyle = p_in.readInt();
        userid = p_in.readString();
        creator = p_in.readString();
        producttype = p_in.readInt();
        state = p_in.readInt();
        content = new ArrayList<>();
        p_in.readList(content, ArticleInfo.class.getClassLoader());
    }

    /**
     * Used when building a request in code; every field keeps its declared default.
     */
    public ParamUpsertArticle() {

    }

    public String getArticleid() {
        return articleid;
    }

    public List<ArticleInfo> getContent() {
        return content;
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

    public String getDevtype() {
        return devtype;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getName() {
        return name;
    }

    public int getProducttype() {
        return producttype;
    }

    public int getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUserid() {
        return userid;
    }

    public void setArticleid(String p_id) {
        articleid = p_id;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in the
     * request.
     */
    public void setContent(List<ArticleInfo> p_content) {
        content = p_content;
    }

    public void setCountry(String p_country) {
        country = p_country;
    }

    public void setCoverdisplaystyle(int p_coverdisplaystyle) {
        coverdisplaystyle = p_coverdisplaystyle;
    }

    public void setCreator(String p_creator) {
        creator = p_creator;
    }

    public void setDevtype(String p_devtype) {
        devtype = p_devtype;
    }

    public void setHeadimage(String p_headimage) {
        headimage = p_headimage;
    }

    public void setName(String p_name) {
        name = p_name;
    }

    public void setProducttype(int p_producttype) {
        producttype = p_producttype;
    }

    public void setState(int p_state) {
        state = p_state;
    }

    public void setSubtitle(String p_subtitle) {
        subtitle = p_subtitle;
    }

    public void setUserid(String p_userid) {
        userid = p_userid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Performs the same reads as the Parcel constructor but fills an existing instance, replacing
     * every field including content.
     */
    public void readFromParcel(Parcel dest) {
        articleid = dest.readString();
        name = dest.readString();
        subtitle = dest.readString();
        headimage = dest.readString();
        devtype = dest.readString();
        country = dest.readString();
        coverdisplaystyle = dest.readInt();
        userid = dest.readString();
        creator = dest.readString();
        producttype = dest.readInt();
        state = dest.readInt();
        content = new ArrayList<>();
        dest.readList(content, ArticleInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleid);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(headimage);
        dest.writeString(devtype);
        dest.writeString(country);
        dest.writeInt(coverdisplaystyle);
        dest.writeString(userid);
        dest.writeString(creator);
        dest.writeInt(producttype);
        dest.writeInt(state);
        // writeList writes each element through Parcel.writeValue, so every ArticleInfo in content
        // must be a type writeValue accepts.
        dest.writeList(content);
    }
}
