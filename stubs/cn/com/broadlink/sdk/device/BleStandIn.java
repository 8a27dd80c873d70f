// Stand-in for the BLE light mesh and the BLE-configured devices: nodes kept in memory that
// announce themselves, take a short address, keep the commands they are sent as their state and
// take Wi-Fi settings. No radio is behind it.
package cn.com.broadlink.sdk.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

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

    /** The node joins the Wi-Fi and hands out its token; null when there is no node. */
    public synchronized Node joinWifi(Node node, String ssid) {
        if (node == null || ssid == null) {
            return null;
        }
        node.wifiSsid = ssid;
        if (node.token == null) {
            node.token = DeviceStandIn.randomHex(random, 16);
        }
        return node;
    }
}
