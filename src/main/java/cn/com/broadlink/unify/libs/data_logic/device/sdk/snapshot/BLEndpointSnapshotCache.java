/*
 * Keeps the last known status of each endpoint in a process-wide map keyed by endpoint id, and
 * mirrors that map to a JSON file under the app's base path. initCacheStatus fills the map from
 * the file. setEndpointStatus and getCacheStatus update and read it in memory, and
 * cacheDeviceStatus writes the whole map back on a background thread. clearStatusCache empties
 * both the map and the file.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk.snapshot;

import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 设备快照数据缓存
 */
public class BLEndpointSnapshotCache {

    /**
     * Static, so every caller shares one cache. It is concurrent because entries are written from
     * polling threads and read from other threads.
     */
    private static ConcurrentHashMap<String, BLStdData> mCacheEndpointStatusMap = new ConcurrentHashMap();

    public static void cacheDeviceStatus() {
        // Serialises and writes on the RxJava io scheduler so the caller returns at once. A failed
        // write is only printed.
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                try {
                    BLLogUtils.d("CacheEndpointStatus:" + JSON.toJSONString(mCacheEndpointStatusMap));
                    BLFileIOUtils.writeFileFromString(deviceStatusCacheFilePath(), JSON.toJSONString(mCacheEndpointStatusMap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public static boolean clearStatusCache() {
        mCacheEndpointStatusMap.clear();
        try {
            String deviceStatusCacheFile = deviceStatusCacheFilePath();
            File file = new File(deviceStatusCacheFile);
            // Returns false when the file was absent or could not be deleted; the map is already
            // empty either way.
            return file.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private static String deviceStatusCacheFilePath() {
        return BLSettings.BASE_PATH + "/cache/main/status.json";
    }

    public static BLStdData getCacheStatus(String endpointId) {
        return mCacheEndpointStatusMap.get(endpointId);
    }

    public static void initCacheStatus() {
        String statusStr = BLFileIOUtils.readFile2String(deviceStatusCacheFilePath());
        if (TextUtils.isEmpty(statusStr)) {
            return;
        }
        try {
            JSONObject json = JSON.parseObject(statusStr);
            // Each value is turned back into JSON text and parsed as BLStdData, because the
            // generic parse yields untyped objects. Entries are added on top of whatever is
            // already in the map.
            for (Map.Entry<String, Object> o : json.entrySet()) {
                mCacheEndpointStatusMap.put(o.getKey(), JSON.parseObject(JSON.toJSONString(o.getValue()), BLStdData.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEndpointStatus(String endpointId, BLStdData status) {
        mCacheEndpointStatusMap.put(endpointId, status);
    }
}
