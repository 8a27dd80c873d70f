package cn.com.broadlink.tool.libs.common.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.support.ConnectionSource;

import org.robolectric.RuntimeEnvironment;

/** For DAO tests: a new, empty database in memory; the test makes the tables it needs. */
public final class InMemoryDatabase {

    private InMemoryDatabase() {
    }

    public static ConnectionSource open() {
        return new AndroidConnectionSource(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }
}
