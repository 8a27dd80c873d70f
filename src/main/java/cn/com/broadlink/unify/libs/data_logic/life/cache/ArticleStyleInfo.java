/*
 * Holds four style fields of an article (cover display style, main title, subtitle and cover
 * image) and passes them between Android components as a Parcelable. The fields are written and
 * read in one fixed order, the int first and then the three strings. The parcel constructor,
 * readFromParcel and writeToParcel must therefore stay in step.
 */
package cn.com.broadlink.unify.libs.data_logic.life.cache;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.life.annotation.ArticleStyle;

public class ArticleStyleInfo implements Parcelable {

    /***
     * 封面样式
     */
    @ArticleStyle
    private int coverDisplayStyle;

    /***
     * 主标题
     */
    private String mainTitle;

    /***
     * 副标题
     */
    private String subtitle;

    /***
     * 文章封面图
     */
    private String articleCover;

    public ArticleStyleInfo() {
    }

    public String getArticleCover() {
        return articleCover;
    }

    public int getCoverDisplayStyle() {
        return coverDisplayStyle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Needs only a non-zero cover style, a main title and a cover; the subtitle may be empty, and
     * the product type and content that the edit checker requires are not held here.
     */
    public boolean isComplete() {
        return coverDisplayStyle != 0
                && !TextUtils.isEmpty(mainTitle)
                && !TextUtils.isEmpty(articleCover);
    }

    /**
     * Refills an existing object from a parcel, reading in the same order as the parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        coverDisplayStyle = in.readInt();
        mainTitle = in.readString();
        subtitle = in.readString();
        articleCover = in.readString();
    }

    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
    }

    public void setCoverDisplayStyle(int coverDisplayStyle) {
        this.coverDisplayStyle = coverDisplayStyle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArticleStyleInfo(Parcel in) {
        coverDisplayStyle = in.readInt();
        mainTitle = in.readString();
        subtitle = in.readString();
        articleCover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads. A new field has to be added at the same position in all
        // three places, or the fields after it are misread.
        dest.writeInt(coverDisplayStyle);
        dest.writeString(mainTitle);
        dest.writeString(subtitle);
        dest.writeString(articleCover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<ArticleStyleInfo> CREATOR = new Creator<ArticleStyleInfo>() {
        @Override
        public ArticleStyleInfo createFromParcel(Parcel in) {
            return new ArticleStyleInfo(in);
        }

        @Override
        public ArticleStyleInfo[] newArray(int size) {
            return new ArticleStyleInfo[size];
        }
    };
}
