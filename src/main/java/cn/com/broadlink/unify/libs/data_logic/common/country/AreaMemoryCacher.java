/*
 * Holds parsed area data in memory, keyed by the current UI language, so each language has its own
 * entry.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country;

import android.util.LruCache;

import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;

public class AreaMemoryCacher implements IAreaDataCache<AreaDataCacheInfo> {

    /**
     * The maximum heap in kilobytes.
     */
    final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

    private LruCache<String, AreaDataCacheInfo> mLruCache;

    public AreaMemoryCacher() {
        // For example, a 262144 KB heap gives 65536. LruCache counts each entry as one unless
        // sizeOf is overridden.
        int cacheSize = maxMemory / 4;
        mLruCache = new LruCache<>(cacheSize);
    }

    @Override
    public AreaDataCacheInfo get() {
        return mLruCache.get(BLPhoneUtils.getLanguage());
    }

    @Override
    public void set(AreaDataCacheInfo data) {
        // A null value is skipped, since LruCache does not accept null values.
        if (data != null) {
            mLruCache.put(BLPhoneUtils.getLanguage(), data);
        }
    }
}
