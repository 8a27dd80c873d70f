/*
 * Phone, email and country of the logged-in user on top of BLBaseResult. The base fields travel
 * first through super, then the four strings in the same order in both the Parcel constructor and
 * writeToParcel.
 */
package cn.com.broadlink.account.result;

import android.os.Parcel;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Phone and email of the logged-in user.
 */
public class BLGetUserPhoneAndEmailResult extends BLBaseResult {

    private String userid;

    private String email;

    private String phone;

    private String country;

    public BLGetUserPhoneAndEmailResult() {
    }

    protected BLGetUserPhoneAndEmailResult(Parcel in) {
        super(in);
        // Read order must match writeToParcel: userid, email, phone, country, all after the base
        // fields.
        userid = in.readString();
        email = in.readString();
        phone = in.readString();
        country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each string may be null; Parcel writes and reads null strings as null.
        dest.writeString(userid);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(country);
    }

    public static final Creator<BLGetUserPhoneAndEmailResult> CREATOR = new Creator<BLGetUserPhoneAndEmailResult>() {
        @Override
        public BLGetUserPhoneAndEmailResult createFromParcel(Parcel in) {
            return new BLGetUserPhoneAndEmailResult(in);
        }

        @Override
        public BLGetUserPhoneAndEmailResult[] newArray(int size) {
            return new BLGetUserPhoneAndEmailResult[size];
        }
    };

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
