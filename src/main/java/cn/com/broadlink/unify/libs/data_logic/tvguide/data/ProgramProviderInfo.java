/*
 * Provider record with a numeric id and a name, bound by fastjson from the keys providerid and
 * provider and passed between components as a Parcelable. The id is written before the name, and
 * both the Parcel constructor used by CREATOR and readFromParcel read them back in that order.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ProgramProviderInfo implements Parcelable{

    @JSONField(name = "providerid")
    private int providerId;

    @JSONField(name = "provider")
    private String providerName;

    public ProgramProviderInfo() {}

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(providerId);
        parcel.writeString(providerName);
    }

    public static final Creator<ProgramProviderInfo> CREATOR = new Creator<ProgramProviderInfo>() {
        @Override
        public ProgramProviderInfo createFromParcel(Parcel parcel) {
            return new ProgramProviderInfo(parcel);
        }

        @Override
        public ProgramProviderInfo[] newArray(int size) {
            return new ProgramProviderInfo[size];
        }
    };

    /**
     * Refills an existing instance in place; it must keep the same int-then-string order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel parcel){
        this . providerId = parcel.readInt();
        this . providerName = parcel.readString();
    }

    public ProgramProviderInfo(Parcel parcel) {
        this . providerId = parcel.readInt();
        this . providerName = parcel.readString();
    }
}
