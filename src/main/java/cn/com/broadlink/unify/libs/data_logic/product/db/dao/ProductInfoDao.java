/*
 * ORMLite DAO for BLProductInfo rows with a String id, where each row carries a language and every
 * delete and query here filters on the "language" column except clear. updateProductInfo replaces
 * the current phone language's rows in one transaction: it deletes them through
 * clearProductInfoList, then copies each incoming item into a new entity stamped with that
 * language and upserts it. queryProductInfo and queryProductInfoList read rows back for any
 * language passed in.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ProductInfoDao extends BaseDaoImpl<BLProductInfo, String> {

    public ProductInfoDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), BLProductInfo.class);
    }

    /**
     * Deletes every row of every language, because the delete builder has no where clause.
     */
    public void clear() throws SQLException {
        delete(deleteBuilder().prepare());
    }

    public void clearProductInfoList(String language) throws SQLException {
        DeleteBuilder<BLProductInfo, String> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("language", language);
        delete(deleteBuilder.prepare());
    }

    /**
     * Matches on both language and pid; returns null when nothing matches, and the first row of
     * the result otherwise.
     */
    public BLProductInfo queryProductInfo(String pid, String language) throws SQLException {
        List<BLProductInfo> productInfoList;
        QueryBuilder<BLProductInfo, String> queryBuilder = queryBuilder();
        queryBuilder.where().eq("language", language).and().eq("pid", pid);
        productInfoList = query(queryBuilder.prepare());
        if (productInfoList != null && !productInfoList.isEmpty()) {
            return productInfoList.get(0);
        }
        return null;
    }

    public List<BLProductInfo> queryProductInfoList(String language) throws SQLException {
        QueryBuilder<BLProductInfo, String> queryBuilder = queryBuilder();
        queryBuilder.where().eq("language", language);
        return query(queryBuilder.prepare());
    }

    /**
     * Product info requested from the server: clear the current language's list and insert the new list.
     */
    public void updateProductInfo(final List<BLProductInfo> productInfoList) throws SQLException {
        // The delete and all inserts share one transaction, so an exception from any
        // createOrUpdate rolls back the delete and the language's old rows stay.
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Runs even for a null list, so passing null leaves the current language with no
                // rows.
                ProductInfoDao.this.clearProductInfoList(BLPhoneUtils.getLanguage());
                if (productInfoList != null) {
                    for (BLProductInfo info : productInfoList) {
                        // A new entity is built instead of saving the incoming one, so fields not
                        // copied below keep the new object's defaults.
                        BLProductInfo blProductInfo = new BLProductInfo();

                        // The language comes from the phone at write time, the same value used for
                        // the delete above, so the new rows replace exactly the ones just removed.
                        blProductInfo.setLanguage(BLPhoneUtils.getLanguage());
                        blProductInfo.setPid(info.getPid());
                        blProductInfo.setName(info.getName());
                        blProductInfo.setModel(info.getModel());
                        blProductInfo.setShortcuticon(info.getShortcuticon());
                        blProductInfo.setMappid(info.getMappid());
                        blProductInfo.setProfile(info.getProfile());
                        blProductInfo.setProtocol(info.getProtocol());

                        blProductInfo.setGroups(info.groupInfo());

                        // Upserts by id, so if two list items share an id the later one's values
                        // are kept.
                        ProductInfoDao.this.createOrUpdate(blProductInfo);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Matches BaseDaoImpl's (ConnectionSource, Class) constructor, so the DAO can be built
     * straight from a connection source.
     */
    public ProductInfoDao(ConnectionSource connectionSource, Class<BLProductInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

}
