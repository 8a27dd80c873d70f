/*
 * Holds a city name and code, and implements Parcelable so the object can travel in an Intent or
 * Bundle. The parcel constructor and writeToParcel must handle the fields in the same order.
 */
package cn.com.broadlink.unify.app.family.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfo implements Parcelable {

    private String city;
    private String code;

    public CityInfo() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Fields are read as city then code, mirroring writeToParcel. Swapping either order would put
     * the city name in code and the code in city.
     */
    protected CityInfo(Parcel in) {
        city = in.readString();
        code = in.readString();
    }

    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public final CityInfo createFromParcel(Parcel in) {
            return new CityInfo(in);
        }

        @Override
        public final CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(code);
    }
}
