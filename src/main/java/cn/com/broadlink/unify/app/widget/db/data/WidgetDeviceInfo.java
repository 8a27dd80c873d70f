/*
 * Maps one ORMLite table row: a generated id, a type code, an app widget id, a device did, a scene
 * id and a family id. Column names follow the field names. DBWidgetDeviceDao builds its queries on
 * those names as strings, so renaming a field silently breaks its queries.
 */
package cn.com.broadlink.unify.app.widget.db.data;

import cn.com.broadlink.unify.app.widget.db.DBWidgetDeviceDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "WidgetDeviceInfo", daoClass = DBWidgetDeviceDao.class)
public class WidgetDeviceInfo {

    /**
     * Assigned by the database on insert; it stays 0 until then, which createOrUpdate treats as a
     * new row.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private int type;

    @DatabaseField
    private int appWidgetId;

    @DatabaseField
    private String deviceDid;

    @DatabaseField
    private String sceneID;

    @DatabaseField
    private String familyId;

    public WidgetDeviceInfo() {
    }

    /**
     * Leaves deviceDid and sceneID null; callers set whichever one the widget type needs before
     * saving.
     */
    public WidgetDeviceInfo(int type, int appWidgetId, String familyId) {
        setType(type);
        setAppWidgetId(appWidgetId);
        setFamilyId(familyId);
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public String getDeviceDid() {
        return deviceDid;
    }

    public String getFamilyId() {
        return familyId;
    }

    public int getId() {
        return id;
    }

    public String getSceneID() {
        return sceneID;
    }

    public int getType() {
        return type;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setDeviceDid(String deviceDid) {
        this.deviceDid = deviceDid;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
