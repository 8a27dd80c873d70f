/*
 * Holds the devices the app added, keyed by did in insertion order, and registers each one that is
 * not a group with DeviceStandIn. A group (flag 2) is resolved to its member dids for online
 * checks and for control. A daemon Timer calls probe, which reports every device on the local
 * network to the scan listener. When state queries are on, it also passes the added devices to
 * DeviceStatusRefresher, whose callbacks write states back onto the added objects. Structured
 * dnaControl converts values to and from BLStdData. The string form runs pass-through commands and
 * answers with JSON text. Access to the device map is synchronized on the instance.
 */
package cn.com.broadlink.sdk;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.device.DeviceStandIn;
import cn.com.broadlink.sdk.device.SimDevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.BLControllerDNAControlResult;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatus;
import cn.com.broadlink.sdk.result.controller.BLQueryDeviceStatusResult;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Core of the device controller: keeps the devices the app has added, probes the local network,
 * and sends control and status calls to the devices (DeviceStandIn).
 */
public final class DnaDeviceController implements DeviceStatusRefresher.StatusListener {

    /** The device did not answer: it is unknown, offline or out of reach. */
    public static final int ERR_DEVICE_OFFLINE = -3107;

    /**
     * Returned when a required argument is null or when the pass-through data cannot be parsed.
     */
    public static final int ERR_PARAM = -3002;

    /**
     * Returned for a pass-through command that passThrough does not handle.
     */
    public static final int ERR_NOT_SUPPORTED = -3008;

    private final DeviceStandIn mDevices = DeviceStandIn.get();

    /**
     * A LinkedHashMap keeps the order in which devices were first added. Adding the same did again
     * replaces the object but keeps its position.
     */
    private final Map<String, BLDNADevice> mAdded = new LinkedHashMap<String, BLDNADevice>();

    /**
     * Dids that probe has already reported. The set is never cleared, so removing devices does not
     * make them count as new again.
     */
    private final Set<String> mProbed = new HashSet<String>();

    /**
     * The refresher reports back through onStatusChanged and onBatchStatus.
     */
    private final DeviceStatusRefresher mRefresher = new DeviceStatusRefresher(this, this);

    private BLDeviceScanListener mScanListener;

    /**
     * Read on the timer thread on each tick, so a change applies from the next tick.
     */
    private boolean mDevStateQuery;

    private Timer mProbeTimer;

    public synchronized void addDevice(BLDNADevice device) {
        // A later add with the same did replaces the earlier device.
        mAdded.put(device.getDid(), device);
        // A group (flag 2) is no device of its own: its commands go to its members.
        if (device.getDeviceFlag() != 2) {
            // Registering the pairing details lets later calls by did reach the device.
            mDevices.known(device.getDid(), device.getMac(), device.getPid(), device.getType(), device.getName(),
                    device.getKey(), device.getId(), device.getpDid());
        }
    }

    /** The members of the added group with the did, or null when the did is no group. */
    private synchronized List<String> members(String did) {
        BLDNADevice device = mAdded.get(did);
        if (device == null || device.getDeviceFlag() != 2) {
            return null;
        }
        // A group without a member list counts as empty, so it is never online.
        return device.getContainDevices() == null ? new ArrayList<String>() : device.getContainDevices();
    }

    /** A device answers on the local network; a group does while one of its members does. */
    private boolean online(String did) {
        List<String> members = members(did);
        if (members == null) {
            // Members are checked directly with DeviceStandIn, so a member that is itself a group
            // is not expanded here.
            return mDevices.online(did);
        }
        for (String member : members) {
            if (mDevices.online(member)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removeDevice(String did) {
        // Only the added list changes, and the did stays in mProbed.
        mAdded.remove(did);
    }

    public synchronized void removeAllDevice() {
        mAdded.clear();
    }

    public synchronized ArrayList<BLDNADevice> addedDevices() {
        // The copy is taken under the lock, so callers can iterate it without holding the lock.
        return new ArrayList<BLDNADevice>(mAdded.values());
    }

    public void setScanListener(BLDeviceScanListener listener) {
        mScanListener = listener;
    }

    public void setDevStateQuery(boolean query) {
        mDevStateQuery = query;
    }

    /**
     * Every interval the local network is probed and each device found is reported; while the
     * state query is on, the added devices' states are refreshed too.
     */
    public synchronized void startProbe(int interval) {
        // Any earlier timer is cancelled first, so only one probe loop runs.
        stopProbe();
        mProbeTimer = new Timer("BLLetProbe", true);
        // The daemon timer does not keep the process alive. The first tick runs at once, and the
        // period is at least 100 ms, so an interval of 50 runs every 100 ms.
        mProbeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                probe();
                if (mDevStateQuery) {
                    ArrayList<BLDNADevice> added = addedDevices();
                    if (!added.isEmpty()) {
                        mRefresher.queryStatus(added);
                    }
                }
            }
        }, 0, Math.max(interval, 100));
    }

