/*
 * Keeps article data in a local ORMLite database. The static dropTable and init methods remove and
 * create the tables of five entity classes. Each instance method builds a fresh DAO over
 * getHelper(), runs one query or update, and handles SQLException itself. Detail rows are keyed by
 * an article id, an underscore and a type: the update methods write that id into the object before
 * saving, and the query methods rebuild it from their arguments. On an SQLException, void methods
 * print the trace, detail lookups return null, and list lookups return whatever listOnError gives.
 */
package cn.com.broadlink.unify.libs.data_logic.life.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleCategoryDao;
import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleDetailInfoDao;
import cn.com.broadlink.unify.libs.data_logic.life.dao.ArticleIntroduceDao;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleProductInfo;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class DBLifeHelper extends BaseDBHelper {

    /**
     * Passes the helper class straight to the base constructor; the methods below reach the
     * database only through getHelper().
     */
    public DBLifeHelper(Class<? extends AppDBHelper> cls) {
        super(cls);
    }

    /**
     * Drops the five article tables with ignoreErrors set, so a table that does not exist is
     * skipped rather than raising; calling init afterwards recreates them empty.
     */
    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        TableUtils.dropTable(connectionSource, ArticleCategory.class, true);
        TableUtils.dropTable(connectionSource, ArticleDetailInfo.class, true);
        TableUtils.dropTable(connectionSource, ArticleInfo.class, true);
        TableUtils.dropTable(connectionSource, ArticleIntroduce.class, true);
        TableUtils.dropTable(connectionSource, ArticleProductInfo.class, true);
    }

    /**
     * Creates each of the five tables only when absent, so repeated calls leave existing rows
     * alone; this list and the one in dropTable must name the same classes.
     */
    public static void init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, ArticleCategory.class);
        TableUtils.createTableIfNotExists(connectionSource, ArticleDetailInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, ArticleInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, ArticleIntroduce.class);
        TableUtils.createTableIfNotExists(connectionSource, ArticleProductInfo.class);
    }

    /**
     * 删除介绍性文章列表
     */
    public void deleteArticleIntroduceList(long p_type) {
        // A failed delete is printed and swallowed, so the caller cannot tell whether any rows
        // were removed.
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            articleIntroduceDao.deleteArticleIntroduceList(p_type);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除发布文章列表
     */
    public void deletePubArticleIntroduceList() {
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            articleIntroduceDao.deletePublishArticleIntroduceList();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文章分类列表
     */
    public List<ArticleCategory> queryArticleCategory(String country) {
        try {
            ArticleCategoryDao articleCategoryDao = new ArticleCategoryDao(getHelper());
            return articleCategoryDao.queryCategoryList(country);
        } catch (SQLException e) {
            // The error result comes from listOnError in the base helper rather than being built
            // here.
            return listOnError(e);
        }

    }

    /**
     * 文章详情
     */
    public ArticleDetailInfo queryArticleDetailInfo(String p_did, long p_type) {
        try {
            ArticleDetailInfoDao articleDetailInfoDao = new ArticleDetailInfoDao(getHelper());
            // Builds the id as did, underscore, type: did "a1" with type 3 gives "a1_3", the form
            // updateArticleDetailInfo writes. No matching row or an SQLException both give null.
            return articleDetailInfoDao.queryForId(p_did + "_" + p_type);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 介绍性文章列表
     */
    public List<ArticleIntroduce> queryArticleIntroduceListByReadNumber(long p_type, long p_pid) {
        // The two introduce-list queries take the same type and pid arguments and differ only in
        // which DAO sort they call.
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            return articleIntroduceDao.queryArticleIntroduceListByReadNumber(p_type, p_pid);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * 介绍性文章列表
     */
    public List<ArticleIntroduce> queryArticleIntroduceListByReleaseTime(long p_type, long p_pid) {
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            return articleIntroduceDao.queryArticleIntroduceListByReleaseTime(p_type, p_pid);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * 发布文章详情
     */
    public ArticleDetailInfo queryPubArticleDetailInfo(String p_did, long p_type) {
        try {
            ArticleDetailInfoDao articleDetailInfoDao = new ArticleDetailInfoDao(getHelper());
            // Builds the id from p_did, while updatePubArticleDetailInfo builds it from
            // getArticleid(), so callers pass the article id here for a saved row to be found.
            return articleDetailInfoDao.queryForId(p_did + "_" + p_type);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 查询发布文章列表
     */
    public List<ArticleIntroduce> queryPublishIntroduceListByState(int state, long pageId) {
        // state and pageId go to the DAO unchanged; they mirror the state and pageid fields of
        // ParamQueryPubArticleList.
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            return articleIntroduceDao.queryPublishListByState(state, pageId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * 更新品类列表
     */
    public void updateArticleCategory(List<ArticleCategory> p_categoryList, String country) {
        try {
            ArticleCategoryDao articleCategoryDao = new ArticleCategoryDao(getHelper());
            articleCategoryDao.updateProductList(p_categoryList, country);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新文章详情
     */
    public void updateArticleDetailInfo(ArticleDetailInfo p_articleDetailInfo, long p_type) {
        try {
            // Overwrites the id on the caller's own object, e.g. did "a1" and type 3 give "a1_3".
            // A null argument throws NullPointerException, which is not caught here.
            p_articleDetailInfo.setId(p_articleDetailInfo.getDid() + "_" + p_type);
            ArticleDetailInfoDao articleDetailInfoDao = new ArticleDetailInfoDao(getHelper());
            articleDetailInfoDao.updateArticleDetailInfo(p_articleDetailInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新介绍性文章列表
     */
    public void updateArticleIntroduceList(long p_type, List<ArticleIntroduce> p_articleIntroduceList) {
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            articleIntroduceDao.updateArticleIntroduceList(p_type, p_articleIntroduceList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新文章详情
     */
    public void updatePubArticleDetailInfo(ArticleDetailInfo p_articleDetailInfo, long p_type) {
        try {
            // Keys the published detail by articleid instead of did, with the same id form and the
            // same change to the passed object.
            p_articleDetailInfo.setId(p_articleDetailInfo.getArticleid() + "_" + p_type);
            ArticleDetailInfoDao articleDetailInfoDao = new ArticleDetailInfoDao(getHelper());
            articleDetailInfoDao.updateArticleDetailInfo(p_articleDetailInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新发布文章列表
     */
    public void updatePubArticleIntroduceList(List<ArticleIntroduce> p_articleIntroduceList) {
        try {
            ArticleIntroduceDao articleIntroduceDao = new ArticleIntroduceDao(getHelper());
            articleIntroduceDao.updatePublishArticleIntroduceList(p_articleIntroduceList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
