/*
 * Parcelable holder of one Roku app's id, name and icon URL, so it can be passed between Android
 * components; RokuHostQuery fills it from the app list XML.
 */
package cn.com.broadlink.unify.app.roku.ecp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app installed on a Roku device (/query/apps).
 */
public class RokuApp implements Parcelable {
    public String appId;
    public String name;
    public String iconUrl;

    public RokuApp() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one order without
     * the other would swap the fields.
     */
    protected RokuApp(Parcel in) {
        appId = in.readString();
        name = in.readString();
        iconUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(name);
        dest.writeString(iconUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RokuApp> CREATOR = new Creator<RokuApp>() {
        @Override
        public RokuApp createFromParcel(Parcel in) {
            return new RokuApp(in);
        }

        @Override
        public RokuApp[] newArray(int size) {
            return new RokuApp[size];
        }
    };
}
