// Stand-in for the devices that the SDK reaches on the local network, over BLE or through the
// cloud relay. It keeps simulated devices in memory and answers config, probe, pair, control and
// status calls from what it has been sent, each device starting from the state its product profile
// gives; an RM learns the keys of the IR devices behind it from the codes handed to it as a
// remote's (irReceived). No real transport is behind it.
package cn.com.broadlink.sdk.device;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLProfileStringResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceStandIn {

    private static final DeviceStandIn INSTANCE = new DeviceStandIn();

    /** The RM's answer to a key it holds no code for, and to a learning when no remote has sent one. */
    public static final int ERR_NO_CODE = -4299;

    private final Map<String, SimDevice> devices = new LinkedHashMap<String, SimDevice>();

    /** Devices switched on and waiting for Wi-Fi settings, oldest first. */
    private final List<SimDevice> configMode = new ArrayList<SimDevice>();

    /** Wi-Fi networks (name to security type) that a device in AP mode sees. */
    public final Map<String, Integer> visibleNetworks = new LinkedHashMap<String, Integer>();

    private final Random random = new Random();

    private int nextAddress = 2;

    private volatile boolean configCancelled;

    private DeviceStandIn() {
    }

    public static DeviceStandIn get() {
        return INSTANCE;
    }

    /** Forgets every device and network. */
    public synchronized void clear() {
        devices.clear();
        configMode.clear();
        visibleNetworks.clear();
    }

    /** Switches on a new Wi-Fi device of the product; it waits in config mode. */
    public synchronized SimDevice powerOn(String pid, int type) {
        SimDevice device = create(randomHex(random, 6), pid, type);
        configMode.add(device);
        return device;
    }

    /** Switches on a new sub-device of the product near the gateway: the gateway's sub-device scan finds it. */
    public synchronized SimDevice powerOnNear(String gatewayDid, String pid, int type) {
        SimDevice device = create(randomHex(random, 6), pid, type);
        device.pDid = gatewayDid;
        devices.get(gatewayDid).foundSubDevices.add(device);
        return device;
    }

    private SimDevice create(String mac, String pid, int type) {
        SimDevice device = new SimDevice(did(mac), mac, pid, type);
        devices.put(device.did, device);
        return device;
    }

    /** The did of the device with the mac. */
    static String did(String mac) {
        return "00000000000000000000" + mac;
    }

    /** A device with the mac that took Wi-Fi settings over BLE: it is on the network. */
    public synchronized SimDevice joined(String mac, String pid, int type, String ssid) {
        SimDevice device = devices.get(did(mac));
        if (device == null) {
            device = create(mac, pid, type);
        }
        join(device, ssid);
        return device;
    }

    /** The given number of random bytes as hex text (macs, keys, tokens). */
    static String randomHex(Random random, int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format(Locale.ENGLISH, "%02x", random.nextInt(256)));
        }
        return hex.toString();
    }

    public synchronized SimDevice device(String did) {
        return did == null ? null : devices.get(did);
    }

    /**
     * A device that the app already holds (paired before): it is on the network with the keys the
     * app gives, unless it is known here already.
     */
    public synchronized SimDevice known(String did, String mac, String pid, int type, String name, String key, int id,
                                       String pDid) {
        SimDevice device = devices.get(did);
        if (device == null) {
            device = new SimDevice(did, mac, pid, type);
            device.name = name;
            device.key = key;
            device.id = id;
            device.pDid = pDid;
            if (pDid == null) {
                join(device, "");
                // Sub-devices the app named before their gateway belong to it.
                for (SimDevice sub : devices.values()) {
                    if (did.equals(sub.pDid)) {
                        device.subDevices.put(sub.did, sub);
                    }
                }
            } else if (devices.get(pDid) != null) {
                devices.get(pDid).subDevices.put(did, device);
            }
            devices.put(did, device);
        }
        return device;
    }

    /** Smart config: the first device in config mode takes the settings; waits up to timeoutMs. */
    public SimDevice smartConfig(String ssid, String password, long timeoutMs) {
        configCancelled = false;
        long end = System.currentTimeMillis() + timeoutMs;
        while (!configCancelled && System.currentTimeMillis() < end) {
            synchronized (this) {
                if (!configMode.isEmpty()) {
                    SimDevice device = configMode.get(0);
                    join(device, ssid);
                    return device;
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    public void cancelConfig() {
        configCancelled = true;
    }

    /** AP config: the phone is on the AP of the first device in config mode, which takes the settings. */
    public synchronized SimDevice apConfig(String ssid, String password) {
        if (configMode.isEmpty() || ssid == null) {
            return null;
        }
        SimDevice device = configMode.get(0);
        join(device, ssid);
        return device;
    }

    /** Networks the device in AP mode sees, or null when no device waits in config mode. */
    public synchronized Map<String, Integer> apList() {
        return configMode.isEmpty() ? null : new LinkedHashMap<String, Integer>(visibleNetworks);
    }

    private void join(SimDevice device, String ssid) {
        configMode.remove(device);
        device.ssid = ssid;
        device.lanaddr = "127.0.0." + (nextAddress++);
    }

    /** Wi-Fi devices that answer a probe of the local network. */
    public synchronized List<SimDevice> lanDevices() {
        List<SimDevice> list = new ArrayList<SimDevice>();
        for (SimDevice device : devices.values()) {
            if (device.pDid == null && device.onNetwork()) {
                list.add(device);
            }
        }
        return list;
    }

    /** Online: a Wi-Fi device on the network, or a sub-device its online gateway has taken. */
    public synchronized boolean online(String did) {
        SimDevice device = devices.get(did);
        if (device == null) {
            return false;
        }
        if (device.pDid != null) {
            SimDevice gateway = devices.get(device.pDid);
            return gateway != null && gateway.onNetwork() && gateway.subDevices.containsKey(did);
        }
        return device.onNetwork();
    }

    /** Pairing: the device hands out its terminal id and key, made at the first pairing. */
    public synchronized SimDevice pair(String did) {
        SimDevice device = devices.get(did);
        if (device == null || !online(did)) {
            return null;
        }
        if (device.key == null) {
            device.id = 1 + random.nextInt(0x7fff);
            device.key = randomHex(random, 16);
        }
        return device;
    }

    public synchronized boolean update(String did, String name, boolean lock) {
        SimDevice device = devices.get(did);
        if (device == null || !online(did)) {
            return false;
        }
        device.name = name;
        device.lock = lock;
        return true;
    }

    /**
     * "set" stores the values of each parameter; "get" reports the stored values of the
     * parameters asked for (all when none is named). Gives null when the device does not answer.
     */
    public synchronized Map<String, List<Object>> control(String did, String act, List<String> params,
                                                          List<List<Object>> vals) {
        SimDevice device = devices.get(did);
        if (device == null || !online(did)) {
            return null;
        }
        start(device);
        Map<String, List<Object>> answer = new LinkedHashMap<String, List<Object>>();
        if ("set".equals(act)) {
            for (int i = 0; i < params.size() && i < vals.size(); i++) {
                device.params.put(params.get(i), new ArrayList<Object>(vals.get(i)));
            }
            if (params.contains("panel_op") && params.contains("panel_func") && irKey(device) == null) {
                answer.put("status", Collections.<Object>singletonList(ERR_NO_CODE));
                return answer;
            }
        }
        List<String> names = params == null || params.isEmpty() ? new ArrayList<String>(device.params.keySet()) : params;
        for (String name : names) {
            if (device.params.containsKey(name)) {
                answer.put(name, device.params.get(name));
            }
        }
        return answer;
    }

    /**
     * A key of an IR device behind an RM, as panel_op and panel_func were just set: panel_op 1
     * learns the key from the code a remote last sent the RM (irReceived), panel_op 0 has the RM
     * send the key's code. Gives the code, or null when there is none.
     */
    private String irKey(SimDevice device) {
        SimDevice rm = device.pDid == null ? device : devices.get(device.pDid);
        String key = String.valueOf(device.params.get("panel_func").get(0));
        if (((Number) device.params.get("panel_op").get(0)).intValue() == 1) {
            String code = rm.irReceived;
            if (code != null) {
                device.irCodes.put(key, code);
                rm.irReceived = null;
            }
            return code;
        }
        String code = device.irCodes.get(key);
        if (code != null) {
            rm.irSent.add(code);
        }
        return code;
    }

    /**
     * What a press of the key would have the RM send for the IR device, worked out without sending
     * it: the RM's send command (02 00 00 00), then the key's learned code, as Base64. Null when
     * the key has no code.
     */
    public synchronized String keyData(String did, String key) {
        SimDevice device = devices.get(did);
        String code = device == null ? null : device.irCodes.get(key);
        return code == null ? null : Base64.getEncoder().encodeToString(BLConvertUtils.hexStr2Bytes("02000000" + code));
    }

    /** A remote's key press reaching the RM's IR receiver: the code (hex) that its next learning takes. */
    public synchronized boolean irReceived(String rmDid, String code) {
        SimDevice rm = devices.get(rmDid);
        if (rm == null || !online(rmDid)) {
            return false;
        }
        rm.irReceived = code;
        return true;
    }

    /**
     * A device starts from the state its profile gives (the product script that the app keeps):
     * each interface of the first suid at the first value its "in" allows. Until the script is
     * there, the device has no state.
     */
    private static void start(SimDevice device) {
        if (device.started) {
            return;
        }
        BLProfileStringResult profile = BLLet.Controller.queryProfileByPid(device.pid);
        if (!profile.succeed()) {
            return;
        }
        try {
            JSONObject intfs = new JSONObject(profile.getProfile()).getJSONArray("suids").getJSONObject(0)
                    .getJSONObject("intfs");
            for (Iterator<String> names = intfs.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray in = intfs.getJSONArray(name).getJSONObject(0).optJSONArray("in");
                if (in != null && in.length() > 1 && !device.params.containsKey(name)) {
                    List<Object> value = new ArrayList<Object>();
                    value.add(in.get(1));
                    device.params.put(name, value);
                }
            }
        } catch (Exception e) {
            // a profile without interfaces gives no state
        }
        device.started = true;
    }

    /** Factory reset: the device forgets its keys and Wi-Fi and waits in config mode again. */
    public synchronized boolean reset(String did) {
        SimDevice device = devices.get(did);
        if (device == null || !online(did)) {
            return false;
        }
        device.key = null;
        device.ssid = null;
        device.lanaddr = null;
        device.params.clear();
        device.started = false;
        configMode.add(device);
        return true;
    }

    public synchronized boolean subScan(String gatewayDid, boolean start) {
        SimDevice gateway = devices.get(gatewayDid);
        if (gateway == null || !online(gatewayDid)) {
            return false;
        }
        gateway.subScan = start;
        return true;
    }

    /** The gateway takes a sub-device it has found; false when it has not found it. */
    public synchronized boolean subAdd(String gatewayDid, String subDid) {
        SimDevice gateway = devices.get(gatewayDid);
        if (gateway == null || !online(gatewayDid)) {
            return false;
        }
        for (SimDevice found : gateway.foundSubDevices) {
            if (found.did.equals(subDid)) {
                gateway.foundSubDevices.remove(found);
                gateway.subDevices.put(subDid, found);
                return true;
            }
        }
        return gateway.subDevices.containsKey(subDid);
    }

    public synchronized boolean subDel(String gatewayDid, String subDid) {
        SimDevice gateway = devices.get(gatewayDid);
        return gateway != null && online(gatewayDid) && gateway.subDevices.remove(subDid) != null;
    }

    /** Sub-devices the gateway has taken, or (newOnes) those its running scan has found. */
    public synchronized List<SimDevice> subDevices(String gatewayDid, boolean newOnes) {
        SimDevice gateway = devices.get(gatewayDid);
        if (gateway == null || !online(gatewayDid)) {
            return null;
        }
        if (newOnes) {
            return gateway.subScan ? new ArrayList<SimDevice>(gateway.foundSubDevices) : new ArrayList<SimDevice>();
        }
        return new ArrayList<SimDevice>(gateway.subDevices.values());
    }

    /** An upgrade from the url moves the firmware (or the profile) one version on. */
    public synchronized boolean upgrade(String did, String url, boolean profile) {
        SimDevice device = devices.get(did);
        if (device == null || !online(did) || url == null || url.isEmpty()) {
            return false;
        }
        if (profile) {
            device.profileVersion = String.valueOf(Integer.parseInt(device.profileVersion) + 1);
        } else {
            device.firmwareVersion = String.valueOf(Integer.parseInt(device.firmwareVersion) + 1);
        }
        return true;
    }

    /**
     * The cloud relay: takes a device directive as the cloud passes it on ("QueryVersion" or
     * "OTAUpgrade" of the DNA.ManagerControl namespace) and answers with {"status", "msg", ...}.
     */
    public synchronized String relay(String directiveJson) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject directive = new JSONObject(directiveJson).getJSONObject("directive");
            String name = directive.getJSONObject("header").optString("name");
            String did = directive.getJSONObject("endpoint").optString("endpointId");
            JSONObject payload = directive.optJSONObject("payload");
            SimDevice device = devices.get(did);
            boolean done;
            if (device == null || !online(did)) {
                done = false;
            } else if ("QueryVersion".equals(name)) {
                answer.put("profileversion", device.profileVersion);
                done = true;
            } else if ("OTAUpgrade".equals(name) && payload != null) {
                done = upgrade(did, payload.optString("url"), "PROFILE".equals(payload.optString("type")));
            } else {
                answer.put("status", -1).put("msg", "unknown directive " + name);
                return answer.toString();
            }
            answer.put("status", done ? 0 : -3107).put("msg", done ? "success" : "device offline");
        } catch (Exception e) {
            return "{\"status\":-1,\"msg\":\"bad directive\"}";
        }
        return answer.toString();
    }
}
