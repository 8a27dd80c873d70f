/*
 * A Parcelable category record with an id, a name and a sort value, which moves between components
 * through a Parcel.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user-made linkage category; sort orders the categories.
 */
public class IFTCategory implements Parcelable {

    /**
     * Parcel readers use this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<IFTCategory> CREATOR = new Creator<IFTCategory>() {
        @Override
        public IFTCategory createFromParcel(Parcel in) {
            return new IFTCategory(in);
        }

        @Override
        public IFTCategory[] newArray(int size) {
            return new IFTCategory[size];
        }
    };

    private String id;

    private String name;

    /**
     * Zero when unset, so categories that were never sorted share the same order value.
     */
    private int sort;

    public IFTCategory() {
    }

    /**
     * Reads id, name, then sort; this must match the order in writeToParcel, or every value after
     * a mismatch lands in the wrong field.
     */
    protected IFTCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        sort = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(sort);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
