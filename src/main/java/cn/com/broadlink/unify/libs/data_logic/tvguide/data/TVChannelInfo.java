/*
 * Channel record bound by fastjson, with serial read from the key channelserial and countryCode
 * from countrycode, and passed between components as a Parcelable. Two channels are equal when
 * channel and serial match, whatever their icon, url, pinyin, custom name or enable flag, and
 * hashCode uses the same pair so hashed collections agree with equals. getPinyin fulfils IPinyin,
 * and clone gives a field-by-field copy.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.common.country.data.IPinyin;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class TVChannelInfo implements Parcelable, Cloneable, IPinyin {

    /**
     * channel, customChannel and serial start as empty strings rather than null, so two freshly
     * built instances compare equal.
     */
    private String channel = "";

    private String customChannel = "";

    private String pinyin;
    @JSONField(name ="channelserial" )
    private String serial = "";
    
    private String icon;
    private String url;
    @JSONField(name ="countrycode")
    private String countryCode;
    private boolean enable;

    public TVChannelInfo() {}

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        // Compares getClass rather than using instanceof, so an instance of a subclass never
        // equals a plain TVChannelInfo.
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        TVChannelInfo that = (TVChannelInfo) o;
        return Objects.equals(channel, that.channel) &&
                Objects.equals(serial, that.serial);
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCustomChannel() {
        return customChannel;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public String getSerial() {
        return serial;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Must hash exactly the fields equals compares; adding a field to one but not the other breaks
     * HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channel, serial);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomChannel(String customChannel) {
        this.customChannel = customChannel;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order on the wire is countryCode, channel, customChannel, pinyin, icon, url, serial, enable,
     * which differs from declaration order; both readers below follow this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(countryCode);
        parcel.writeString(channel);
        parcel.writeString(customChannel);
        parcel.writeString(pinyin);
        parcel.writeString(icon);
        parcel.writeString(url);
        parcel.writeString(serial);
        // enable goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte((byte) (enable ? 1 : 0));
    }

    public static final Creator<TVChannelInfo> CREATOR = new Creator<TVChannelInfo>() {
        @Override
        public TVChannelInfo createFromParcel(Parcel parcel) {
            return new TVChannelInfo(parcel);
        }

        @Override
        public TVChannelInfo[] newArray(int size) {
            return new TVChannelInfo[size];
        }
    };

    /**
     * super.clone copies every field as is, so the copy shares the same String instances, which
     * cannot change because String is immutable; CloneNotSupportedException is not thrown here
     * since the class implements Cloneable.
     */
    @Override
    public TVChannelInfo clone() throws CloneNotSupportedException{
        return (TVChannelInfo) super.clone();
    }

    /**
     * Refills this instance in place with the same read order as the Parcel constructor; any
     * change to writeToParcel has to be mirrored in both.
     */
    public void readFromParcel(Parcel parcel){
        this . countryCode = parcel.readString();
        this . channel = parcel.readString();
        this . customChannel = parcel.readString();
        this . pinyin = parcel.readString();
        this . icon = parcel.readString();
        this . url = parcel.readString();
        this . serial = parcel.readString();
        this . enable = parcel.readByte() != 0;
    }

    public TVChannelInfo(Parcel parcel) {
        this . countryCode = parcel.readString();
        this . channel = parcel.readString();
        this . customChannel = parcel.readString();
        this . pinyin = parcel.readString();
        this . icon = parcel.readString();
        this . url = parcel.readString();
        this . serial = parcel.readString();
        this . enable = parcel.readByte() != 0;
    }
}
