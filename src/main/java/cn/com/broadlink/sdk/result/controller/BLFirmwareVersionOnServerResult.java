/*
 * Pairs the profile version a device runs, held as a string, with a ServerVersionBean for the
 * cloud's newest version. The outer class uses public fields and is not Parcelable itself, while
 * ServerVersionBean can travel in a Parcel on its own.
 */
package cn.com.broadlink.sdk.result.controller;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Profile version a device runs and the newest one the cloud offers for it.
 */
public class BLFirmwareVersionOnServerResult extends BLBaseResult {

    public String profileversion;

    public ServerVersionBean serverprofileversion;

    /**
     * A version on the server: its number, where to fetch it and what changed.
     */
    public static class ServerVersionBean implements Parcelable {

        public String version;

        public String url;

        public String changeLog;

        public ServerVersionBean() {
        }

        /**
         * Reads version, url and changeLog in the same order writeToParcel writes them; both
         * methods must change together.
         */
        protected ServerVersionBean(Parcel in) {
            version = in.readString();
            url = in.readString();
            changeLog = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(version);
            dest.writeString(url);
            dest.writeString(changeLog);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild ServerVersionBean
         * objects and arrays from a Parcel.
         */
        public static final Creator<ServerVersionBean> CREATOR = new Creator<ServerVersionBean>() {
            @Override
            public ServerVersionBean createFromParcel(Parcel in) {
                return new ServerVersionBean(in);
            }

            @Override
            public ServerVersionBean[] newArray(int size) {
                return new ServerVersionBean[size];
            }
        };
    }
}
