/*
 * Disk cache of string data for one family's TV program list: the constructor hands "/tv" to
 * BaseStringDiskCache, and getFilePath fills familyId into the CachePath.TV_PROGRAM_LIST_PATH
 * format.
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.cache;

import cn.com.broadlink.unify.libs.data_logic.common.diskcache.BaseStringDiskCache;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.CachePath;

public class TvProgramCache extends BaseStringDiskCache {

    private String familyId;

    public TvProgramCache(String familyId){
        super("/tv");
        this.familyId = familyId;
    }

    @Override
    public String getFilePath() {
        return String.format(CachePath.TV_PROGRAM_LIST_PATH, familyId);
    }
}
