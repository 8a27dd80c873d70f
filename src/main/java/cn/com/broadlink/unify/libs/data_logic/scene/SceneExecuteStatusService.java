/*
 * Background service that keeps one WebSocket to AppServiceFactory.SCENE_WEB_SOCKET_URL and
 * forwards scene execution status to EventBus. Each start command either sends a query on an open
 * socket or creates a client, and the client sends the same query when it opens. Incoming messages
 * are parsed into task lists, each task's detail steps are numbered, and a map from scene id to
 * task is posted. An abnormal close or an error schedules one reconnect after 5000 ms, which drops
 * the old client and builds a new one. Client creation, reconnect scheduling and teardown lock on
 * the service instance, and mDestroyed stops new clients after onDestroy.
 */
package cn.com.broadlink.unify.libs.data_logic.scene;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.data.DataSceneExecuteTasksInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import com.alibaba.fastjson.JSON;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneExecuteStatusService extends Service {

    private static final String             TAG = "executeScene Service";
    /**
     * Volatile because the Timer thread replaces it while WebSocket callbacks and start commands
     * read it.
     */
    private volatile SceneWebSocketClient mSceneWebSocketClient;

    /**
     * Non-null only while a reconnect is pending, which keeps at most one reconnect pending.
     */
    private Timer           mReConnectTimer;

    /**
     * Written and read under the service lock; once it is true, createWebSocketClient does
     * nothing.
     */
    private boolean         mDestroyed;

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            // Set before the client is closed, so a reconnect already running on the Timer thread
            // cannot build a new client afterwards.
            mDestroyed = true;
            if (mReConnectTimer != null) {
                mReConnectTimer.cancel();
                mReConnectTimer = null;
            }
        }
        destroyWebSocketClient();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An open client only needs a fresh query. Otherwise creation is attempted, and
        // createWebSocketClient ignores the call while a client is still connecting.
        if (mSceneWebSocketClient != null && mSceneWebSocketClient.isOpen()) {
            sendInitQuerySceneData();
        } else {
            createWebSocketClient();
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    private synchronized void createWebSocketClient() {
        // Allows at most one client. A client that is still connecting blocks a new one until it
        // is destroyed; a closed client is replaced.
        if (mDestroyed || (mSceneWebSocketClient != null && !mSceneWebSocketClient.isClosed())) {
            return;
        }
        URI uri;
        try {
            // A malformed URL only prints the stack trace; no client is made and no reconnect is
            // scheduled.
            uri = new URI(AppServiceFactory.SCENE_WEB_SOCKET_URL);
            mSceneWebSocketClient = new SceneWebSocketClient(uri, genDefaultHeader());
            // connect does not block; onOpen sends the first query once the handshake completes.
            mSceneWebSocketClient.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private HashMap<String, String> genDefaultHeader() {
        HashMap<String, String> headMap = new HashMap<>();
        // User id, session and family id are added only when non-empty; the licence id and
        // language are always sent.
        if (!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getUserId())) {
            headMap.put("userid", BLAccountCacheHelper.userInfo().getUserId());
        }
        if (!TextUtils.isEmpty(BLAccountCacheHelper.userInfo().getSession())) {
            headMap.put("loginsession", BLAccountCacheHelper.userInfo().getSession());
        }
        if (!TextUtils.isEmpty(BLFamilyCacheHelper.curtFamilyID())) {
            headMap.put("familyId", BLFamilyCacheHelper.curtFamilyID());
        }
        headMap.put("licenseid", BLLet.getLicenseId());
        headMap.put("language", BLPhoneUtils.getLanguage());
        return headMap;
    }

    private void destroyWebSocketClient() {
        SceneWebSocketClient client;
        synchronized (this) {
            client = mSceneWebSocketClient;
            // Cleared so createWebSocketClient can build a fresh client.
            mSceneWebSocketClient = null;
        }
        if (client != null) {
            client.close();
        }
    }

    /**
     * 请求场景执行状态数据
     */
    private void sendInitQuerySceneData() {
        try {
            if (mSceneWebSocketClient != null) {
                // Exceptions from send, such as on a socket that is not open, are caught and only
                // logged.
                mSceneWebSocketClient.send(packageHeateData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"header":{"userid","loginsession","familyid"},"msgid","msgtype":"query"}, where
     * msgid is the current time in milliseconds as text. Inside header the key is "familyid",
     * unlike the HTTP header "familyId".
     */
    private String packageHeateData() {

        JSONObject packageHeateData = new JSONObject();

        try {

            JSONObject packageHeateDataChild = new JSONObject();
            packageHeateDataChild.put("userid", BLAccountCacheHelper.userInfo().getUserId());
            packageHeateDataChild.put("loginsession", BLAccountCacheHelper.userInfo().getSession());
            packageHeateDataChild.put("familyid", BLFamilyCacheHelper.curtFamilyID());

            packageHeateData.put("header", packageHeateDataChild);
            packageHeateData.put("msgid", String.valueOf(System.currentTimeMillis()));
            packageHeateData.put("msgtype", "query");

        } catch (JSONException e) {
            // If a put fails, the fields added so far are still returned.
            e.printStackTrace();
        }

        return packageHeateData.toString();
    }

    private synchronized void reConnectService(){
        if(mReConnectTimer != null){
            return;
        }
        // A one-shot 5000 ms timer; further failures before it fires find it set and are ignored.
        mReConnectTimer = new Timer();
        mReConnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    synchronized (SceneExecuteStatusService.this) {
                        // Cleared first, so a failure of the new client can schedule the next
                        // retry.
                        if (mReConnectTimer != null) {
                            mReConnectTimer.cancel();
                            mReConnectTimer = null;
                        }
                    }

                    // Runs on the Timer thread 5000 ms after the first failure. The old client
                    // must be dropped first, because create returns early while one is not closed.
                    destroyWebSocketClient();
                    createWebSocketClient();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 5000);
    }

    private void parseReciverData(String reciverData) {
        if (TextUtils.isEmpty(reciverData)) {
            return;
        }
        try {
            // Anything other than a success result is ignored. Parse and cast errors are caught
            // and logged, and nothing is posted for them.
            BaseDataResult baseDataResult = JSON.parseObject(reciverData, BaseDataResult.class);
            if (baseDataResult != null && baseDataResult.isSuccess()) {
                DataSceneExecuteTasksInfo dataInfo = (DataSceneExecuteTasksInfo) baseDataResult.dataInfo(
                        DataSceneExecuteTasksInfo.class);
                postSceneExecuteData((ArrayList<SceneExecuteTaskInfo>) dataInfo.getTasklist());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postSceneExecuteData(ArrayList<SceneExecuteTaskInfo> datas) {
        HashMap<Object, SceneExecuteTaskInfo> maps = null;
        if (datas != null) {
            for (SceneExecuteTaskInfo taskInfo : datas) {
                List<SceneExecuteDetailInfo> detail = taskInfo.getDetail();
                // Numbers each task's steps by list position: three details get orders 0, 1 and 2.
                for (int i=0; i<detail.size(); i++) {
                    detail.get(i).setOrder(i);
                }
            }
            maps = new HashMap<>();
            for (SceneExecuteTaskInfo taskInfo : datas) {
                // Keyed by scene id; if two tasks share an id, the later one in the list wins.
                maps.put(taskInfo.getSceneid(), taskInfo);
            }
        }
        // Subscribers on the default EventBus receive the whole map at once, not one event per
        // task.
        EventBus.getDefault().post(maps);
    }

    /**
     * An inner class, so its callbacks can call the service's private methods and share its lock.
     */
    class SceneWebSocketClient extends WebSocketClient {

        private SceneWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            BLLogUtils.i(TAG, "onOpen:" + String.format("[Welcome：%s]", getURI()));
            sendInitQuerySceneData();
        }

        @Override
        public void onMessage(String message) {
            BLLogUtils.i(TAG, "onMessage:" + message);
            parseReciverData(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            BLLogUtils.i(TAG, "onClose->code:" + code + ", reason:" + reason + ", remote:" + remote);
            // Only 1006, the RFC 6455 abnormal-closure code for a connection lost without a close
            // frame, triggers a reconnect; other close codes do not.
            if(code == 1006){
                reConnectService();
            }
        }

        @Override
        public void onError(Exception ex) {
            BLLogUtils.e(TAG, ex.getMessage(), ex);
            ex.printStackTrace();
            // Every error schedules a reconnect. If a 1006 close follows, reConnectService sees
            // the pending timer and returns.
            reConnectService();
        }
    }

}
