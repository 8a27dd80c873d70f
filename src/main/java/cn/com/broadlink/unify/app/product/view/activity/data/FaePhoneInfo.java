package cn.com.broadlink.unify.app.product.view.activity.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A support phone entry: a title and the number to dial. Parcelable so a list of them can go into
 * a fragment's arguments.
 */
public class FaePhoneInfo implements Parcelable {

    public String title;

    public String number;

    public FaePhoneInfo() {
    }

    protected FaePhoneInfo(Parcel in) {
        title = in.readString();
        number = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaePhoneInfo> CREATOR = new Creator<FaePhoneInfo>() {
        @Override
        public FaePhoneInfo createFromParcel(Parcel in) {
            return new FaePhoneInfo(in);
        }

        @Override
        public FaePhoneInfo[] newArray(int size) {
            return new FaePhoneInfo[size];
        }
    };
}
