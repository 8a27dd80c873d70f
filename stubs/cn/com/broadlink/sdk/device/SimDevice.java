// Stand-in for the devices: one simulated device of DeviceStandIn. No real device, radio or
// network is behind it; it holds in memory what it has been sent.
package cn.com.broadlink.sdk.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimDevice {

    public final String did;

    public final String mac;

    public final String pid;

    public int type;

    public String name;

    public boolean lock;

    /** Terminal id and control key, handed out at the first pairing. */
    public int id;

    public String key;

    /** Wi-Fi the device has joined; null while it waits in config mode. */
    public String ssid;

    public String lanaddr;

    /** Gateway of a sub-device, null for a Wi-Fi device. */
    public String pDid;

    public String firmwareVersion = "1";

    public String profileVersion = "1";

    /** Parameter values as the device last took them ("set") and reports them ("get"). */
    public final Map<String, List<Object>> params = new LinkedHashMap<String, List<Object>>();

    /** Whether params hold the state the profile starts the device in. */
    boolean started;

    /** Sub-devices a gateway has taken, and those it has found while its scan runs. */
    public final Map<String, SimDevice> subDevices = new LinkedHashMap<String, SimDevice>();

    public final List<SimDevice> foundSubDevices = new ArrayList<SimDevice>();

    public boolean subScan;

    /** Codes (hex) an IR device behind an RM has learned, by key. */
    public final Map<String, String> irCodes = new LinkedHashMap<String, String>();

    /** The code (hex) a remote last sent the RM's IR receiver, until a learning takes it. */
    public String irReceived;

    /** Codes (hex) the RM has sent, oldest first. */
    public final List<String> irSent = new ArrayList<String>();

    SimDevice(String did, String mac, String pid, int type) {
        this.did = did;
        this.mac = mac;
        this.pid = pid;
        this.type = type;
    }

    public boolean onNetwork() {
        return ssid != null;
    }
}