    public synchronized void stopProbe() {
        if (mProbeTimer != null) {
            // Cancelling stops future ticks but does not interrupt a tick that is already running.
            mProbeTimer.cancel();
            mProbeTimer = null;
        }
    }

    void probe() {
        // The listener is read once, so the whole pass reports to the same one even if it is
        // replaced meanwhile.
        BLDeviceScanListener listener = mScanListener;
        for (SimDevice sim : mDevices.lanDevices()) {
            BLDNADevice device = toDevice(sim);
            // A device that no one has paired yet has just been configured.
            device.setNewconfig(sim.key == null);
            // add returns true only the first time this core sees the did, which marks the device
            // as new for the listener.
            boolean newDevice = mProbed.add(sim.did);
            if (listener != null) {
                listener.onDeviceUpdate(device, newDevice);
            }
        }
    }

    static BLDNADevice toDevice(SimDevice sim) {
        BLDNADevice device = new BLDNADevice();
        device.setDid(sim.did);
        device.setpDid(sim.pDid);
        device.setMac(sim.mac);
        device.setPid(sim.pid);
        device.setType(sim.type);
        device.setName(sim.name);
        device.setLock(sim.lock);
        device.setLanaddr(sim.lanaddr);
        // Every device found by the probe is reported with state 1.
        device.setState(1);
        return device;
    }

    /** 1 when the device answers on the local network, 3 when it does not. */
    public int queryDeviceState(String did) {
        // A group is online while any of its members is.
        return online(did) ? 1 : 3;
    }

    /** Online status of each device: 1 online, 0 offline. */
    public BLQueryDeviceStatusResult queryDeviceStatus(ArrayList<BLDNADevice> devices) {
        BLQueryDeviceStatusResult result = new BLQueryDeviceStatusResult();
        List<BLQueryDeviceStatus> list = new ArrayList<BLQueryDeviceStatus>();
        // devices must not be null. Each entry is checked locally, in the given order.
        for (BLDNADevice device : devices) {
            BLQueryDeviceStatus status = new BLQueryDeviceStatus();
            status.setDid(device.getDid());
            status.setStatus(online(device.getDid()) ? 1 : 0);
            list.add(status);
        }
        result.setQueryDeviceMap(list);
        return result;
    }

    @Override
    public void onStatusChanged(String did, int status) {
        // States for dids that are not in the added map are dropped by setState.
        setState(did, status);
    }

    @Override
    public void onBatchStatus(ArrayList<BLDNADevice> devices) {
        for (BLDNADevice device : devices) {
            setState(device.getDid(), device.getState());
        }
    }

    private synchronized void setState(String did, int state) {
        BLDNADevice device = mAdded.get(did);
        if (device != null) {
            device.setState(state);
        }
    }

    /** The device addressed: the sub-device through its gateway when subDid is given. */
    static String target(String did, String subDid) {
        // An empty subDid counts as absent, so the gateway did is addressed.
        return subDid != null && !subDid.isEmpty() ? subDid : did;
    }

