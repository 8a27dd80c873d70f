/*
 * Describes a city by name, code and pinyin. It can be passed between Android components as a
 * Parcelable, and it can be sorted with PinyinComparator through IPinyin.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市Info
 */

public class CityInfo implements Parcelable, IPinyin {

    private String city;
    private String code;
    private String pinyin;

    public CityInfo() {
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (city, code, pinyin) must match the read order in CityInfo(Parcel). Changing
     * one order without the other swaps the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.code);
        dest.writeString(this.pinyin);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    public CityInfo(Parcel in) {
        this.city = in.readString();
        this.code = in.readString();
        this.pinyin = in.readString();
    }

    /**
     * The Parcelable framework uses this when reading CityInfo values, including the city list
     * inside ProvincesInfo.
     */
    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
}
