/*
 * Tracks the online state of watched endpoints, polls it while any listener is registered, and
 * tells listeners on the main thread when a known state changes. Registering stores the endpoint
 * and its listener, reports the current state once, and starts a 10-second RxJava interval;
 * removing the last listener stops it. Each tick asks the SDK directly about endpoints without a
 * gateway. For sub-devices it uses the gateway's state, the RM rule, or the gateway's sub-device
 * list, which is fetched only on every fourth tick. Every result goes through
 * notifyDeviceStateChange, which writes a state cache that is loaded from a JSON file at
 * construction and written back by cacheDeviceOnlineStatus.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatus;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatusResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.IEndpointOnlineStatusModel;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 对设备在线状态的请求或监听功能，封装BLLet相关API
 * 状态值：0 未知，1 局域网在线，3 离线
 */
public class BLEndpointOnlineStatusHelper implements IEndpointOnlineStatusModel {
    /**
     * 定时请求设备状态 单位毫秒
     */
    private static final int INTERVAL_TIME                 = 10000;
    /**
     * 定时子设备轮询频率
     */
    private static final int GATEWAY_QUERY_FREQ            = 3;
    /**
     * Static tick counter for sub-device list queries. It starts at GATEWAY_QUERY_FREQ so the
     * first poll fetches sub-device lists right away.
     */
    private static int       mCurGatewayStep               = GATEWAY_QUERY_FREQ;
    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static BLEndpointOnlineStatusHelper mDeviceStatusModel;
    /**
     * Polling subscription. When it is null or disposed, no timer is running.
     */
    private              Disposable             mDisposable;
    /**
     * Bound to the main looper, so state changes found by polling reach listeners on the UI
     * thread.
     */
    private              Handler                mHandler;

    /**
     * 网络状态缓存
     */
    private volatile ConcurrentHashMap<String, Integer>                                      mDeviceStatusCacheMap    = new ConcurrentHashMap<>();
    /**
     * Endpoint info keyed by plain endpoint id. Polling reads the gateway id and pid from it, and
     * an id with no entry here is polled as a device without a gateway.
     */
    private volatile ConcurrentHashMap<String, BLEndpointInfo>                               mDeviceCacheMap          = new ConcurrentHashMap<>();
    /**
     * Listener lists keyed by plain endpoint id, never by the gateway-prefixed cache key. Polling
     * walks these keys, and the map's size decides whether the timer runs.
     */
    private volatile ConcurrentHashMap<String, ArrayList<IDevOnlineStatusChangerListener>> mDeviceStatusListenerHashMap          = new ConcurrentHashMap<>();

