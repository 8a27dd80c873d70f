/*
 * Maintains one self-healing websocket connection to a relay server and passes its messages to a
 * BLSWebSocketCallback. init stores the address and heartbeat period and schedules a connect 500
 * ms later; each attempt then runs on a Timer thread through doReconnect, which checks the network
 * and opens a MyWebSocketClient with headers from BLSWebSocketImpl. Once the socket opens it sends
 * an init message, and a successful initk reply starts a periodic ping whose pingk replies keep a
 * miss counter at zero. Errors, abnormal closes, missed pings and failed sends all lead into
 * reConnectServiceTimer, and attempts stop while the shared family id is null.
 */
package cn.com.broadlink.websocket.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.com.broadlink.base.fastjson.JSONObject;
import cn.com.broadlink.websocket.BLSWebSocketImpl;
import cn.com.broadlink.websocket.bean.ParamWssBase;
import cn.com.broadlink.websocket.bean.ParamWssInit;
import cn.com.broadlink.websocket.bean.ResultWssBase;
import cn.com.broadlink.websocket.constant.BLSWebSocketUrlApi;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

@SuppressLint("DefaultLocale")
public final class BLSWebSocketClient {
    /**
     * 默认的重连时间
     */
    public static final int RECONNECT_TIME_DEFAULT = 5 * 1000;
    /**
     * 默认的心跳时间
     */
    public static final int HEARTBEAT_TIME_DEFAULT = 30 * 1000;
    /**
     * Told of init replies, other messages and local normal closes, but never of abnormal closes,
     * which are retried without telling it.
     */
    private BLSWebSocketCallback mCallback;
    /**
     * Created by startHeartBeat and cancelled whenever a reconnect is scheduled or finish runs, so
     * a new heartbeat starts only after the next initk.
     */
    private Timer mHeartBeatTimer;
    /**
     * Non-null while an attempt is pending; doReconnect clears it when it fires with a family id
     * set.
     */
    private Timer mReConnectTimer;
    /**
     * Zero or below turns off normal-delay retries, but not the 500 ms ones from
     * reConnectServiceNow.
     */
    private int mReConnectTimeInMs = RECONNECT_TIME_DEFAULT;
    private int mHeartBeatTimeInMs = HEARTBEAT_TIME_DEFAULT;
    /**
     * Set true in onOpen and reset only when a new client is being created; send drops messages
     * while it is false.
     */
    private volatile boolean mIsOpen = false;
    private int mNoPingCntLimit = 2;
    /**
     * Counts pings sent since the last reply; any message except initk resets it, but only when a
     * callback is set.
     */
    private volatile int mNoPingCnt = 0;
    private String mUrl;
    private volatile MyWebSocketClient mWebSocketClient;

    /**
     * 检查网络
     *
     * @return boolean
     */
    private boolean checkNetwork() {
        // Fails while no application is set, so a client made before BLSWebSocketImpl.init retries
        // on the normal delay.
        Context context = BLSWebSocketImpl.getInstance().getApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
        boolean accessible = false;
        // Strips the scheme from the domain and resolves the rest by DNS on the calling timer
        // thread; only whether any address comes back is used.
        String[] ip = parseHostGetIPAddress(BLSWebSocketUrlApi.getDomain().replace("https://", "").replace("http://", ""));
        if (ip != null) {
            accessible = true;
        }
        return activeNetInfo != null && activeNetInfo.isConnected() && accessible;
    }

