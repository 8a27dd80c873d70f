/*
 * Starts a Wi-Fi smart configuration on a background thread. The combined call passes that thread
 * to NewDeviceProber as the ProbeParamProvider, so probe ticks can match devices by the DID and
 * address the configuration reports. Cancelling stops both the SDK configuration and the probe
 * timer, and the probe's own cancel path returns here through scanDeviceCancel.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.ProbeParamProvider;
import cn.com.broadlink.unify.libs.data_logic.device.intfs.callback.IDeviceProbeListener;

import java.util.List;

public class SmartConfigHelper extends NewDeviceProber {

    private static SmartConfigHelper mSmartConfigHelper;

    private SmartConfigHelper() {
    }

    /**
     * Created on the first call and reused after that, so all callers share one probe timer.
     */
    public static SmartConfigHelper getInstance() {
        if (mSmartConfigHelper == null) {
            mSmartConfigHelper = new SmartConfigHelper();
        }
        return mSmartConfigHelper;
    }

    /**
     * 取消smartConfig
     */
    public void smartConfigCancel() {
        BLLet.Controller.deviceConfigCancel();
        stopScanDevice();
    }

    /**
     * 开始扫描新设备
     *
     * @param ssid           智能配置wifi的SSID
     * @param password       智能配置wifi的密码
     * @param configVersion
     * @param configPids
     * @param probeTimeOut
     * @param deviceConfigListener
     * @param autoCancel
     */
    public void smartConfigDevice(final String ssid, final String password, final int configVersion, final List<String> configPids,
                                  final int probeTimeOut, IDeviceProbeListener deviceConfigListener, boolean autoCancel) {
        // The configuration thread is started first and probing begins at once, while
        // configuration is still running.
        ProbeParamProvider probeParamProvider = smartConfigDevice(ssid, password, configVersion);
        startScanDevice(configPids, probeTimeOut, autoCancel, probeParamProvider, deviceConfigListener);
    }

    public ProbeParamProvider smartConfigDevice(final String ssid, final String password, final int configVersion) {
        BLDeviceConfigParam params = new BLDeviceConfigParam();
        params.setSsid(ssid);
        params.setPassword(password);
        params.setGatewayaddr(BLNetworkUtils.wifiGateWay(BLAppUtils.getApp()));
        params.setVersion(configVersion);

        SmartConfigThread t = new SmartConfigThread(params);
        t.start();
        // Returned right after start. Until deviceConfig succeeds in the thread, deviceDid and
        // deviceAddress return null.
        return t;
    }


    public class SmartConfigThread extends Thread implements ProbeParamProvider {
        private BLDeviceConfigParam mBLDeviceConfigParam;
        /**
         * Volatile because this thread writes them while the probe timer thread reads them.
         */
        private volatile String mConfigDid;
        private volatile String mDevAddr;

        public SmartConfigThread(BLDeviceConfigParam blDeviceConfigParam) {
            this.mBLDeviceConfigParam = blDeviceConfigParam;
        }

        @Override
        public String deviceAddress() {
            return mDevAddr;
        }

        @Override
        public String deviceDid() {
            return mConfigDid;
        }

        @Override
        public void run() {
            // Thread.run does nothing here, since the thread was built without a Runnable.
            super.run();
            BLDeviceConfigResult result = BLLet.Controller.deviceConfig(mBLDeviceConfigParam);
            if (result.succeed()) {
                mDevAddr = result.getDevaddr();
                mConfigDid = result.getDid();
                BLLogUtils.i("dev xml progress", "mConfigDid:" + mConfigDid);
                BLLogUtils.i("dev xml progress", "deviceAddress:" + mDevAddr);
            }
        }

        @Override
        public void scanDeviceCancel() {
            // Runs on the SmartConfigHelper that created this thread, which stops its SDK
            // configuration and its probe timer.
            smartConfigCancel();
        }
    }

}
