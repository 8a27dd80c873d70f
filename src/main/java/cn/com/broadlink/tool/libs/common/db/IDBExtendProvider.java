package cn.com.broadlink.tool.libs.common.db;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * The app's tables: created by dbs(), dropped on upgrade by clearDB(); dbVersion() is added to the
 * base database version.
 */
public interface IDBExtendProvider {

    void clearDB(ConnectionSource connectionSource, int oldVersion, int newVersion) throws SQLException;

    void dbs(ConnectionSource connectionSource) throws SQLException;

    int dbVersion();
}
