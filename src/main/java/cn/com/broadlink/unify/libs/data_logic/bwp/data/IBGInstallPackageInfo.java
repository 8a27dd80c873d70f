/*
 * Parcelable record of one install package, given by version, servicename, plugtype, subtype and
 * filepath, all strings; IBGInstallPackageVersionList holds a list of them. Fields are parcelled
 * in declaration order, and the Parcel constructor reads them back in that same order.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IBGInstallPackageInfo implements Parcelable {

    /**
     * A plain string; nothing here parses or compares it, so ordering versions is left to the
     * caller.
     */
    private String version;
    private String servicename;
    private String plugtype;
    private String subtype;
    private String filepath;

    public String getFilepath() {
        return filepath;
    }

    public String getPlugtype() {
        return plugtype;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getVersion() {
        return version;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setPlugtype(String plugtype) {
        this.plugtype = plugtype;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public IBGInstallPackageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are strings, so swapping two lines here without the matching swap in the
        // constructor would not fail at runtime. It would silently put, for example, the filepath
        // into subtype.
        dest.writeString(this.version);
        dest.writeString(this.servicename);
        dest.writeString(this.plugtype);
        dest.writeString(this.subtype);
        dest.writeString(this.filepath);
    }

    public IBGInstallPackageInfo(Parcel in) {
        this.version = in.readString();
        this.servicename = in.readString();
        this.plugtype = in.readString();
        this.subtype = in.readString();
        this.filepath = in.readString();
    }

    /**
     * Parcelable requires this exact name; newArray lets Android build typed arrays of this class.
     */
    public static final Creator<IBGInstallPackageInfo> CREATOR = new Creator<IBGInstallPackageInfo>() {
        @Override
        public IBGInstallPackageInfo createFromParcel(Parcel source) {
            return new IBGInstallPackageInfo(source);
        }

        @Override
        public IBGInstallPackageInfo[] newArray(int size) {
            return new IBGInstallPackageInfo[size];
        }
    };
}
