/*
 * Reads and writes IRCodeFunctionInfo rows, each holding a learned code for one function of one
 * device, linked by the deviceId column. Callers can delete or list all codes of a device, fetch
 * the code for one function name, or write a batch inside a single transaction.
 */
package cn.com.broadlink.unify.libs.ircode.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class IrDeviceCodeInfoDao extends BaseDaoImpl<IRCodeFunctionInfo, Long> {

    public IrDeviceCodeInfoDao(ConnectionSource connectionSource, Class<IRCodeFunctionInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public IrDeviceCodeInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), IRCodeFunctionInfo.class);
    }

    public void deleteDeviceCode(String deviceId) throws SQLException {
        DeleteBuilder<IRCodeFunctionInfo, Long> dbu = deleteBuilder();
        dbu.where().eq("deviceId", deviceId);
        // Deletes all code rows of the device; nothing happens when there are none.
        delete(dbu.prepare());
    }

    public List<IRCodeFunctionInfo> queryCodeByDeviceId(String deviceId) throws SQLException {
        QueryBuilder<IRCodeFunctionInfo, Long> qb = queryBuilder();
        Where<IRCodeFunctionInfo, Long> where = qb.where();
        where.eq("deviceId", deviceId);
        return query(qb.prepare());
    }

    /**
     * Takes functionName first, then deviceId. Returns the first row matching both, or null when
     * nothing is stored for that function, which DBIRCodeHelper.getUnlearnFunction relies on.
     */
    public IRCodeFunctionInfo queryCodeByFunction(String functionName, String deviceId) throws SQLException {
        QueryBuilder<IRCodeFunctionInfo, Long> qb = queryBuilder();
        Where<IRCodeFunctionInfo, Long> where = qb.where();
        where.eq("deviceId", deviceId);
        where.and().eq("function", functionName);
        List<IRCodeFunctionInfo> rfStudyCodeInfoList = query(qb.prepare());
        if (rfStudyCodeInfoList != null && rfStudyCodeInfoList.size() > 0) {
            return rfStudyCodeInfoList.get(0);
        }
        return null;
    }

    public void update(final List<IRCodeFunctionInfo> codeInfos) throws SQLException {
        // The whole batch commits together; an SQLException from any createOrUpdate rolls back the
        // earlier writes and is rethrown.
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // A null list commits with no writes.
                if (codeInfos != null) {
                    for (IRCodeFunctionInfo info : codeInfos) {
                        createOrUpdate(info);
                    }
                }
                return null;
            }
        });
    }
}