    /**
     * Seeds the state cache from the file written by cacheDeviceOnlineStatus, so earlier states
     * are known before the first poll.
     */
    private BLEndpointOnlineStatusHelper() {
        // 读取本地缓存的设备状态
        final String state = BLFileIOUtils.readFile2String(deviceStatusCacheFilePath());
        if (!TextUtils.isEmpty(state)) {
            try {
                JSONObject jsonObject = JSON.parseObject(state);
                for (Map.Entry<String, Object> value : jsonObject.entrySet()) {
                    // A value that is not an Integer throws here. The catch below then ends the
                    // load, and entries already put stay in the map.
                    int parseInt = (int) value.getValue();
                    mDeviceStatusCacheMap.put(value.getKey(), parseInt);
                }
            } catch (Exception ignored) {
            }
        }
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holds the class lock for both the check and the creation, so only one instance is ever
     * built.
     */
    public static BLEndpointOnlineStatusHelper getInstance() {
        synchronized (BLEndpointOnlineStatusHelper.class) {
            if (mDeviceStatusModel == null) {
                mDeviceStatusModel = new BLEndpointOnlineStatusHelper();
            }
        }
        return mDeviceStatusModel;
    }

    /**
     * 保存设备和监听器，首次添加该监听器时回调当前在线状态
     *
     * @param endpointInfo 设备信息
     * @param listener     在线状态监听器
     */
    private void initDevice(BLEndpointInfo endpointInfo, IDevOnlineStatusChangerListener listener) {
        if (endpointInfo != null && listener != null) {
            boolean setDataResult = setData(endpointInfo, listener);
            // Only the first registration of a given listener for this endpoint gets the immediate
            // callback. Registering the same listener again adds nothing and reports nothing.
            if (setDataResult) {
                int deviceState = queryDeviceState(endpointInfo);
                // This first report runs on the caller's thread, not through the main-thread
                // handler.
                listener.onStatusChange(endpointInfo.getEndpointId(), deviceState);

            }
        }
    }


    /**
     * Call after each change to the listener map so the timer runs only while something is
     * watched.
     */
    private void initTimer() {
        if (mDeviceStatusListenerHashMap.size() > 0) {
            startQueryDeviceStatusTimer();
        } else {
            stopQueryDeviceStatusTimer();
        }
    }

    /**
     * True only for an endpoint that has a gateway id and whose pid EndpointProfileTools marks as
     * an RM sub-device.
     */
    private boolean isRmSubDev(BLEndpointInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getGatewayId())) {
            return EndpointProfileTools.isRMSubDev(info.getProductId());
        }
        return false;
    }

    public void cacheDeviceOnlineStatus() {
        // The map is serialized on an io thread, so the write may finish after this method
        // returns. Write errors are only printed.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                try {
                    BLLogUtils.d("CacheEndpointStatus:"+JSON.toJSONString(mDeviceStatusCacheMap));
                    BLFileIOUtils.writeFileFromString(deviceStatusCacheFilePath(), JSON.toJSONString(mDeviceStatusCacheMap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private String deviceStatusCacheFilePath() {
        StringBuilder sb = new StringBuilder();
        sb.append(BLSettings.BASE_PATH);
        sb.append("/cache/main/online.json");
        return sb.toString();
    }


    /**
     * 清除内存中的设备状态缓存及本地缓存文件
     */
    public void clearStatusCache() {
        // 清除缓存
        mDeviceStatusCacheMap.clear();
        // File.delete just returns false when the file is absent, so a missing cache file is not
        // an error.
        try {
            File cachePath = new File(deviceStatusCacheFilePath());
            cachePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从内存读取数据，当数据为空的时候，则从快控SDK中获取数据
     */
    @Override
    public boolean isLocal(BLEndpointInfo endpointInfo) {
        // Because this goes through queryDeviceState, the fixed-pid devices always count as local.
        return queryDeviceState(endpointInfo) == 1;
    }
    @Override
    public boolean isOffline(BLEndpointInfo endpointInfo) {
        return queryDeviceState(endpointInfo) == 3;
    }

    /**
     * For a device reached without a gateway, such as a gateway itself.
     */
    public boolean isOffline(String did) {
        // Uses the did as the cache key as it is, which matches only entries stored without a
        // gateway prefix.
        return queryDeviceState(did) == 3;
    }

    /**
     * 查询设备在线状态，从服务器获取
     *
     * @param subDeviceInfo 请求的子设备信息
     * @return 服务器返回的状态，查询失败返回 0
     */
    @Override
    public int queryDeviceOnServer(BLDNADevice subDeviceInfo) {
        ArrayList<BLDNADevice> deviceList = new ArrayList<>();
        deviceList.add(subDeviceInfo);
        // Sends a one-element list, so at most the one matching entry in the reply is used.
        BLQueryDeviceStatusResult queryDeviceStatusResult = BLLet.Controller.queryDeviceOnServer(deviceList);
        if (queryDeviceStatusResult != null && queryDeviceStatusResult.succeed()) {
            List<BLQueryDeviceStatus> queryDeviceMap = queryDeviceStatusResult.getQueryDeviceMap();
            if (queryDeviceMap != null) {
                for (BLQueryDeviceStatus deviceStatus : queryDeviceMap) {
                    // Returns the status of the entry whose did matches. If the call fails or no
                    // entry matches, the method falls through to 0.
                    if (deviceStatus.getDid().equals(subDeviceInfo.getDid())) {
                        return deviceStatus.getStatus();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 从内存获取最新数据，部分固定 pid 的设备始终视为局域网在线
     *
     * @param endpointInfo 主设备信息
     * @return 设备在线状态
     */
    @Override
    public int queryDeviceState(BLEndpointInfo endpointInfo) {
        // These fixed pids, and any pid passing the PID_PANEL_LIST check, return 1 without looking
        // at the cache or the SDK.
        if (endpointInfo.getProductId().equals("000000000000000000000000fca90000")) {
            return 1;
        }else if (endpointInfo.getProductId().equals("0000000000000000000000004fac0000")){
            return 1;
        }else if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())) {
            return 1;
        }else if (endpointInfo.getProductId().equals("0000000000000000000000005f140100")) {
            return 1;
        }
        // All other endpoints are looked up under gateway id plus endpoint id, or under the
        // endpoint id alone when there is no gateway.
        return queryDeviceState(cacheMapKey(endpointInfo));
    }

    /**
     * Builds each member's key the same way cacheMapKey does and counts only state 3. For members
     * in states 1, 3 and 0 the result is 1, because unknown members are not counted.
     */
    public int queryGroupDeviceOfflineCount(BLEndpointInfo group) {
        int offlineCount = 0;
        for (BLGroupItemInfo item : group.getGroupdevice()) {
            String key;
            if (TextUtils.isEmpty(item.getGatewayId())){
                key = item.getEndpointId();
            } else {
                key = item.getGatewayId()+item.getEndpointId();
            }
            int state = queryDeviceState(key);
            if (state == 3) {
                offlineCount++;
            }
        }
        return offlineCount;
    }

    /**
     * 监听设备在线状态改变
     *
     * @param deviceInfo 请求的设备，如果有子设备，中添加子设备信息
     * @param listener   在线状态监听器 {@link IDevOnlineStatusChangerListener}
     */
    @Override
    synchronized public void registerDevStatusListener(BLEndpointInfo deviceInfo, IDevOnlineStatusChangerListener listener) {
        // Synchronized on the instance, so registration cannot interleave with other register or
        // unregister calls.
        initDevice(deviceInfo, listener);
        initTimer();
    }

    /**
     * 监听多个设备在线状态改变
     * 用于多控关联多个设备，监听在线设备变化
     *
     * @param deviceInfoList 请求的设备列表，如果有子设备,将子设备信息添加到子设备上
     * @param listener       在线状态监听器 {@link IDevOnlineStatusChangerListener}
     */
    @Override
    synchronized public void registerDevStatusListener(List<BLEndpointInfo> deviceInfoList, IDevOnlineStatusChangerListener listener) {
        // Every endpoint gets the listener, but only the first endpoint's state is reported at
        // once. That report happens even when the listener was already registered.
        for (BLEndpointInfo item : deviceInfoList) {
            if (item != null && listener != null) {
                setData(item, listener);
            }
        }
        if (!deviceInfoList.isEmpty() && listener != null) {
            int deviceState = queryDeviceState(deviceInfoList.get(0));
            listener.onStatusChange(deviceInfoList.get(0).getEndpointId(), deviceState);
        }
        initTimer();
    }

    /**
     * 取消监听设备状态改变，deviceId 为空时清除所有监听并保存状态缓存
     *
     * @param deviceId 设备 id
     */
    @Override
    synchronized public void unregisterDevStatusListener(String deviceId) {
        // Removes every listener of that endpoint, not just one. A null id clears all listeners
        // but keeps mDeviceCacheMap, then writes the state cache to disk.
        if (deviceId != null) {
            mDeviceCacheMap.remove(deviceId);
            mDeviceStatusListenerHashMap.remove(deviceId);
        } else {
            // 清理所有缓存
            mDeviceStatusListenerHashMap.clear();
            // 保存本地
            cacheDeviceOnlineStatus();
        }
        initTimer();
    }


    /**
     * 查询网关的子设备列表并更新子设备状态，查询成功返回 true
     */
    private boolean checkSubDeviceState(BLEndpointInfo device) {
        boolean ret = false;
        // One request returns all sub-devices of this endpoint's gateway.
        BLSubDevListResult subDev = BLGetwayEndpointHelper.getInstance().querySubDevList(device.getGatewayId());
        if (subDev != null && subDev.succeed()) {
            boolean containSubDev = false;
            if (subDev.getData() != null && subDev.getData().getList() != null) {
                for (BLDNADevice item : subDev.getData().getList()) {
                    if (item.getDid().equals(device.getEndpointId())) {
                        containSubDev = true;
                    }
                    // Every listed sub-device is pushed through notifyDeviceStateChange, so
                    // sibling sub-devices on the same gateway get their cache entries updated too.
                    notifyDeviceStateChange(item.getDid(), item.getpDid(), item.getState());
                }
                // 子设备列表中不存在该设备，置为离线
                if (!containSubDev) {
                    notifyDeviceStateChange(device, 3);
                }
            } else {
                // 子设备列表为空，置为离线
                notifyDeviceStateChange(device, 3);
            }
            // True whenever the list query itself succeeded, even if the list was empty.
            // queryDeviceStatus uses this to skip querying the same gateway again in the same
            // tick.
            ret = true;
        } else if (subDev != null && subDev.getStatus() == -7) {
            // 查询返回 -7 时置为离线
            notifyDeviceStateChange(device, 3);
        }
        return ret;
    }

    /**
     * 从 SDK 查询设备状态并通知
     */
    private void checkGatewayDeviceState(String did) {
        // Passing null as meshId makes the cache key the plain did.
        int serverDeviceStatus = BLLet.Controller.queryDeviceState(did);
        notifyDeviceStateChange(did, null, serverDeviceStatus);
    }

    private void notifyDeviceStateChange(BLEndpointInfo observerDev, int state) {
        notifyDeviceStateChange(observerDev.getEndpointId(), observerDev.getGatewayId(), state);
    }

    /**
     * 网络在线状态值变的时候 回调
     *
     * @param did   {@link BLDNADevice#getDid()}
     * @param state {@link BLDNADevice#getState()}
     */
    private void notifyDeviceStateChange(String did, String meshId, int state) {
        // Listeners are found by the plain did, while the cache key below includes the gateway.
        // Both must stay consistent with setData and cacheMapKey.
        BLLogUtils.d("DeviceStatusModel", "query did:" + did + " state:" + state);
        ArrayList<IDevOnlineStatusChangerListener> deviceList = mDeviceStatusListenerHashMap.get(did);
        // 未知状态不更新缓存
        if (state != 0) {
            String key = cacheMapKey(did, meshId);
            if (deviceList != null) {
                Integer currentStatus = mDeviceStatusCacheMap.get(key);
                // A callback is posted only when the state is new or differs from the cached one.
                // For example, a cached 1 followed by a 1 posts nothing, and a 3 posts one
                // callback.
                if (currentStatus == null || (currentStatus != state)) {
                    PostDeviceStateRunnable runnable = new PostDeviceStateRunnable(deviceList, did, state);
                    // The runnable keeps this same ArrayList, so it calls whatever listeners the
                    // list holds when it runs.
                    mHandler.post(runnable);
                }
            }
            // The cache is updated even when nobody listens, so later reads see the newest known
            // state.
            mDeviceStatusCacheMap.put(key, state);
        }
    }

    private String cacheMapKey(BLEndpointInfo endpoint) {
        return cacheMapKey(endpoint.getEndpointId(), endpoint.getGatewayId());
    }

    /**
     * 保存设备信息和状态更改
     */
    private boolean setData(BLEndpointInfo endpointInfo, IDevOnlineStatusChangerListener listener) {
        // Info is overwritten on every call, so the most recent registration decides the gateway
        // id and pid used by polling.
        mDeviceCacheMap.put(endpointInfo.getEndpointId(), endpointInfo);
        // key map
        ArrayList<IDevOnlineStatusChangerListener> map =
                mDeviceStatusListenerHashMap.get(endpointInfo.getEndpointId());
        if (map == null) {
            map = new ArrayList<>();
        }
        // Duplicates are detected with equals, which gives each listener at most one entry per
        // endpoint.
        if (!map.contains(listener)) {
            map.add(listener);
            mDeviceStatusListenerHashMap.put(endpointInfo.getEndpointId(), map);
            return true;
        }
        return false;
    }

    /**
     * 回调线程
     */
    public static class PostDeviceStateRunnable implements Runnable {
        /**
         * Holds the shared listener list, not a copy.
         */
        private ArrayList<IDevOnlineStatusChangerListener> devices;
        private int                                        state;
        private String                                     did;

        public PostDeviceStateRunnable(ArrayList<IDevOnlineStatusChangerListener> devices, String did, int state) {
            this.devices = devices;
            this.state = state;
            this.did = did;
        }

        @Override
        public void run() {
            if (devices != null) {
                for (IDevOnlineStatusChangerListener item : devices) {
                    item.onStatusChange(did, state);
                }
            }
        }
    }

    /**
     * 查询设备在线状态，缓存中没有时从 SDK 获取
     *
     * @param deviceId 缓存 key
     * @return {@link BLDNADevice#getState()}
     */
    public int queryDeviceState(String deviceId) {
        // On a cache miss the SDK value is returned but not stored, so repeated misses go to the
        // SDK each time.
        Integer cachedState = mDeviceStatusCacheMap.get(deviceId);
        if (cachedState == null) {
            return BLLet.Controller.queryDeviceState(deviceId);
        }
        return cachedState;
    }

    /**
     * Joins the two ids with no separator. For example, gateway "G1" and did "D2" give the key
     * "G1D2".
     */
    private String cacheMapKey(String did, String gatewayId) {
        if (TextUtils.isEmpty(gatewayId)) {
            return did;
        } else {
            return gatewayId + did;
        }
    }

    /**
     * 定时查询已监听设备的在线状态
     */
    private void queryDeviceStatus() {
        // Holds the gateways whose sub-device list was fetched successfully during this tick, so
        // each gateway is queried at most once per tick.
        final List<String> subdevGatewayList = new ArrayList();
        Set<Map.Entry<String, ArrayList<IDevOnlineStatusChangerListener>>> deviceEntrySet = mDeviceStatusListenerHashMap.entrySet();
        for (Map.Entry<String, ArrayList<IDevOnlineStatusChangerListener>> entry : deviceEntrySet) {
            String deviceId = entry.getKey();
            BLEndpointInfo modelDeviceInfo = mDeviceCacheMap.get(deviceId);
            if (modelDeviceInfo == null || TextUtils.isEmpty(modelDeviceInfo.getGatewayId())) {
                // 非子设备信息查询方式
                checkGatewayDeviceState(deviceId);
                continue;
            }

            // The gateway's own state is read under its plain id, from the cache or else the SDK.
            int state = queryDeviceState(modelDeviceInfo.getGatewayId());
            // When the gateway is offline, its sub-device is marked offline without any further
            // query.
            if (state == 3) {
                notifyDeviceStateChange(modelDeviceInfo.getEndpointId(), modelDeviceInfo.getGatewayId(), 3);

            }else  if (!subdevGatewayList.contains(modelDeviceInfo.getGatewayId()) && mCurGatewayStep >= GATEWAY_QUERY_FREQ) {
                // 没有 profile 信息，不查询子设备列表
                if (EndpointProfileTools.profileInfoByPid(modelDeviceInfo.getProductId()) == null){
                    // State 0 is ignored by notifyDeviceStateChange, so a sub-device without a
                    // profile keeps its cached state unchanged.
                    notifyDeviceStateChange(modelDeviceInfo.getEndpointId(), modelDeviceInfo.getGatewayId(), 0);
                    continue;
                }
                // RM 子设备直接使用网关状态
                if (isRmSubDev(modelDeviceInfo)){
                    // An RM sub-device simply takes over its gateway's state.
                    notifyDeviceStateChange(modelDeviceInfo.getEndpointId(), modelDeviceInfo.getGatewayId(), state);
                   continue;
                }
                if (checkSubDeviceState(modelDeviceInfo)) {
                    subdevGatewayList.add(modelDeviceInfo.getGatewayId());
                }
            } else {
                // 网关子设备列表已查询过，状态仍为未知则置为离线
                if (subdevGatewayList.contains(modelDeviceInfo.getGatewayId())) {
                    // Runs when another sub-device on this gateway already fetched the list this
                    // tick. If this sub-device is still unknown, it is set offline. On ticks
                    // without list queries, the list is empty and this does nothing.
                    int subDeviceState = queryDeviceState(modelDeviceInfo);
                    if (subDeviceState == 0) {
                        notifyDeviceStateChange(modelDeviceInfo.getEndpointId(), modelDeviceInfo.getGatewayId(), 3);
                    }
                }
            }
        }

        // Counter trace: 3 queries and resets to 0, then 0→1, 1→2 and 2→3 skip. Lists are
        // therefore fetched on every fourth tick, about every 40 seconds.
        mCurGatewayStep = mCurGatewayStep < GATEWAY_QUERY_FREQ ? mCurGatewayStep + 1 : 0;
    }
    private void startQueryDeviceStatusTimer() {
        // Prevents a second interval from starting while one is already active.
        if (mDisposable == null || mDisposable.isDisposed()) {
            // The initial delay of 0 makes the first poll run immediately. Observable.interval
            // emits on RxJava's computation scheduler, so polling runs off the main thread.
            mDisposable = Observable.interval(0, INTERVAL_TIME, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    BLEndpointOnlineStatusHelper.this.queryDeviceStatus();
                }
            });
        }
    }

    private void stopQueryDeviceStatusTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Removes only the exact key given. Sub-device entries stored under a gateway-prefixed key are
     * not matched by a plain endpoint id.
     */
    public void removeStatusCache(String did) {
        mDeviceStatusCacheMap.remove(did);
    }
}
