/*
 * Polls the status of endpoints that have a registered listener every three seconds, and reports
 * to a listener only while the cache holds no status for its endpoint. Registering or
 * unregistering changes two maps keyed by endpoint id and then calls initTimer. initTimer runs the
 * RxJava interval while any listener exists and disposes it when none remain. On each tick, one
 * shared status query goes through the SDK control helper for each registered endpoint. Successful
 * results are posted to the listener on the Handler's thread and stored in
 * BLEndpointSnapshotCache.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk.snapshot;

import android.os.Handler;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointSnapshotModel;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * @Description 设备状态定时查询
 */
public class BLEndpointSnapshotQueryHelper implements IEndpointSnapshotModel {

    private static final String           TAG           = "BLEndpointSnapshotQueryHelper";
    /**
     * Polling period in milliseconds. It is used with an initial delay of zero, so the first query
     * runs as soon as the timer starts.
     */
    private static final int              INTERVAL_TIME = 3 * 1000;
    private Disposable                    mDisposable;
    private Handler                       mHandler;
    /**
     * Holds the endpoint info needed for the control call. An id with a listener but no info here
     * is skipped by queryDeviceStatus.
     */
    private ConcurrentHashMap<String, BLEndpointInfo>         mEndpointMap  = new ConcurrentHashMap<>();
    /**
     * Its size alone decides whether the timer runs. Registering again under the same id replaces
     * the earlier listener.
     */
    private ConcurrentHashMap<String, IEndpointStatusChangerListener> mListenerMap  = new ConcurrentHashMap<>();

    public BLEndpointSnapshotQueryHelper() {
        // Loads the file-backed cache before any query, so getCacheStatus and the change check see
        // statuses saved earlier.
        BLEndpointSnapshotCache.initCacheStatus();
        // The no-argument Handler binds to the Looper of the constructing thread, so this helper
        // must be created on a thread with a Looper. Listener callbacks are delivered on that
        // thread.
        mHandler = new Handler();
    }

    private void initTimer() {
        if (mListenerMap.size() > 0) {
            startQueryDeviceStatusTimer();
        } else {
            stopQueryDeviceStatusTimer();
        }
    }

    private void startQueryDeviceStatusTimer() {
        // Keeps a second registration from starting another interval while one is already running.
        if (mDisposable == null || mDisposable.isDisposed()) {
            // With no scheduler given, interval emits on RxJava's computation scheduler, so the
            // SDK calls in queryDeviceStatus run off the Handler's thread.
            mDisposable = Observable.interval(0, INTERVAL_TIME, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong){ // 设备状态查询
                            BLLogUtils.i(TAG, "设备状态-定时器 触发，周期3s");
                            queryDeviceStatus();
                        }
                    });
        }
    }

    private void stopQueryDeviceStatusTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            BLLogUtils.i(TAG, "定时器 Stop");
            mDisposable.dispose();
            // Set back to null so the check in startQueryDeviceStatusTimer creates a new interval
            // on the next registration.
            mDisposable = null;
        }
    }

    @Override
    public void cacheDeviceStatus() {
        BLEndpointSnapshotCache.cacheDeviceStatus();
    }

    public void clearStatusCache() {
        BLEndpointSnapshotCache.clearStatusCache();
    }

    public boolean endpointStatusChange(BLEndpointInfo endpointInfo, BLStdData statusData) {
        if (statusData == null) {
            return false;
        }

        BLStdData beforeStatus = getCacheStatus(endpointInfo.getEndpointId());
        // True only when nothing is cached yet for this endpoint. Once a status is stored, later
        // results for that endpoint are neither posted nor cached by queryDeviceStatus.
        return beforeStatus == null;
    }

    @Override
    public BLStdData getCacheStatus(String endpointId) {
        return BLEndpointSnapshotCache.getCacheStatus(endpointId);
    }

    public void queryDeviceStatus() {
        BLStdControlParam statusParam = queryEndpointStatusParam();

        // Iteration over a ConcurrentHashMap is weakly consistent, so a listener registered or
        // removed during a tick may or may not be seen in that round.
        Iterator<?> iterator = mListenerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IEndpointStatusChangerListener> entry = (Map.Entry<String, IEndpointStatusChangerListener>) iterator.next();
            String endpointId = entry.getKey();
            BLEndpointInfo endpointInfo = mEndpointMap.get(endpointId);
            if (endpointInfo == null) {
                continue;
            }
            IEndpointStatusChangerListener listener = entry.getValue();

            int state = BLLet.Controller.queryDeviceState(endpointId);

            // Endpoints whose SDK state is 3 get no control call this round.
            if (state == 3) {
                continue;
            }

            // Returns its result directly on the timer thread, so each endpoint's call finishes
            // before the next endpoint is queried.
            BLStdControlResult result = BLEndpointSDKHelper.dnaCtrl(endpointInfo, statusParam);
            if (result != null && result.succeed() && listener != null) {
                if (endpointStatusChange(endpointInfo, result.getData())) {
                    mHandler.post(new PostDeviceStateRunnable(listener, endpointId, result.getData()));
                    BLEndpointSnapshotCache.setEndpointStatus(endpointId, result.getData());
                }
            }
        }
    }

    public BLStdControlParam queryEndpointStatusParam() {
        return EndpointControlDataUtils.queryDeviceStatus();
    }

    @Override
    public void registerEndpointStatusListener(BLEndpointInfo info, IEndpointStatusChangerListener listener) {
        mEndpointMap.put(info.getEndpointId(), info);
        mListenerMap.put(info.getEndpointId(), listener);
        initTimer();
    }

    public void setEndpointStatus(String endpointId, BLStdData status) {
        BLEndpointSnapshotCache.setEndpointStatus(endpointId, status);
    }

    @Override
    public void unregisterAllEndpointListener() {
        // Only listeners are cleared. Endpoint infos stay in mEndpointMap, but they are not
        // queried without a listener.
        mListenerMap.clear();
        initTimer();
    }

    @Override
    public void unregisterEndpointStatusListener(BLEndpointInfo endpointInfo) {
        mListenerMap.remove(endpointInfo.getEndpointId());
        mEndpointMap.remove(endpointInfo.getEndpointId());
        initTimer();
    }

    public static class PostDeviceStateRunnable implements Runnable {

        private IEndpointStatusChangerListener listener;
        private BLStdData                      status;
        private String                         did;

        public PostDeviceStateRunnable(IEndpointStatusChangerListener listener, String did, BLStdData status) {
            this.listener = listener;
            this.status = status;
            this.did = did;
        }

        @Override
        public void run() {
            BLLogUtils.i("PostDeviceStateRunnable:" + did + ":" + status);
            listener.onStatusChange(did, status);
        }
    }
}
