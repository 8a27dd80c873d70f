/*
 * Stand-in for the cloud the app talks to: its websockets. The scene running-status socket
 * (/appfront/v1/scenewb/runningstatus, SceneExecuteStatusService and SceneStatusWebSocketClient)
 * tells a family's scene runs; the relay socket (/appsync/apprelay/relayconnect, WebSocketController)
 * answers init, ping, device subscriptions and cloud control of devices from the stand-in's store.
 */
package cn.com.broadlink.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CloudSocket extends WebSocketServer {

    static final String SCENE_PATH = "/appfront/v1/scenewb/runningstatus";
    /** The relay answers this when a message comes before a valid init (the app connects again). */
    static final int NOT_INITIALISED = -66007;
    /** The relay answers this when a subscribed device is in none of the user's families. */
    static final int UNKNOWN_DEVICES = -66009;

    private final CloudServer mServer;
    private final CountDownLatch mStarted = new CountDownLatch(1);

    CloudSocket(CloudServer server, InetSocketAddress address) {
        super(address);
        mServer = server;
        setReuseAddr(true);
    }

    void open() throws InterruptedException {
        start();
        mStarted.await(10, TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        mStarted.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
            mStarted.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject m;
        try {
            m = JSON.parseObject(message);
        } catch (Exception e) {
            return;
        }
        if (m == null) {
            return;
        }
        synchronized (mServer.store) {
            if (conn.getResourceDescriptor().startsWith(SCENE_PATH)) {
                scene(conn, m);
            } else {
                relay(conn, m);
            }
        }
    }

    /** A "query" names the user, session and family; the answer is the family's scene runs. */
    private void scene(WebSocket conn, JSONObject m) {
        JSONObject header = m.getJSONObject("header");
        String user = header == null ? null
                : mServer.store.sessionUser(header.getString("loginsession"), header.getString("userid"));
        String familyId = header == null ? null : header.getString("familyid");
        if (user == null || familyId == null || !mServer.store.members(familyId).containsKey(user)) {
            conn.send(CloudServer.fail(-1012, "session invalid").toJSONString());
            return;
        }
        conn.setAttachment(familyId);
        conn.send(tasks(familyId));
    }

    /** Tells every scene socket watching the family about its runs. */
    void sceneTask(String familyId) {
        for (WebSocket conn : getConnections()) {
            if (familyId.equals(conn.getAttachment()) && conn.isOpen()) {
                conn.send(tasks(familyId));
            }
        }
    }

    private String tasks(String familyId) {
        JSONArray list = new JSONArray();
        list.addAll(mServer.store.where("tasks", o -> familyId.equals(o.getString("familyId"))));
        return CloudServer.data(new JSONObject(true).fluentPut("tasklist", list)).toJSONString();
    }

    private void relay(WebSocket conn, JSONObject m) {
        String type = String.valueOf(m.getString("msgtype"));
        String user = conn.getAttachment() instanceof JSONObject
                ? ((JSONObject) conn.getAttachment()).getString("userid") : null;
        if ("init".equals(type)) {
            JSONObject scope = m.getJSONObject("scope");
            user = scope == null ? null : mServer.store.sessionUser(scope.getString("loginsession"), scope.getString("userid"));
            if (user == null) {
                reply(conn, m, -1012, "session invalid", null);
                return;
            }
            conn.setAttachment(new JSONObject(true).fluentPut("userid", user).fluentPut("subs", new JSONArray()));
            reply(conn, m, 0, "ok", null);
        } else if (user == null) {
            reply(conn, m, NOT_INITIALISED, "not initialised", null);
        } else if ("ping".equals(type)) {
            reply(conn, m, 0, "ok", null);
        } else if ("transit.opencontrol".equals(type)) {
            JSONArray results = new JSONArray();
            JSONObject data = m.getJSONObject("data");
            JSONArray bodies = data == null ? null : data.getJSONArray("bodyList");
            for (int i = 0; bodies != null && i < bodies.size(); i++) {
                JSONObject directive = bodies.getJSONObject(i).getJSONObject("directive");
                JSONObject endpoint = directive == null ? null : directive.getJSONObject("endpoint");
                String id = endpoint == null ? null : endpoint.getString("endpointId");
                if (owned(user, id)) {
                    JSONObject payload = directive.getJSONObject("payload");
                    results.add(mServer.store.control(id, payload == null ? new JSONObject() : payload));
                }
            }
            reply(conn, m, 0, "ok", new JSONObject(true).fluentPut("bodyList", results));
        } else {
            JSONObject data = m.getJSONObject("data");
            JSONArray devices = data == null ? null : data.getJSONArray("devList");
            JSONArray subs = ((JSONObject) conn.getAttachment()).getJSONArray("subs");
            if ("subreset".equals(type)) {
                subs.clear();
            }
            for (int i = 0; devices != null && i < devices.size(); i++) {
                String id = devices.getJSONObject(i).getString("endpointId");
                if (!owned(user, id)) {
                    reply(conn, m, UNKNOWN_DEVICES, "unknown device " + id, null);
                    return;
                }
                subs.remove(id);
                if (!"unsub".equals(type)) {
                    subs.add(id);
                }
            }
            reply(conn, m, 0, "ok", null);
        }
    }

    /** True when the endpoint is in one of the user's families. */
    private boolean owned(String user, String endpointId) {
        JSONObject endpoint = endpointId == null ? null : mServer.store.table("endpoints").get(endpointId);
        return endpoint != null && mServer.store.members(endpoint.getString("familyId")).containsKey(user);
    }

    /** Answers a relay message as "msgtype" + "k" with its topic and message id. */
    private static void reply(WebSocket conn, JSONObject m, int status, String msg, JSONObject data) {
        JSONObject o = new JSONObject(true);
        o.put("msgtype", m.getString("msgtype") + "k");
        o.put("topic", m.getString("topic"));
        o.put("messageid", m.getString("messageid"));
        o.put("status", status);
        o.put("msg", msg);
        o.put("data", data);
        conn.send(o.toJSONString());
    }
}
