/*
 * Keeps one process-wide, in-memory map from category id to product data. The single instance is
 * created lazily on first use. Storing data for a category id that is already present overwrites
 * the older entry.
 */
package cn.com.broadlink.unify.app.device_group.common;

import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;

import java.util.HashMap;

public class DeviceGroupProductCacheHelper {

    private static DeviceGroupProductCacheHelper mDeviceGroupProductCacheHelper;

    private HashMap<String, DeviceGroupProductData> mDeviceGroupProductMap = new HashMap<>();


    private DeviceGroupProductCacheHelper() {
    }

    public static DeviceGroupProductCacheHelper getInstance() {
        // The class lock makes sure only one instance is created, even if the first calls come
        // from several threads.
        synchronized (DeviceGroupProductCacheHelper.class) {
            if (mDeviceGroupProductCacheHelper == null) {
                mDeviceGroupProductCacheHelper = new DeviceGroupProductCacheHelper();
            }
        }
        return mDeviceGroupProductCacheHelper;
    }

    public DeviceGroupProductData getDeviceGroupProductDataByCategoryId(String categoryId) {

        // Returns null for a category id that was never added, including a null id.
        return mDeviceGroupProductMap.get(categoryId);
    }

    public void updateOrAddDeviceGroupProductData(DeviceGroupProductData deviceGroupProductData) {
        // The key is taken from getCategoryId at insert time, so changing that id later does not
        // move the entry.
        mDeviceGroupProductMap.put(deviceGroupProductData.getCategoryId(), deviceGroupProductData);
    }
}
