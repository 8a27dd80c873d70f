package cn.com.broadlink.unify.common;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

public class AppCountryProvider {

    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * half-built instance.
     */
    private volatile static AppCountryProvider mInstance;

    private AppCountryProvider() {
    }

    /**
     * Built once per singleton, so every load and refresh goes through this one loader.
     */
    private AreaDataLoader mCountryContentProvider = new AreaDataLoader.Builder()
            .setFailedUseFilePath(AssetsI18nFileHelper.getInstance().filePath(BLAppUtils.getApp(), "config/i18n/country"))
            .builder();

    public static AppCountryProvider getInstance() {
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
        mCountryContentProvider.load(onCountryDataLoadLister);
    }

    public void refreshData(String url) {
        mCountryContentProvider.toCacheData(url);
    }

}
