/*
 * Caches article summaries in one table that is used two ways. Lists per product type use ids of
 * the form did_producttype; the published list uses the article id as the row id. Product-type
 * lists are read sorted by read count or by added time. The published list is filtered by state
 * and sorted by update time. Saves run in a transaction and upsert by id, so saving the same
 * article again replaces its row.
 */
package cn.com.broadlink.unify.libs.data_logic.life.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleIntroduceDao extends BaseDaoImpl<ArticleIntroduce, String> {

    public ArticleIntroduceDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ArticleIntroduce.class);
    }

    public ArticleIntroduceDao(ConnectionSource connectionSource,
            Class<ArticleIntroduce> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Removes every summary cached under the product type, whatever its article id.
     */
    public void deleteArticleIntroduceList(long producttype) throws SQLException {

        DeleteBuilder<ArticleIntroduce, String> builder = deleteBuilder();
        builder.where().eq("producttype", producttype);
        delete(builder.prepare());
    }

    /**
     * Deletes only rows whose articleid equals the empty string; under SQL equality, rows with a
     * null articleid do not match.
     */
    public void deletePublishArticleIntroduceList() throws SQLException {

        DeleteBuilder<ArticleIntroduce, String> builder = deleteBuilder();
        builder.where().eq("articleid", "");
        delete(builder.prepare());
    }

    public List<ArticleIntroduce> queryArticleIntroduceListByReadNumber(
            long producttype, long startid) throws SQLException {
        QueryBuilder<ArticleIntroduce, String> builder = queryBuilder();
        builder.where().eq("producttype", producttype);
        builder.orderBy("readnumber", false);
        // startid is used as the row limit, so it is the number of rows returned; for example, 20
        // gives the 20 most-read summaries.
        builder.limit(startid);

        return query(builder.prepare());
    }

    public List<ArticleIntroduce> queryArticleIntroduceListByReleaseTime(
            long producttype, long startid) throws SQLException {
        QueryBuilder<ArticleIntroduce, String> builder = queryBuilder();
        builder.where().eq("producttype", producttype);
        // Newest first by added time, with the same row limit as above.
        builder.orderBy("addedtime", false);
        builder.limit(startid);

        return query(builder.prepare());
    }

    public List<ArticleIntroduce> queryPublishListByState(int state, long startid) throws SQLException {

        QueryBuilder<ArticleIntroduce, String> builder = queryBuilder();
        Where<ArticleIntroduce, String> where = builder.where();

        where.ne("articleid", "");

        // State 0 stands for states 1, 3 and 4 together. For example, state 0 with startid 10
        // returns up to ten rows in those states, most recently updated first.
        if (state == 0) {
            where.and();
            where.in("state", Integer.valueOf(1), Integer.valueOf(3), Integer.valueOf(4));

        }

        // Any other state value, such as 2, adds no state filter, so every row with an article id
        // can be returned.
        if (state == 1
                || state == 3
                || state == 4) {
            where.and();
            where.eq("state", state);
        }

        builder.orderBy("updatetime", false);
        builder.limit(startid);

        return query(builder.prepare());
    }

    public void updateArticleIntroduceList(final long producttype,
            final List<ArticleIntroduce> articleIntroduceList) throws SQLException {

        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                if (articleIntroduceList != null) {
                    for (ArticleIntroduce introduce : articleIntroduceList) {
                        introduce.setProducttype(producttype);
                        // The same article under two product types gets two rows; for example, did
                        // abc with type 5 becomes abc_5.
                        introduce.setId(introduce.getDid() + "_" + producttype);
                        createOrUpdate(introduce);
                    }
                }
                return null;
            }
        });
    }

    public void updatePublishArticleIntroduceList(final List<ArticleIntroduce> articleIntroduceList) throws SQLException {

        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                if (articleIntroduceList != null) {
                    for (ArticleIntroduce introduce : articleIntroduceList) {
                        // Keyed by article id, so saving the same article again overwrites its one
                        // row; nothing is deleted first, so rows absent from the new list remain.
                        introduce.setId(introduce.getArticleid());
                        createOrUpdate(introduce);
                    }
                }
                return null;
            }
        });
    }
}
