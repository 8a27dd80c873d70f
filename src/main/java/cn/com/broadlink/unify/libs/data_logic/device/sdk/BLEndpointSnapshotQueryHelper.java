/*
 * Polls the status of registered endpoints every three seconds and hands changes to their
 * listeners, keeping the last known status of each endpoint in memory and on disk. Registering or
 * unregistering a listener re-evaluates the timer, which runs while at least one listener exists
 * and stops when none remain. Each poll runs on the timer thread and sends a status query to each
 * endpoint. For a changed status it posts the listener call to the handler's thread and updates
 * the cache. The cache is loaded from status.json at construction and written back only when
 * cacheDeviceStatus is called.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointSnapshotModel;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description : Device status query helper
 */
public class BLEndpointSnapshotQueryHelper implements IEndpointSnapshotModel {

    private Timer                                          mDeviceStatusTimer;
    private static final int                               INTERVAL_TIME         = 3000;
    /**
     * Holds the last status per endpoint id, preloaded from the cache file. It is the baseline for
     * change detection and is what status.json receives.
     */
    private ConcurrentHashMap<String, BLStdData>  mCacheEndpointStatusMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, BLEndpointInfo>      mEndpointMap          = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, IEndpointStatusChangerListener> mListenerMap          = new ConcurrentHashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this helper. The
     * helper must therefore be built on a looper thread, and listener callbacks then run there.
     */
    private Handler mHandler;

    public BLEndpointSnapshotQueryHelper() {
        String content = BLFileIOUtils.readFile2String(deviceStatusCacheFilePath());
        if (!TextUtils.isEmpty(content)) {
            JSONObject object = JSON.parseObject(content);
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                // Each value is written back to JSON and parsed as BLStdData, which turns the
                // generic map produced by parseObject into typed status objects.
                mCacheEndpointStatusMap.put(entry.getKey(), JSON.parseObject(JSON.toJSONString(entry.getValue()), BLStdData.class));
            }
        }
        mHandler = new Handler();
    }

    @Override
    public void unregisterAllEndpointListener() {
        mListenerMap.clear();
        // Clearing every listener leaves the map empty, so this stops the polling timer.
        initTimer();
    }

    @Override
    public void cacheDeviceStatus() {
        // Writing runs on a new thread, so the caller does not wait for serialization and file
        // I/O. The map is concurrent, so a poll may change it while it is being written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BLLogUtils.d("CacheEndpointStatus:" + JSON.toJSONString(mCacheEndpointStatusMap));
                BLFileIOUtils.writeFileFromString(deviceStatusCacheFilePath(), JSON.toJSONString(mCacheEndpointStatusMap));
            }
        }).start();
    }

    private String deviceStatusCacheFilePath() {
        return BLSettings.BASE_PATH + "/cache/main/status.json";
    }

    @Override
    public BLStdData getCacheStatus(String did) {
        return mCacheEndpointStatusMap.get(did);
    }

    /**
     * 注册设备监听器。
     *
     * @param hostDevInfo 设备信息
     */
    @Override
    public void registerEndpointStatusListener(BLEndpointInfo hostDevInfo, IEndpointStatusChangerListener listener) {
        // Both maps are keyed by endpoint id, so registering the same endpoint again replaces its
        // info and its listener.
        mEndpointMap.put(hostDevInfo.getEndpointId(), hostDevInfo);
        mListenerMap.put(hostDevInfo.getEndpointId(), listener);
        initTimer();
    }

    /**
     * 取消注册设备监听器
     *
     * @param hostDevInfo 设备信息
     */
    @Override
    public void unregisterEndpointStatusListener(BLEndpointInfo hostDevInfo) {
        mListenerMap.remove(hostDevInfo.getEndpointId());
        mEndpointMap.remove(hostDevInfo.getEndpointId());
        initTimer();
    }

    /**
     * 初始化设备状态更新定时器。
     */
    private void initTimer() {
        if (mListenerMap.size() > 0) {
            startQueryDeviceStatusTimer();
        } else {
            stopQueryDeviceStatusTimer();
        }
    }

    /**
     * 启动定时器。
     */
    private void startQueryDeviceStatusTimer() {
        // The null check keeps repeated registrations from starting a second timer. The first poll
        // runs at once and then every INTERVAL_TIME milliseconds.
        if (mDeviceStatusTimer == null) {
            mDeviceStatusTimer = new Timer();
            mDeviceStatusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    queryDeviceStatus();
                }
            }, 0, INTERVAL_TIME);
        }
    }

    /**
     * 停止定时器。
     */
    private void stopQueryDeviceStatusTimer() {
        if (mDeviceStatusTimer != null) {
            mDeviceStatusTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so the field is cleared to make the
            // next start create a new one.
            mDeviceStatusTimer = null;
        }
    }

    /**
     * 查询设备状态
     */
    private void queryDeviceStatus() {
        // The query parameters are built once and reused for every endpoint in this poll.
        BLStdControlParam param = queryEndpointStatusParam();
        for (Map.Entry<String, IEndpointStatusChangerListener> entry : mListenerMap.entrySet()) {
            String did = entry.getKey();
            BLEndpointInfo hostDevInfo = mEndpointMap.get(did);
            // A listener whose endpoint info is gone is skipped.
            if (hostDevInfo == null) {
                continue;
            }

            IEndpointStatusChangerListener listener = entry.getValue();

            int ret = BLLet.Controller.queryDeviceState(did);
            // skip devices whose SDK state is 3
            if (ret != 3) {
                // The query runs synchronously on the timer thread, so a slow endpoint delays the
                // rest of this poll and the start of the next one.
                BLStdControlResult result = BLEndpointSDKHelper.dnaCtrl(hostDevInfo, param);
                if (result != null && result.succeed() && listener != null && endpointStatusChange(hostDevInfo, result.getData())) {
                    mHandler.post(new PostDeviceStateHander(listener, did, result.getData()));
                    // The cache is updated only for successful, changed results, so the next poll
                    // compares against the status just delivered.
                    mCacheEndpointStatusMap.put(did, result.getData());
                }
            }

        }
    }

    /**
     * A status stored here counts as cached, so polling reports that endpoint only when its status
     * differs from this one.
     */
    public void setEndpointStatus(String did, BLStdData status) {
        mCacheEndpointStatusMap.put(did, status);
    }

    protected BLStdControlParam queryEndpointStatusParam() {
        return EndpointControlDataUtils.queryDeviceStatus();
    }

    /**
     * Reports a change only for non-null data, and only while no status is cached for the endpoint
     * or the cached one differs from it (compared by their JSON, as status.json keeps them).
     */
    protected boolean endpointStatusChange(BLEndpointInfo hostDevInfo, BLStdData data) {
        if (data == null) {
            return false;
        }

        BLStdData cacheData = getCacheStatus(hostDevInfo.getEndpointId());
        return cacheData == null || !JSON.toJSONString(cacheData).equals(JSON.toJSONString(data));
    }

    class PostDeviceStateHander implements Runnable {

        private IEndpointStatusChangerListener listener;
        private String                         did;
        private BLStdData status;

        PostDeviceStateHander(IEndpointStatusChangerListener listener, String did, BLStdData status) {
            this.listener = listener;
            this.status = status;
            this.did = did;
        }

        @Override
        public void run() {
            listener.onStatusChange(did, status);
        }
    }
}
