// Stand-in for the BLE light mesh and the BLE-configured devices: nodes kept in memory that
// announce themselves, take a short address, keep the commands they are sent as their state and
// take Wi-Fi settings, given through the mesh or written to them in the frames of the BLE config
// protocol. No radio is behind it.
package cn.com.broadlink.sdk.device;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BleStandIn {

    /** One BLE node. */
    public static final class Node {
        public final String did;

        public final int type;

        public String name;

        public int addr;

        public String token;

        public String version = "1";

        /** Last command (hex) the node took; it reports it as its state. */
        public String state = "";

        public String wifiSsid;

        /** Product of a device switched on with powerOn; null for a mesh node. */
        public String pid;

        /** Payloads of the request frames written so far, by fragment index. */
        final Map<Integer, byte[]> request = new TreeMap<Integer, byte[]>();

        Node(String did, int type) {
            this.did = did;
            this.type = type;
        }
    }

    private static final BleStandIn INSTANCE = new BleStandIn();

    private final Map<String, Node> nodes = new LinkedHashMap<String, Node>();

    private final Random random = new Random();

    public static BleStandIn get() {
        return INSTANCE;
    }

    /**
     * Switches on a new BLE device of the product: it advertises the name and waits for Wi-Fi
     * settings, as DeviceStandIn.powerOn does for a Wi-Fi device.
     */
    public synchronized Node powerOn(String pid, int type, String name) {
        Node node = new Node(DeviceStandIn.randomHex(random, 6), type);
        node.pid = pid;
        node.name = name;
        nodes.put(node.did, node);
        return node;
    }

    /** Nodes still without a short address, which answer a discovery. */
    public synchronized List<Node> unaddressed() {
        List<Node> list = new ArrayList<Node>();
        for (Node node : nodes.values()) {
            if (node.addr <= 0) {
                list.add(node);
            }
        }
        return list;
    }

    public synchronized Node byDid(String did) {
        return did == null ? null : nodes.get(did.replace(":", "").toLowerCase(Locale.ENGLISH));
    }

    public synchronized Node byAddr(int addr) {
        for (Node node : nodes.values()) {
            if (addr > 0 && node.addr == addr) {
                return node;
            }
        }
        return null;
    }

    /** The node takes the short address and the control key; gives it, or null when unknown. */
    public synchronized Node assign(String did, int addr, String key) {
        Node node = byDid(did);
        if (node != null && addr > 0) {
            node.addr = addr;
            if (node.token == null) {
                node.token = key;
            }
        }
        return node;
    }

    /** The node takes the command as its state; false when no node has the address. */
    public synchronized boolean control(int addr, String command) {
        Node node = byAddr(addr);
        if (node == null) {
            return false;
        }
        node.state = command == null ? "" : command;
        return true;
    }

    /** Nodes that have not joined a Wi-Fi yet. */
    public synchronized List<Node> withoutWifi() {
        List<Node> list = new ArrayList<Node>();
        for (Node node : nodes.values()) {
            if (node.wifiSsid == null) {
                list.add(node);
            }
        }
        return list;
    }

    /**
     * The node joins the Wi-Fi, where it is a device of DeviceStandIn with the node's address as
     * its mac, and hands out its token; null when there is no node.
     */
    public synchronized Node joinWifi(Node node, String ssid) {
        if (node == null || ssid == null) {
            return null;
        }
        node.wifiSsid = ssid;
        if (node.token == null) {
            node.token = DeviceStandIn.randomHex(random, 16);
        }
        DeviceStandIn.get().joined(node.did, node.pid, node.type, ssid);
        return node;
    }

    /**
     * Takes one frame of the BLE config protocol that the phone writes to the node: 0xAA,
     * sequence, fragment count, fragment index, payload length (2 bytes), frame type (2 bytes),
     * payload. Once the request is whole, gives the frames of the answer (type one above the
     * request's): the Wi-Fi networks the node sees for type 0, and for type 2 (the Wi-Fi settings
     * as JSON) {"status", "did"} after the node joined and signed up with the cloud. Else none.
     */
    public List<byte[]> write(Node node, byte[] frame) {
        byte[] whole;
        synchronized (this) {
            int length = (frame[4] & 0xff) << 8 | frame[5] & 0xff;
            if (frame[3] == 0) {
                node.request.clear();
            }
            node.request.put((int) frame[3], Arrays.copyOfRange(frame, 8, 8 + length));
            if (node.request.size() < frame[2]) {
                return new ArrayList<byte[]>();
            }
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            for (byte[] part : node.request.values()) {
                payload.write(part, 0, part.length);
            }
            node.request.clear();
            whole = payload.toByteArray();
        }
        int type = (frame[6] & 0xff) << 8 | frame[7] & 0xff;
        JSONObject answer = new JSONObject();
        try {
            if (type == 0) {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Integer> network : DeviceStandIn.get().visibleNetworks.entrySet()) {
                    list.put(new JSONObject().put("ssid", network.getKey()).put("encrypt", network.getValue()));
                }
                answer.put("list", list);
            } else if (type == 2) {
                JSONObject settings = new JSONObject(new String(whole, StandardCharsets.UTF_8));
                joinWifi(node, settings.getString("s"));
                SimDevice device = DeviceStandIn.get().pair(DeviceStandIn.did(node.did));
                signUp(device, settings);
                answer.put("status", 0).put("did", device.did);
            } else {
                return new ArrayList<byte[]>();
            }
        } catch (Exception e) {
            return new ArrayList<byte[]>();
        }
        return frames(type + 1, frame[1], answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The payload in frames of at most 236 bytes, as the phone's side of the protocol cuts them. */
    private static List<byte[]> frames(int type, byte sequence, byte[] payload) {
        List<byte[]> frames = new ArrayList<byte[]>();
        int count = Math.max(1, (payload.length + 235) / 236);
        for (int i = 0; i < count; i++) {
            byte[] part = Arrays.copyOfRange(payload, i * 236, Math.min(payload.length, (i + 1) * 236));
            byte[] frame = new byte[8 + part.length];
            frame[0] = (byte) 0xAA;
            frame[1] = sequence;
            frame[2] = (byte) count;
            frame[3] = (byte) i;
            frame[4] = (byte) (part.length >> 8);
            frame[5] = (byte) part.length;
            frame[6] = (byte) (type >> 8);
            frame[7] = (byte) type;
            System.arraycopy(part, 0, frame, 8, part.length);
            frames.add(frame);
        }
        return frames;
    }

    /**
     * The device signs up with the cloud at the device server of the settings ("gd"), in the
     * family and with the session of its device info ("devinfo", Base64 JSON): it adds itself as
     * an endpoint with its name, product, keys (cookie) and the info's extend. When the cloud
     * cannot be reached it stays off the family's list.
     */
    private static void signUp(SimDevice device, JSONObject settings) {
        try {
            JSONObject info = new JSONObject(new String(Base64.getDecoder().decode(settings.getString("devinfo")),
                    StandardCharsets.UTF_8));
            JSONObject cookie = new JSONObject().put("devtype", device.type).put("devname", info.optString("dn"))
                    .put("lock", settings.optInt("lock") == 1).put("aeskey", device.key).put("terminalid", device.id);
            JSONObject endpoint = new JSONObject().put("endpointId", device.did).put("friendlyName", info.optString("dn"))
                    .put("mac", device.mac).put("productId", device.pid).put("extend", info.optString("extend"))
                    .put("cookie", Base64.getEncoder().encodeToString(cookie.toString().getBytes(StandardCharsets.UTF_8)));
            HttpURLConnection http = (HttpURLConnection) new URL("https://" + settings.getString("gd")
                    + "/appsync/group/dev/manage?operation=add").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.setRequestProperty("userid", info.optString("uid"));
            http.setRequestProperty("loginsession", info.optString("session"));
            http.setRequestProperty("familyId", info.optString("fid"));
            try (OutputStream out = http.getOutputStream()) {
                out.write(new JSONObject().put("endpoints", new JSONArray().put(endpoint)).toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
            http.getResponseCode();
            http.disconnect();
        } catch (Exception e) {
            // not on the cloud: the app's wait for the device runs out
        }
    }
}
