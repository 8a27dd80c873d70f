// Stands for a Roku device on the local network: a small HTTP server speaking the external-control
// protocol (ECP) that RequestExecutor talks to. It keeps the device state in memory (power, apps,
// TV channels, the keys and text it was sent) and answers from it. It listens on this machine only;
// the app reaches it through the host it is given ("127.0.0.1:port"), or finds it by sending its
// SSDP M-SEARCH to searchAddress() (a UDP socket on loopback that answers with its LOCATION).
package cn.com.broadlink.unify.app.roku.ecp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RokuDeviceStandIn {

    public final String deviceId;
    public final String name;
    public final boolean tv;
    public volatile String powerMode = "PowerOn";
    public volatile String activeApp;
    public volatile String channel;
    /** App id to name, in the order the device lists them. */
    public final Map<String, String> apps = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    /** Channel number to name. */
    public final Map<String, String> channels = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    /** Every key pressed, in order; Lit_ keys also add their character to typedText. */
    public final List<String> keys = Collections.synchronizedList(new ArrayList<String>());
    public final StringBuilder typedText = new StringBuilder();

    private HttpServer server;
    private DatagramSocket search;

    public RokuDeviceStandIn(String deviceId, String name, boolean tv) {
        this.deviceId = deviceId;
        this.name = name;
        this.tv = tv;
    }

    /** Starts listening on a free port of the loopback address. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        search = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread responder = new Thread(this::answerSearches, "roku-ssdp-" + deviceId);
        responder.setDaemon(true);
        responder.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            search.close();
        }
    }

    /** Where to send the M-SEARCH to find this device ("127.0.0.1:port"). */
    public String searchAddress() {
        return "127.0.0.1:" + search.getLocalPort();
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!search.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                search.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (request.startsWith("M-SEARCH") && request.contains("roku:ecp")) {
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                            + "USN: uuid:roku:ecp:" + deviceId + "\r\nLOCATION: http://" + host() + "/\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8);
                    search.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The host the app is given for this device. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = null;
        int status = 200;
        if ("GET".equals(method) && "/query/device-info".equals(path)) {
            body = "<device-info><device-id>" + deviceId + "</device-id><vendor-name>Roku</vendor-name>"
                    + "<model-name>" + (tv ? "Roku TV" : "Roku Box") + "</model-name>"
                    + "<friendly-device-name>" + name + "</friendly-device-name>"
                    + "<is-tv>" + tv + "</is-tv><power-mode>" + powerMode + "</power-mode></device-info>";
        } else if ("GET".equals(method) && "/query/apps".equals(path)) {
            StringBuilder sb = new StringBuilder("<apps>");
            synchronized (apps) {
                for (Map.Entry<String, String> app : apps.entrySet()) {
                    sb.append("<app id=\"").append(app.getKey()).append("\">").append(app.getValue()).append("</app>");
                }
            }
            body = sb.append("</apps>").toString();
        } else if ("GET".equals(method) && "/query/tv-channels".equals(path) && tv) {
            if (query != null && query.startsWith("ch=")) {
                channel = query.substring(3);
            }
            StringBuilder sb = new StringBuilder("<tv-channels>");
            synchronized (channels) {
                for (Map.Entry<String, String> ch : channels.entrySet()) {
                    sb.append("<channel><number>").append(ch.getKey()).append("</number><name>")
                            .append(ch.getValue()).append("</name></channel>");
                }
            }
            body = sb.append("</tv-channels>").toString();
        } else if ("POST".equals(method) && path.startsWith("/keypress/")) {
            keypress(URLDecoder.decode(path.substring("/keypress/".length()), "UTF-8"));
        } else if ("POST".equals(method) && path.startsWith("/launch/") && apps.containsKey(path.substring(8))) {
            activeApp = path.substring(8);
        } else {
            status = 404;
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void keypress(String key) {
        keys.add(key);
        if (key.startsWith("Lit_")) {
            typedText.append(key.substring(4));
        } else if ("Backspace".equals(key) && typedText.length() > 0) {
            typedText.setLength(typedText.length() - 1);
        } else if ("PowerOff".equals(key)) {
            powerMode = "PowerOff";
        } else if ("PowerOn".equals(key)) {
            powerMode = "PowerOn";
        }
    }
}
