/*
 * Keeps the licence and connection settings from init in static fields, which the getters and the
 * command handling in DnaDeviceController read, and routes every device call made through
 * Controller. Controller forwards device-list, probing and control calls to one shared
 * DnaDeviceController (sCore) and sends configuration, pairing, firmware, sub-device and relay
 * calls straight to DeviceStandIn. Each answer goes into a result object, and a device that gives
 * nothing back is reported through DnaDeviceController.offline. init sets the file paths that the
 * UI, script and profile queries build on, and it replaces sCore, so devices added before init are
 * dropped. BLLet.finish clears only the settings, while Controller.finish stops probing and
 * empties the device list.
 */
package cn.com.broadlink.sdk;

import android.app.Application;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.base.BLFileStorageUtils;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.blirdaconlib.BLIrdaConState;
import cn.com.broadlink.networkapi.IRCodeNetworkCallback;
import cn.com.broadlink.networkapi.NetworkCallback;
import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLGetAPListResult;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.param.controller.BLQueryIRCodeParams;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.com.broadlink.sdk.result.controller.BLDeviceTimeResult;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionOnServerResult;
import cn.com.broadlink.sdk.result.controller.BLFirmwareVersionResult;
import cn.com.broadlink.sdk.result.controller.BLIRCodeDataResult;
import cn.com.broadlink.sdk.result.controller.BLPairResult;
import cn.com.broadlink.sdk.result.controller.BLProfileStringResult;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatusResult;
import cn.com.broadlink.sdk.result.controller.BLQueryFirmwareVersionOnServerParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevAddResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.sdk.result.controller.BLSubdevResult;
import cn.com.broadlink.sdk.result.controller.BLUpdateDeviceResult;
import cn.com.broadlink.sdk.result.controller.BLUpdateFirmwareVersionOnServerParam;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Entry of the device SDK. init keeps the licence and settings the app gives; Controller adds,
 * configures, pairs and controls devices.
 */
public final class BLLet {

    private static String sLicense;

    /**
     * Only init and finish write this field, and init always gives it the same value as the
     * company id.
     */
    private static String sLicenseId;

    private static String sCompanyId;

    /** The device server (host) that the devices keep to, from the device connection setting. */
    static String sDeviceServerHost;

    /**
     * Everything here is static, so the class is never instantiated.
     */
    private BLLet() {
    }

    /**
     * The licence string is kept as given and handed on unread (getLicense). The license id and
     * company id come from the device connection setting ("DEVICE_CONNECTION_SERVER_HOST", its
     * "companyid"), and the device server from its "tcp".
     */
    public static void init(Application application, String license, String channel, BLConfigParam configParam) {
        // The licence is stored before the setting is parsed, so a malformed setting still leaves
        // it in place.
        sLicense = license;
        try {
            // With no config or no such key nothing is parsed, and the values from an earlier init
            // stay until finish clears them.
            String host = configParam == null ? null : configParam.get("DEVICE_CONNECTION_SERVER_HOST");
            if (host != null) {
                // optString with a null fallback means a setting without "companyid" sets the
                // company id to null and overwrites any earlier value. A setting that is not JSON
                // throws here, before any field is written.
                sCompanyId = new JSONObject(host).optString("companyid", null);
                sLicenseId = sCompanyId;
                // DnaDeviceController reads this host for the "service_info_get" pass-through
                // command.
                sDeviceServerHost = new JSONObject(host).optString("tcp", null);
            }
        } catch (Exception e) {
            // The error is only reported, and init goes on to set up file storage and the
            // controller.
            BLCommonTools.handleError(e);
        }
        // The UI, script and profile paths that Controller queries are built on what is set here.
        BLFileStorageUtils.initFilePath(application, null);
        // A fresh core starts with no added devices, no scan listener and no probe timer, and
        // nothing is carried over from the earlier one.
        Controller.sCore = new DnaDeviceController();
    }

    /**
     * Only the settings are cleared: the controller core, its devices and its probe timer are
     * untouched.
     */
    public static void finish() {
        sLicense = null;
        sLicenseId = null;
        sCompanyId = null;
        sDeviceServerHost = null;
    }

    public static String getLicense() {
        return sLicense;
    }

    public static String getLicenseId() {
        return sLicenseId;
    }

    public static String getCompanyid() {
        return sCompanyId;
    }

    public static String getSDKVersion() {
        return SdkBuildConfig.VERSION_NAME;
    }

    /**
     * Device calls. Each call that a device does not answer gives status -3107.
     */
    public static final class Controller {

        /**
         * The field is package-visible so that init can swap it. The starting instance lets
         * Controller calls work before init.
         */
        static DnaDeviceController sCore = new DnaDeviceController();

