/*
 * ORMLite DAO for ProductScore rows keyed by pid. update swaps the whole table for a new list
 * inside one transaction, so a failed insert rolls back the clear and the old scores stay.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductScoreDao extends BaseDaoImpl<ProductScore, String> {

    public ProductScoreDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ProductScore.class);
    }

    public void clear() throws SQLException {
        delete(deleteBuilder().prepare());
    }

    /**
     * Scores requested from the server: clear all and insert the new list.
     */
    public void update(final List<ProductScore> productInfoList) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Clears the whole table, not only rows of one country; a null list leaves it
                // empty.
                ProductScoreDao.this.clear();
                if (productInfoList != null) {
                    for (ProductScore info : productInfoList) {
                        // Upserts by pid, so duplicate pids in the list keep the last entry's
                        // values.
                        ProductScoreDao.this.createOrUpdate(info);
                    }
                }
                return null;
            }
        });
    }

    /**
     * ORMLite builds the daoClass named on ProductScore through a (ConnectionSource, Class)
     * constructor like this one.
     */
    public ProductScoreDao(ConnectionSource connectionSource, Class<ProductScore> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
