/*
 * Holds one catalogue product both as an ORMLite row and as a Parcelable. The two setters that
 * touch language or pid also rebuild the row id. Every other field is plain text carried through
 * as given. The Parcel constructor and writeToParcel must keep the same field order. groupInfo
 * turns either the stored groups JSON or the profile into a list of GroupInfo objects.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.BLProductProfileParser;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductInfoDao;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the cloud catalogue. Stored in table "ProductInfo" through ProductInfoDao, one row
 * for each pid and language: the row id is the language and the pid joined by "_", kept up to date
 * by setLanguage and setPid.
 */
@DatabaseTable(daoClass = ProductInfoDao.class, tableName = "ProductInfo")
public class BLProductInfo implements Parcelable {

    /**
     * Android calls this to rebuild objects from a Parcel. It hands each one to the protected
     * Parcel constructor, and newArray only allocates the array.
     */
    public static final Creator<BLProductInfo> CREATOR = new Creator<BLProductInfo>() {
        @Override
        public BLProductInfo createFromParcel(Parcel in) {
            return new BLProductInfo(in);
        }

        @Override
        public BLProductInfo[] newArray(int size) {
            return new BLProductInfo[size];
        }
    };

    /**
     * Primary key, written only by setLanguage and setPid. Java turns a null part into the text
     * "null", so setLanguage("en") before any setPid gives "en_null", and a later setPid("1")
     * turns it into "en_1".
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String language;

    @DatabaseField
    private String pid;

    @DatabaseField
    private String name;

    @DatabaseField
    private String model;

    @DatabaseField
    private String icon;

    @DatabaseField
    private String shortcuticon;

    @DatabaseField
    private String mappid;

    @DatabaseField
    private String profile;

    @DatabaseField
    private String protocol;

    /**
     * The function groups as JSON text; empty means they are read from the profile.
     */
    @DatabaseField
    private String groups;

    public BLProductInfo() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them. A new field must be
     * added at the same position in both methods, or every later field shifts by one.
     */
    protected BLProductInfo(Parcel in) {
        id = in.readString();
        language = in.readString();
        pid = in.readString();
        name = in.readString();
        model = in.readString();
        icon = in.readString();
        shortcuticon = in.readString();
        mappid = in.readString();
        profile = in.readString();
        protocol = in.readString();
        groups = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor; keep the two in step.
        dest.writeString(id);
        dest.writeString(language);
        dest.writeString(pid);
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(icon);
        dest.writeString(shortcuticon);
        dest.writeString(mappid);
        dest.writeString(profile);
        dest.writeString(protocol);
        dest.writeString(groups);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        // The id is recomputed on each call, so after setLanguage and setPid have both run it is
        // the same whichever ran first.
        this.id = language + "_" + pid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
        this.id = language + "_" + pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShortcuticon() {
        return shortcuticon;
    }

    public void setShortcuticon(String shortcuticon) {
        this.shortcuticon = shortcuticon;
    }

    public String getMappid() {
        return mappid;
    }

    public void setMappid(String mappid) {
        this.mappid = mappid;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setGroups(List<BLProductProfileInfo.GroupInfo> groups) {
        // A null list stores null, so groupInfo falls back to the profile. An empty list is stored
        // as "[]", which is not empty text, so groupInfo then returns an empty list and never
        // reads the profile.
        this.groups = groups == null ? null : JSON.toJSONString(groups);
    }

    /**
     * The function groups of the product: the stored ones, else those of the profile. Never null.
     */
    public ArrayList<BLProductProfileInfo.GroupInfo> groupInfo() {
        ArrayList<BLProductProfileInfo.GroupInfo> list = new ArrayList<>();
        try {
            // TextUtils.isEmpty is true for both null and "", so either one sends the lookup to
            // the profile.
            if (!TextUtils.isEmpty(groups)) {
                list.addAll(JSON.parseArray(groups, BLProductProfileInfo.GroupInfo.class));
            } else {
                // The parser can return null, as the check below assumes, and then the result
                // stays empty.
                BLProductProfileInfo profileInfo = BLProductProfileParser.parseObject(profile);
                if (profileInfo != null) {
                    list.addAll(profileInfo.getGroups());
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON, is logged under the class tag and not thrown. addAll
            // adds nothing when it fails, so the caller gets an empty list.
            BLLogUtils.e("BLProductInfo", e.getMessage(), e);
        }
        // A fresh list is built on every call, so changing it does not change the stored groups
        // text.
        return list;
    }
}