        /**
         * Obtained the same way the core obtains its own DeviceStandIn, and used for the calls
         * that bypass the core's device list.
         */
        private static final DeviceStandIn DEVICES = DeviceStandIn.get();

        private Controller() {
        }

        /**
         * The probe timer is stopped first so that no tick runs against the emptied list. The
         * settings kept by BLLet are left alone.
         */
        public static void finish() {
            sCore.stopProbe();
            sCore.removeAllDevice();
        }

        /** The stand-in devices are reached without the user's session, so a login changes nothing. */
        public static BLAccountLoginListener getLoginListener() {
            return new BLAccountLoginListener() {
                @Override
                public void onLogin(BLLoginResult loginResult) {
                }
            };
        }

        /** The stand-in devices keep no private data in the cloud, so they never call back. */
        public static void setOnNetworkCallback(NetworkCallback callback) {
        }

        /** Nor do they ask the IR code service. */
        public static void setIRCodeNetworkCallback(IRCodeNetworkCallback callback) {
        }

        public static void setOnDeviceScanListener(BLDeviceScanListener listener) {
            sCore.setScanListener(listener);
        }

        public static void setDevStateQuery(boolean query) {
            // The core reads this flag on each probe tick, so a change takes effect from the next
            // tick onward.
            sCore.setDevStateQuery(query);
        }

        public static void startProbe(int interval) {
            // The interval is in milliseconds, and the core raises anything below 100 to 100.
            sCore.startProbe(interval);
        }

        public static void stopProbe() {
            sCore.stopProbe();
        }

        public static void addDevice(BLDNADevice device) {
            // The core keys its devices by did, so a null device or did is silently ignored.
            if (device != null && device.getDid() != null) {
                sCore.addDevice(device);
            }
        }

        public static void removeDevice(String did) {
            // The device only leaves the core's added list, and what DeviceStandIn was told at
            // addDevice is not undone.
            sCore.removeDevice(did);
        }

        public static void removeAllDevice() {
            sCore.removeAllDevice();
        }

        public static ArrayList<BLDNADevice> queryDeviceAddedList() {
            // The list is a new copy, but it holds the same device objects as the core, which
            // updateDeviceInfo relies on when it edits them.
            return sCore.addedDevices();
        }

        public static int queryDeviceState(String did) {
            return sCore.queryDeviceState(did);
        }

        public static String queryDeviceIp(String did) {
            SimDevice sim = DEVICES.device(did);
            // Both an unknown did and a known device that is offline give null.
            return sim != null && DEVICES.online(did) ? sim.lanaddr : null;
        }

        public static BLQueryDeviceStatusResult queryDeviceOnServer(ArrayList<BLDNADevice> devices) {
            // The answer comes from the core's local reachability check: 1 for online, 0 for
            // offline.
            return sCore.queryDeviceStatus(devices);
        }

        public static BLStdControlResult dnaControl(String did, String subDid, BLStdControlParam param,
                                                    BLConfigParam configParam) {
            // configParam is ignored here.
            return sCore.dnaControl(did, subDid, param);
        }

        public static String dnaControl(String did, String subDid, String dataStr, String command,
                                        BLConfigParam configParam) {
            // The answer is JSON text with "status", "msg" and, on success, "data".
            return sCore.dnaControl(did, subDid, dataStr, command);
        }

        /** Smart config: blocks until a device in config mode took the settings, 75 s at most. */
        public static BLDeviceConfigResult deviceConfig(BLDeviceConfigParam param) {
            BLDeviceConfigResult result = new BLDeviceConfigResult();
            // The SSID is required, but the password is passed on as it is, null included.
            if (param == null || param.getSsid() == null) {
                result.setStatus(DnaDeviceController.ERR_PARAM);
                result.setMsg("ssid is null");
                return result;
            }
            // The 75000 ms wait happens inside DeviceStandIn, and a null result means no device
            // took the settings in time.
            SimDevice sim = DEVICES.smartConfig(param.getSsid(), param.getPassword(), 75000);
            if (sim == null) {
                // A timeout gives -3109 rather than the offline status, so callers can tell the
                // two apart.
                result.setStatus(-3109);
                result.setMsg("config timeout");
                return result;
            }
            result.setDid(sim.did);
            result.setMac(sim.mac);
            result.setPid(sim.pid);
            result.setDevaddr(sim.lanaddr);
            return result;
        }

        public static void deviceConfigCancel() {
            DEVICES.cancelConfig();
        }

