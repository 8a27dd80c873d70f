/*
 * Maps one share record to the "ShareEndpointInfo" table, tying a receiving user and an owner to
 * an endpoint row held in a separate table. The share time is stored as plain text and never
 * parsed here.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A device shared to userId by ownerUserId. The endpoint row itself lives in the endpoint table and is
 * read back through the foreign field.
 */
@DatabaseTable(tableName = "ShareEndpointInfo")
public class ShareEndpointInfo {

    /**
     * Assigned by the database on insert, and it stays 0 on an object that has not been created
     * yet.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String userId;

    @DatabaseField
    private String ownerUserId;

    @DatabaseField
    private String shareTime;

    /**
     * ORMLite keeps only the endpoint's id in this row. Because of foreignAutoRefresh, the full
     * endpoint is loaded from its own table each time a share is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private BLEndpointInfo endpointInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public BLEndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    public void setEndpointInfo(BLEndpointInfo endpointInfo) {
        this.endpointInfo = endpointInfo;
    }
}
