/*
 * Describes a country by code, display name and pinyin. It can be passed as a Parcelable and
 * sorted by pinyin, and AreaDataTools builds the province-map key from its code and pinyin.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家 Info
 */

public class CountryInfo implements Parcelable, IPinyin {

    private String code;
    private String country;
    private String pinyin;

    public CountryInfo() {
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is country, code, pinyin, not the order the fields are declared in. The
     * Parcel constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.country);
        dest.writeString(this.code);
        dest.writeString(this.pinyin);
    }

    /**
     * Reads country first, matching writeToParcel. A mismatch would put the name into code and
     * break the province-map key.
     */
    public CountryInfo(Parcel in) {
        this.country = in.readString();
        this.code = in.readString();
        this.pinyin = in.readString();
    }

    public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
        @Override
        public CountryInfo createFromParcel(Parcel source) {
            return new CountryInfo(source);
        }

        @Override
        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };
}
