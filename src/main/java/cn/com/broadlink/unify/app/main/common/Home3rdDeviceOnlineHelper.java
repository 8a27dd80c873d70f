/*
 * Tracks the online/offline status of third-party devices by polling discovery results and
 * reporting changes to one listener per device id. Registering a listener stores the device and
 * reports its cached status at once. It also starts a 5-second timer. On each tick the timer looks
 * the device up in RokuDiscovery's cache or probes its stored host, and notifyDeviceStateChange
 * then updates the status cache and posts changed states to the listener through a Handler.
 * Unregistering the last listener stops the timer, and a separate pair of methods starts and stops
 * the RokuDiscovery probe timer that fills the cache the poll reads.
 */
package cn.com.broadlink.unify.app.main.common;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery;

public class Home3rdDeviceOnlineHelper {
    /**
     * Poll period in ms for the status timer: 5 * 1000 = 5000, so each registered device is
     * rechecked every 5 seconds.
     */
    private static final int INTERVAL_TIME = 5 * 1000;
    private static volatile Home3rdDeviceOnlineHelper mInstance;
    /**
     * Last known status per device id, written by the timer thread and read by queryDeviceState,
     * which reports NONE for ids absent here.
     */
    private volatile ConcurrentHashMap<String, Status> mDeviceStatusCacheMap
            = new ConcurrentHashMap<>(); // 设备状态列表
    /**
     * One listener per device id; a second registration for the same id replaces the first. The
     * map's size decides whether the status timer runs.
     */
    private volatile ConcurrentHashMap<String, I3rdDevOnlineStatusChangerListener> mDeviceStatusListenerHashMap
            = new ConcurrentHashMap<>(); // 设备状态监听器列表

    /**
     * Device info per id, kept so a poll can fall back to the stored host and so a host found by
     * discovery can be written back.
     */
    private volatile ConcurrentHashMap<String, IRDeviceInfo> mDeviceCacheMap
            = new ConcurrentHashMap<>(); // 设备列表

    private Timer        mDeviceStatusTimer; // 设备状态查询定时器
    private Handler      mHandler;

    private Home3rdDeviceOnlineHelper() {
        // new Handler() binds to the looper of the thread running the constructor, i.e. the first
        // caller of getInstance, and status callbacks from polling are posted there.
        mHandler = new Handler();
    }

