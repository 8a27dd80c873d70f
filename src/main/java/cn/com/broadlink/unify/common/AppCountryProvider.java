/*
 * Lazily created singleton area data loader, built from an AreaDiskCacher and the bundled country
 * file path. initData hands its listener to load, and refreshData passes a URL to toCacheData.
 */
package cn.com.broadlink.unify.common;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDiskCacher;

/**
 * The app's one area data loader: disk cache first, then the network, then the bundled file.
 */
public class AppCountryProvider extends AreaDataLoader {

    private volatile static AppCountryProvider mInstance;

    private AppCountryProvider() {
        super(new AreaDiskCacher(), AssetsI18nFileHelper.getInstance().filePath(BLAppUtils.getApp(), "config/i18n/country"));
    }

    public static AppCountryProvider getInstance() {
        // Double-checked locking on a volatile field means only one instance is constructed across
        // threads.
        if (null == mInstance) {
            synchronized (AppCountryProvider.class) {
                if (null == mInstance) {
                    mInstance = new AppCountryProvider();
                }
            }
        }
        return mInstance;
    }

    public void initData(AreaDataLoader.OnCountryDataLoadLister onCountryDataLoadLister) {
        load(onCountryDataLoadLister);
    }

    public void refreshData(String url) {
        toCacheData(url);
    }

}
