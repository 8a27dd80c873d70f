/*
 * ORMLite DAO for ProductSupportScore rows keyed by pid. update replaces the entire table with a
 * new list in one transaction, and isSupported answers whether a pid has a row at all.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductSupportScoreDao extends BaseDaoImpl<ProductSupportScore, String> {

    public ProductSupportScoreDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ProductSupportScore.class);
    }

    public void clear() throws SQLException {
        delete(deleteBuilder().prepare());
    }

    /**
     * True when any row has this pid as its id; country and productlink are not checked, so a pid
     * stored for any country counts.
     */
    public boolean isSupported(String pid) throws SQLException {
        return queryForId(pid)!=null;
    }

    /**
     * Supported product scores requested from the server: clear all and insert the new list.
     */
    public void update(final List<ProductSupportScore> productInfoList) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Empties the table before inserting, so a pid missing from the new list stops
                // being supported; with a null list nothing is supported.
                ProductSupportScoreDao.this.clear();
                if (productInfoList != null) {
                    for (ProductSupportScore info : productInfoList) {
                        // Upserts by pid, so the last duplicate in the list wins; an exception
                        // here rolls back the clear too.
                        ProductSupportScoreDao.this.createOrUpdate(info);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Constructor form ORMLite uses when it builds the daoClass named on ProductSupportScore.
     */
    public ProductSupportScoreDao(ConnectionSource connectionSource, Class<ProductSupportScore> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
