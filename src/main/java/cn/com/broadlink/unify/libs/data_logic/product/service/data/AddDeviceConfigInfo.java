/*
 * Holds one configuration-method entry for a product: image strings with night variants,
 * description strings, several int settings and a list of gateway pid strings. It copies all of
 * them through an Android Parcel. writeToParcel and the Parcel constructor walk the fields in one
 * shared sequence that differs from the declaration order, so a new field has to be added at the
 * same position in both. AddDeviceProductInfo parcels a list of these entries through CREATOR.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddDeviceConfigInfo implements Parcelable {

    /**
     * May be null; a null list is written as a null marker and comes back as null from
     * createStringArrayList, not as an empty list.
     */
    private List<String> notsupportedgwpid;

    private String gif1;

    private String gif1_night;

    /**
     * The int fields are 0 when the no-argument constructor is used and no setter runs, so a
     * stored 0 cannot be told apart from an unset value.
     */
    private int waitsecond;

    private int flashmode;

    private String specialdesc;

    private String specialdesc1;

    private String gif2;

    private String gif2_night;

    private int longpresssecond;

    private String specialdesc2;

    private int configmethodname;

    private int subdevprotocol;

    public AddDeviceConfigInfo() {
    }

    public int getConfigmethodname() {
        return configmethodname;
    }

    public int getFlashmode() {
        return flashmode;
    }

    public String getGif1() {
        return gif1;
    }

    public String getGif1_night() {
        return gif1_night;
    }

    public String getGif2() {
        return gif2;
    }

    public String getGif2_night() {
        return gif2_night;
    }

    public int getLongpresssecond() {
        return longpresssecond;
    }

    public List<String> getNotsupportedgwpid() {
        return notsupportedgwpid;
    }

    public String getSpecialdesc() {
        return specialdesc;
    }

    public String getSpecialdesc1() {
        return specialdesc1;
    }

    public String getSpecialdesc2() {
        return specialdesc2;
    }

    public int getSubdevprotocol() {
        return subdevprotocol;
    }

    public int getWaitsecond() {
        return waitsecond;
    }

    public void setConfigmethodname(int configmethodname) {
        this.configmethodname = configmethodname;
    }

    public void setFlashmode(int flashmode) {
        this.flashmode = flashmode;
    }

    public void setGif1(String gif1) {
        this.gif1 = gif1;
    }

    public void setGif1_night(String gif1_night) {
        this.gif1_night = gif1_night;
    }

    public void setGif2(String gif2) {
        this.gif2 = gif2;
    }

    public void setGif2_night(String gif2_night) {
        this.gif2_night = gif2_night;
    }

    public void setLongpresssecond(int longpresssecond) {
        this.longpresssecond = longpresssecond;
    }

    public void setNotsupportedgwpid(List<String> notsupportedgwpid) {
        this.notsupportedgwpid = notsupportedgwpid;
    }

    public void setSpecialdesc(String specialdesc) {
        this.specialdesc = specialdesc;
    }

    public void setSpecialdesc1(String specialdesc1) {
        this.specialdesc1 = specialdesc1;
    }

    public void setSpecialdesc2(String specialdesc2) {
        this.specialdesc2 = specialdesc2;
    }

    public void setSubdevprotocol(int subdevprotocol) {
        this.subdevprotocol = subdevprotocol;
    }

    public void setWaitsecond(int waitsecond) {
        this.waitsecond = waitsecond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.configmethodname);
        dest.writeInt(this.subdevprotocol);
        dest.writeString(this.specialdesc);
        dest.writeString(this.gif1);
        dest.writeString(this.gif1_night);
        dest.writeString(this.specialdesc1);
        dest.writeInt(this.waitsecond);
        dest.writeInt(this.flashmode);
        dest.writeString(this.gif2);
        dest.writeString(this.gif2_night);
        dest.writeString(this.specialdesc2);
        dest.writeInt(this.longpresssecond);
        // writeStringList writes the list size followed by each string, or a -1 length when the
        // list is null.
        dest.writeStringList(this.notsupportedgwpid);
    }

    /**
     * Mirrors writeToParcel line for line. The list created here is a new ArrayList, not the
     * sender's instance.
     */
    public AddDeviceConfigInfo(Parcel in) {
        this.configmethodname = in.readInt();
        this.subdevprotocol = in.readInt();
        this.specialdesc = in.readString();
        this.gif1 = in.readString();
        this.gif1_night = in.readString();
        this.specialdesc1 = in.readString();
        this.waitsecond = in.readInt();
        this.flashmode = in.readInt();
        this.gif2 = in.readString();
        this.gif2_night = in.readString();
        this.specialdesc2 = in.readString();
        this.longpresssecond = in.readInt();
        // createStringArrayList returns null when the stored length is -1, so a list that was null
        // before parceling stays null.
        this.notsupportedgwpid = in.createStringArrayList();
    }

    public static final Creator<AddDeviceConfigInfo> CREATOR = new Creator<AddDeviceConfigInfo>() {
        @Override
        public AddDeviceConfigInfo createFromParcel(Parcel source) {
            return new AddDeviceConfigInfo(source);
        }

        @Override
        public AddDeviceConfigInfo[] newArray(int size) {
            return new AddDeviceConfigInfo[size];
        }
    };
}