        /**
         * timeout is ignored.
         */
        public static BLGetAPListResult deviceAPList(int timeout) {
            BLGetAPListResult result = new BLGetAPListResult();
            Map<String, Integer> networks = DEVICES.apList();
            // A null map means no device in AP mode answered.
            if (networks == null) {
                return DnaDeviceController.offline(result);
            }
            ArrayList<BLAPInfo> list = new ArrayList<BLAPInfo>();
            for (Map.Entry<String, Integer> item : networks.entrySet()) {
                BLAPInfo info = new BLAPInfo();
                info.setSsid(item.getKey());
                // Each entry maps an SSID to its type value. The list follows the iteration order
                // of the returned map.
                info.setType(item.getValue());
                list.add(info);
            }
            result.setList(list);
            return result;
        }

        public static BLAPConfigResult deviceAPConfig(String ssid, String password, int type, int protocol,
                                                      String token, BLConfigParam configParam) {
            // Only the SSID and password are used, and both overloads go through the same
            // DeviceStandIn call and result mapping.
            return apConfigResult(DEVICES.apConfig(ssid, password));
        }

        public static BLAPConfigResult deviceAPConfig(String ssid, String password, String token, String configInfo,
                                                      int timeout) {
            return apConfigResult(DEVICES.apConfig(ssid, password));
        }

        /**
         * A null device from apConfig means the configuration failed, and it is reported as
         * offline.
         */
        private static BLAPConfigResult apConfigResult(SimDevice sim) {
            BLAPConfigResult result = new BLAPConfigResult();
            if (sim == null) {
                return DnaDeviceController.offline(result);
            }
            result.setDid(sim.did);
            result.setPid(sim.pid);
            result.setMac(sim.mac);
            return result;
        }

        /** The devices in AP mode here take the settings as they are sent, so no key is offered. */
        public static String getAPConfigPublicKey() {
            return null;
        }

        public static BLPairResult pair(BLDNADevice device) {
            BLPairResult result = new BLPairResult();
            // A null device skips the lookup and also gives the offline result. On success the id
            // and key are copied from the device's answer.
            SimDevice sim = device == null ? null : DEVICES.pair(device.getDid());
            if (sim == null) {
                return DnaDeviceController.offline(result);
            }
            result.setId(sim.id);
            result.setKey(sim.key);
            return result;
        }

        public static BLUpdateDeviceResult updateDeviceInfo(String did, String name, boolean lock) {
            BLUpdateDeviceResult result = new BLUpdateDeviceResult();
            // The local copies are changed only after the device accepted the change, so a failure
            // leaves them as they were.
            if (!DEVICES.update(did, name, lock)) {
                return DnaDeviceController.offline(result);
            }
            for (BLDNADevice device : sCore.addedDevices()) {
                // Every device added through Controller has a non-null did, because addDevice
                // rejects a null one.
                if (device.getDid().equals(did)) {
                    device.setName(name);
                    device.setLock(lock);
                }
            }
            result.setName(name);
            result.setLock(lock);
            return result;
        }

        public static BLDeviceTimeResult queryDeviceTime(String did) {
            BLDeviceTimeResult result = new BLDeviceTimeResult();
            if (!DEVICES.online(did)) {
                return DnaDeviceController.offline(result);
            }
            // The time is the phone's clock, formatted as the literal DEV followed by date and
            // time digits, and the device is only checked for being online. Locale.ENGLISH keeps
            // the digits ASCII.
            result.setTime(new SimpleDateFormat("'DEV'-yyyyMMdd-HHmmss", Locale.ENGLISH).format(new Date()));
            return result;
        }

        public static BLFirmwareVersionResult queryFirmwareVersion(String did) {
            BLFirmwareVersionResult result = new BLFirmwareVersionResult();
            SimDevice sim = DEVICES.device(did);
            // Both an unknown did and an offline device give the offline result.
            if (sim == null || !DEVICES.online(did)) {
                return DnaDeviceController.offline(result);
            }
            result.setVersion(sim.firmwareVersion);
            return result;
        }

        public static BLBaseResult updateFirmware(String did, String url) {
            BLBaseResult result = new BLBaseResult();
            // When upgrade returns false the call is reported as offline. On success the result
            // keeps its default status.
            return DEVICES.upgrade(did, url, false) ? result : DnaDeviceController.offline(result);
        }

        /** Asks the cloud, through the relay, which profile the device runs. */
        public static BLFirmwareVersionOnServerResult queryFirmwareVersionOnServer(String did, BLConfigParam configParam) {
            BLFirmwareVersionOnServerResult result = new BLFirmwareVersionOnServerResult();
            // The directive carries the added device, or a bare device holding just the did, and
            // the relay sets the result's status and message.
            JSONObject answer = relay(new BLQueryFirmwareVersionOnServerParam(device(did)), result);
            if (answer != null) {
                // The profile version is read only from a successful answer, so on failure it
                // stays unset.
                result.profileversion = answer.optString("profileversion", null);
            }
            return result;
        }

