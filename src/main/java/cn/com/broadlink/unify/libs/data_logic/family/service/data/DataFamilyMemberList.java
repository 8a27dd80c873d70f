/*
 * Holds the member list returned by getFamilyMember. Each FamilyMember pairs a user id with an
 * integer type and can be written to and rebuilt from an Android Parcel.
 */
package cn.com.broadlink.unify.libs.data_logic.family.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DataFamilyMemberList {

    private List<FamilyMember> familymember;

    public List<FamilyMember> getFamilymember() {
        return familymember;
    }

    public void setFamilymember(List<FamilyMember> familymember) {
        this.familymember = familymember;
    }

    public static class FamilyMember implements Parcelable {

        private String userid;

        private int type;

        public int getType() {
            return type;
        }

        public String getUserid() {
            return userid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, userid then type, must match the read order in
            // FamilyMember(Parcel); changing one without the other would swap or corrupt fields.
            dest.writeString(this.userid);
            dest.writeInt(this.type);
        }

        public FamilyMember() {
        }

        public FamilyMember(Parcel in) {
            this.userid = in.readString();
            this.type = in.readInt();
        }

        /**
         * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild
         * FamilyMember objects and arrays from a Parcel.
         */
        public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
            @Override
            public FamilyMember createFromParcel(Parcel source) {
                return new FamilyMember(source);
            }

            @Override
            public FamilyMember[] newArray(int size) {
                return new FamilyMember[size];
            }
        };
    }
}
