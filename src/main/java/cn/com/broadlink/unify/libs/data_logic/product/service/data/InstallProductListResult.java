/*
 * Holds a product list and a product-type list, and nests the two element classes. Only
 * ProductInfo is Parcelable, and InstallGuideResult carries it; ProductType and the outer class
 * have no parcel code. ProductInfo's writeToParcel, Parcel constructor and readFromParcel share
 * one field order that starts with devpid, unlike the declaration order.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InstallProductListResult {

    /**
     * Neither list has an initializer, so both getters return null until a setter runs, unlike the
     * result classes that start with empty lists.
     */
    private List<ProductInfo> productlist;

    private List<ProductType> producttype;

    public InstallProductListResult() {
    }

    public List<ProductInfo> getProductlist() {
        return productlist;
    }

    public List<ProductType> getProducttype() {
        return producttype;
    }

    public void setProductlist(List<ProductInfo> productlist) {
        this.productlist = productlist;
    }

    public void setProducttype(List<ProductType> producttype) {
        this.producttype = producttype;
    }

    /**
     * Five nullable strings for one product; InstallGuideResult.productinfo holds objects of this
     * type.
     */
    public static class ProductInfo implements Parcelable {

        private String language;

        private String devpid;

        private String name;

        private String productimage;

        private String producttype;

        public ProductInfo() {
        }

        public String getDevpid() {
            return devpid;
        }

        public String getLanguage() {
            return language;
        }

        public String getName() {
            return name;
        }

        public String getProductimage() {
            return productimage;
        }

        public String getProducttype() {
            return producttype;
        }

        /**
         * Reads into an existing instance in the same order as the Parcel constructor, so both
         * must track writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            devpid = in.readString();
            language = in.readString();
            name = in.readString();
            productimage = in.readString();
            producttype = in.readString();
        }

        public void setDevpid(String devpid) {
            this.devpid = devpid;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductimage(String productimage) {
            this.productimage = productimage;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.devpid);
            dest.writeString(this.language);
            dest.writeString(this.name);
            dest.writeString(this.productimage);
            dest.writeString(this.producttype);
        }

        public ProductInfo(Parcel in) {
            this.devpid = in.readString();
            this.language = in.readString();
            this.name = in.readString();
            this.productimage = in.readString();
            this.producttype = in.readString();
        }

        public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
            @Override
            public ProductInfo createFromParcel(Parcel source) {
                return new ProductInfo(source);
            }

            @Override
            public ProductInfo[] newArray(int size) {
                return new ProductInfo[size];
            }
        };
    }

    /**
     * Holds a single name string and has no parcel support.
     */
    public static class ProductType {

        private String name;

        public ProductType() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
