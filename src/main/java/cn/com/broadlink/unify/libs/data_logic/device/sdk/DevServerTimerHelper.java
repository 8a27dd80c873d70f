/*
 * Caches, for each endpoint id, the offset in milliseconds between the device's clock and the
 * phone's clock. initDeviceTime starts a background task only when no offset is cached yet. That
 * task queries the device time up to three times, parses it and stores the difference in a
 * synchronized map. deviceTimeDiff reads the map and returns 0 until a fetch has succeeded. A
 * failed fetch stores nothing, so a later initDeviceTime call tries again.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.os.AsyncTask;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLDeviceTimeResult;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class DevServerTimerHelper {

    /**
     * Created on first use inside getInstance, which takes the class lock on every call.
     */
    private static DevServerTimerHelper mDevServerTimerModel;

    /** 设备时差与服务器时间戳 <eid,timer> */
    private Map<String, Long> timerDiffMap = Collections.synchronizedMap(new HashMap<String, Long>());

    private DevServerTimerHelper() {
    }

    public static DevServerTimerHelper getInstance() {
        synchronized (DevServerTimerHelper.class) {
            if (null == mDevServerTimerModel) {
                mDevServerTimerModel = new DevServerTimerHelper();
            }
        }
        return mDevServerTimerModel;
    }

    /**
     * 获取终端与服务器时间差 {单位ms}
     *
     * @param devId
     *            设备ID
     */
    public long deviceTimeDiff(String devId) {
        // 0 is returned both for an endpoint that has not been fetched yet and for a genuine zero
        // offset.
        Long lastScanTime = timerDiffMap.get(devId);
        if (lastScanTime == null) {
            return 0;
        }
        return lastScanTime;
    }

    /** 获取终端服务器时间戳 */
    public void initDeviceTime(BLEndpointInfo devInfo) {
        // Skips the query once an offset is cached, so a successful fetch happens at most once per
        // endpoint for this instance.
        if (!timerDiffMap.containsKey(devInfo.getEndpointId())) {
            new BLQueryDeviceTimeDiffTask().execute(devInfo);
        }
    }

    public class BLQueryDeviceTimeDiffTask extends AsyncTask<BLEndpointInfo, Void, Void> {

        @Override
        public Void doInBackground(BLEndpointInfo... params) {
            if (params != null && params.length > 0) {
                BLEndpointInfo devInfo = params[0];
                if (devInfo != null) {
                    fetchDevTimeDiff(DevServerTimerHelper.this, devInfo.getEndpointId());
                }
            }
            return null;
        }
    }

    private static void fetchDevTimeDiff(DevServerTimerHelper devModel, String devId) {
        devModel.getDevTimeDiff(devId);
    }

    /**
     * Returns the cached value when there is one. Otherwise it parses the second and third
     * dash-separated fields of the device time as yyyyMMdd-HHmmss and subtracts the phone time. It
     * then adds the device's reported difftime. After three failed queries or parses it returns 0
     * and caches nothing.
     */
    private long getDevTimeDiff(String devId) {
        if (timerDiffMap.containsKey(devId)) {
            return timerDiffMap.get(devId);
        }
        BLDeviceTimeResult res;
        for (int i = 0; i < 3; i++) {
            res = BLLet.Controller.queryDeviceTime(devId);
            if (res != null && res.succeed() && res.getTime() != null) {
                try {
                    /** 解析24H时间格式 */
                    String time = res.getTime();
                    String[] timeSplit = time.split("-");
                    Date dTime = BLDateUtils.strToDate(timeSplit[1] + "-" + timeSplit[2], "yyyyMMdd-HHmmss");
                    if (dTime != null) {
                        // Integer division drops the milliseconds toward zero. A negative result
                        // is recomputed with 1000 ms added: raw -2500 gives -2000 the first time,
                        // and the second pass gives (-1500 / 1000) * 1000 = -1000.
                        long curDiff = ((dTime.getTime() - System.currentTimeMillis()) / 1000) * 1000;
                        if (curDiff < 0) {

                            curDiff = ((dTime.getTime() - System.currentTimeMillis() + 1000) / 1000) * 1000;
                        }
                        // difftime is in seconds. For example, -1000 ms plus a difftime of 3 gives
                        // a stored offset of 2000 ms.
                        curDiff += (res.getDifftime() * 1000);
                        timerDiffMap.put(devId, curDiff);
                        return curDiff;
                    }
                } catch (Exception e) {
                    // 解析失败时重试
                }
            }
        }
        return 0;
    }
}
