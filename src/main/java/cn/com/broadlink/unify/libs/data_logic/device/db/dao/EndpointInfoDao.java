package cn.com.broadlink.unify.libs.data_logic.device.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ORMLite DAO for BLEndpointInfo rows, keyed by the endpoint id. Every write of an endpoint also
 * rewrites the GroupItemInfo rows of its group members, so queryGroupItemInfoList finds the groups
 * a device belongs to.
 */
public class EndpointInfoDao extends BaseDaoImpl<BLEndpointInfo, String> {

    public EndpointInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), BLEndpointInfo.class);
    }

    public EndpointInfoDao(ConnectionSource connectionSource, Class<BLEndpointInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    private Dao<BLGroupItemInfo, Integer> groupItemDao() throws SQLException {
        return DaoManager.createDao(connectionSource, BLGroupItemInfo.class);
    }

    private void deleteGroupItems(String groupDid) throws SQLException {
        DeleteBuilder<BLGroupItemInfo, Integer> builder = groupItemDao().deleteBuilder();
        builder.where().eq("groupDid", new SelectArg(groupDid));
        builder.delete();
    }

    /**
     * Saves the endpoint and replaces the member links of the group it heads.
     */
    @Override
    public CreateOrUpdateStatus createOrUpdate(BLEndpointInfo endpointInfo) throws SQLException {
        CreateOrUpdateStatus status = super.createOrUpdate(endpointInfo);
        deleteGroupItems(endpointInfo.getEndpointId());
        if (endpointInfo.getGroupdevice() != null) {
            Dao<BLGroupItemInfo, Integer> groupItemDao = groupItemDao();
            for (BLGroupItemInfo item : endpointInfo.getGroupdevice()) {
                item.setGroupDid(endpointInfo.getEndpointId());
                groupItemDao.create(item);
            }
        }
        return status;
    }

    /**
     * Deletes the endpoint row and the member links of its group.
     */
    public int delete(String did) throws SQLException {
        deleteGroupItems(did);
        return deleteById(did);
    }

    public void deleteAllEndpoints() throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                TableUtils.clearTable(connectionSource, BLGroupItemInfo.class);
                TableUtils.clearTable(connectionSource, BLEndpointInfo.class);
                return null;
            }
        });
    }

    public void deleteFamilyEndpoints(String familyId) throws SQLException {
        final List<BLEndpointInfo> list = endpointsForFamily(familyId);
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                for (BLEndpointInfo endpointInfo : list) {
                    delete(endpointInfo.getEndpointId());
                }
                return null;
            }
        });
    }

    /**
     * The member links that name did, one for each group the device is in.
     */
    public List<BLGroupItemInfo> queryGroupItemInfoList(String did) throws SQLException {
        return groupItemDao().queryBuilder().where().eq("endpointId", new SelectArg(did)).query();
    }

    /**
     * First endpoint with this mac, or null.
     */
    public BLEndpointInfo endpointInfoByMac(String mac) throws SQLException {
        return queryBuilder().where().eq("mac", new SelectArg(mac)).queryForFirst();
    }

    /**
     * Ascending by the order column.
     */
    public List<BLEndpointInfo> endpointsForFamily(String familyId) throws SQLException {
        QueryBuilder<BLEndpointInfo, String> builder = queryBuilder();
        builder.where().eq("familyId", new SelectArg(familyId));
        builder.orderBy("order", true);
        return builder.query();
    }

    /**
     * The sub-devices of a gateway within a family.
     */
    public List<BLEndpointInfo> endpointsForGeteway(String gatewayId, String familyId) throws SQLException {
        QueryBuilder<BLEndpointInfo, String> builder = queryBuilder();
        builder.where().eq("gatewayId", new SelectArg(gatewayId)).and().eq("familyId", new SelectArg(familyId));
        builder.orderBy("order", true);
        return builder.query();
    }

    public List<BLEndpointInfo> endpointsForPid(String familyId, String pid) throws SQLException {
        QueryBuilder<BLEndpointInfo, String> builder = queryBuilder();
        builder.where().eq("familyId", new SelectArg(familyId)).and().eq("productId", new SelectArg(pid));
        builder.orderBy("order", true);
        return builder.query();
    }

    public List<BLEndpointInfo> endpointsForRoom(String roomId) throws SQLException {
        QueryBuilder<BLEndpointInfo, String> builder = queryBuilder();
        builder.where().eq("roomId", new SelectArg(roomId));
        builder.orderBy("order", true);
        return builder.query();
    }

    /**
     * The endpoint is tagged with familyId before it is written.
     */
    public void insertEndpointInfo(String familyId, BLEndpointInfo endpointInfo) throws SQLException {
        endpointInfo.setFamilyId(familyId);
        createOrUpdate(endpointInfo);
    }

    /**
     * One transaction for the whole list: if any write throws, none of the rows are kept.
     */
    public void insertList(final String familyId, final List<BLEndpointInfo> list) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                for (BLEndpointInfo endpointInfo : list) {
                    insertEndpointInfo(familyId, endpointInfo);
                }
                return null;
            }
        });
    }

    /**
     * Copies order and extend of each given endpoint into its stored row; endpoints that are not
     * stored are skipped.
     */
    public void updateOrder(final List<BLEndpointInfo> list) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                for (BLEndpointInfo endpointInfo : list) {
                    BLEndpointInfo stored = queryForId(endpointInfo.getEndpointId());
                    if (stored != null) {
                        stored.setOrder(endpointInfo.getOrder());
                        stored.setExtend(endpointInfo.getExtend());
                        update(stored);
                    }
                }
                return null;
            }
        });
    }
}
