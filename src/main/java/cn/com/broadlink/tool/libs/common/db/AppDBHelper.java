/*
 * An ORMLite SQLite open helper for "UnifyApp.db" that delegates table creation and cleanup to the
 * provider registered through BLDBCreateHelper.init. The provider is read once in the constructor,
 * so it must be registered before the helper is created. Raising either the base version or the
 * provider's dbVersion() triggers onUpgrade, which clears the old tables and then rebuilds them.
 */
package cn.com.broadlink.tool.libs.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class AppDBHelper extends OrmLiteSqliteOpenHelper {
    // name of the database file
    private static final String                   DATABASE_NAME     = "UnifyApp.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int                      DATABASE_VERSION  = 6;

    private IDBExtendProvider mIDBExtendProvider;

    public AppDBHelper(Context context) {
        // The effective version adds the provider's version to the base, for example a provider
        // reporting 3 gives 9 and no provider gives 6.
        super(context, DATABASE_NAME, null, DATABASE_VERSION + (BLDBCreateHelper.getDBExtendProvider() != null ? BLDBCreateHelper.getDBExtendProvider().dbVersion() : 0));
        mIDBExtendProvider = BLDBCreateHelper.getDBExtendProvider();
    }

    /**
     * Clears old tables through the extend provider
     */
    public void cleanDB(ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // SQLExceptions are printed and swallowed, so an upgrade still goes on to onCreate.
        try {
            if (mIDBExtendProvider != null) {
                mIDBExtendProvider.clearDB(connectionSource, oldVersion, newVersion);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            if (mIDBExtendProvider != null) {
                mIDBExtendProvider.dbs(connectionSource);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Cleanup must run before onCreate so the recreated tables don't collide with the old
        // ones.
        cleanDB(connectionSource, oldVersion, newVersion);
        onCreate(sqLiteDatabase, connectionSource);
    }

}
