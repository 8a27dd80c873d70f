/*
 * Holds a province name and code together with its list of CityInfo entries, and implements
 * Parcelable. When parcelled, the cities are written as a typed list and rebuilt through
 * CityInfo.CREATOR, so each nested city uses its own write and read order.
 */
package cn.com.broadlink.unify.app.family.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProvincesInfo implements Parcelable {

    private String province;
    private String code;
    /**
     * Starts as an empty list when built with the no-arg constructor. setCitys can replace it with
     * any list, including null.
     */
    private List<CityInfo> citys = new ArrayList<>();

    public ProvincesInfo() {
    }

    protected ProvincesInfo(Parcel in) {
        province = in.readString();
        code = in.readString();
        // Read order must mirror writeToParcel: province, code, then the city list. If null was
        // written for the list, createTypedArrayList gives back null.
        citys = in.createTypedArrayList(CityInfo.CREATOR);
    }

    public List<CityInfo> getCitys() {
        // Returns the live list, so adding or removing through the returned list changes this
        // object directly.
        return citys;
    }

    public void setCitys(List<CityInfo> citys) {
        this.citys = citys;
    }

    public static final Creator<ProvincesInfo> CREATOR = new Creator<ProvincesInfo>() {
        @Override
        public final ProvincesInfo createFromParcel(Parcel in) {
            return new ProvincesInfo(in);
        }

        @Override
        public final ProvincesInfo[] newArray(int size) {
            return new ProvincesInfo[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(code);
        // Writes the list size, then each CityInfo through its own writeToParcel.
        dest.writeTypedList(citys);
    }

}
