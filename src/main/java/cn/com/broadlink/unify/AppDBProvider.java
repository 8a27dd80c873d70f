/*
 * Supplies the app's table set to the shared database helper: dbs creates the tables through each
 * helper's init, dbVersion reports schema version 9, and clearDB drops tables according to the old
 * schema version it is given. Every helper in dbs gets the same connection source, and clearDB
 * drops only the room, scene, endpoint, IR code and family sets without a check, gating the rest
 * on oldVersion.
 */
package cn.com.broadlink.unify;

import cn.com.broadlink.tool.libs.common.db.IDBExtendProvider;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.DBFamilyHelper;
import cn.com.broadlink.unify.libs.data_logic.life.db.DBLifeHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

class AppDBProvider implements IDBExtendProvider {

    public AppDBProvider() {}

    @Override
    public void clearDB(ConnectionSource connectionSource, int oldVersion,
                        int newVersion) throws SQLException {
        DBRoomHelper.dropTable(connectionSource);
        DBSceneHelper.dropTable(connectionSource);
        DBEndpointHelper.dropTable(connectionSource);
        DBIRCodeHelper.dropTable(connectionSource);
        DBFamilyHelper.dropTable(connectionSource);
        // Life tables are dropped only when oldVersion is at least 9, so with oldVersion 8 they
        // are left alone while every set above is still dropped.
        if (oldVersion >= 9) {
            DBLifeHelper.dropTable(connectionSource);
        }
        // The same kind of gate at version 4: with oldVersion 3 neither the product nor the life
        // tables are dropped.
        if (oldVersion >= 4) {
            DBProductHelper.dropTable(connectionSource);
        }
    }

    @Override
    public void dbs(ConnectionSource connectionSource) throws SQLException {
        DBRoomHelper.init(connectionSource);
        DBSceneHelper.init(connectionSource);
        DBEndpointHelper.init(connectionSource);
        DBIRCodeHelper.init(connectionSource);
        DBFamilyHelper.init(connectionSource);
        DBProductHelper.init(connectionSource);
        DBLifeHelper.init(connectionSource);
        DBWidgetHelper.init(connectionSource);
    }

    @Override
    public int dbVersion() {
        // This is the schema version for the tables built in dbs; the gates at 4 and 9 in clearDB
        // compare the old version against earlier values of it.
        return 9;
    }
}
