/*
 * Result of a bind-info query: the fields of BLBaseResult plus a list of BindInfo entries. Both
 * levels are Parcelable, and each must read back its fields in the order it wrote them. The base
 * fields go first through super, then the typed list, and each BindInfo writes its three strings
 * in a fixed order.
 */
package cn.com.broadlink.account.result;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

import java.util.ArrayList;

/**
 * Third-party accounts bound to the logged-in user.
 */
public class BLBindInfoResult extends BLBaseResult {

    private ArrayList<BindInfo> bindInfos;

    public BLBindInfoResult() {
    }

    protected BLBindInfoResult(Parcel in) {
        super(in);
        // Must follow super(in), which reads the base fields written first; a list written as null
        // reads back as null.
        bindInfos = in.createTypedArrayList(BindInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel, in the order the Parcel constructor reads.
        dest.writeTypedList(bindInfos);
    }

    /**
     * Parcel looks up this public static field by the name CREATOR to rebuild the object.
     */
    public static final Creator<BLBindInfoResult> CREATOR = new Creator<BLBindInfoResult>() {
        @Override
        public BLBindInfoResult createFromParcel(Parcel in) {
            return new BLBindInfoResult(in);
        }

        @Override
        public BLBindInfoResult[] newArray(int size) {
            return new BLBindInfoResult[size];
        }
    };

    public ArrayList<BindInfo> getBindInfos() {
        return bindInfos;
    }

    public void setBindInfos(ArrayList<BindInfo> bindInfos) {
        this.bindInfos = bindInfos;
    }

    /**
     * One bound account: its type (e.g. "google"), id and nickname.
     */
    public static class BindInfo implements Parcelable {

        private String thirdtype;

        private String thirdid;

        private String nickname;

        public BindInfo() {
        }

        protected BindInfo(Parcel in) {
            // Same order as writeToParcel: thirdtype, thirdid, nickname. A new field has to go in
            // at the same place in both methods, or every later string lands in the wrong field.
            thirdtype = in.readString();
            thirdid = in.readString();
            nickname = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(thirdtype);
            dest.writeString(thirdid);
            dest.writeString(nickname);
        }

        @Override
        public int describeContents() {
            // None of the fields holds a file descriptor, so 0.
            return 0;
        }

        public static final Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
            @Override
            public BindInfo createFromParcel(Parcel in) {
                return new BindInfo(in);
            }

            @Override
            public BindInfo[] newArray(int size) {
                return new BindInfo[size];
            }
        };

        public String getThirdtype() {
            return thirdtype;
        }

        public void setThirdtype(String thirdtype) {
            this.thirdtype = thirdtype;
        }

        public String getThirdid() {
            return thirdid;
        }

        public void setThirdid(String thirdid) {
            this.thirdid = thirdid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
