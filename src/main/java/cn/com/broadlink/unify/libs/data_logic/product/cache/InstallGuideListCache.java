package cn.com.broadlink.unify.libs.data_logic.product.cache;

import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.BaseStringDiskCache;
import cn.com.broadlink.unify.libs.data_logic.common.diskcache.CachePath;

/**
 * The product types and install guides last read, one file per phone language.
 */
public class InstallGuideListCache extends BaseStringDiskCache {

    public InstallGuideListCache() {
        super("/product");
    }

    @Override
    public String getFilePath() {
        return String.format(CachePath.INSTALL_GUIDE_LIST_PATH, BLPhoneUtils.getLanguage());
    }
}
