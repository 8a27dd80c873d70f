/*
 * Time window condition for a linkage: the weekdays it applies to, lists of valid times and
 * periods, and a time zone offset and zone name. It is Parcelable, so writeToParcel, the Parcel
 * constructor and readFromParcel must all use the same field order.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IFTConditionTimeInfo implements Parcelable {

    /**
     * The default covers every weekday code from "1" to "7".
     */
    private String weekdays = "1234567";
    private List<Long> validtime = new ArrayList<Long>();
    private List<String> validperiod = new ArrayList<>();
    private int timezone;
    private String zoneinfo;

    public int getTimezone() {
        return timezone;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getValidperiod() {
        return validperiod;
    }

    public List<Long> getValidtime() {
        return validtime;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public String getZoneinfo() {
        return zoneinfo;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setValidperiod(List<String> validperiod) {
        this.validperiod = validperiod;
    }

    public void setValidtime(List<Long> validtime) {
        this.validtime = validtime;
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }

    public void setZoneinfo(String zoneinfo) {
        this.zoneinfo = zoneinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: weekdays, validtime, validperiod, timezone, zoneinfo.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.weekdays);
        // validtime goes through the generic writeList, so reading it back needs a class loader;
        // Long's is passed on the read side.
        parcel.writeList(this.validtime);
        parcel.writeStringList(this.validperiod);
        parcel.writeInt(this.timezone);
        parcel.writeString(this.zoneinfo);
    }

    /**
     * Refills an existing instance from a Parcel written by writeToParcel, replacing both lists
     * with new ones.
     */
    public void readFromParcel(Parcel source) {
        this.weekdays = source.readString();
        this.validtime = new ArrayList<Long>();
        source.readList(this.validtime, Long.class.getClassLoader());
        this.validperiod = source.createStringArrayList();
        this.timezone = source.readInt();
        this.zoneinfo = source.readString();
    }

    public IFTConditionTimeInfo() {
    }

    /**
     * Same reads as readFromParcel, used by CREATOR.
     */
    public IFTConditionTimeInfo(Parcel in) {
        this.weekdays = in.readString();
        this.validtime = new ArrayList<Long>();
        in.readList(this.validtime, Long.class.getClassLoader());
        this.validperiod = in.createStringArrayList();
        this.timezone = in.readInt();
        this.zoneinfo = in.readString();
    }

    public static final Parcelable.Creator<IFTConditionTimeInfo> CREATOR = new Parcelable.Creator<IFTConditionTimeInfo>() {
        @Override
        public IFTConditionTimeInfo createFromParcel(Parcel source) {
            return new IFTConditionTimeInfo(source);
        }

        @Override
        public IFTConditionTimeInfo[] newArray(int size) {
            return new IFTConditionTimeInfo[size];
        }
    };
}
