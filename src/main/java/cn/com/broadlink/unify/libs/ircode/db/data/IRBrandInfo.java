/*
 * ORMLite entity for the BrandInfo table, with rows handled through DeviceBrandInfoDao. Its eight
 * annotated fields become columns, and the database generates id on insert. Each field except id
 * has a getter and setter; id has neither, so code here never reads the row key.
 */
package cn.com.broadlink.unify.libs.ircode.db.data;

import cn.com.broadlink.unify.libs.ircode.db.dao.DeviceBrandInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A brand of IR devices as the cloud lists it, cached per device type and phone language. Column
 * names are the field names, which DeviceBrandInfoDao queries by.
 */
@DatabaseTable(tableName = "BrandInfo", daoClass = DeviceBrandInfoDao.class)
public class IRBrandInfo implements Serializable {

    /**
     * With generatedId, ORMLite assigns id when a row is created. New objects leave it at 0, and
     * because it is private with no accessor, only ORMLite sets it.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * The cloud's brand id, separate from the local id. No column here is marked unique, so the
     * same brandid can be stored in several rows, e.g. once per language.
     */
    @DatabaseField
    private int brandid;
    @DatabaseField
    private String name;
    @DatabaseField
    private int famousstatus;
    /**
     * Plain int columns like famousstatus; an unset value is stored as 0.
     */
    @DatabaseField
    private int type;
    @DatabaseField
    private String language;
    @DatabaseField
    private String pinyin;
    @DatabaseField
    private String version;

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The brand's display name; the same value as getName().
     */
    public String getBrand() {
        return name;
    }

    public int getFamousstatus() {
        return famousstatus;
    }

    public void setFamousstatus(int famousstatus) {
        this.famousstatus = famousstatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
