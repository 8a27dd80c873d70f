/*
 * Result of a user-info query: the fields of BLBaseResult plus a list of UserInfo entries, each
 * with an id, nickname and icon. Both levels are Parcelable. The base fields are written first
 * through super, then the typed list, and each UserInfo writes its three strings in a fixed order
 * that its Parcel constructor reads back.
 */
package cn.com.broadlink.account.result;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

import java.util.ArrayList;

/**
 * Users asked for by id, with their nickname and icon.
 */
public class BLGetUserInfoResult extends BLBaseResult {

    private ArrayList<UserInfo> info;

    public BLGetUserInfoResult() {
    }

    protected BLGetUserInfoResult(Parcel in) {
        super(in);
        // Must follow super(in), which reads the base fields written first; a list written as null
        // reads back as null.
        info = in.createTypedArrayList(UserInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel, in the order the Parcel constructor reads.
        dest.writeTypedList(info);
    }

    public static final Creator<BLGetUserInfoResult> CREATOR = new Creator<BLGetUserInfoResult>() {
        @Override
        public BLGetUserInfoResult createFromParcel(Parcel in) {
            return new BLGetUserInfoResult(in);
        }

        @Override
        public BLGetUserInfoResult[] newArray(int size) {
            return new BLGetUserInfoResult[size];
        }
    };

    public ArrayList<UserInfo> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<UserInfo> info) {
        this.info = info;
    }

    /**
     * One user of the answer.
     */
    public static class UserInfo implements Parcelable {

        private String userid;

        private String nickname;

        private String icon;

        public UserInfo() {
        }

        protected UserInfo(Parcel in) {
            // Same order as writeToParcel: userid, nickname, icon. Swapping lines in only one of
            // the two methods would put each string into the wrong field.
            userid = in.readString();
            nickname = in.readString();
            icon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userid);
            dest.writeString(nickname);
            dest.writeString(icon);
        }

        @Override
        public int describeContents() {
            // None of the fields holds a file descriptor, so 0.
            return 0;
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
