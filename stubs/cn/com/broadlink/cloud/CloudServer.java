/*
 * Stand-in for the cloud the app talks to (app service, account service and their websockets).
 * Not the real cloud: a plain local server that keeps accounts, families, rooms, devices, scenes
 * and automations in memory and answers each call from what it was sent or what was stored.
 */
package cn.com.broadlink.cloud;

import cn.com.broadlink.account.BLAccountEncryptAPI;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * The app reaches the cloud as "https://" + host and "wss://" + host (AppServiceFactory), so this
 * server speaks TLS on one port of this machine: a front reads the head of each connection and
 * hands it to the HTTP server (JDK) or, for a websocket upgrade, to the websocket server. Its
 * certificate is made once with keytool into a PKCS12 store; the app's JVM trusts it through
 * javax.net.ssl.trustStore (password {@link #STORE_PASSWORD}).
 *
 * Usage: CloudServer PORT [KEYSTORE [RES_DIR [CATALOG_JSON]]]; every start loads {@link #DEFAULT_CATALOG},
 * a further catalog file adds its records.
 */
public final class CloudServer {

    public static final String STORE_PASSWORD = "standin";
    public static final String DEFAULT_KEY_STORE = "target/cloud-standin.p12";
    /** The products, IR codes, TV guide and articles the stand-in's cloud offers (a plain JSON file). */
    public static final String DEFAULT_CATALOG = "stubs/cn/com/broadlink/cloud/catalog.json";

    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A refused call: the status (also sent as "error") and why. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** Raw bytes answered as they are (files, zips). */
    static final class Bytes {
        final byte[] data;
        final String type;

        Bytes(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    final CloudStore store;
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final ExecutorService mPool = Executors.newCachedThreadPool();
    private HttpServer mHttp;
    private CloudSocket mSocket;
    private SSLServerSocket mFront;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        File keyStore = new File(args.length > 1 ? args[1] : DEFAULT_KEY_STORE);
        File res = new File(args.length > 2 ? args[2] : "src/main/res");
        CloudServer server = start(port, keyStore, res);
        if (args.length > 3) {
            server.loadCatalog(new File(args[3]));
        }
        System.out.println("cloud stand-in: https://127.0.0.1:" + server.port() + " (host setting 127.0.0.1:"
                + server.port() + "), trust store " + keyStore.getAbsolutePath() + " password " + STORE_PASSWORD);
    }

    /** Starts the stand-in on this machine; port 0 takes a free one. */
    public static CloudServer start(int port, File keyStore, File res) throws Exception {
        CloudServer server = new CloudServer();
        server.loadCatalog(new File(DEFAULT_CATALOG));
        server.open(port, keyStore, res);
        return server;
    }

    private void loadCatalog(File file) throws IOException {
        store.loadCatalog(JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }

    private CloudServer() {
        store = new CloudStore();
    }

    private void open(int port, File keyStore, File res) throws Exception {
        new AccountApi(this).register();
        new GroupApi(this).register();
        new FrontApi(this, res).register();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        mHttp = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        mHttp.createContext("/", this::serve);
        mHttp.setExecutor(mPool);
        mHttp.start();
        mSocket = new CloudSocket(this, new InetSocketAddress(loopback, 0));
        mSocket.open();
        mFront = (SSLServerSocket) sslContext(keyStore).getServerSocketFactory().createServerSocket(port, 50, loopback);
        // TLS 1.2 with the ECDHE_RSA key exchange, the only one the push library's MyX509TrustManager takes
        mFront.setEnabledProtocols(new String[]{"TLSv1.2"});
        mFront.setEnabledCipherSuites(Arrays.stream(mFront.getEnabledCipherSuites())
                .filter(suite -> suite.startsWith("TLS_ECDHE_RSA_")).toArray(String[]::new));
        Thread front = new Thread(this::accept, "cloud-standin-front");
        front.start();
    }

    public int port() {
        return mFront.getLocalPort();
    }

    public CloudStore store() {
        return store;
    }

    /** Sends a device's message (by its endpoint id) as the cloud's push does: recorded and pushed to its family's members. */
    public void sendDeviceMessage(String endpointId, String msg) {
        synchronized (store) {
            FrontApi.deviceMessage(store, endpointId, msg);
        }
    }

    /** Sends the messages of an automation's notify actions (by its rule id), as running it does. */
    public void sendAutomationMessage(String ruleId) {
        synchronized (store) {
            FrontApi.automationMessage(store, ruleId);
        }
    }

    public void stop() {
        try {
            mFront.close();
            mSocket.stop(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHttp.stop(0);
        mPool.shutdownNow();
    }

    void route(String path, Route route) {
        mRoutes.put(path, route);
    }

    CloudSocket socket() {
        return mSocket;
    }

    // ---- TLS front -------------------------------------------------------------------------

    private static SSLContext sslContext(File keyStore) throws Exception {
        if (!keyStore.exists()) {
            File dir = keyStore.getAbsoluteFile().getParentFile();
            dir.mkdirs();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "cloud-standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", keyStore.getAbsolutePath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed for " + keyStore);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void accept() {
        while (!mFront.isClosed()) {
            try {
                Socket client = mFront.accept();
                mPool.execute(() -> forward(client));
            } catch (Exception e) {
                if (!mFront.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Reads the head of the first request, then joins the connection to the server it asks for. */
    private void forward(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last = 0;
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                last = (last << 8) | b;
                if (last == 0x0d0a0d0a || head.size() > 65536) {
                    break;
                }
            }
            if (head.size() == 0) {
                return;
            }
            boolean upgrade = head.toString("ISO-8859-1").toLowerCase(Locale.ROOT).contains("upgrade: websocket");
            int port = upgrade ? mSocket.getPort() : mHttp.getAddress().getPort();
            try (Socket back = new Socket(InetAddress.getLoopbackAddress(), port)) {
                back.getOutputStream().write(head.toByteArray());
                mPool.execute(() -> pipe(in, back));
                pipe(back.getInputStream(), c);
            }
        } catch (IOException e) {
            // the peer went away
        }
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buffer = new byte[16384];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // closed on the other side
        }
        try {
            to.close();
        } catch (IOException e) {
            // already closed
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private Route find(Call call) {
        for (Map.Entry<String, String> q : call.query.entrySet()) {
            Route route = mRoutes.get(call.path + "?" + q.getKey() + "=" + q.getValue());
            if (route != null) {
                return route;
            }
        }
        Route route = mRoutes.get(call.path);
        if (route == null && call.path.lastIndexOf('/') > 0) {
            route = mRoutes.get(call.path.substring(0, call.path.lastIndexOf('/')) + "/*");
        }
        return route;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int code = 200;
        try {
            Call call = new Call(exchange);
            Route route = find(call);
            if (route == null) {
                code = 404;
                answer = fail(-1, "no such interface: " + call.path);
            } else {
                synchronized (store) {
                    answer = route.answer(call);
                }
            }
        } catch (Refusal r) {
            answer = fail(r.status, r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = fail(-1, String.valueOf(e));
        }
        byte[] data;
        String type;
        if (answer instanceof Bytes) {
            data = ((Bytes) answer).data;
            type = ((Bytes) answer).type;
        } else if (answer instanceof String) {
            data = ((String) answer).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            data = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    // ---- answers --------------------------------------------------------------------------

    /** Status 0, sent both as "status" (app service) and "error" (account service). */
    static JSONObject ok() {
        JSONObject o = new JSONObject(true);
        o.put("status", 0);
        o.put("error", 0);
        o.put("msg", "ok");
        return o;
    }

    static JSONObject ok(String key, Object value) {
        JSONObject o = ok();
        if (key.contains(".")) {
            String[] keys = key.split("\\.", 2);
            JSONObject inner = new JSONObject(true);
            inner.put(keys[1], value);
            o.put(keys[0], inner);
        } else {
            o.put(key, value);
        }
        return o;
    }

    static JSONObject data(Object data) {
        return ok("data", data);
    }

    static JSONObject fail(int status, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("error", status);
        o.put("msg", msg);
        return o;
    }

    // ---- the logged-in user and the family of a call ----------------------------------------

    /** The user whose session the call carries (headers userid and loginsession). */
    String user(Call call) {
        String session = call.header("loginsession");
        if (session == null) {
            session = call.obj().getString("loginsession");
        }
        String user = session == null ? null : store.sessions.get(session);
        String claimed = call.header("userid");
        if (user == null || (claimed != null && !claimed.isEmpty() && !claimed.equals(user))) {
            throw new Refusal(-1012, "session invalid");
        }
        return user;
    }

    /** The family the call names (query, body or header), which the user must belong to. */
    String family(Call call, String user) {
        String id = call.query.get("familyId");
        if (id == null) {
            id = call.obj().getString("familyid");
        }
        if (id == null || id.isEmpty()) {
            id = call.header("familyId");
        }
        return member(id, user);
    }

    String member(String familyId, String user) {
        if (familyId == null || !store.families.containsKey(familyId)) {
            throw new Refusal(-2008, "family does not exist");
        }
        if (!store.members(familyId).containsKey(user)) {
            throw new Refusal(-2007, "not a member of the family");
        }
        return familyId;
    }

    /** An endpoint of a family the user belongs to. */
    JSONObject ownEndpoint(String user, String endpointId) {
        JSONObject endpoint = endpointId == null ? null : store.table("endpoints").get(endpointId);
        if (endpoint == null) {
            throw new Refusal(-2031, "no such device");
        }
        member(endpoint.getString("familyId"), user);
        return endpoint;
    }

    /** A scene of the family. */
    JSONObject scene(String familyId, String sceneId) {
        JSONObject scene = sceneId == null ? null : store.table("scenes").get(sceneId);
        if (scene == null || !familyId.equals(scene.getString("familyId"))) {
            throw new Refusal(-2002, "no such scene in the family");
        }
        return scene;
    }

    // ---- one call -------------------------------------------------------------------------

    /** A request as the stand-in reads it. */
    static final class Call {
        final String method;
        final String path;
        final String remote;
        final Map<String, String> query = new LinkedHashMap<>();
        private final com.sun.net.httpserver.Headers mHeaders;
        final byte[] body;
        private Object mJson;
        private Map<String, byte[]> mParts;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            remote = exchange.getRemoteAddress().getAddress().getHostAddress();
            mHeaders = exchange.getRequestHeaders();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return mHeaders.getFirst(name);
        }

        String host() {
            return header("Host");
        }

        /** The body as JSON: plain, the JSON part of a multipart form, or AES-sealed account data. */
        Object json() {
            if (mJson == null) {
                byte[] text = body;
                String type = header("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    Map<String, byte[]> parts = parts();
                    text = parts.containsKey("text") ? parts.get("text")
                            : parts.containsKey("parameter") ? parts.get("parameter") : parts.get("body");
                } else if (header("timestamp") != null && body.length > 0 && body.length % 16 == 0
                        && body[0] != '{' && body[0] != '[') {
                    text = unseal(body, header("timestamp"));
                }
                String s = text == null ? "" : new String(text, StandardCharsets.UTF_8).trim();
                try {
                    mJson = s.isEmpty() ? new JSONObject() : JSON.parse(s);
                } catch (Exception e) {
                    mJson = new JSONObject();
                }
                if (mJson == null) {
                    mJson = new JSONObject();
                }
            }
            return mJson;
        }

        JSONObject obj() {
            Object json = json();
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        }

        JSONArray arr() {
            Object json = json();
            return json instanceof JSONArray ? (JSONArray) json : new JSONArray();
        }

        /** The parts of a multipart form by name. */
        Map<String, byte[]> parts() {
            if (mParts == null) {
                mParts = new LinkedHashMap<>();
                String type = header("Content-Type");
                int at = type == null ? -1 : type.indexOf("boundary=");
                if (at >= 0) {
                    byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim())
                            .getBytes(StandardCharsets.ISO_8859_1);
                    int start = indexOf(body, boundary, 0);
                    while (start >= 0) {
                        int headStart = start + boundary.length + 2;
                        int next = indexOf(body, boundary, headStart);
                        int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                        if (next < 0 || headEnd < 0 || headEnd > next) {
                            break;
                        }
                        String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                        int name = head.indexOf("name=\"");
                        if (name >= 0) {
                            String partName = head.substring(name + 6, head.indexOf('"', name + 6));
                            mParts.put(partName, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                        }
                        start = next;
                    }
                }
            }
            return mParts;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    /**
     * Opens an account body that the app seals with AES (ECB, zero-filled blocks) under the key
     * md5(timestamp + the account token salt), the salt read from the app's own BLAccountEncryptAPI.
     */
    static byte[] unseal(byte[] sealed, String timestamp) {
        try {
            byte[] key = hexBytes(md5(timestamp + BLAccountEncryptAPI.getInstance().blAccountTokenEncrypt()));
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(sealed);
            int end = plain.length;
            while (end > 0 && plain[end - 1] == 0) {
                end--;
            }
            return Arrays.copyOf(plain, end);
        } catch (Exception e) {
            return sealed;
        }
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
