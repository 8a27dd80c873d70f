/*
 * Extends the product profile group with an attached BLDevApplianceInfo and makes it Parcelable.
 * It can be built from a plain group through the copying constructor and then given a device with
 * setVDevice. Parceling writes the parent's data first and the device after it, and reading
 * mirrors that order.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;

public class BLDevGroupInfo extends BLProductProfileInfo.GroupInfo implements Parcelable {

    public static final Creator<BLDevGroupInfo> CREATOR = new Creator<BLDevGroupInfo>() {

        @Override
        public BLDevGroupInfo createFromParcel(Parcel in) {
            return new BLDevGroupInfo(in);
        }

        @Override
        public BLDevGroupInfo[] newArray(int size) {
            return new BLDevGroupInfo[size];
        }
    };

    private BLDevApplianceInfo vDevice;


    public BLDevGroupInfo() {

    }

    public BLDevApplianceInfo getVDevice() {
        return vDevice;
    }

    public void setVDevice(BLDevApplianceInfo vDevice) {
        this.vDevice = vDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(vDevice, flags);
    }

    /**
     * Copies funcgid, name, params and predefinedcategory from the given group; vDevice stays null
     * until setVDevice is called.
     */
    public BLDevGroupInfo(BLProductProfileInfo.GroupInfo groupInfo) {
        setFuncgid(groupInfo.getFuncgid());
        setName(groupInfo.getName());
        setParams(groupInfo.getParams());
        setPredefinedcategory(groupInfo.getPredefinedcategory());
    }

    public BLDevGroupInfo(Parcel in) {
        super(in);
        // Read after the parent's fields, matching writeToParcel. The class loader lets Android
        // find BLDevApplianceInfo's CREATOR, and a null device written there reads back as null.
        this.vDevice = in.readParcelable(BLDevApplianceInfo.class.getClassLoader());
    }
}
