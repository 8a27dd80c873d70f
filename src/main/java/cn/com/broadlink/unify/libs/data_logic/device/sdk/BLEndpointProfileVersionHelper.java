/*
 * Asks the SDK to have the server push a profile to a device, then polls the server's profile
 * version every 3 seconds. It stops when the version differs from the one given, when the time
 * limit passes, or when exitUpdate is called.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class BLEndpointProfileVersionHelper {
    /**
     * Volatile, so a call to exitUpdate from another thread is seen by the polling loop.
     */
    private volatile boolean mExitUpdate = false;

    public void exitUpdate() {
        mExitUpdate = true;
    }

    /**
     * 通过服务器升级设备 profile，并轮询服务器上的 profile 版本号
     *
     * @param endpointInfo 需要升级的设备
     * @param url          profile 地址
     * @param version      当前版本号，服务器返回的版本号与之不同时视为升级完成
     * @param timeOut      超时时间，单位毫秒
     * @return 升级结果，超时或退出时返回 null
     */
    public BLFirmwareVersionOnServerResult updateVersionByUrl(BLEndpointInfo endpointInfo, String url, String version, long timeOut) {
        long startTime = System.currentTimeMillis();
        // Reset at the start of each update, so an exitUpdate called before this method has no
        // effect.
        mExitUpdate = false;
        BLBaseResult updateFirmwareOnServerResult = BLLet.Controller.updateFirmwareOrProfileOnServer(endpointInfo.getEndpointId(), url, "PROFILE", null);
        if (updateFirmwareOnServerResult == null) {
            return null;
        }
        if (updateFirmwareOnServerResult.succeed()) {
            // Time is counted from the method's start, including the update request. Each pass
            // sleeps first, so a 10000 ms limit allows about four version queries.
            while (System.currentTimeMillis() - startTime < timeOut && !mExitUpdate) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop keeps polling.
                    e.printStackTrace();
                }
                BLFirmwareVersionOnServerResult firmwareVersionOnServerResult = BLLet.Controller.queryFirmwareVersionOnServer(endpointInfo.getEndpointId(), null);
                if (firmwareVersionOnServerResult != null && firmwareVersionOnServerResult.succeed() && firmwareVersionOnServerResult.profileversion != null) {
                    if (!firmwareVersionOnServerResult.profileversion.equals(version)) {
                        return firmwareVersionOnServerResult;
                    }
                }
            }
        } else {
            // Copies the failed request's status and message into a version result, so callers get
            // a single return type.
            BLFirmwareVersionOnServerResult result = new BLFirmwareVersionOnServerResult();
            result.setStatus(updateFirmwareOnServerResult.getStatus());
            result.setMsg(updateFirmwareOnServerResult.getMsg());
            return result;
        }
        return null;
    }
}
