/*
 * Parcelable holder of a Roku TV channel's number and name, both kept as strings as
 * RokuChannelQuery reads them; either is null when its tag was absent.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel of a Roku TV (/query/tv-channels).
 */
public class RokuChannel implements Parcelable {
    public String number;
    public String name;

    public RokuChannel() {
    }

    /**
     * Field order must match writeToParcel: number first, then name.
     */
    protected RokuChannel(Parcel in) {
        number = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RokuChannel> CREATOR = new Creator<RokuChannel>() {
        @Override
        public RokuChannel createFromParcel(Parcel in) {
            return new RokuChannel(in);
        }

        @Override
        public RokuChannel[] newArray(int size) {
            return new RokuChannel[size];
        }
    };
}