    public BLStdControlResult dnaControl(String did, String subDid, BLStdControlParam param) {
        BLStdControlResult result = new BLStdControlResult();
        if (did == null || param == null) {
            result.setStatus(ERR_PARAM);
            result.setMsg("param is null");
            return result;
        }
        // The group check is made on the addressed did, so a sub-device did can also resolve to a
        // group.
        List<String> members = members(target(did, subDid));
        if (members != null) {
            // A group: each member takes the command, and the group answers as the first that did.
            BLStdControlResult answer = offline(result);
            for (String member : members) {
                BLStdControlResult each = dnaControl(member, null, param);
                if (!answer.succeed()) {
                    answer = each;
                }
            }
            return answer;
        }
        List<List<Object>> vals = new ArrayList<List<Object>>();
        // Only the raw values are sent, in their original order, and their idx is dropped.
        for (List<BLStdData.Value> values : param.getVals()) {
            List<Object> list = new ArrayList<Object>();
            for (BLStdData.Value value : values) {
                list.add(value.getVal());
            }
            vals.add(list);
        }
        Map<String, List<Object>> answer = mDevices.control(target(did, subDid), param.getAct(), param.getParams(), vals);
        // A null answer means the device did not respond.
        if (answer == null) {
            return offline(result);
        }
        if (answer.containsKey("status")) {
            // The device could not carry the command out and answers its status alone.
            result.setStatus(((Number) answer.get("status").get(0)).intValue());
            result.setMsg("device error");
            return result;
        }
        BLStdData data = new BLStdData();
        data.setAct(param.getAct());
        // Each answer key becomes a param, and its values get 1-based idx: an answer {"pwr":[1]}
        // becomes param pwr with one value at idx 1. The order follows the map that control
        // returns.
        for (Map.Entry<String, List<Object>> item : answer.entrySet()) {
            data.getParams().add(item.getKey());
            ArrayList<BLStdData.Value> values = new ArrayList<BLStdData.Value>();
            for (int i = 0; i < item.getValue().size(); i++) {
                BLStdData.Value value = new BLStdData.Value();
                value.setVal(item.getValue().get(i));
                value.setIdx(i + 1);
                values.add(value);
            }
            data.getVals().add(values);
        }
        result.setStatus(0);
        result.setMsg("success");
        result.setData(data);
        return result;
    }

    /** A pass-through command; the answer is {"status", "msg", "data"} as JSON text. */
    public String dnaControl(String did, String subDid, String dataStr, String command) {
        JSONObject answer = new JSONObject();
        try {
            // A null dataStr is treated as an empty object. Invalid JSON throws and is reported as
            // ERR_PARAM.
            JSONObject data = passThrough(target(did, subDid), dataStr == null ? new JSONObject() : new JSONObject(dataStr),
                    command, answer);
            // passThrough sets "status" only on failure, so its absence means success.
            if (!answer.has("status")) {
                answer.put("status", 0);
                answer.put("msg", "success");
            }
            if (data != null) {
                answer.put("data", data);
            }
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            try {
                // Any exception from a command is reported as ERR_PARAM with the exception text.
                answer.put("status", ERR_PARAM);
                answer.put("msg", e.toString());
            } catch (Exception ignored) {
                // org.json only throws on a null key
            }
        }
        return answer.toString();
    }

    /** The same pass-through command, read into a result. */
    public BLControllerDNAControlResult dnaControl(String did, String subDid, String dataStr, String command,
                                                   Object configParam) {
        BLControllerDNAControlResult result = new BLControllerDNAControlResult();
        try {
            // The JSON text from the string form is parsed back, and "data" is null when the
            // command returned none.
            JSONObject answer = new JSONObject(dnaControl(did, subDid, dataStr, command));
            result.setStatus(answer.optInt("status"));
            result.setMsg(answer.optString("msg", null));
            result.setData(answer.optJSONObject("data"));
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            // The message stays unset here.
            result.setStatus(ERR_PARAM);
        }
        return result;
    }

