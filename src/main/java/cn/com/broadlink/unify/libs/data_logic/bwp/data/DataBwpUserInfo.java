/*
 * Parcelable record of a logged-in user, returned inside ResultBwpLogin. It holds ids, nickname,
 * loginsession, cookie and an int staffstatus. writeToParcel emits seven strings and then one int,
 * and the Parcel constructor reads them back in the same order.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBwpUserInfo implements Parcelable {
    private String did;
    private String userid;
    private String nickname;
    private String companyid;
    private String loginsession;
    private String cookie;
    private String orgdid;
    /**
     * Int field, so it defaults to 0 when not set; this class does not interpret its values.
     */
    private int staffstatus;

    public String getCompanyid() {
        return companyid;
    }

    public String getCookie() {
        return cookie;
    }

    public String getDid() {
        return did;
    }

    public String getLoginsession() {
        return loginsession;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrgdid() {
        return orgdid;
    }

    public int getStaffstatus() {
        return staffstatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setLoginsession(String loginsession) {
        this.loginsession = loginsession;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrgdid(String orgdid) {
        this.orgdid = orgdid;
    }

    public void setStaffstatus(int staffstatus) {
        this.staffstatus = staffstatus;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public DataBwpUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes did, userid, nickname, companyid, loginsession, cookie, orgdid, then staffstatus;
        // the parcel holds no field names, so this sequence is the entire format.
        dest.writeString(this.did);
        dest.writeString(this.userid);
        dest.writeString(this.nickname);
        dest.writeString(this.companyid);
        dest.writeString(this.loginsession);
        dest.writeString(this.cookie);
        dest.writeString(this.orgdid);
        // The int must stay last to match the readInt at the end of the Parcel constructor; moving
        // it on one side only would shift every string read after it.
        dest.writeInt(this.staffstatus);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; null strings come back as null
     * because writeString and readString both accept null.
     */
    public DataBwpUserInfo(Parcel in) {
        this.did = in.readString();
        this.userid = in.readString();
        this.nickname = in.readString();
        this.companyid = in.readString();
        this.loginsession = in.readString();
        this.cookie = in.readString();
        this.orgdid = in.readString();
        this.staffstatus = in.readInt();
    }

    public static final Creator<DataBwpUserInfo> CREATOR = new Creator<DataBwpUserInfo>() {
        @Override
        public DataBwpUserInfo createFromParcel(Parcel source) {
            return new DataBwpUserInfo(source);
        }

        @Override
        public DataBwpUserInfo[] newArray(int size) {
            return new DataBwpUserInfo[size];
        }
    };
}