        /** Asks the cloud, through the relay, to upgrade the device's firmware or profile from the url. */
        public static BLBaseResult updateFirmwareOrProfileOnServer(String did, String url, String type,
                                                                   BLConfigParam configParam) {
            BLUpdateFirmwareVersionOnServerParam param = new BLUpdateFirmwareVersionOnServerParam(device(did));
            // The payload carries both the URL and the type string.
            param.directive.payload = new BLUpdateFirmwareVersionOnServerParam.DirectiveBean.PayloadBean(url, type);
            BLBaseResult result = new BLBaseResult();
            relay(param, result);
            return result;
        }

        /** Sends the directive through the cloud relay; gives its answer, or null with the failure set. */
        private static JSONObject relay(Object directive, BLBaseResult result) {
            try {
                // The directive is serialised with fastjson and the answer is read with org.json.
                // A missing "status" reads as 0.
                JSONObject answer = new JSONObject(DEVICES.relay(JSON.toJSONString(directive)));
                result.setStatus(answer.optInt("status"));
                result.setMsg(answer.optString("msg", null));
                // On a failing status, null is returned, but the status and message stay set on
                // the result.
                return result.succeed() ? answer : null;
            } catch (Exception e) {
                BLCommonTools.handleError(e);
                // Both a relay exception and an answer that cannot be parsed give -3001 with the
                // exception text.
                result.setStatus(-3001);
                result.setMsg(e.toString());
                return null;
            }
        }

        /** The device as added, or one with just its did. */
        private static BLDNADevice device(String did) {
            // The scan is linear over a copy of the added list, and the first match wins.
            for (BLDNADevice device : sCore.addedDevices()) {
                if (device.getDid().equals(did)) {
                    return device;
                }
            }
            // A device that was never added is sent with only its did set.
            BLDNADevice device = new BLDNADevice();
            device.setDid(did);
            return device;
        }

        public static BLProfileStringResult queryProfile(String did) {
            SimDevice sim = DEVICES.device(did);
            // An unknown did gives a null pid, which queryProfileByPid reports as -3016.
            return queryProfileByPid(sim == null ? null : sim.pid);
        }

        /** The product profile, which the product's device script holds (JSON text). */
        public static BLProfileStringResult queryProfileByPid(String pid) {
            BLProfileStringResult result = new BLProfileStringResult();
            // The script file is returned unchanged as the profile, so the query fails when no
            // script has been downloaded for the pid.
            File file = pid == null ? null : new File(queryScriptPath(pid));
            if (file == null || !file.exists()) {
                result.setStatus(-3016);
                result.setMsg("script not found");
                return result;
            }
            try {
                java.io.FileInputStream in = new java.io.FileInputStream(file);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of file, and it never returns 0 with a non-empty
                    // buffer, so the loop stops only at the end.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The stream is closed in finally, so a read failure does not leak it.
                    in.close();
                }
                // The bytes are decoded as UTF-8.
                result.setProfile(out.toString("UTF-8"));
            } catch (Exception e) {
                BLCommonTools.handleError(e);
                // Any read or decode failure gives -3001, and no profile is set.
                result.setStatus(-3001);
                result.setMsg(e.toString());
            }
            return result;
        }

        /** Forgets the downloaded UI package of the product, or of every product when pid is null. */
        public static void cleanProfileCahe(String pid) {
            // With a null pid the whole UI directory is deleted, not just one product's folder.
            BLFileUtils.deleteDir(pid == null ? queryUIPath() : queryUIPath(pid));
        }

        public static String queryUIPath() {
            return BLFileStorageUtils.mUIPath;
        }

        public static String queryUIPath(String pid) {
            return BLFileStorageUtils.getDefaultUIPath(pid);
        }

        public static String queryScriptPath(String pid) {
            return BLFileStorageUtils.getDefaultLuaScriptPath(pid);
        }

        /** The IR code of the air conditioner state, from the code file at path. */
        public static BLIRCodeDataResult queryRMACIRCodeData(String path, BLQueryIRCodeParams params) {
            BLIRCodeDataResult result = new BLIRCodeDataResult();
            BLIrdaConState state = new BLIrdaConState();
            // params must not be null, since its fields are read without a check.
            state.status = params.state;
            state.temperature = params.temperature;
            state.mode = params.mode;
            state.wind_speed = params.speed;
            byte[] code = new BLIrdaConLib().irda_low_data_output(path, 0, 38, state);
            // A null code means the code file could not produce data for this state, which gives
            // -3117.
            if (code == null) {
                result.setStatus(-3117);
                result.setMsg("ir code file error");
                return result;
            }
            // The code is returned as hex text.
            result.setIrCode(BLConvertUtils.bytes2HexStr(code));
            return result;
        }

