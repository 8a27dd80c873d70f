/*
 * Holds one device group as a Parcelable: a name that is looked up as a string resource, two flags
 * and two string lists. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and CREATOR passes the parcel to that constructor when the framework reads the
 * object back.
 */
package cn.com.broadlink.unify.app.main.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupInfo implements Parcelable {

    private String name;
    private boolean gateway;
    private boolean supportPwr;
    /**
     * Both lists start empty, so a new instance returns non-null lists until a setter, or a parcel
     * holding a null list, replaces them.
     */
    private List<String> pids = new ArrayList<>();
    private List<String> srvs = new ArrayList<>();

    public String getName() {
        // The stored name is a resource entry name, not display text: it is resolved to a string
        // id in the app package (0 when no such entry exists), and that id is passed to
        // BLMultiResourceFactory.text.
        return BLMultiResourceFactory.text(BLAppUtils.getApp().getResources().getIdentifier(name, "string", BLAppUtils.getApp().getPackageName()));
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this object.
     */
    public List<String> getPids() {
        return pids;
    }

    public List<String> getSrvs() {
        return srvs;
    }

    public boolean isGateway() {
        return gateway;
    }

    public boolean isSupportPwr() {
        return supportPwr;
    }

    public void setGateway(final boolean gateway) {
        this.gateway = gateway;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPids(final List<String> pids) {
        this.pids = pids;
    }

    public void setSrvs(final List<String> srvs) {
        this.srvs = srvs;
    }

    public void setSupportPwr(final boolean supportPwr) {
        this.supportPwr = supportPwr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order is the read order in the Parcel constructor below; swapping any two
        // writes breaks unparcelling.
        dest.writeString(this.name);
        // Each flag takes one byte, 1 or 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.gateway ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportPwr ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.pids);
        dest.writeStringList(this.srvs);
    }

    public DeviceGroupInfo() {
    }

    public DeviceGroupInfo(final Parcel in) {
        this.name = in.readString();
        this.gateway = in.readByte() != 0;
        this.supportPwr = in.readByte() != 0;
        this.pids = in.createStringArrayList();
        this.srvs = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DeviceGroupInfo> CREATOR = new Parcelable.Creator<DeviceGroupInfo>() {
        @Override
        public DeviceGroupInfo createFromParcel(final Parcel source) {
            return new DeviceGroupInfo(source);
        }

        @Override
        public DeviceGroupInfo[] newArray(final int size) {
            return new DeviceGroupInfo[size];
        }
    };
}