    /**
     * get instance
     *
     * @return instance
     */
    public static Home3rdDeviceOnlineHelper getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (mInstance == null) {
            synchronized (Home3rdDeviceOnlineHelper.class) {
                if (mInstance == null) {
                    mInstance = new Home3rdDeviceOnlineHelper();
                }
            }
        }
        return mInstance;
    }

    private void initTimer() {
        // Keeps the timer in step with the listener map: running while at least one listener
        // exists, stopped otherwise.
        if (mDeviceStatusListenerHashMap.size() > 0) {
            startQueryDeviceStatusTimer();
        } else {
            stopQueryDeviceStatusTimer();
        }
    }

    private void notifyDeviceStateChange(String did, Status state) {
        // call back to the view only when the query result differs from the cached one
        BLLogUtils.d("DeviceStatusModel", "query did:" + did + " state:" + state);
        I3rdDevOnlineStatusChangerListener listener = mDeviceStatusListenerHashMap.get(did);

        // 状态是不明确的，不刷新界面状态
        if (state != Status.NONE) {
            if (listener != null) {
                Status currentState = mDeviceStatusCacheMap.get(did);
                if (currentState == null || currentState != state) {
                    mHandler.post(new PostDeviceStateHander(listener, did, state));
                }
            }
            mDeviceStatusCacheMap.put(did, state);
        }
    }

    private void queryDeviceStatus() {
        for (Map.Entry<String, I3rdDevOnlineStatusChangerListener> entry : mDeviceStatusListenerHashMap
                .entrySet()) {
            String did = entry.getKey();

            // Uses the discovery cache first; only on a miss does it probe the host last stored
            // for this device.
            RokuDeviceInfo resp = RokuDiscovery.getInstance().getCachedResult(did);

            if (resp == null) {
                IRDeviceInfo deviceInfo = mDeviceCacheMap.get(did);

                if (deviceInfo != null) {
                    resp = RokuDiscovery.getInstance().loadResult(deviceInfo.getHost());
                }
            }

            if (resp != null) {
                // Keeps the stored host current so the next fallback probe targets the address
                // discovery last reported.
                mDeviceCacheMap.get(did).setHost(resp.host);
            }

            // Any result means ONLINE and no result means OFFLINE.
            notifyDeviceStateChange(did, (resp != null) ? Status.ONLINE : Status.OFFLINE);
        }
    }

    /**
     * start the timer of query device status
     */
    private void startQueryDeviceStatusTimer() {
        if (mDeviceStatusTimer == null) {
            // Runs the first poll at once, then every INTERVAL_TIME ms on the Timer's own
            // background thread; the null check prevents a second timer.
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
     * stop the timer of query device status
     */
    private void stopQueryDeviceStatusTimer() {
        if (mDeviceStatusTimer != null) {
            // A cancelled Timer can't be rescheduled, so the field is cleared and the next start
            // builds a new one.
            mDeviceStatusTimer.cancel();
            mDeviceStatusTimer = null;
        }
    }

    /**
     * query the network status of each device
     *
     * @param did device id
     *
     * @return the cached status of the device, NONE if it is not known yet
     */
    public Status queryDeviceState(String did) {
        // Null or empty ids and ids not yet polled all give NONE.
        Status status = null;
        if (!TextUtils.isEmpty(did)) {
            status = mDeviceStatusCacheMap.get(did);
        }
        if (status == null) {
            status = Status.NONE;
        }
        return status;
    }

    public void registerDevStatusListener(IRDeviceInfo deviceInfo, I3rdDevOnlineStatusChangerListener
            listener) {
        if (deviceInfo == null) {
            return;
        }

        String did = deviceInfo.getId();
        if (did != null && listener != null) {
            mDeviceStatusListenerHashMap.put(did, listener);
            mDeviceCacheMap.put(did, deviceInfo);
            // The listener gets the cached state synchronously on the caller's thread (NONE before
            // the first poll), and later changes arrive through the handler.
            Status state = queryDeviceState(did);
            listener.onStatusChange(did, state);
            initTimer();
        }
    }

    /**
     * start device status query
     */
    public void startDeviceStatusQuery() {

        RokuDiscovery collector = RokuDiscovery.getInstance();
        // Runs the discovery probe task now and every 3000 ms on a timer stored in RokuDiscovery;
        // the null check stops duplicate probes. This timer is separate from the status timer.
        if (collector.timer == null) {

            Timer timer = new Timer();
            collector.timer = timer;
            timer.schedule(collector.probeTask(), 0, 3000);
        }
    }

    /**
     * stop device status query
     */

    public void stopDeviceStatusQuery() {

        RokuDiscovery collector = RokuDiscovery.getInstance();
        Timer timer = collector.timer;
        if (timer != null) {

            timer.cancel();
            // Cleared so startDeviceStatusQuery can create a new timer.
            collector.timer = null;
        }
    }

    public void unregisterDevStatusListener(String did) {
        if (!TextUtils.isEmpty(did)) {
            mDeviceStatusListenerHashMap.remove(did);
        }
        // Called even for empty ids, so the timer stops once the last listener is gone.
        initTimer();
    }

    public enum Status {
        NONE, ONLINE, OFFLINE
    }

    public interface I3rdDevOnlineStatusChangerListener {
        void onStatusChange(String did, Status status);
    }

    /**
     * Carries one result to the handler thread so the listener runs there rather than on the timer
     * thread.
     */
    public class PostDeviceStateHander implements Runnable {
        private I3rdDevOnlineStatusChangerListener listener;
        private Status                             status;
        private String                             did;

        public PostDeviceStateHander(I3rdDevOnlineStatusChangerListener listener, String did, Status status) {
            super();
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
