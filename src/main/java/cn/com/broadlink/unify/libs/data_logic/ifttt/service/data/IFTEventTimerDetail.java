/*
 * Timer schedule detail used inside IFTEventTimer.EventTimeSet. It holds a type number, an
 * optional IFTLocate, and a TimeInfo with weekdays, start and end time, interval bounds and zone.
 * Both this class and the nested TimeInfo are Parcelable, and each writes and reads its fields in
 * one fixed order. The nested objects are written as Parcelables so they travel inside the same
 * Parcel.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IFTEventTimerDetail implements Parcelable{
    /**
     * Defaults to 2 unless setType or a parsed value changes it.
     */
    private int type = 2;
    private TimeInfo timer;
    private IFTLocate locate;

    public IFTEventTimerDetail() {super();}

    public IFTLocate getLocate() {
        return locate;
    }

    public TimeInfo getTimer() {
        return timer;
    }

    public int getType() {
        return type;
    }

    public void setLocate(IFTLocate locate) {
        this.locate = locate;
    }

    public void setTimer(TimeInfo timer) {
        this.timer = timer;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: type, timer, locate; the Parcel constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        // writeParcelable records the class name as well, so a null timer or locate round-trips as
        // null.
        parcel.writeParcelable(this.timer, i);
        parcel.writeParcelable(this.locate, i);
    }

    public IFTEventTimerDetail(Parcel in) {
        this.type = in.readInt();
        // Each nested object is read with its own class loader so the Parcel can find its CREATOR.
        this.timer = in.readParcelable(TimeInfo.class.getClassLoader());
        this.locate = in.readParcelable(IFTLocate.class.getClassLoader());
    }

    public static final Parcelable.Creator<IFTEventTimerDetail> CREATOR = new Parcelable.Creator<IFTEventTimerDetail>() {
        @Override
        public IFTEventTimerDetail createFromParcel(Parcel source) {
            return new IFTEventTimerDetail(source);
        }

        @Override
        public IFTEventTimerDetail[] newArray(int size) {
            return new IFTEventTimerDetail[size];
        }
    };
    /**
     * Time settings of the schedule. The strings hold weekdays, start time, end time and zone
     * name; the ints hold the maximum and minimum interval and the time zone offset.
     */
    public static class TimeInfo implements Parcelable {
        private String weekdays;
        private String time;
        private String endtime;
        private int    maxinterval;
        private int    mininterval;
        private String zoneinfo;
        private int    timezone;

        public String getEndtime() {
            return endtime;
        }

        public int getMaxinterval() {
            return maxinterval;
        }

        public int getMininterval() {
            return mininterval;
        }

        public String getTime() {
            return time;
        }

        public int getTimezone() {
            return timezone;
        }

        public String getWeekdays() {
            return weekdays;
        }

        public String getZoneinfo() {
            return zoneinfo;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setMaxinterval(int maxinterval) {
            this.maxinterval = maxinterval;
        }

        public void setMininterval(int mininterval) {
            this.mininterval = mininterval;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimezone(int timezone) {
            this.timezone = timezone;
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
         * Order: weekdays, time, endtime, maxinterval, mininterval, zoneinfo, timezone.
         * readFromParcel and the Parcel constructor read the same order, and a mismatch would
         * shift every later field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.weekdays);
            parcel.writeString(this.time);
            parcel.writeString(this.endtime);
            parcel.writeInt(this.maxinterval);
            parcel.writeInt(this.mininterval);
            parcel.writeString(this.zoneinfo);
            parcel.writeInt(this.timezone);
        }

        /**
         * Refills an existing instance from a Parcel written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.weekdays = source.readString();
            this.time = source.readString();
            this.endtime = source.readString();
            this.maxinterval = source.readInt();
            this.mininterval = source.readInt();
            this.zoneinfo = source.readString();
            this.timezone = source.readInt();
        }

        public TimeInfo() {
        }

        public TimeInfo(Parcel in) {
            this.weekdays = in.readString();
            this.time = in.readString();
            this.endtime = in.readString();
            this.maxinterval = in.readInt();
            this.mininterval = in.readInt();
            this.zoneinfo = in.readString();
            this.timezone = in.readInt();
        }

        /**
         * Used by readParcelable in the outer class's Parcel constructor.
         */
        public static final Parcelable.Creator<TimeInfo> CREATOR = new Parcelable.Creator<TimeInfo>() {
            @Override
            public TimeInfo createFromParcel(Parcel source) {
                return new TimeInfo(source);
            }

            @Override
            public TimeInfo[] newArray(int size) {
                return new TimeInfo[size];
            }
        };
    }

}
