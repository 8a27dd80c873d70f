package cn.com.broadlink.unify.app.roku.ecp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds Roku devices on the local network: an SSDP M-SEARCH for roku:ecp, then /query/device-info
 * of each host that answered. Found devices are cached by device id for 15 seconds; the probe
 * task repeats the search while its timer runs and hands each result list to the listeners on
 * the main thread.
 */
public class RokuDiscovery {
    /** Where the M-SEARCH goes, "address:port"; the SSDP multicast group unless set otherwise. */
    public static String SEARCH_ADDRESS = "239.255.255.250:1900";
    private static final int SEARCH_WAIT = 1500;
    private static final long CACHE_TIME = 15000L;

    private static volatile RokuDiscovery mInstance;

    public final Vector<ProbeListener> listeners = new Vector<>();
    /** The probe timer, owned by whoever starts probing. */
    public Timer timer;

    private final ConcurrentHashMap<String, RokuDeviceInfo> mDevices = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Long> mTimes = new ConcurrentHashMap<>();

    public static RokuDiscovery getInstance() {
        if (mInstance == null) {
            synchronized (RokuDiscovery.class) {
                if (mInstance == null) {
                    mInstance = new RokuDiscovery();
                }
            }
        }
        return mInstance;
    }

    /** The device seen under this id in the last 15 seconds, else null. */
    public RokuDeviceInfo getCachedResult(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            Long time = mTimes.get(deviceId);
            if (time != null && System.currentTimeMillis() - time <= CACHE_TIME) {
                return mDevices.get(deviceId);
            }
        }
        return null;
    }

    /** Every device found so far, by device id. */
    public HashMap<String, RokuDeviceInfo> devices() {
        return new HashMap<>(mDevices);
    }

    /** Asks the host for its device info and caches it; null when the host does not answer. */
    public RokuDeviceInfo loadResult(String host) {
        RokuDeviceInfoQuery query = new RokuDeviceInfoQuery();
        query.host = host;
        try {
            RokuDeviceInfo info = (RokuDeviceInfo) RequestExecutor.execute(
                    new RokuRequest(RequestExecutor.url(host, "/query/device-info"), 0), query).data;
            if (info != null && info.deviceId != null) {
                mDevices.put(info.deviceId, info);
                mTimes.put(info.deviceId, System.currentTimeMillis());
            }
            return info;
        } catch (IOException e) {
            return null;
        }
    }

    public void sendKeypress(String host, String key) throws IOException {
        RequestExecutor.execute(new RokuRequest(RequestExecutor.url(host, "/keypress") + "/" + key, 1), null);
    }

    /** A timer task that probes once per run. */
    public TimerTask probeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                probe();
            }
        };
    }

    /** Searches once, then reports every device seen in the last 15 seconds. */
    void probe() {
        try {
            for (String host : search()) {
                loadResult(host);
            }
        } catch (IOException e) {
            return;
        }
        final List<RokuDeviceInfo> found = new ArrayList<>();
        for (String deviceId : mDevices.keySet()) {
            RokuDeviceInfo info = getCachedResult(deviceId);
            if (info != null) {
                found.add(info);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ProbeListener listener : new ArrayList<>(listeners)) {
                    listener.onProbed(found);
                }
            }
        });
    }

    /** Sends the M-SEARCH and returns the hosts ("address:port") of the LOCATION of each answer. */
    Set<String> search() throws IOException {
        Set<String> hosts = new LinkedHashSet<>();
        int split = SEARCH_ADDRESS.lastIndexOf(':');
        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + SEARCH_ADDRESS + "\r\nMAN: \"ssdp:discover\"\r\n"
                + "ST: roku:ecp\r\nMX: 1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(request, request.length,
                    InetAddress.getByName(SEARCH_ADDRESS.substring(0, split)),
                    Integer.parseInt(SEARCH_ADDRESS.substring(split + 1))));
            long end = System.currentTimeMillis() + SEARCH_WAIT;
            byte[] buffer = new byte[2048];
            for (long left = SEARCH_WAIT; left > 0; left = end - System.currentTimeMillis()) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) left);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String text = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
                for (String line : text.split("\r\n")) {
                    if (line.regionMatches(true, 0, "LOCATION:", 0, 9)) {
                        String host = URI.create(line.substring(9).trim()).getAuthority();
                        if (host != null) {
                            hosts.add(host);
                        }
                    }
                }
            }
        }
        return hosts;
    }

    public interface ProbeListener {
        void onProbed(List<RokuDeviceInfo> rokuDeviceInfos);
    }
}