    private JSONObject passThrough(String did, JSONObject in, String command, JSONObject answer) throws Exception {
        // This command is answered even for an offline device, so it goes before the online check.
        if ("dev_online".equals(command)) {
            return new JSONObject().put("online", online(did));
        }
        // Every other command needs the device, or for a group at least one member, to be online.
        if (!online(did)) {
            answer.put("status", ERR_DEVICE_OFFLINE);
            answer.put("msg", "device offline");
            return null;
        }
        if ("dev_reset".equals(command)) {
            mDevices.reset(did);
            return null;
        }
        if ("service_info_get".equals(command)) {
            // The device keeps to the device server of the app's settings.
            JSONArray servers = new JSONArray();
            if (BLLet.sDeviceServerHost != null) {
                // The host is resolved through DNS on each call. A host that cannot be resolved
                // throws, and dnaControl reports that as ERR_PARAM. Without a host the server list
                // is empty.
                servers.put(new JSONObject().put("host", BLLet.sDeviceServerHost)
                        .put("ip", InetAddress.getByName(BLLet.sDeviceServerHost).getHostAddress()));
            }
            return new JSONObject().put("did", did).put("serverlist", servers);
        }
        if ("dev_data".equals(command)) {
            // What a key press would have the device send ("ctrldata"), worked out without sending it.
            BLStdControlParam param = com.alibaba.fastjson.JSON.parseObject(in.toString(), BLStdControlParam.class);
            // The first value given for "panel_func" is used as the key. Without that param, or
            // when keyData returns null, the answer is an empty object.
            int key = param.getParams().indexOf("panel_func");
            String data = key < 0 ? null : mDevices.keyData(did, String.valueOf(param.getVals().get(key).get(0).getVal()));
            return data == null ? new JSONObject() : new JSONObject().put("ctrldata", data);
        }
        if ("dev_ctrl".equals(command)) {
            BLStdControlParam param = com.alibaba.fastjson.JSON.parseObject(in.toString(), BLStdControlParam.class);
            // This goes through the structured path, so groups are expanded. subDid is null
            // because did is already the target.
            BLStdControlResult result = dnaControl(did, null, param);
            if (!result.succeed()) {
                answer.put("status", result.getStatus());
                answer.put("msg", result.getMsg());
                return null;
            }
            // The result data is turned into org.json by serialising it with fastjson.
            return new JSONObject(com.alibaba.fastjson.JSON.toJSONString(result.getData()));
        }
        if ("fastcon_no_config".equals(command)) {
            // With act 1 each did in "devlist" is added to the gateway and individual failures are
            // ignored. Any other act starts a scan and returns a page of the found list.
            if (in.optInt("act") == 1) {
                JSONArray list = in.optJSONArray("devlist");
                for (int i = 0; list != null && i < list.length(); i++) {
                    mDevices.subAdd(did, list.optString(i));
                }
                return null;
            }
            mDevices.subScan(did, true);
            List<SimDevice> found = mDevices.subDevices(did, true);
            int index = in.optInt("index");
            // index defaults to 0 and count to the whole list, so a request without either returns
            // every found sub-device.
            int count = in.optInt("count", found.size());
            JSONArray list = new JSONArray();
            for (int i = index; i < found.size() && i < index + count; i++) {
                SimDevice sim = found.get(i);
                list.put(new JSONObject().put("did", sim.did).put("mac", sim.mac).put("pid", sim.pid)
                        .put("type", sim.type).put("name", sim.name));
            }
            return new JSONObject().put("total", found.size()).put("index", index).put("devlist", list);
        }
        if ("fastcon_device_add".equals(command)) {
            // A sub-device that is not found is reported with the offline status and its own
            // message.
            if (!mDevices.subAdd(did, in.optString("did"))) {
                answer.put("status", ERR_DEVICE_OFFLINE);
                answer.put("msg", "sub device not found");
            }
            return null;
        }
        if ("fastcon_device_add_status_query".equals(command)) {
            // 5 with the token once the gateway holds the sub-device, 1 while it does not.
            SimDevice sub = mDevices.pair(in.optString("did"));
            return sub == null ? new JSONObject().put("state", 1)
                    : new JSONObject().put("state", 5).put("token", sub.key);
        }
        // Any other command name falls through to here.
        answer.put("status", ERR_NOT_SUPPORTED);
        answer.put("msg", "command not supported: " + command);
        return null;
    }

    /** A failure result for a device that did not answer. */
    static <T extends BLBaseResult> T offline(T result) {
        // The same object is returned, so callers can return the call directly.
        result.setStatus(ERR_DEVICE_OFFLINE);
        result.setMsg("device offline");
        return result;
    }
}
