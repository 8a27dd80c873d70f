package cn.com.broadlink.base;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * For tests of the cloud clients: a server on this machine that keeps the path of every request and
 * the body and headers of the last one, and answers each with {@link #answer} as JSON (status 500
 * when none is set).
 */
public final class RecordingServer {

    public volatile String answer;

    /** How long each answer waits, as a slow network's would. */
    public volatile long delayMillis;

    public final List<String> paths = Collections.synchronizedList(new ArrayList<String>());

    private volatile JSONObject mBody;

    private volatile Headers mHeaders;

    private final HttpServer mServer;

    public RecordingServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
            paths.add(exchange.getRequestURI().getPath());
            mHeaders = exchange.getRequestHeaders();
            try {
                mBody = new JSONObject(body.toString("UTF-8"));
            } catch (Exception e) {
                mBody = null;
            }
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            String text = answer;
            byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(text == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
    }

    /** "http://127.0.0.1:" and the port, without a closing slash. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** The path of the last request. */
    public String path() {
        return paths.get(paths.size() - 1);
    }

    /** The body of the last request, or null when it was not a JSON object. */
    public JSONObject body() {
        return mBody;
    }

    public Headers headers() {
        return mHeaders;
    }

    public void stop() {
        mServer.stop(0);
    }
}
