/*
 * Parcelable record of a shop with three string fields, did, name and space; it is the element
 * type of a merchant's shop list.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BWPShopInfo implements Parcelable {
    private String did;
    private String name;
    private String space;

    public String getDid() {
        return did;
    }

    public String getName() {
        return name;
    }

    public String getSpace() {
        return space;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public BWPShopInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order did, name, space is the whole parcel format. The Parcel constructor reads in
        // the same order, and reordering only one side would put values into the wrong fields.
        dest.writeString(this.did);
        dest.writeString(this.name);
        dest.writeString(this.space);
    }

    public BWPShopInfo(Parcel in) {
        this.did = in.readString();
        this.name = in.readString();
        this.space = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR, and BWPMerchantInfo also passes it to
     * createTypedArrayList.
     */
    public static final Creator<BWPShopInfo> CREATOR = new Creator<BWPShopInfo>() {
        @Override
        public BWPShopInfo createFromParcel(Parcel source) {
            return new BWPShopInfo(source);
        }

        @Override
        public BWPShopInfo[] newArray(int size) {
            return new BWPShopInfo[size];
        }
    };

}
