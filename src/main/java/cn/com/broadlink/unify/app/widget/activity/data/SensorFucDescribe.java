/*
 * Holds a sensor function key and its display text, and makes the pair Parcelable so it can travel
 * in an Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field order,
 * func then describe. CREATOR rebuilds instances through that constructor.
 */
package cn.com.broadlink.unify.app.widget.activity.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorFucDescribe implements Parcelable {
    private String func;

    private String describe;

    public SensorFucDescribe(String func) {
        setFunc(func);
    }

    public SensorFucDescribe(String func, String describe) {
        setFunc(func);
        setDescribe(describe);
    }

    /**
     * Reads in the exact order writeToParcel writes; reversing either side would swap the two
     * strings.
     */
    public SensorFucDescribe(Parcel in) {
        func = in.readString();
        describe = in.readString();
    }

    public String getDescribe() {
        return describe;
    }

    public String getFunc() {
        return func;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    @Override
    public int describeContents() {
        // Zero because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(func);
        dest.writeString(describe);
    }

    public static final Creator<SensorFucDescribe> CREATOR = new Creator<SensorFucDescribe>() {
        @Override
        public SensorFucDescribe createFromParcel(Parcel in) {
            return new SensorFucDescribe(in);
        }

        @Override
        public SensorFucDescribe[] newArray(int size) {
            return new SensorFucDescribe[size];
        }
    };
}
