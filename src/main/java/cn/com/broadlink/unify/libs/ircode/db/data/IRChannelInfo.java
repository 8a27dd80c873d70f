/*
 * Maps one row of the ORMLite table ChannelInfo, handled through ChannelInfoDao, to a plain
 * Serializable bean; ORMLite fills and reads the annotated fields by reflection while other code
 * uses the getters and setters.
 */
package cn.com.broadlink.unify.libs.ircode.db.data;

import cn.com.broadlink.unify.libs.ircode.db.dao.ChannelInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ChannelInfo", daoClass = ChannelInfoDao.class)
public class IRChannelInfo implements Serializable {

    @DatabaseField
    private int channelId;
    @DatabaseField
    private String deviceId;
    @DatabaseField
    private String iconPath;
    /**
     * Row key assigned by the database when the row is created through ORMLite, so a new object
     * keeps the default zero until then.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * Stored as its own column and read and written by isCollected and setCollected without any
     * check; a new object starts with false.
     */
    @DatabaseField
    private boolean isCollected;
    @DatabaseField
    private String name;
    @DatabaseField
    private String serialnum;

    public int getChannelId() {
        return this.channelId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSerialnum() {
        return this.serialnum;
    }

    public boolean isCollected() {
        return this.isCollected;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCollected(boolean collected) {
        this.isCollected = collected;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialnum(String serialnum) {
        this.serialnum = serialnum;
    }
}
