package cn.com.broadlink.unify.libs.ircode;

import cn.com.broadlink.tool.libs.common.db.BLDBCreateHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.db.IDBExtendProvider;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/** For IR tests: the app's database helper made anew, holding the IR code tables only. */
final class IrCodeDatabase {

    private IrCodeDatabase() {
    }

    /** The helper is kept for the process; one from an earlier test holds that test's tables. */
    static void init() {
        BLDBOpenHelperManger.getInstance().releaseDBHelper();
        BLDBCreateHelper.init(new IDBExtendProvider() {
            @Override
            public void clearDB(ConnectionSource connectionSource, int oldVersion, int newVersion) throws SQLException {
                DBIRCodeHelper.dropTable(connectionSource);
            }

            @Override
            public void dbs(ConnectionSource connectionSource) throws SQLException {
                DBIRCodeHelper.init(connectionSource);
            }

            @Override
            public int dbVersion() {
                return 1;
            }
        });
    }
}
