/*
 * One program slot with a name, start and end, plus an optional next-day boundary that clips its
 * shown length. It is parcelled in the order name, start, end, nexDayTime, and the Parcel
 * constructor used by CREATOR reads back in that order.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TvProgramInfo implements Parcelable {

    private String name;
    private long start;
    private long end;
    private long nexDayTime;

    public TvProgramInfo() {}

    public long getEnd() {
        return end;
    }

    public String getName() {
        return name;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNexDayTime(long nexDayTime) {
        this.nexDayTime = nexDayTime;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /**
     * Length is end minus start in whatever unit those fields use, narrowed to int: start 1000 and
     * end 4600 give 3600, and a difference beyond the int range wraps.
     */
    public int playTime(){
        return (int) (this.getEnd() - this.getStart());
    }

    // Programs running past the next day's start are cut off at that boundary
    public int showPlayScaleTime(){
        // A nexDayTime of 0 means no boundary; with start 1000, end 4600 and nexDayTime 3000 the
        // result is 2000, while nexDayTime 5000 leaves the full 3600.
        if (this.nexDayTime!=0 && this.getEnd() > this.nexDayTime) {
            return (int) (this.nexDayTime - this.getStart());
        }
        return (int) (this.getEnd() - this.getStart());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeLong(start);
        parcel.writeLong(end);
        parcel.writeLong(nexDayTime);
    }

    public static final Creator<TvProgramInfo> CREATOR = new Creator<TvProgramInfo>() {
        @Override
        public TvProgramInfo createFromParcel(Parcel parcel) {
            return new TvProgramInfo(parcel);
        }

        @Override
        public TvProgramInfo[] newArray(int size) {
            return new TvProgramInfo[size];
        }
    };

    public TvProgramInfo(Parcel parcel) {
        this . name = parcel.readString();
        this . start = parcel.readLong();
        this . end = parcel.readLong();
        this . nexDayTime = parcel.readLong();
    }
}
