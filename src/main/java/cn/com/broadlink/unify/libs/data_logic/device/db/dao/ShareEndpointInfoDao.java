package cn.com.broadlink.unify.libs.data_logic.device.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite DAO for the devices shared to a user. The endpoint of each record is read back from the
 * endpoint table through the foreign field.
 */
public class ShareEndpointInfoDao extends BaseDaoImpl<ShareEndpointInfo, Integer> {

    public ShareEndpointInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), ShareEndpointInfo.class);
    }

    public ShareEndpointInfoDao(ConnectionSource connectionSource, Class<ShareEndpointInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<ShareEndpointInfo> queryUserShareEndpoints(String userId) throws SQLException {
        return queryBuilder().where().eq("userId", new SelectArg(userId)).query();
    }

    /**
     * The share records of userId for one endpoint.
     */
    public List<ShareEndpointInfo> queryUserShareEndpoints(String userId, String endpointId) throws SQLException {
        List<ShareEndpointInfo> list = new ArrayList<>();
        for (ShareEndpointInfo shareEndpointInfo : queryUserShareEndpoints(userId)) {
            BLEndpointInfo endpointInfo = shareEndpointInfo.getEndpointInfo();
            if (endpointInfo != null && endpointId != null && endpointId.equals(endpointInfo.getEndpointId())) {
                list.add(shareEndpointInfo);
            }
        }
        return list;
    }

    /**
     * The endpoints shared to userId; records whose endpoint row is gone are skipped.
     */
    public List<BLEndpointInfo> queryUserEndpoints(String userId) throws SQLException {
        List<BLEndpointInfo> list = new ArrayList<>();
        for (ShareEndpointInfo shareEndpointInfo : queryUserShareEndpoints(userId)) {
            if (shareEndpointInfo.getEndpointInfo() != null && shareEndpointInfo.getEndpointInfo().getEndpointId() != null) {
                list.add(shareEndpointInfo.getEndpointInfo());
            }
        }
        return list;
    }

    /**
     * The shared gateway gatewayId and the shared sub-devices under it.
     */
    public List<BLEndpointInfo> queryUserEndpoints(String userId, String gatewayId) throws SQLException {
        List<BLEndpointInfo> list = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : queryUserEndpoints(userId)) {
            if (gatewayId != null && (gatewayId.equals(endpointInfo.getEndpointId()) || gatewayId.equals(endpointInfo.getGatewayId()))) {
                list.add(endpointInfo);
            }
        }
        return list;
    }

    public void deleteUserEndpoints(String userId) throws SQLException {
        DeleteBuilder<ShareEndpointInfo, Integer> builder = deleteBuilder();
        builder.where().eq("userId", new SelectArg(userId));
        builder.delete();
    }

    /**
     * Removes the share records of userId for one endpoint.
     */
    public void deleteUserEndpoints(String userId, String endpointId) throws SQLException {
        delete(queryUserShareEndpoints(userId, endpointId));
    }
}