        public static BLBaseResult subDevScanStart(String did, String param) {
            BLBaseResult result = new BLBaseResult();
            // param is ignored. The true here starts the scan, and subDevScanStop passes false to
            // stop it.
            return DEVICES.subScan(did, true) ? result : DnaDeviceController.offline(result);
        }

        public static BLBaseResult subDevScanStop(String did) {
            BLBaseResult result = new BLBaseResult();
            return DEVICES.subScan(did, false) ? result : DnaDeviceController.offline(result);
        }

        public static BLSubdevResult subDevAdd(String did, BLDNADevice subDevice) {
            BLSubdevResult result = new BLSubdevResult();
            // The gateway must answer before the sub-device is looked up. subDevice must not be
            // null.
            if (!DEVICES.online(did)) {
                return DnaDeviceController.offline(result);
            }
            // The gateway answers 0 when it takes the sub-device and -1 when it has not found it.
            result.setSubdevStatus(DEVICES.subAdd(did, subDevice.getDid()) ? 0 : -1);
            return result;
        }

        public static BLSubDevAddResult devSubDevAddResultQuery(String did, String subDid) {
            BLSubDevAddResult result = new BLSubDevAddResult();
            // This is the same list that subDevAdd checks against, read with false, and null means
            // the gateway did not answer.
            List<SimDevice> subDevices = DEVICES.subDevices(did, false);
            if (subDevices == null) {
                return DnaDeviceController.offline(result);
            }
            boolean added = false;
            for (SimDevice sim : subDevices) {
                // The whole list is scanned, and |= keeps true once any did matches. A null subDid
                // never matches.
                added |= sim.did.equals(subDid);
            }
            // Both fields are 0 when the sub-device is in the list and -1 when it is not.
            result.setSubdevStatus(added ? 0 : -1);
            result.setDownload_status(added ? 0 : -1);
            return result;
        }

        public static BLBaseResult subDevDel(String did, String subDid) {
            BLBaseResult result = new BLBaseResult();
            return DEVICES.subDel(did, subDid) ? result : DnaDeviceController.offline(result);
        }

        public static BLSubdevResult subDevModify(String did, String subDid, String name, boolean lock, short type) {
            BLSubdevResult result = new BLSubdevResult();
            // Only subDid is updated directly. The gateway did and the type are ignored.
            return DEVICES.update(subDid, name, lock) ? result : DnaDeviceController.offline(result);
        }

        public static BLSubDevListResult devSubDevListQuery(String did, int index, int count) {
            // The plain list is read with false and the new-device list with true, and both are
            // paged the same way.
            return subDevList(DEVICES.subDevices(did, false), index, count);
        }

        public static BLSubDevListResult devSubDevNewListQuery(String did, String param, int index, int count) {
            return subDevList(DEVICES.subDevices(did, true), index, count);
        }

        private static BLSubDevListResult subDevList(List<SimDevice> subDevices, int index, int count) {
            BLSubDevListResult result = new BLSubDevListResult();
            if (subDevices == null) {
                return DnaDeviceController.offline(result);
            }
            ArrayList<BLDNADevice> list = new ArrayList<BLDNADevice>();
            // The page runs from index up to index+count or the end of the list, so with four
            // sub-devices, index 2 and count 3, entries 2 and 3 are returned.
            for (int i = index; i < subDevices.size() && i < index + count; i++) {
                list.add(DnaDeviceController.toDevice(subDevices.get(i)));
            }
            BLSubDevListResult.SubDevListInfo data = new BLSubDevListResult.SubDevListInfo();
            // total is the size of the whole list, not of the page.
            data.setTotal(subDevices.size());
            data.setIndex(index);
            data.setList(list);
            result.setData(data);
            return result;
        }

        public static BLFirmwareVersionResult devSubDevVersion(String did, String subDid, BLConfigParam configParam) {
            // The sub-device is queried as a device in its own right, so the gateway did and
            // configParam are unused, as in devSubDevUpgradeFirmware.
            return queryFirmwareVersion(subDid);
        }

        public static BLBaseResult devSubDevUpgradeFirmware(String did, String subDid, String url,
                                                            BLConfigParam configParam) {
            return updateFirmware(subDid, url);
        }
    }
}
