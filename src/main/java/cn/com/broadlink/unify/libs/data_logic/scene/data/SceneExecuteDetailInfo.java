/*
 * Records the outcome of one step in a scene run, including the device ids involved, and
 * implements Parcelable so it can be passed between Android components. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and CREATOR uses that constructor
 * to rebuild instances, so a field added to one must be added at the same position in the other.
 * The id getters pad ids that are not 32 characters long when read; the stored values stay
 * unchanged.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SceneExecuteDetailInfo implements Parcelable {

    private int order;
    private String name;
    private String result;
    private String executtime;
    private String errmsg;
    private String did;
    private String sdid;

    public SceneExecuteDetailInfo(){

    }
    /**
     * Field order here must match writeToParcel one for one, or every later field is read from the
     * wrong slot.
     */
    public SceneExecuteDetailInfo(Parcel in) {
        order = in.readInt();
        name = in.readString();
        result = in.readString();
        executtime = in.readString();
        errmsg = in.readString();
        did = in.readString();
        sdid = in.readString();
    }

    public static final Creator<SceneExecuteDetailInfo> CREATOR = new Creator<SceneExecuteDetailInfo>() {
        @Override
        public SceneExecuteDetailInfo createFromParcel(Parcel in) {
            return new SceneExecuteDetailInfo(in);
        }

        @Override
        public SceneExecuteDetailInfo[] newArray(int size) {
            return new SceneExecuteDetailInfo[size];
        }
    };

    public String getDid() {
        // Ids that are null, empty or exactly 32 characters come back unchanged; any other length
        // gets the 20-zero prefix, so a 12-character id comes back as 32 characters.
        if(!TextUtils.isEmpty(did) && did.length() !=32){
            return "00000000000000000000"+did;
        }
        return did;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getExecuttime() {
        return executtime;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getResult() {
        return result;
    }

    public String getSdid() {
        // Same padding rule as getDid, applied to sdid.
        if(!TextUtils.isEmpty(sdid) && sdid.length() !=32){
            return "00000000000000000000"+sdid;
        }
        return sdid;
    }

    public void setDid(final String did) {
        this.did = did;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }

    public void setExecuttime(final String executtime) {
        this.executtime = executtime;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setSdid(final String sdid) {
        this.sdid = sdid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(name);
        dest.writeString(result);
        dest.writeString(executtime);
        dest.writeString(errmsg);
        dest.writeString(did);
        dest.writeString(sdid);
    }
}
