/*
 * Gathers what an install-guide screen shows for one product: the product itself, a preparation
 * image, title and text, recommended commodities and ordered guide steps. The product is parceled
 * as a nested Parcelable. The two lists go as typed lists, rebuilt through CommodityInfo.CREATOR
 * and InstallGuideContentInfo.CREATOR. The Parcel constructor and readFromParcel both read in the
 * order writeToParcel writes.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstallGuideResult implements Parcelable {

    /** 当前产品 */
    private InstallProductListResult.ProductInfo productinfo;
    /** 图片：准备UI 对应的图片 */
    private String prepromptimage;
    /** 标题：准备UI 对应的标题 */
    private String preprompttitle;
    /** 描述：准备UI 对应的详细描述 */
    private String preprompttext;
    /** 推荐产品列表 */
    private List<CommodityInfo> commodities;
    /** 安装指导步骤内容 */
    private List<InstallGuideContentInfo> contents;

    /**
     * Leaves every field null, both lists included, since none of them has an initializer.
     */
    public InstallGuideResult() {
    }

    public List<CommodityInfo> getCommodities() {
        return commodities;
    }

    public List<InstallGuideContentInfo> getContents() {
        return contents;
    }

    public String getPrepromptimage() {
        return prepromptimage;
    }

    public String getPreprompttext() {
        return preprompttext;
    }

    public String getPreprompttitle() {
        return preprompttitle;
    }

    public InstallProductListResult.ProductInfo getProductinfo() {
        return productinfo;
    }

    /**
     * Overwrites all six fields of an existing instance, replacing the list objects rather than
     * filling the old ones.
     */
    public void readFromParcel(Parcel in) {
        productinfo = in.readParcelable(InstallProductListResult.ProductInfo.class.getClassLoader());
        prepromptimage = in.readString();
        preprompttitle = in.readString();
        preprompttext = in.readString();
        commodities = in.createTypedArrayList(CommodityInfo.CREATOR);
        contents = in.createTypedArrayList(InstallGuideContentInfo.CREATOR);
    }

    public void setCommodities(List<CommodityInfo> commodities) {
        this.commodities = commodities;
    }

    public void setContents(List<InstallGuideContentInfo> contents) {
        this.contents = contents;
    }

    public void setPrepromptimage(String prepromptimage) {
        this.prepromptimage = prepromptimage;
    }

    public void setPreprompttext(String preprompttext) {
        this.preprompttext = preprompttext;
    }

    public void setPreprompttitle(String preprompttitle) {
        this.preprompttitle = preprompttitle;
    }

    public void setProductinfo(InstallProductListResult.ProductInfo productinfo) {
        this.productinfo = productinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object's fields. A null productinfo is
        // allowed and comes back as null.
        dest.writeParcelable(productinfo, flags);
        dest.writeString(this.prepromptimage);
        dest.writeString(this.preprompttitle);
        dest.writeString(this.preprompttext);
        // Null lists are written as -1 and return as null, so getCommodities and getContents can
        // still yield null after a round trip.
        dest.writeTypedList(this.commodities);
        dest.writeTypedList(this.contents);
    }

    public InstallGuideResult(Parcel in) {
        // The ProductInfo class loader lets readParcelable find the class named in the parcel. The
        // remaining reads follow writeToParcel's order exactly.
        this.productinfo = in.readParcelable(InstallProductListResult.ProductInfo.class.getClassLoader());
        this.prepromptimage = in.readString();
        this.preprompttitle = in.readString();
        this.preprompttext = in.readString();
        this.commodities = in.createTypedArrayList(CommodityInfo.CREATOR);
        this.contents = in.createTypedArrayList(InstallGuideContentInfo.CREATOR);
    }

    public static final Parcelable.Creator<InstallGuideResult> CREATOR = new Parcelable.Creator<InstallGuideResult>() {
        @Override
        public InstallGuideResult createFromParcel(Parcel source) {
            return new InstallGuideResult(source);
        }

        @Override
        public InstallGuideResult[] newArray(int size) {
            return new InstallGuideResult[size];
        }
    };
}
