/*
 * Maps one row of the ORMLite table IRCodeFunctionInfo, handled through IrDeviceCodeInfoDao,
 * pairing a device identifier and a function name with a code string; the bean is Serializable so
 * it can be passed as a whole.
 */
package cn.com.broadlink.unify.libs.ircode.db.data;

import cn.com.broadlink.unify.libs.ircode.db.dao.IrDeviceCodeInfoDao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "IRCodeFunctionInfo", daoClass = IrDeviceCodeInfoDao.class)
public class IRCodeFunctionInfo implements Serializable {

    @DatabaseField
    private String code;
    @DatabaseField
    private String deviceId;
    @DatabaseField
    private String function;
    /**
     * Row key assigned by the database on insert through ORMLite, while the three string columns
     * are stored exactly as the setters left them.
     */
    @DatabaseField(generatedId = true)
    private long id;

    public String getCode() {
        return this.code;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFunction() {
        return this.function;
    }

    public long getId() {
        return this.id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setId(long id) {
        this.id = id;
    }
}
