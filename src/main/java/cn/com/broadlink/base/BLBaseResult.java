/*
 * Carries a status code and message between processes through an Android Parcel, and CREATOR
 * rebuilds it from one. Subclasses append their own fields after these two. One field backs both
 * the status and the error accessors.
 */
package cn.com.broadlink.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common result of the SDK calls: a status (also read and written as "error") and a message.
 * Status 0 is success.
 */
public class BLBaseResult implements Parcelable {

    private int status;

    private String msg;

    public BLBaseResult() {
    }

    /**
     * Reads in the order writeToParcel writes, status then message. Subclass constructors call
     * this first so that their own fields follow.
     */
    protected BLBaseResult(Parcel in) {
        status = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BLBaseResult> CREATOR = new Creator<BLBaseResult>() {
        @Override
        public BLBaseResult createFromParcel(Parcel in) {
            return new BLBaseResult(in);
        }

        @Override
        public BLBaseResult[] newArray(int size) {
            return new BLBaseResult[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError() {
        return status;
    }

    public void setError(int error) {
        this.status = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A new result has status 0, so it counts as success until a status is set.
     */
    public boolean succeed() {
        return status == 0;
    }
}
