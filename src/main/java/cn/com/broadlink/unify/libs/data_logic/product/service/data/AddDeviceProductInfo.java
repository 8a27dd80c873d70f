/*
 * Describes one product for the add-device flow and carries it across Android parcels, together
 * with its nested list of AddDeviceConfigInfo entries. Only the two name getters normalise their
 * strings on read; every other getter returns the stored value unchanged. Parceling writes and
 * reads the same ten fields in one fixed order, and the nested list is rebuilt through
 * AddDeviceConfigInfo.CREATOR.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceProductInfo implements Parcelable {

    private String productimage;

    private String installdevpid;

    private int apsamename;

    private String devpid;

    private String name;

    private String productmodel;

    private String bluetoothname;

    private String producttype;

    private String apname;

    /**
     * Starts as an empty list, but setConfigmethod or the Parcel constructor can replace it with
     * null.
     */
    private List<AddDeviceConfigInfo> configmethod = new ArrayList<>();

    public AddDeviceProductInfo() {
    }

    /**
     * Returns "" for a null or empty apname and the trimmed value otherwise. For example, "
     * Dev_AP " gives "Dev_AP", and "   " passes the emptiness check but trims to "".
     */
    public String getApname() {
        if (TextUtils.isEmpty(apname)) {
            return "";
        }
        return apname.trim();
    }

    public int getApsamename() {
        return apsamename;
    }

    /**
     * Follows the same rule as getApname: null or "" becomes "", and anything else has leading and
     * trailing whitespace removed. The stored field is never changed.
     */
    public String getBluetoothname() {
        if (TextUtils.isEmpty(bluetoothname)) {
            return "";
        }
        return bluetoothname.trim();
    }

    public List<AddDeviceConfigInfo> getConfigmethod() {
        return configmethod;
    }

    public String getDevpid() {
        return devpid;
    }

    public String getInstalldevpid() {
        return installdevpid;
    }

    public String getName() {
        return name;
    }

    public String getProductimage() {
        return productimage;
    }

    public String getProductmodel() {
        return productmodel;
    }

    public String getProducttype() {
        return producttype;
    }

    public void setApname(String apname) {
        this.apname = apname;
    }

    public void setApsamename(int apsamename) {
        this.apsamename = apsamename;
    }

    public void setBluetoothname(String bluetoothname) {
        this.bluetoothname = bluetoothname;
    }

    public void setConfigmethod(List<AddDeviceConfigInfo> configmethod) {
        this.configmethod = configmethod;
    }

    public void setDevpid(String devpid) {
        this.devpid = devpid;
    }

    public void setInstalldevpid(String installdevpid) {
        this.installdevpid = installdevpid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductimage(String productimage) {
        this.productimage = productimage;
    }

    public void setProductmodel(String productmodel) {
        this.productmodel = productmodel;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.producttype);
        dest.writeString(this.productmodel);
        dest.writeString(this.productimage);
        dest.writeString(this.devpid);
        dest.writeString(this.installdevpid);
        dest.writeInt(this.apsamename);
        dest.writeString(this.apname);
        dest.writeString(this.bluetoothname);
        // writeTypedList writes the size and then each element through its own writeToParcel, or
        // -1 when the list is null.
        dest.writeTypedList(this.configmethod);
    }

    public AddDeviceProductInfo(Parcel in) {
        this.name = in.readString();
        this.producttype = in.readString();
        this.productmodel = in.readString();
        this.productimage = in.readString();
        this.devpid = in.readString();
        this.installdevpid = in.readString();
        this.apsamename = in.readInt();
        this.apname = in.readString();
        this.bluetoothname = in.readString();
        // Replaces the empty default list. A list written as null comes back as null, so callers
        // of getConfigmethod can receive null after unparceling.
        this.configmethod = in.createTypedArrayList(AddDeviceConfigInfo.CREATOR);
    }

    public static final Parcelable.Creator<AddDeviceProductInfo> CREATOR = new Parcelable.Creator<AddDeviceProductInfo>() {
        @Override
        public AddDeviceProductInfo createFromParcel(Parcel source) {
            return new AddDeviceProductInfo(source);
        }

        @Override
        public AddDeviceProductInfo[] newArray(int size) {
            return new AddDeviceProductInfo[size];
        }
    };
}
