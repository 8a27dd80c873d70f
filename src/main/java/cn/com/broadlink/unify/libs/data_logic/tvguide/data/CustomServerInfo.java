/*
 * Describes one server entry with a list of ContentsDTO items, filled from JSON by fastjson and
 * passed between Android components as a Parcelable. Fastjson binds userId, createDate and
 * updateDate to the lowercase keys userid, createdat and updatedat, while the other fields use
 * their own names. writeToParcel writes the fields in a fixed order, and they are read back in
 * that order either by the Parcel constructor, which CREATOR calls, or by readFromParcel, which
 * refills an existing instance. All three must list the same fields with the same types in the
 * same order, or every later read picks up the wrong value.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CustomServerInfo implements Parcelable{

    @JSONField(name = "userid")
    private String userId;
    private String provider;
    private String url;
    private String did;
    private int status;
    @JSONField(name = "createdat")
    private int createDate;
    @JSONField(name = "updatedat")
    private int updateDate;
    private List<ContentsDTO> contents;

    public CustomServerInfo() {}

    public List<ContentsDTO> getContents() {
        return contents;
    }

    public int getCreateDate() {
        return createDate;
    }

    public String getDid() {
        return did;
    }

    public String getProvider() {
        return provider;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdateDate() {
        return updateDate;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public void setContents(List<ContentsDTO> contents) {
        this.contents = contents;
    }

    /**
     * The Integer is unboxed into the int field, so a null argument throws NullPointerException;
     * setStatus and setUpdateDate behave the same way.
     */
    public void setCreateDate(Integer createDate) {
        this.createDate = createDate;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateDate(Integer updateDate) {
        this.updateDate = updateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings, three ints and then the contents list, each element going through
     * ContentsDTO.writeToParcel; a null list is recorded as such and createTypedArrayList reads it
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(provider);
        parcel.writeString(url);
        parcel.writeString(did);
        parcel.writeInt(status);
        parcel.writeInt(createDate);
        parcel.writeInt(updateDate);
        parcel.writeTypedList(contents);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances and arrays when
     * unparcelling; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<CustomServerInfo> CREATOR = new Creator<CustomServerInfo>() {
        @Override
        public CustomServerInfo createFromParcel(Parcel parcel) {
            return new CustomServerInfo(parcel);
        }

        @Override
        public CustomServerInfo[] newArray(int size) {
            return new CustomServerInfo[size];
        }
    };

    /**
     * Overwrites every field of an existing instance in the same order as the constructor below;
     * contents is replaced by the list createTypedArrayList builds, not merged with the old one.
     */
    public void readFromParcel(Parcel parcel){
        this . userId = parcel.readString();
        this . provider = parcel.readString();
        this . url = parcel.readString();
        this . did = parcel.readString();
        this . status = parcel.readInt();
        this . createDate = parcel.readInt();
        this . updateDate = parcel.readInt();
        this . contents = parcel.createTypedArrayList(ContentsDTO.CREATOR);
    }

    /**
     * Reads userId, provider, url, did, status, createDate, updateDate and contents, exactly the
     * order writeToParcel wrote them.
     */
    public CustomServerInfo(Parcel parcel) {
        this . userId = parcel.readString();
        this . provider = parcel.readString();
        this . url = parcel.readString();
        this . did = parcel.readString();
        this . status = parcel.readInt();
        this . createDate = parcel.readInt();
        this . updateDate = parcel.readInt();
        this . contents = parcel.createTypedArrayList(ContentsDTO.CREATOR);
    }

    /**
     * One entry of contents with a time, title, comment, type and fake flag; it is parcelled as an
     * element of the outer list, so its own write and read order must match as well.
     */
    public static class ContentsDTO implements Parcelable {
        private long time;
        private String title;
        private String comment;
        private int type;
        private boolean isFake;

        public ContentsDTO() {}

        public String getComment() {
            return comment;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isFake() {
            return isFake;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFake(boolean fake) {
            isFake = fake;
        }

        /**
         * The Long is unboxed, so a null argument throws NullPointerException.
         */
        public void setTime(Long time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(time);
            parcel.writeString(title);
            parcel.writeString(comment);
            parcel.writeInt(type);
            // The boolean goes out as a single byte, 1 for true and 0 for false.
            parcel.writeByte((byte) (isFake ? 1 : 0));
        }

        public static final Creator<ContentsDTO> CREATOR = new Creator<ContentsDTO>() {
            @Override
            public ContentsDTO createFromParcel(Parcel parcel) {
                return new ContentsDTO(parcel);
            }

            @Override
            public ContentsDTO[] newArray(int size) {
                return new ContentsDTO[size];
            }
        };

        public void readFromParcel(Parcel parcel){
            this . time = parcel.readLong();
            this . title = parcel.readString();
            this . comment = parcel.readString();
            this . type = parcel.readInt();
            // Any nonzero byte reads back as true, so the 1 or 0 written above round-trips.
            this . isFake = parcel.readByte() != 0;
        }

        public ContentsDTO(Parcel parcel) {
            this . time = parcel.readLong();
            this . title = parcel.readString();
            this . comment = parcel.readString();
            this . type = parcel.readInt();
            this . isFake = parcel.readByte() != 0;
        }

    }
}
