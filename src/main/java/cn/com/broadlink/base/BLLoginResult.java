/*
 * Adds the account and session fields of a login to the base status and message, and moves them
 * all through a Parcel. Reading and writing both handle the base pair first, then nineteen fields
 * in one fixed sequence. The reading constructor and writeToParcel must stay in step, or every
 * later field is read from the wrong slot. CREATOR rebuilds this subclass, so unparceling gives a
 * BLLoginResult rather than a base result.
 */
package cn.com.broadlink.base;

import android.os.Parcel;

/**
 * Result of a login: the user and session the server gave, with the profile fields it sent.
 */
public class BLLoginResult extends BLBaseResult {

    /**
     * Every string field starts null, and a null comes back as null after the parcel round trip,
     * because writeString and readString carry nulls.
     */
    private String userid;

    private String nickname;

    private String iconpath;

    private String loginsession;

    private String loginip;

    private String logintime;

    private String sex;

    private String companyid;

    private String fname;

    private String lname;

    private String usertype;

    private String countrycode;

    private String phone;

    private String email;

    private String birthday;

    /**
     * Unlike the strings, the two int fields default to 0 and never come back null.
     */
    private int pwdflag;

    private int flag;

    private String lid;

    private String registerdate;

    public BLLoginResult() {
    }

    protected BLLoginResult(Parcel in) {
        // Must run first: the base constructor consumes status and message, which writeToParcel
        // writes before these fields.
        super(in);
        userid = in.readString();
        nickname = in.readString();
        iconpath = in.readString();
        loginsession = in.readString();
        loginip = in.readString();
        logintime = in.readString();
        sex = in.readString();
        companyid = in.readString();
        fname = in.readString();
        lname = in.readString();
        usertype = in.readString();
        countrycode = in.readString();
        phone = in.readString();
        email = in.readString();
        birthday = in.readString();
        // The two ints sit between birthday and lid. Moving one read without its matching write
        // shifts every later field.
        pwdflag = in.readInt();
        flag = in.readInt();
        lid = in.readString();
        registerdate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base pair first, to match the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(iconpath);
        dest.writeString(loginsession);
        dest.writeString(loginip);
        dest.writeString(logintime);
        dest.writeString(sex);
        dest.writeString(companyid);
        dest.writeString(fname);
        dest.writeString(lname);
        dest.writeString(usertype);
        dest.writeString(countrycode);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(birthday);
        dest.writeInt(pwdflag);
        dest.writeInt(flag);
        dest.writeString(lid);
        dest.writeString(registerdate);
    }

    /**
     * Without this, a lookup of CREATOR on this class would find the inherited one, which builds a
     * plain BLBaseResult from the first two values and loses the rest.
     */
    public static final Creator<BLLoginResult> CREATOR = new Creator<BLLoginResult>() {
        @Override
        public BLLoginResult createFromParcel(Parcel in) {
            return new BLLoginResult(in);
        }

        @Override
        public BLLoginResult[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcelable array reads.
            return new BLLoginResult[size];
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

    public String getIconpath() {
        return iconpath;
    }

    public void setIconpath(String iconpath) {
        this.iconpath = iconpath;
    }

    public String getLoginsession() {
        return loginsession;
    }

    public void setLoginsession(String loginsession) {
        this.loginsession = loginsession;
    }

    public String getLoginip() {
        return loginip;
    }

    public void setLoginip(String loginip) {
        this.loginip = loginip;
    }

    /**
     * Kept as plain text; nothing here parses or checks its format, and the same holds for
     * birthday and registerdate.
     */
    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 0 until it is set or read from a parcel.
     */
    public int getPwdflag() {
        return pwdflag;
    }

    public void setPwdflag(int pwdflag) {
        this.pwdflag = pwdflag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    /**
     * Stored as given; it is the last value in the parcel order.
     */
    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }
}
