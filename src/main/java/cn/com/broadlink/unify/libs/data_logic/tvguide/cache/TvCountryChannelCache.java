package cn.com.broadlink.unify.libs.data_logic.tvguide.cache;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.BaseStringDiskCache;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.CachePath;

/**
 * The channels offered in the current family's country, cached in the same "/tv" base as the
 * family channel lists.
 */
public class TvCountryChannelCache extends BaseStringDiskCache {

    public TvCountryChannelCache() {
        super("/tv");
    }

    @Override
    public String getFilePath() {
        return String.format(CachePath.TV_COUNTRY_CHANNEL_LIST_PATH, BLFamilyCacheHelper.getFamilyCountryCode());
    }
}
