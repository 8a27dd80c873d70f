/*
 * Keeps article categories in a local table through an ORMLite DAO, grouped by a country column.
 * Callers read one country's categories with queryCategoryList and replace them with
 * updateProductList. That method deletes the country's rows and saves the new list, stamped with
 * the country, in one transaction. deleteAll clears the whole table.
 */
package cn.com.broadlink.unify.libs.data_logic.life.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleCategoryDao extends BaseDaoImpl<ArticleCategory, Long> {

    public ArticleCategoryDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ArticleCategory.class);
    }

    public ArticleCategoryDao(ConnectionSource connectionSource,
            Class<ArticleCategory> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Static entry to the private delete, called from the transaction callback; it removes every
     * category whose country column equals the given value.
     */
    public static void deleteCountry(ArticleCategoryDao dao, String country) throws SQLException {
        dao.deleteCountryCategory(country);
    }

    private void deleteCountryCategory(String country) throws SQLException {
        DeleteBuilder<ArticleCategory, Long> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("country", country);
        delete(deleteBuilder.prepare());
    }

    public void deleteAll() throws SQLException {

        // Loads every row and then deletes them by id one at a time, so each row costs one delete
        // statement.
        List<ArticleCategory> lists = queryForAll();

        for (ArticleCategory info : lists) {
            deleteById(info.getId());
        }
    }

    public List<ArticleCategory> queryCategoryList(String country) throws SQLException {
        QueryBuilder<ArticleCategory, Long> builder = queryBuilder();
        builder.where().eq("country", country);

        return query(builder.prepare());
    }

    public void updateProductList(final List<ArticleCategory> articleCategoryList, final String country) throws SQLException {

        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Deleting first removes categories that are missing from the new list. A null
                // list leaves the country with no categories, and a failure at any point rolls
                // back both steps.
                deleteCountry(ArticleCategoryDao.this, country);
                if (articleCategoryList != null) {
                    for (ArticleCategory categoryInfo : articleCategoryList) {
                        // Stamping the country lets later queryCategoryList and delete calls match
                        // these rows.
                        categoryInfo.setCountry(country);
                        createOrUpdate(categoryInfo);
                    }
                }
                return null;
            }
        });
    }
}
