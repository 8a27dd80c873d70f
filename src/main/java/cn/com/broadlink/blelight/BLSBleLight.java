package cn.com.broadlink.blelight;

import android.content.Context;

import cn.com.broadlink.blelight.bean.BLEDeviceInfo;
import cn.com.broadlink.blelight.bean.BLEGatewayConfigInfo;
import cn.com.broadlink.blelight.interfaces.OnDevHeartBeatCallback;
import cn.com.broadlink.blelight.interfaces.OnDevScanCallback;
import cn.com.broadlink.blelight.interfaces.OnDevStateCallback;
import cn.com.broadlink.blelight.interfaces.OnGatewayConfigCallbackV2;
import cn.com.broadlink.blelight.interfaces.OnSendFailCallback;
import cn.com.broadlink.blelight.util.EConvertUtils;
import cn.com.broadlink.sdk.device.BleStandIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * BLE light mesh: the devices of the family's mesh, keyed by did, with their short addresses;
 * discovery, control, status queries and gateway Wi-Fi config. The radio side is the mesh
 * (BleStandIn).
 */
public final class BLSBleLight {

    /** Send failure: no device holds the short address. */
    public static final int ERR_NO_DEVICE = -1;

    private static final BleStandIn MESH = BleStandIn.get();

    private static final Map<String, BLEDeviceInfo> sDevices = new LinkedHashMap<String, BLEDeviceInfo>();

    private static String sControlKey;

    private static OnDevScanCallback sScanCallback;

    private static OnDevHeartBeatCallback sHeartBeatCallback;

    private static OnDevStateCallback sStateCallback;

    private static OnSendFailCallback sSendFailCallback;

    private static volatile boolean sGatewayConfigStopped;

    private BLSBleLight() {
    }

    public static void init(Context context, boolean debug) {
        sDevices.clear();
    }

    public static void setServerInfo(String host, String license) {
    }

    /** Key of the family's mesh; devices added from now on are controlled with it. */
    public static void setBLEControlKey(String key) {
        sControlKey = key;
    }

    public static synchronized void initDeviceList(List<BLEDeviceInfo> devices) {
        sDevices.clear();
        for (BLEDeviceInfo device : devices) {
            addDevice(device);
        }
    }

    /** Adds the device to the mesh list; false when it has no did or no short address. */
    public static synchronized boolean addDevice(BLEDeviceInfo device) {
        if (device == null || device.did == null || device.addr <= 0) {
            return false;
        }
        sDevices.put(device.did, device);
        return true;
    }

    public static synchronized boolean removeDevice(String did) {
        return sDevices.remove(did) != null;
    }

    public static synchronized void removeAllDevice() {
        sDevices.clear();
    }

    /** A short address that neither a listed device nor a mesh node holds; 0 when none is left. */
    public static synchronized int generateOneDeviceAddr() {
        for (int addr = 1; addr < 256; addr++) {
            boolean used = MESH.byAddr(addr) != null;
            for (BLEDeviceInfo device : sDevices.values()) {
                used |= device.addr == addr;
            }
            if (!used) {
                return addr;
            }
        }
        return 0;
    }

    public static void setOnDevScanCallback(OnDevScanCallback callback) {
        sScanCallback = callback;
    }

    public static void setOnHeartBeatCallback(OnDevHeartBeatCallback callback) {
        sHeartBeatCallback = callback;
    }

    public static void setOnDevStateCallback(OnDevStateCallback callback) {
        sStateCallback = callback;
    }

    public static void setOnSendFailCallback(OnSendFailCallback callback) {
        sSendFailCallback = callback;
    }

    /** The mesh nodes report to the callbacks directly, so there is no receiver to start or stop. */
    public static void startBleReceiveService() {
    }

    public static void stopBleReceiveService() {
    }

    public static void stopBleReceiveServiceDelay() {
    }

    /** Asks the devices without an address to announce themselves to the scan callback. */
    public static void sendStartDiscoverPackage() {
        OnDevScanCallback callback = sScanCallback;
        for (BleStandIn.Node node : MESH.unaddressed()) {
            BLEDeviceInfo info = new BLEDeviceInfo();
            info.did = node.did;
            info.mac = node.did;
            info.name = node.name;
            info.type = node.type;
            info.createTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onCallback(info);
            }
        }
    }

    /** Answers a discovered device with its short address; it joins the mesh and beats. */
    public static void sendDiscResWithDevice(BLEDeviceInfo device) {
        BleStandIn.Node node = MESH.assign(device.did, device.addr, sControlKey);
        if (node == null) {
            sendFailed(ERR_NO_DEVICE);
            return;
        }
        device.token = node.token;
        if (sHeartBeatCallback != null) {
            sHeartBeatCallback.onCallback(node.addr, 0, node.version);
        }
    }

    public static void setShortAddrWithDevice(String mac, int addr) {
        if (MESH.assign(mac, addr, sControlKey) == null) {
            sendFailed(ERR_NO_DEVICE);
        }
    }

    /** Sends the command (hex) to the device; 0 when sent, ERR_NO_DEVICE when none has the address. */
    public static int controlWithDevice(int addr, String command) {
        if (!MESH.control(addr, command)) {
            sendFailed(ERR_NO_DEVICE);
            return ERR_NO_DEVICE;
        }
        reportState(addr);
        return 0;
    }

    /** Binds a virtual address (e.g. a panel key) to the device; 0 when sent. */
    public static int controlVirDevBind(int addr, int key, int virAddr, int index) {
        return controlWithDevice(addr, "bind" + virAddr + ":" + key + ":" + index);
    }

    public static int controlVirDevUnBind(int addr, int virAddr) {
        return controlWithDevice(addr, "unbind" + virAddr);
    }

    /** Each of the first num addresses that a device holds reports its state. */
    public static void queryDeviceStatusWithAddrs(int[] addrs, byte num) {
        for (int i = 0; i < addrs.length && i < (num & 0xff); i++) {
            if (MESH.byAddr(addrs[i]) == null) {
                sendFailed(ERR_NO_DEVICE);
            } else {
                reportState(addrs[i]);
            }
        }
    }

    private static void reportState(int addr) {
        BleStandIn.Node node = MESH.byAddr(addr);
        OnDevStateCallback callback = sStateCallback;
        if (node != null && callback != null) {
            byte[] state = node.state.matches("([0-9a-fA-F]{2})*") ? EConvertUtils.hexStr2Bytes(node.state)
                    : node.state.getBytes();
            callback.onCallback(addr, node.type, state);
        }
    }

    private static void sendFailed(int errorCode) {
        if (sSendFailCallback != null) {
            sSendFailCallback.onSendFail(errorCode);
        }
    }

    /**
     * Gives the gateway at addr the Wi-Fi: steps 1 to 4 and its token, or a timeout when no
     * gateway answers.
     */
    public static void startGatewayConfigWithAddressV2(int addr, BLEGatewayConfigInfo info, long timeout,
                                                       OnGatewayConfigCallbackV2 callback) {
        sGatewayConfigStopped = false;
        BleStandIn.Node node = MESH.joinWifi(MESH.byAddr(addr), info.ssid);
        if (node == null) {
            callback.onTimeout();
            return;
        }
        for (int state = 1; state <= 4 && !sGatewayConfigStopped; state++) {
            callback.onStateResult(addr, state, 0);
        }
        if (sGatewayConfigStopped) {
            callback.onStopped();
            return;
        }
        callback.onTokenReturn(addr, node.did, node.token, true);
    }

    public static void stopGatewayConfig() {
        sGatewayConfigStopped = true;
    }
}
