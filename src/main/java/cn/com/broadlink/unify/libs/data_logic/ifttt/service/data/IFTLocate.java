/*
 * Holds three location code strings (country, province and city) as a plain bean that Android can
 * also pass between components as a Parcelable. Both constructors leave any field not set to null,
 * and a null string survives the Parcel round trip as null.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IFTLocate implements Parcelable {


    /**
     * countrycode : string
     * provincecode : string
     * citycode : string
     */

    private String countrycode;
    private String provincecode;
    private String citycode;

    public IFTLocate() {
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: country, province, city. A
     * Parcel carries no field names, so reordering only one side would silently swap the values.
     */
    public IFTLocate(Parcel in) {
        countrycode = in.readString();
        provincecode = in.readString();
        citycode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countrycode);
        dest.writeString(provincecode);
        dest.writeString(citycode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<IFTLocate> CREATOR = new Creator<IFTLocate>() {
        @Override
        public IFTLocate createFromParcel(Parcel in) {
            return new IFTLocate(in);
        }

        @Override
        public IFTLocate[] newArray(int size) {
            return new IFTLocate[size];
        }
    };
}
