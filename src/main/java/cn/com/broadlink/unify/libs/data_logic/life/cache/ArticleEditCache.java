/*
 * A disk cache of strings kept in one file per user: the base cache is built with "/article", and
 * the file path comes from putting the user id into a shared path template.
 */
package cn.com.broadlink.unify.libs.data_logic.life.cache;

import cn.com.broadlink.unify.libs.data_logic.common.diskcache.BaseStringDiskCache;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.CachePath;

public class ArticleEditCache extends BaseStringDiskCache {

    private String mUserId;

    public ArticleEditCache(String userId){
        super("/article");
        mUserId = userId;
    }

    @Override
    public String getFilePath() {
        return String.format(CachePath.ARTICLE_EDIT_INFO_PATH, mUserId);
    }
}
