/*
 * Parcelable record of a merchant holding its did, name and a nested list of BWPShopInfo.
 * writeToParcel and the Parcel constructor must stay in step: both handle did, then name, then the
 * shop list, in that order.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BWPMerchantInfo implements Parcelable {
    /**
     * Starts as an empty list, so getList on a fresh object never returns null; setList or
     * unparcelling a null list can still make it null.
     */
    private List<BWPShopInfo> list = new ArrayList<>();
    private String did;
    private String name;

    public String getDid() {
        return did;
    }

    public List<BWPShopInfo> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setList(List<BWPShopInfo> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }


    public BWPMerchantInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.did);
        dest.writeString(this.name);
        dest.writeTypedList(this.list);

    }

    public BWPMerchantInfo(Parcel in) {
        this.did = in.readString();
        this.name = in.readString();
        // Rebuilds each shop through BWPShopInfo.CREATOR; a null list written by writeTypedList
        // comes back as null, not empty.
        this.list = in.createTypedArrayList(BWPShopInfo.CREATOR);
    }

    public static final Creator<BWPMerchantInfo> CREATOR = new Creator<BWPMerchantInfo>() {
        @Override
        public BWPMerchantInfo createFromParcel(Parcel source) {
            return new BWPMerchantInfo(source);
        }

        @Override
        public BWPMerchantInfo[] newArray(int size) {
            return new BWPMerchantInfo[size];
        }
    };
}
