/*
 * ORMLite DAO for IRDeviceInfo rows keyed by a String, plus the cleanup of each device's related
 * rows. Every delete removes the device row by its generated id, then its channel rows and code
 * rows by its getId() value, through ChannelInfoDao and IrDeviceCodeInfoDao built on this DAO's
 * connection source. The two bulk deletes and the list upsert run inside one transaction each, so
 * a thrown SQLException rolls back the whole batch. Lookups by name, id and type are scoped to the
 * current family from BLFamilyCacheHelper, while irDeviceList takes the family id as an argument.
 */
package cn.com.broadlink.unify.libs.ircode.db.dao;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class IrDeviceInfoDao extends BaseDaoImpl<IRDeviceInfo, String> {

    public IrDeviceInfoDao(AppDBHelper appDBHelper) throws SQLException {
        super(appDBHelper.getConnectionSource(), IRDeviceInfo.class);
    }

    public IrDeviceInfoDao(ConnectionSource connectionSource, Class<IRDeviceInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public void deleteIrDevice(final IRDeviceInfo deviceInfos) throws SQLException {
        // The device row is keyed by its generated id, but the related channel and code rows are
        // keyed by getId(), so both values must be set. Unlike the list variants, these three
        // deletes are not wrapped in a transaction.
        this.deleteById(deviceInfos.getGeneratedId());
        ChannelInfoDao channelInfoDao = new ChannelInfoDao(connectionSource, IRChannelInfo.class);
        IrDeviceCodeInfoDao irDeviceCodeInfoDao = new IrDeviceCodeInfoDao(connectionSource, IRCodeFunctionInfo.class);
        channelInfoDao.deleteDeviceChannel(deviceInfos.getId());
        irDeviceCodeInfoDao.deleteDeviceCode(deviceInfos.getId());
    }

    public void deleteIrDeviceAll(final List<IRDeviceInfo> deviceInfos) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            // These DAOs are fields of the anonymous Callable, so they are built once per call and
            // reused for every device in the loop.
            ChannelInfoDao        channelInfoDao        = new ChannelInfoDao(connectionSource, IRChannelInfo.class);
            IrDeviceCodeInfoDao   irDeviceCodeInfoDao   = new IrDeviceCodeInfoDao(connectionSource, IRCodeFunctionInfo.class);

            @Override
            public Void call() throws SQLException {
                // A null list runs an empty transaction and deletes nothing.
                if (deviceInfos != null) {
                    for (IRDeviceInfo ir : deviceInfos) {
                        IrDeviceInfoDao.this.deleteById(ir.getGeneratedId());
                        channelInfoDao.deleteDeviceChannel(ir.getId());
                        irDeviceCodeInfoDao.deleteDeviceCode(ir.getId());
                    }

                }
                return null;
            }
        });

    }

    public void deleteIrDeviceAll() throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            ChannelInfoDao        channelInfoDao        = new ChannelInfoDao(connectionSource, IRChannelInfo.class);
            IrDeviceCodeInfoDao   irDeviceCodeInfoDao   = new IrDeviceCodeInfoDao(connectionSource, IRCodeFunctionInfo.class);

            @Override
            public Void call() throws SQLException {
                // The read happens inside the transaction and has no family filter, so devices of
                // every family are removed with their channels and codes.
                List<IRDeviceInfo> irDeviceInfos = IrDeviceInfoDao.this.queryForAll();
                if (irDeviceInfos != null) {
                    for (IRDeviceInfo ir : irDeviceInfos) {
                        IrDeviceInfoDao.this.deleteById(ir.getGeneratedId());
                        channelInfoDao.deleteDeviceChannel(ir.getId());
                        irDeviceCodeInfoDao.deleteDeviceCode(ir.getId());
                    }

                }
                return null;
            }
        });

    }

    /**
     * 返回设备列表
     */
    public List<IRDeviceInfo> irDeviceList(String familyId) throws SQLException {
        QueryBuilder<IRDeviceInfo, String> queryBuilder = queryBuilder();
        queryBuilder.where().eq("familyId", familyId);
        // Ascending on the "order" column, so the list follows the stored sort position.
        queryBuilder.orderBy("order", true);
        return this.query(queryBuilder.prepare());
    }

    public IRDeviceInfo queryDeviceByName(String name) throws SQLException {
        // SelectArg binds the name as a query parameter instead of writing it into the SQL text,
        // so quotes in a name do not break the statement.
        SelectArg selectArg = new SelectArg(name);
        QueryBuilder<IRDeviceInfo, String> queryBuilder = queryBuilder();
        Where<IRDeviceInfo, String> where = queryBuilder.where();
        where.eq("familyId", BLFamilyCacheHelper.curtFamilyID());
        where.and();
        where.eq("name", selectArg);
        List<IRDeviceInfo> deviceInfos = this.query(queryBuilder.prepare());
        // If several devices in the family share a name, the first row returned is used.
        if (deviceInfos != null && deviceInfos.size() > 0) {
            return deviceInfos.get(0);
        }
        return null;
    }

    public IRDeviceInfo queryDeviceInfo(String deviceId) throws SQLException {
        QueryBuilder<IRDeviceInfo, String> queryBuilder = queryBuilder();
        Where<IRDeviceInfo, String> where = queryBuilder.where();
        where.eq("familyId", BLFamilyCacheHelper.curtFamilyID());
        where.and();
        where.eq("id", deviceId);
        List<IRDeviceInfo> deviceInfos = this.query(queryBuilder.prepare());
        // Null when no device with this id exists in the current family.
        return deviceInfos.isEmpty() ? null : deviceInfos.get(0);
    }

    /**
     * 返回设备列表
     */
    public List<IRDeviceInfo> queryDeviceList(int type) throws SQLException {
        QueryBuilder<IRDeviceInfo, String> queryBuilder = queryBuilder();
        Where<IRDeviceInfo, String> where = queryBuilder.where();
        where.eq("familyId", BLFamilyCacheHelper.curtFamilyID());
        where.and();
        where.eq("type", type);
        return this.query(queryBuilder.prepare());
    }

    public void update(final List<IRDeviceInfo> irDeviceList) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                if (irDeviceList != null) {
                    for (IRDeviceInfo irDeviceInfo : irDeviceList) {
                        // createOrUpdate inserts unknown rows and updates existing ones by id.
                        // Because the loop runs in one transaction, either every row is saved or
                        // none is.
                        IrDeviceInfoDao.this.createOrUpdate(irDeviceInfo);
                    }
                }
                return null;
            }
        });
    }
}
