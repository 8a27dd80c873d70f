/*
 * Describes a province by name, code and pinyin, together with its cities. It can be passed as a
 * Parcelable with the city list inside it, and it can be sorted by pinyin.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份 Info
 */

public class ProvincesInfo implements Parcelable, IPinyin {

    private String pinyin;
    private String code;
    private String province;
    /**
     * Starts as an empty list. setCitys or the Parcel constructor can replace it with null, and
     * AreaDataTools checks for that.
     */
    private List<CityInfo> citys = new ArrayList<>();

    public ProvincesInfo() {
    }

    public List<CityInfo> getCitys() {
        return citys;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public String getProvince() {
        return province;
    }

    public void setCitys(List<CityInfo> citys) {
        this.citys = citys;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three strings come first and the typed city list comes last. The Parcel constructor
     * reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.code);
        dest.writeString(this.pinyin);
        // A null list is written as a marker, and createTypedArrayList turns that marker back into
        // null, so null survives the round trip.
        dest.writeTypedList(this.citys);
    }

    public ProvincesInfo(Parcel in) {
        this.province = in.readString();
        this.code = in.readString();
        this.pinyin = in.readString();
        // Uses CityInfo.CREATOR to rebuild each city. This replaces the default empty list, and
        // the result may be null.
        this.citys = in.createTypedArrayList(CityInfo.CREATOR);
    }

    public static final Creator<ProvincesInfo> CREATOR = new Creator<ProvincesInfo>() {
        @Override
        public ProvincesInfo createFromParcel(Parcel source) {
            return new ProvincesInfo(source);
        }

        @Override
        public ProvincesInfo[] newArray(int size) {
            return new ProvincesInfo[size];
        }
    };
}
