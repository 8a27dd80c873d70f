/*
 * Stores the products attached to an article, tagged by a did column holding the article detail's
 * id. updateProductList replaces an article's products in one transaction: it deletes the old rows
 * for that id, then upserts each new product with the id set. queryProductList reads them back.
 * Unlike the content blocks, every product is kept without filtering.
 */
package cn.com.broadlink.unify.libs.data_logic.life.dao;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleProductInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleProductInfoDao extends BaseDaoImpl<ArticleProductInfo, Long> {

    public ArticleProductInfoDao(AppDBHelper dbHelper)
            throws SQLException {
        super(dbHelper.getConnectionSource(), ArticleProductInfo.class);
    }

    public ArticleProductInfoDao(ConnectionSource connectionSource,
            Class<ArticleProductInfo> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Removes every product row whose did column equals the given id.
     */
    public void delete(String did) throws SQLException {
        DeleteBuilder<ArticleProductInfo, Long> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("did", did);
        delete(deleteBuilder.prepare());
    }


    public List<ArticleProductInfo> queryProductList(String did) throws SQLException {

        // A null or empty id yields null rather than an empty list.
        if (TextUtils.isEmpty(did)) {
            return null;
        }
        QueryBuilder<ArticleProductInfo, Long> builder = queryBuilder();
        builder.where().eq("did", did);

        return query(builder.prepare());
    }

    public void updateProductList(final ArticleDetailInfo articleDetailInfo) throws SQLException {

        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // The delete and the saves share one transaction, so a failed save restores the
                // old products; a null product list leaves the article with none.
                delete(articleDetailInfo.getId());
                if (articleDetailInfo.getProducts() != null) {
                    for (ArticleProductInfo productInfo : articleDetailInfo.getProducts()) {
                        // Tagging with the article id lets queryProductList and the delete above
                        // find the row.
                        productInfo.setDid(articleDetailInfo.getId());
                        createOrUpdate(productInfo);
                    }
                }
                return null;
            }
        });
    }
}
