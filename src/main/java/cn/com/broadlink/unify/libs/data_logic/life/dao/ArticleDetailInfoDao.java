/*
 * Reads and writes ArticleDetailInfo rows, opened either from the app's database helper or from a
 * given connection source.
 */
package cn.com.broadlink.unify.libs.data_logic.life.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * ORMLite DAO for cached article details, keyed by the "id_type" string the caller builds.
 */
public class ArticleDetailInfoDao extends BaseDaoImpl<ArticleDetailInfo, String> {

    /**
     * Uses the helper's connection source and throws SQLException if the table mapping cannot be
     * built.
     */
    public ArticleDetailInfoDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ArticleDetailInfo.class);
    }

    public ArticleDetailInfoDao(ConnectionSource connectionSource, Class<ArticleDetailInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Inserts when no row has this id, otherwise overwrites that row, so saving the same detail
     * twice keeps one copy.
     */
    public void updateArticleDetailInfo(ArticleDetailInfo articleDetailInfo) throws SQLException {
        createOrUpdate(articleDetailInfo);
    }
}
