/*
 * Reads and writes IRChannelInfo rows keyed by Long. Each channel belongs to a device through the
 * deviceId column, and lookups by name or serial number are scoped to that device. Single-row
 * lookups return the first match or null. The list update writes every element inside one
 * transaction.
 */
package cn.com.broadlink.unify.libs.ircode.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ChannelInfoDao extends BaseDaoImpl<IRChannelInfo, Long> {

    public ChannelInfoDao(ConnectionSource connectionSource, Class<IRChannelInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Builds the DAO on the helper's connection source; DBIRCodeHelper uses this constructor for
     * every call.
     */
    public ChannelInfoDao(AppDBHelper appDBHelper) throws SQLException {
        super(appDBHelper.getConnectionSource(), IRChannelInfo.class);
    }

    public void deleteDeviceChannel(String deviceId) throws SQLException {
        DeleteBuilder<IRChannelInfo, Long> dbu = deleteBuilder();
        // Column names are plain strings and must match the column names IRChannelInfo maps to, or
        // the query fails with SQLException.
        dbu.where().eq("deviceId", deviceId);
        delete(dbu.prepare());
    }

    public IRChannelInfo queryChannelInfoByName(String name, String deviceId) throws SQLException {
        QueryBuilder<IRChannelInfo, Long> qb = queryBuilder();
        Where<IRChannelInfo, Long> where = qb.where();
        where.eq("deviceId", deviceId);
        where.and().eq("name", name);
        // If several rows share this device and name, only the first one returned is used.
        List<IRChannelInfo> babyInfoList = query(qb.prepare());
        if (babyInfoList != null && babyInfoList.size() > 0) {
            return babyInfoList.get(0);
        }
        return null;
    }

    public IRChannelInfo queryChannelInfoBySerialnum(String serialnum, String deviceId) throws SQLException {
        QueryBuilder<IRChannelInfo, Long> qb = queryBuilder();
        Where<IRChannelInfo, Long> where = qb.where();
        where.eq("deviceId", deviceId);
        where.and().eq("serialnum", serialnum);
        List<IRChannelInfo> babyInfoList = query(qb.prepare());
        if (babyInfoList != null && babyInfoList.size() > 0) {
            return babyInfoList.get(0);
        }
        return null;
    }

    public List<IRChannelInfo> queryChannelListByDeviceId(String deviceId) throws SQLException {
        QueryBuilder<IRChannelInfo, Long> qb = queryBuilder();
        Where<IRChannelInfo, Long> where = qb.where();
        where.eq("deviceId", deviceId);
        return query(qb.prepare());
    }

    public void update(final List<IRChannelInfo> channelInfos) throws SQLException {
        // callInTransaction commits only if call() returns normally. An SQLException from any
        // createOrUpdate rolls back the earlier writes and is rethrown to the caller.
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // A null list makes the transaction commit with no writes.
                if (channelInfos != null) {
                    for (IRChannelInfo info : channelInfos) {
                        createOrUpdate(info);
                    }
                }
                return null;
            }
        });
    }
}
