package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.content.Context;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLGetAPListResult;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ApConfigHelper extends NewDeviceProber{

    public ApConfigHelper(){

    }

    /**
     * ap config
     *
     * @param ssid        device wifi ssid
     * @param password    device wifi password
     * @param type        wifi type
     */
    public BLAPConfigResult apConfig(final Context context, String ssid, String password, int type) {
        return BLLet.Controller.deviceAPConfig(ssid, password, type, new SDKProperties(context).apConfigProtocol(), null, null);
    }

    public BLGetAPListResult apList() {
        return BLLet.Controller.deviceAPList(8000);
    }

    /**
     * 设备智能配网
     *
     * @param did         待发现设备DEVID
     * @param addressList 待发现设备地址列表
     */
    public void startScanDevice(String did, List<String> addressList, int mod, IDeviceProbeListener mCallback) {
        startScanDevice(addressList, mod, true, new ProbeParamProvider() {

            @Override
            public String deviceDid() {
                return did;
            }

            @Override
            public String deviceAddress() {
                return null;
            }

            @Override
            public void scanDeviceCancel() {
                stopScanDevice();
            }
        }, mCallback);
    }

    /**
     * ap config
     *
     * @param bssid                   device wifi bssid
     * @param password                wifi password
     * @param configType              config type
     * @param token                   servers token
     */
    public BLAPConfigResult apConfig(String bssid, String password, int configType, String token) {
        return BLLet.Controller.deviceAPConfig(bssid, password, configType, 1, token, null);
    }

    /**
     * ap config
     *
     * @param bssid     device wifi bssid
     * @param password  wifi password
     * @param token     servers token
     * @param info      BLAPConfigInfo
     */
    public BLAPConfigResult apConfig(String bssid, String password, String token, BLAPConfigInfo info) {
        String itonfigInfo = JSON.toJSONString(info);
        BLLogUtils.i("AP config", "BLAPConfigInfo -> " + itonfigInfo);
        return BLLet.Controller.deviceAPConfig(bssid, password, token, itonfigInfo, 5000);
    }
}