    /**
     * 创建 websocket 链接
     *
     * @param relayRule 转发类型
     * @return boolean
     */
    private boolean createWebSocketClient(final String relayRule) {
        // Reports success without reconnecting when the current socket is already open, so
        // repeated timer runs do not open a second link.
        if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
            BLCommonTools.debug(formatLog("client is running, skip creation"));
            return true;
        }
        try {
            URI uri = new URI(mUrl);
            Map<String, String> customHead = new HashMap<>();
            customHead.put("relayrule", relayRule);
            Map<String, String> header = BLSWebSocketImpl.getInstance().generateHead(customHead);
            BLCommonTools.error(formatLog("client creating"));
            mWebSocketClient = new MyWebSocketClient(uri, header);
            try {
                mIsOpen = false;
                // Blocks this timer thread until the handshake ends; a false result schedules
                // nothing here, so any retry after it has to come from onError or onClose.
                return mWebSocketClient.connectBlocking();
            } catch (InterruptedException e) {
                reConnectService();
                e.printStackTrace();
            }
        } catch (URISyntaxException e) {
            reConnectService();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 释放websocket
     */
    private void destroyWebSocketClient() {
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
            mWebSocketClient = null;
        }
    }

    /**
     * 尝试重连
     */
    private void doReconnect() {
        // Every attempt stops once the family id is null, which is how destroyAllLink halts
        // retries.
        if (BLSWebSocketImpl.getInstance().getFamilyId() == null) {
            BLCommonTools.error(formatLog("familyId is null, return"));
            return;
        }
        // Clearing the timer reference lets the next normal-delay request schedule a new attempt
        // instead of returning early.
        if (mReConnectTimer != null) {
            mReConnectTimer.cancel();
            mReConnectTimer = null;
        }
        try {
            boolean accessible = checkNetwork();
            if (!accessible) {
                BLCommonTools.debug(formatLog("internet not accessible, try later"));
                reConnectService();
                return;
            }
            BLCommonTools.debug(formatLog("reconnect executed"));
            createWebSocketClient(BLSWebSocketImpl.getInstance().getRelayType().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     *
     * @param text 发送消息
     */
    private boolean doSend(String text) {
        try {
            // When the socket is not open the message is dropped and a normal-delay reconnect is
            // requested; an exception from sending also requests one and is then rethrown.
            if (mWebSocketClient != null && mWebSocketClient.isOpen()) {
                BLCommonTools.info(formatLog("send-> " + text));
                mWebSocketClient.send(text);
                return true;
            } else {
                reConnectService();
            }
        } catch (Exception e) {
            e.printStackTrace();
            reConnectService();
            throw e;
        }
        return false;
    }

    /**
     * 格式化 debug 日志
     *
     * @param content 调试内容
     * @return format content
     */
    private String formatLog(String content) {
        // Tags each line with this object's hashCode, the same number that keys createLink clients
        // in BLSWebSocketImpl.
        return String.format("WebSocket[%d]: %s", hashCode(), content);
    }

    /**
     * 根据zendurl 获取 ip add
     */
    private String[] parseHostGetIPAddress(String zendUrl) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(zendUrl);
            if (addresses != null && addresses.length > 0) {
                String[] ipAddresses = new String[addresses.length];
                for (int i = 0; i < addresses.length; i++) {
                    ipAddresses[i] = addresses[i].getHostAddress();
                }
                return ipAddresses;
            }
        } catch (UnknownHostException e) {
            return null;
        }
        return null;
    }

    private void reConnectService() {
        reConnectServiceTimer(mReConnectTimeInMs);
    }

    private void reConnectServiceNow() {
        reConnectServiceTimer(500);
    }

    /**
     * 重连
     */
    private void reConnectServiceTimer(int reconnectTimeInMs) {
        // Scheduling first cancels the heartbeat, so no pings go to a socket that is being
        // replaced.
        if (BLSWebSocketImpl.getInstance().getFamilyId() == null) {
            BLCommonTools.error(formatLog("familyId is null, return"));
            return;
        }
        if (mHeartBeatTimer != null) {
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
        // Normal-delay requests keep an attempt that is already pending, while other delays
        // replace it. Example with defaults: reConnectService (5000) returns while a timer is
        // pending, but reConnectServiceNow (500) cancels that timer and schedules a new one in 500
        // ms. After setReConnectTimeInMs(500), the 500 ms requests take the first branch too.
        if (reconnectTimeInMs == mReConnectTimeInMs) {
            if (mReConnectTimeInMs <= 0) {
                BLCommonTools.debug(formatLog("reconnect time <= 0, so we won't reconnect ---------> " + mReConnectTimeInMs));
                return;
            }
            if (mReConnectTimer != null) {
                BLCommonTools.debug(formatLog("reconnect timer already scheduled, wait"));
                return;
            }
            BLCommonTools.debug(formatLog("try reconnect timer start"));
        } else {
            if (mReConnectTimer != null) {
                mReConnectTimer.cancel();
            }
        }
        mReConnectTimer = new Timer();
        mReConnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                doReconnect();
            }
        }, reconnectTimeInMs);
    }

    /**
     * 发送心跳包
     */
    private void sendHeartBeat() {
        try {
            if (mWebSocketClient != null) {
                ParamWssBase param = new ParamWssBase(null, "ping", null);
                String strMsg = BLJSON.toJSONString(param);
                doSend(strMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reConnectServiceNow();
        }
    }

    /**
     * 发送初始化
     */
    private void sendInit() {
        try {
            if (mWebSocketClient != null) {
                JSONObject objData = new JSONObject();
                objData.put("relayrule", BLSWebSocketImpl.getInstance().getRelayType().toString());
                ParamWssInit.ScopeBean scopeBean = new ParamWssInit.ScopeBean();
                scopeBean.setFamilyid(BLSWebSocketImpl.getInstance().getFamilyId());
                scopeBean.setUserid(BLSWebSocketImpl.getInstance().getUserId());
                scopeBean.setToken(BLSWebSocketImpl.getInstance().getToken());
                ParamWssInit param = new ParamWssInit(null, "init", objData);
                param.setScope(scopeBean);
                String strMsg = BLJSON.toJSONString(param);
                doSend(strMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reConnectServiceNow();
        }
    }

    /**
     * 开启心跳
     */
    private void startHeartBeat() {
        // A heartbeat of zero or less, which init allows, means no pings and no missed-ping
        // detection.
        if (mHeartBeatTimeInMs <= 0) {
            BLCommonTools.debug(formatLog("heartbeat won't send, because heartbeat time <= 0 ------->" + mHeartBeatTimeInMs));
            return;
        }
        if (mHeartBeatTimer != null) {
            BLCommonTools.debug(formatLog("heartbeat already scheduled"));
            return;
        }
        BLCommonTools.debug(formatLog("heartbeat start"));
        mHeartBeatTimer = new Timer();
        mHeartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Worked with defaults: pings go out at 1 s and 31 s; if neither gets a reply, the
                // count is 2 at 61 s, the socket is closed with 1006 and a reconnect follows in
                // 500 ms.
                if (mNoPingCnt >= mNoPingCntLimit) {
                    mNoPingCnt = 0;
                    BLCommonTools.error(formatLog(String.format("No ping count reach limit(%d), reconnect in 500ms", mNoPingCntLimit)));
                    // Drops the silent link so the reconnect creates a new client.
                    MyWebSocketClient client = mWebSocketClient;
                    if (client != null) {
                        client.closeConnection(1006, "no ping reply");
                    }
                    reConnectServiceNow();
                    return;
                }
                mNoPingCnt++;
                sendHeartBeat();
            }
        }, 1000, mHeartBeatTimeInMs);
    }

    /**
     * 退出
     */
    public void finish() {
        // The socket is closed first and both timers are cancelled afterwards, which leaves no
        // scheduled attempt or ping behind for this link.
        if (mWebSocketClient != null) {
            BLSWebSocketImpl.getInstance().getClientMap().remove(mWebSocketClient.hashCode());
        }
        destroyWebSocketClient();
        if (mReConnectTimer != null) {
            mReConnectTimer.cancel();
            mReConnectTimer = null;
        }
        if (mHeartBeatTimer != null) {
            mHeartBeatTimer.cancel();
            mHeartBeatTimer = null;
        }
    }

    public int getHeartBeatTimeInMs() {
        return mHeartBeatTimeInMs;
    }

    public int getNoPingCntLimit() {
        return mNoPingCntLimit;
    }

    public int getReConnectTimeInMs() {
        return mReConnectTimeInMs;
    }

    public MyWebSocketClient getWebSocketClient() {
        return mWebSocketClient;
    }

    /**
     * 入口
     *
     * @param heartBeatTime heart time (ms)
     * @return BLSWebSocketClient
     */
    public synchronized BLSWebSocketClient init(final String url, final int heartBeatTime, final BLSWebSocketCallback listener) {
        // An empty url returns without scheduling anything, so this client never connects.
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        // Example: 500 becomes 1000, while 0 or a negative value is kept and disables the
        // heartbeat.
        if (heartBeatTime > 0 && heartBeatTime < 1000) {
            BLCommonTools.error("WebSocket: heartbeat too small, use 1000");
            mHeartBeatTimeInMs = 1000;
        } else {
            mHeartBeatTimeInMs = heartBeatTime;
        }
        mCallback = listener;
        mUrl = url;
        // Starts the first connect attempt 500 ms from now on a timer thread.
        reConnectServiceNow();
        return this;
    }

    public boolean isOpen() {
        return mWebSocketClient != null && mWebSocketClient.isOpen();
    }

    public boolean send(ParamWssBase param) {
        String strMsg = BLJSON.toJSONString(param);
        // Messages are refused, and false is returned, until onOpen has run for the current
        // socket.
        if (mIsOpen) {
            if (doSend(strMsg)) {
                return true;
            }
        } else {
            BLCommonTools.debug(formatLog("client is not open yet, throw out."));
        }
        return false;
    }

    public void setNoPingCntLimit(final int noPingCntLimit) {
        mNoPingCntLimit = noPingCntLimit;
    }

    /**
     * 设置重连时间
     *
     * @param reConnectTimeInMs 时间(ms)
     * @return BLSWebSocketClient
     */
    public BLSWebSocketClient setReConnectTimeInMs(final int reConnectTimeInMs) {
        mReConnectTimeInMs = reConnectTimeInMs;
        return this;
    }

    /**
     * 内部Client类
     */
    public final class MyWebSocketClient extends WebSocketClient {
        private MyWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
            super(serverUri, httpHeaders);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            BLCommonTools.debug(formatLog("onClose->code:" + code + ", reason:" + reason + ", remote:" + remote));
            // A local close with a normal code ends this client and tells the callback; remote
            // closes and the codes 1006, 1002 or -1 are retried in 500 ms instead.
            if (!remote && code != 1006 && code != 1002 && code != -1) {
                BLSWebSocketClient.this.finish();
                if (mCallback != null) {
                    mCallback.onClose(code, reason, remote);
                }
            } else {//异常结束
                reConnectServiceNow();
            }
        }

        @Override
        public void onError(Exception ex) {
            BLCommonTools.debug(formatLog("onError->" + ex.toString()));
            reConnectServiceNow();
        }

        @Override
        public void onMessage(String message) {
            BLCommonTools.debug(formatLog("onMessage:" + message));
            // Dispatches on msgtype: initk goes to onInit and starts the heartbeat only when it
            // succeeded, pingk only clears the miss counter, and anything else clears it and goes
            // to onReceive.
            ResultWssBase result = BLJSON.parseObject(message, ResultWssBase.class);
            if (mCallback != null && result != null) {
                String msgTypeRsp = result.getMsgtype();
                switch (msgTypeRsp) {
                    case "initk":
                        mCallback.onInit(result);
                        if (result.succeed()) {
                            startHeartBeat();
                        }
                        break;
                    case "pingk":
                        mNoPingCnt = 0;
                        break;
                    default:
                        mNoPingCnt = 0;
                        mCallback.onReceive(result);
                        break;
                }

            }
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            BLCommonTools.debug(formatLog("onOpen: " + getURI()));
            // Marks the link usable before sending init, so callers' send works from here on; the
            // init message carries the relay rule, family id, user id and token.
            mIsOpen = true;
            BLSWebSocketClient.this.sendInit();
        }
    }
}
