/*
 * Stores the content blocks of an article in a table whose did column holds the article detail's
 * id. updateConnectList replaces an article's blocks in one transaction: it deletes the rows for
 * that id, then saves each block that has text, an image or a video, tagged with the id.
 * queryConnectList reads them back by the same id.
 */
package cn.com.broadlink.unify.libs.data_logic.life.dao;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticleInfoDao extends BaseDaoImpl<ArticleInfo, Long> {

    public ArticleInfoDao(AppDBHelper dbHelper) throws SQLException {
        super(dbHelper.getConnectionSource(), ArticleInfo.class);
    }

    public ArticleInfoDao(ConnectionSource connectionSource,
          Class<ArticleInfo> dataClass)
            throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Removes every block row whose did column equals the given id.
     */
    public void delete(String did) throws SQLException {
        DeleteBuilder<ArticleInfo, Long> deleteBuilder = deleteBuilder();
        deleteBuilder.where().eq("did", did);
        delete(deleteBuilder.prepare());
    }

    public List<ArticleInfo> queryConnectList(String did) throws SQLException {

        // Returns null, not an empty list, for a null or empty id, so callers must check for null.
        if (TextUtils.isEmpty(did)) {
            return null;
        }
        QueryBuilder<ArticleInfo, Long> builder = queryBuilder();
        builder.where().eq("did", did);

        return query(builder.prepare());
    }

    public void updateConnectList(final ArticleDetailInfo articleDetailInfo) throws SQLException {

        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Clearing first drops blocks that are no longer present. If any save fails, the
                // transaction rolls the delete back too.
                delete(articleDetailInfo.getId());
                if (articleDetailInfo.getContent() != null) {
                    for (ArticleInfo articleInfo : articleDetailInfo.getContent()) {

                        // 跳过无文字、图片和视频的空内容
                        if (TextUtils.isEmpty(articleInfo.getContent())
                                && TextUtils.isEmpty(articleInfo.getImage())
                                && TextUtils.isEmpty(articleInfo.getVideo())) {
                            continue;
                        }
                        // Links the block to its article so that queryConnectList finds it.
                        articleInfo.setDid(articleDetailInfo.getId());
                        createOrUpdate(articleInfo);
                    }
                }
                return null;
            }
        });
    }
}
