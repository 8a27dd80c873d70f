/*
 * Holds a family ID, a master device ID and a nested ClientInfo record, and carries them between
 * Android components as a Parcel or through Java serialization. The outer writeToParcel writes the
 * two strings and then hands ClientInfo to writeParcelable. The Parcel constructor reads them back
 * in that same order. Each CREATOR rebuilds its type from a Parcel. Any change to the write order
 * must be mirrored in the matching constructor, or fields come back shifted.
 */
package cn.com.broadlink.unify.libs.notification.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PushFastconDeviceInfo implements Parcelable, Serializable{

    private String familyID;

    private String      masterDid;

    private ClientInfo clientInfo;

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public String getFamilyID() {
        return familyID;
    }

    public String getMasterDid() {
        return masterDid;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setFamilyID(String familyID) {
        this.familyID = familyID;
    }

    public void setMasterDid(String masterDid) {
        this.masterDid = masterDid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.familyID);
        dest.writeString(this.masterDid);
        // writeParcelable stores the object's class name ahead of its data, so a null clientInfo
        // is written as null and comes back as null from readParcelable.
        dest.writeParcelable(this.clientInfo, flags);
    }

    public PushFastconDeviceInfo() {
    }

    /**
     * Reads familyID, masterDid then clientInfo, matching writeToParcel; anything not read here is left null.
     */
    public PushFastconDeviceInfo (Parcel in){
        this.familyID = in.readString();
        this.masterDid = in.readString();
        // The ClientInfo class loader is passed so that readParcelable can resolve the nested
        // class from the name that writeParcelable stored.
        this.clientInfo = in.readParcelable(ClientInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the type, and newArray backs
     * typed array creation.
     */
    public static final Creator<PushFastconDeviceInfo> CREATOR = new Creator<PushFastconDeviceInfo>() {
        @Override
        public PushFastconDeviceInfo createFromParcel( Parcel source) {
            return new PushFastconDeviceInfo(source);
        }

        @Override
        public PushFastconDeviceInfo[] newArray(int size) {
            return new PushFastconDeviceInfo[size];
        }
    };

    /**
     * Four strings describing one client. The fixed serialVersionUID keeps its serialized form
     * readable while the fields stay compatible.
     */
    public static class ClientInfo implements Parcelable, Serializable {

        private static final long   serialVersionUID    = 1L;

        private String did;

        private String pid;

        private String name;

        private String configType;

        public String getConfigType() {
            return configType;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is did, pid, name, configType, and the Parcel constructor below must
            // read in the same order, field for field.
            dest.writeString(this.did);
            dest.writeString(this.pid);
            dest.writeString(this.name);
            dest.writeString(this.configType);
        }

        public ClientInfo() {
        }

        public ClientInfo(Parcel in) {
            this.did = in.readString();
            this.pid = in.readString();
            this.name = in.readString();
            this.configType = in.readString();
        }

        public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
            @Override
            public ClientInfo createFromParcel(Parcel source) {
                return new ClientInfo(source);
            }

            @Override
            public ClientInfo[] newArray(int size) {
                return new ClientInfo[size];
            }
        };
    }
}
