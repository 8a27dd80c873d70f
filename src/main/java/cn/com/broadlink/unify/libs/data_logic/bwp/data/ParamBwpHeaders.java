/*
 * Parcelable group of the values reqUserId, loginsession, companyid, cookie and userdid.
 * ParamPushBwpBoundDevice and ParamQueryMerchantList each embed it as their header. Several fields
 * share names with fields of DataBwpUserInfo, but nothing here copies values between the two
 * classes.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamBwpHeaders implements Parcelable {
    private String reqUserId;
    private String loginsession;
    private String companyid;
    private String cookie;
    private String userdid;

    public String getCompanyid() {
        return companyid;
    }

    public String getCookie() {
        return cookie;
    }

    public String getLoginsession() {
        return loginsession;
    }

    public String getReqUserId() {
        return reqUserId;
    }

    public String getUserdid() {
        return userdid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setLoginsession(String loginsession) {
        this.loginsession = loginsession;
    }

    public void setReqUserId(String reqUserId) {
        this.reqUserId = reqUserId;
    }

    public void setUserdid(String userdid) {
        this.userdid = userdid;
    }


    public ParamBwpHeaders() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in declaration order, and the Parcel constructor reads them in
        // the same order. Because every value is a string, a mismatch would not throw; it would
        // swap values silently.
        dest.writeString(this.reqUserId);
        dest.writeString(this.loginsession);
        dest.writeString(this.companyid);
        dest.writeString(this.cookie);
        dest.writeString(this.userdid);
    }

    /**
     * Any null field written by writeString is read back as null, so a partly filled header comes
     * through a parcel round trip unchanged.
     */
    public ParamBwpHeaders(Parcel in) {
        this.reqUserId = in.readString();
        this.loginsession = in.readString();
        this.companyid = in.readString();
        this.cookie = in.readString();
        this.userdid = in.readString();
    }

    public static final Creator<ParamBwpHeaders> CREATOR = new Creator<ParamBwpHeaders>() {
        @Override
        public ParamBwpHeaders createFromParcel(Parcel source) {
            return new ParamBwpHeaders(source);
        }

        @Override
        public ParamBwpHeaders[] newArray(int size) {
            return new ParamBwpHeaders[size];
        }
    };
}
