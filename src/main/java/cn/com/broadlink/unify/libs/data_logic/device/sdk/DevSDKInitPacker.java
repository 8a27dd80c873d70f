/*
 * Initializes the BroadLink SDK and the IR code library from server settings, then registers two
 * SDK callbacks. The scan listener records each discovered device under its did, together with the
 * time it was last seen and, if it was in config mode, the time of that. deviceList reads these
 * three maps to return only devices seen within the last 15 s, recomputing each device's newconfig
 * flag. The network callback serves the SDK's private-data reads and writes by calling the
 * private-data service for the current family and blocking until it answers. init must run before
 * any devices are recorded. A listener set with setOnTargetProbeListener is then told each probed
 * did on the main thread.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.ircode.BLIRCode;
import cn.com.broadlink.networkapi.NetworkCallback;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.private_data.IPrivateDataService;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevSDKInitPacker {

    /**
     * 15000 ms is used both as the window for "recently scanned" and the window for "recently in
     * config mode".
     */
    private static final int DEVICE_LOCAL_TIMEOUT   = 15000;
    private static final String TAG                 = "DevSDKInitPacker";

    /**
     * Bound to the main looper so the probe listener always runs on the UI thread, whatever thread
     * the SDK scans on.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Only one listener is held; setting a new one replaces the old, and setting null stops
     * notifications.
     */
    private static OnTargetProbeListener sTargetProbeListener;

    /**SDK中保存最后一次发现的设备集合*/
    private static volatile HashMap<String, BLDNADevice>    mLocalDeviceList   = new HashMap<>();

    /**设备在SDK中最近一次的扫描时间*/
    private static volatile HashMap<String, Long>    mDevScanLastTime   = new HashMap<>();

    /**设备最近一次被发现处于配网状态的时间*/
    private static volatile HashMap<String, Long>    mDevNewConfigTime   = new HashMap<>();

    /**
     * Returns the live map itself, so writes made through it change the state that deviceList
     * reads.
     */
    public static HashMap getDevNewConfigTime() {
        return mDevNewConfigTime;
    }

    public static HashMap getDevScanLastTime() {
        return mDevScanLastTime;
    }

    public static HashMap getLocalDeviceList() {
        return mLocalDeviceList;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    /**
     * Clears only the device map; the scan-time and config-time maps keep their entries until they
     * are overwritten.
     */
    public static void destory() {
        mLocalDeviceList.clear();
        BLLet.Controller.finish();
        BLLet.finish();
    }

    /**
     * Synchronized on the class, the same lock the scan callback holds while writing, so a device
     * and its scan time are read consistently. For example, a device scanned 5 s ago whose config
     * time is 20 s old is listed with newconfig false. A locked device is left out entirely.
     */
    public static synchronized List<BLDNADevice> deviceList() {
        List<BLDNADevice> localList = new ArrayList<>();
        for (Map.Entry<String, BLDNADevice> entry : mLocalDeviceList.entrySet()) {
            BLDNADevice dev = entry.getValue();
            Long lastScanTime = mDevScanLastTime.get(dev.getDid());
            if (lastScanTime != null) {
                if (System.currentTimeMillis() - lastScanTime < DEVICE_LOCAL_TIMEOUT && !dev.isLock()) {
                    Long newconfigtime = mDevNewConfigTime.get(dev.getDid());
                    if (newconfigtime == null) {
                        // The flag is set on the stored device object itself, so the recomputed
                        // value is also visible through getLocalDeviceList.
                        dev.setNewconfig(false);
                    } else {
                        dev.setNewconfig(System.currentTimeMillis() - newconfigtime < DEVICE_LOCAL_TIMEOUT);
                    }
                    BLLogUtils.d(TAG, "LoaclWifiDevice--did:" + dev.getDid() + "Newconfig:" + dev.isNewconfig());
                    localList.add(dev);
                }
            }
        }
        return localList;
    }

    public static OnTargetProbeListener getTargetProbeListener() {
        return sTargetProbeListener;
    }

    /**
     * A null bigParams gets default control timeouts of 3000 ms for the local network and 5000 ms
     * for the wide-area network. Params passed in keep their own timeouts. Either way, the server
     * host, service flags, net mode and protocol are then put into them.
     */
    public static void init(Application application, ServiceBaseInfo baseInfo, BLConfigParam bigParams) {
        SDKProperties properties = new SDKProperties(application);

        // SDK基础参数初始化
        if (bigParams == null) {
            //传入默认SDK加载参数
            bigParams = new BLConfigParam();
            bigParams.put("CONTROLLER_LOCAL_TIMEOUT", "3000");  //局域网控制超时时间
            bigParams.put("CONTROLLER_REMOTE_TIMEOUT", "5000");  //广域网控制超时时间
        }
        // 设备连接云服务配置
        JSONObject devConn = new JSONObject();
        // The device connection servers and company id are packed into one JSON string under a
        // single config key.
        devConn.put("tcp", baseInfo.getDeviceTcpServer());
        devConn.put("http", baseInfo.getDeviceHttpServer());
        devConn.put("companyid", baseInfo.getLid());
        bigParams.put("DEVICE_CONNECTION_SERVER_HOST", devConn.toJSONString());

        bigParams.put("APP_SERVICE_ENABLE", "1");
        bigParams.put("CONTROLLER_SCRIPT_DOWNLOAD_VERSION", "1");
        bigParams.put("CONTROLLER_NETMODE", properties.controlNetMode());
        bigParams.put("CONTROLLER_SUPPORT_PROTOCOL", properties.deviceProtocol());

        // SDK初始化
        BLLet.init(application, baseInfo.getLicense(), baseInfo.getChannelId(), bigParams);

        // 红外码库初始化
        BLIRCode.init(BLLet.getLicenseId(), null);
        // The IR library is initialized with the license id read from BLLet, so it has to come
        // after BLLet.init above.
        BLIRCode.startRMSubDeviceWork();

        BLLogUtils.i(TAG, "BroadLink SDK Version:" + BLLet.getSDKVersion());

        // App端设备探测处理
        initSDKProbeListener();

        // 初始化SDK回调接口
        initSDKPrivateDataIntfs();
    }

    /**
     * Both callbacks read the current family id when they are invoked and block the calling SDK
     * thread with blockingFirst until the service answers.
     */
    private static void initSDKPrivateDataIntfs() {
        BLLet.Controller.setOnNetworkCallback(new NetworkCallback() {

            @Override
            public String readPrivateData(int productId, String mkeys) {
                // 读取设备私有数据
                try {
                    String familyid = BLFamilyCacheHelper.curtFamilyID();

                    ParamQueryPrivateData param = new ParamQueryPrivateData();
                    param.setFamilyid(familyid);
                    param.setMkeyid(mkeys);
                    // The query result is repackaged as a ResultPrivateDataList JSON string. Any
                    // exception or a null result gives null back to the SDK.
                    ResultPrivateDataInfo data = IPrivateDataService.Creater.newService().privateDataQuery(familyid, param).blockingFirst();
                    if (data != null) {
                        ResultPrivateDataList list = new ResultPrivateDataList();
                        list.setDataList(data.getData());
                        list.setMsg(data.getMsg());
                        list.setStatus(data.getStatus());
                        return JSON.toJSONString(list);
                    }
                } catch (Exception e) {
                    BLLogUtils.e(TAG, "OnNetworkCallback readPrivateData" + e.getMessage(), e);
                }
                return null;
            }

            @Override
            public String writePrivateData(int productId, String mkeys, String content) {
                // 更新设备私有数据
                try {
                    // Each write wraps the single mkeys and content pair in a one-item update list
                    // for the current family. It returns the service's BaseResult serialized to
                    // JSON, or null on any failure.
                    DataPrivateDataInfo info = new DataPrivateDataInfo();
                    info.setMkeyid(mkeys);
                    info.setContent(content);

                    ParamUpdatePrivateData updateParam = new ParamUpdatePrivateData();
                    updateParam.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
                    updateParam.getDatalist().add(info);

                    BaseResult data = IPrivateDataService.Creater.newService().privateDataUpdate(updateParam).blockingFirst();
                    if (data != null) {
                        return JSON.toJSONString(data);
                    }
                } catch (Exception e) {
                    BLLogUtils.e(TAG, "OnNetworkCallback writePrivateData" + e.getMessage(), e);
                }
                return null;
            }
        });
    }

    private static void initSDKProbeListener() {
        BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
            @Override
            public void onDeviceUpdate(final BLDNADevice dnaDevice, boolean newDevice) {
                // The parent did is cleared before storing, so every device recorded from a scan
                // has no parent set.
                dnaDevice.setpDid(null);
                final String did = dnaDevice.getDid();
                // All three map writes happen under the class lock that deviceList also holds, so
                // a reader never sees a device without its scan time.
                synchronized (DevSDKInitPacker.class) {
                // 1.记录局域网查询时间
                getDevScanLastTime().put(did, System.currentTimeMillis());

                // 2.保存设备的最新探测结果
                getLocalDeviceList().put(did, dnaDevice);

                // 3.记录配网设备列表
                if (dnaDevice.isNewconfig()) {
                    // Config time is recorded only when the device reports config mode and is not
                    // removed otherwise; it simply ages out of the 15 s window.
                    getDevNewConfigTime().put(did, System.currentTimeMillis());
                }
                }

                BLLogUtils.d(TAG, "SDK probe device" + JSON.toJSONString(dnaDevice));

                // Posted after the maps are updated, so a listener that calls deviceList already
                // sees this device. The listener is read when the runnable runs, not when it is
                // posted.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getTargetProbeListener()!=null) {
                            getTargetProbeListener().onProbe(did);
                        }
                    }
                });
            }
        });
    }


    /**
     * 将设备的配网时间置为过期，使其不再被视为新配网设备
     */
    public static void resetDeviceNewconfig(String did) {
        // Backdates the config time by 35000 ms (15000 + 20000), well outside the 15 s window, so
        // deviceList reports newconfig false until the device is seen in config mode again.
        getDevNewConfigTime().put(did, System.currentTimeMillis() - (DEVICE_LOCAL_TIMEOUT + 20000));
    }

    public static void setOnTargetProbeListener(final OnTargetProbeListener targetprobelistener) {
        sTargetProbeListener = targetprobelistener;
    }

    public interface OnTargetProbeListener {
        void onProbe(String did);
    }
}
