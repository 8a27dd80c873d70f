/*
 * Carries a user's profile together with a list of that user's accounts on other clusters, and
 * lets both levels travel through an Android Parcel. The outer result first writes the fields of
 * its BLBaseResult base, then its own strings, then the list. Each list entry is written by the
 * nested bean's own writeToParcel. Reading runs in the same sequence: the outer constructor calls
 * super(in), reads the strings, and then rebuilds the list through the bean's CREATOR. Each reader
 * must consume values in exactly the order its writer produced them, or every later value lands in
 * the wrong field.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.base.BLBaseResult;

import java.util.List;

public class QueryAcrossCusterUserInfoResult extends BLBaseResult implements Parcelable {

    private String userid;
    private String phone;
    private String email;
    private String nickname;
    private String companyid;
    private String country;
    private String countrycode;

    /**
     * Holds one entry per cluster account. It stays null until it is set or read back from a
     * parcel.
     */
    private List<AcrossclusteruserlistBean> acrossclusteruserlist;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public List<AcrossclusteruserlistBean> getAcrossclusteruserlist() {
        return acrossclusteruserlist;
    }

    public void setAcrossclusteruserlist(List<AcrossclusteruserlistBean> acrossclusteruserlist) {
        this.acrossclusteruserlist = acrossclusteruserlist;
    }

    /**
     * Describes one account on one cluster, with its own session and cluster location, and parcels
     * itself independently of the outer result.
     */
    public static class AcrossclusteruserlistBean implements Parcelable {

        private String userid;
        private String loginsession;
        private String phone;
        private String email;
        private String companyid;
        private String country;
        private String countrycode;
        private String clustername;
        private String clustercountry;
        private String clusterurl;
        private String updatedate;
        /**
         * This is a primitive, so it is false unless set. It is parcelled as a single byte.
         */
        private boolean currentcluster;

        /**
         * Android looks up a public static field named CREATOR to rebuild Parcelable objects.
         * createTypedArrayList in the outer constructor uses this one to rebuild each list entry.
         */
        public static final Creator<AcrossclusteruserlistBean> CREATOR = new Creator<AcrossclusteruserlistBean>() {
            @Override
            public AcrossclusteruserlistBean createFromParcel(Parcel source) {
                return new AcrossclusteruserlistBean(source);
            }

            @Override
            public AcrossclusteruserlistBean[] newArray(int size) {
                // Builds an empty array of the requested size. Its slots are null until they are
                // filled.
                return new AcrossclusteruserlistBean[size];
            }
        };

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getLoginsession() {
            return loginsession;
        }

        public void setLoginsession(String loginsession) {
            this.loginsession = loginsession;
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

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountrycode() {
            return countrycode;
        }

        public void setCountrycode(String countrycode) {
            this.countrycode = countrycode;
        }

        public String getClustername() {
            return clustername;
        }

        public void setClustername(String clustername) {
            this.clustername = clustername;
        }

        public String getClustercountry() {
            return clustercountry;
        }

        public void setClustercountry(String clustercountry) {
            this.clustercountry = clustercountry;
        }

        public String getClusterurl() {
            return clusterurl;
        }

        public void setClusterurl(String clusterurl) {
            this.clusterurl = clusterurl;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public boolean isCurrentcluster() {
            return currentcluster;
        }

        public void setCurrentcluster(boolean currentcluster) {
            this.currentcluster = currentcluster;
        }

        /**
         * Leaves every string null and currentcluster false. Values are filled in afterwards
         * through the setters.
         */
        public AcrossclusteruserlistBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings and a byte are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userid);
            dest.writeString(this.loginsession);
            dest.writeString(this.phone);
            dest.writeString(this.email);
            dest.writeString(this.companyid);
            dest.writeString(this.country);
            dest.writeString(this.countrycode);
            dest.writeString(this.clustername);
            dest.writeString(this.clustercountry);
            dest.writeString(this.clusterurl);
            dest.writeString(this.updatedate);
            // Encodes the boolean as 1 or 0. On reading, any nonzero byte becomes true.
            dest.writeByte(this.currentcluster ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding it at the same
         * position in both methods.
         */
        public AcrossclusteruserlistBean(Parcel in) {
            this.userid = in.readString();
            this.loginsession = in.readString();
            this.phone = in.readString();
            this.email = in.readString();
            this.companyid = in.readString();
            this.country = in.readString();
            this.countrycode = in.readString();
            this.clustername = in.readString();
            this.clustercountry = in.readString();
            this.clusterurl = in.readString();
            this.updatedate = in.readString();
            this.currentcluster = in.readByte() != 0;
        }
    }

    public QueryAcrossCusterUserInfoResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields are written first, matching the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userid);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        // Only the outer result carries nickname. The per-cluster bean has no such field, but it
        // adds loginsession and the cluster details.
        dest.writeString(this.nickname);
        dest.writeString(this.companyid);
        dest.writeString(this.country);
        dest.writeString(this.countrycode);
        // Writes the element count and then each bean through its own writeToParcel. A null list
        // is written as -1 and comes back as null, so null survives the round trip.
        dest.writeTypedList(this.acrossclusteruserlist);
    }

    /**
     * Must read in the same order as writeToParcel: base fields, then the seven strings, then the
     * list.
     */
    public QueryAcrossCusterUserInfoResult(Parcel in) {
        super(in);
        this.userid = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.nickname = in.readString();
        this.companyid = in.readString();
        this.country = in.readString();
        this.countrycode = in.readString();
        // Returns an ArrayList built with the bean CREATOR, or null when the written count was -1.
        this.acrossclusteruserlist = in.createTypedArrayList(AcrossclusteruserlistBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written at this level.
        return 0;
    }

    /**
     * This is the CREATOR Android uses to rebuild the outer result; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<QueryAcrossCusterUserInfoResult> CREATOR = new Creator<QueryAcrossCusterUserInfoResult>() {
        @Override
        public QueryAcrossCusterUserInfoResult createFromParcel(Parcel source) {
            return new QueryAcrossCusterUserInfoResult(source);
        }

        @Override
        public QueryAcrossCusterUserInfoResult[] newArray(int size) {
            return new QueryAcrossCusterUserInfoResult[size];
        }
    };
}
