/*
 * Parcelable bean holding five strings for a device appliance entry: a category, a name and three
 * icon values. Callers fill it through the setters, or CREATOR rebuilds it through the Parcel
 * constructor. writeToParcel and that constructor must keep the same field order.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BLDevApplianceInfo implements Parcelable {

    public static final Creator<BLDevApplianceInfo> CREATOR = new Creator<BLDevApplianceInfo>() {

        @Override
        public BLDevApplianceInfo createFromParcel(Parcel in) {
            return new BLDevApplianceInfo(in);
        }

        @Override
        public BLDevApplianceInfo[] newArray(int size) {
            return new BLDevApplianceInfo[size];
        }
    };

    private String category;

    private String name;

    private String showIcon;

    private String itemIcon;

    private String h5ShowIcon;


    /**
     * Leaves every field null until a setter runs.
     */
    public BLDevApplianceInfo() {

    }

    public String getCategory() {
        return category;
    }


    public String getH5ShowIcon() {
        return h5ShowIcon;
    }


    public String getItemIcon() {
        return itemIcon;
    }

    public String getName() {
        return name;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setH5ShowIcon(String h5ShowIcon) {
        this.h5ShowIcon = h5ShowIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is category, name, showIcon, itemIcon, h5ShowIcon, and the Parcel constructor
        // reads in exactly this order. Adding or moving a field means changing both places, or
        // values land in the wrong fields.
        dest.writeString(this.category);
        dest.writeString(this.name);
        dest.writeString(this.showIcon);
        dest.writeString(this.itemIcon);
        dest.writeString(this.h5ShowIcon);
    }

    public BLDevApplianceInfo(Parcel in) {
        this.category = in.readString();
        this.name = in.readString();
        this.showIcon = in.readString();
        this.itemIcon = in.readString();
        this.h5ShowIcon = in.readString();
    }
}
