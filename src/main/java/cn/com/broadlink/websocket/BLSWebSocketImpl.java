/*
 * Keeps, in one lazily created instance, the account and family state that every websocket link
 * needs, together with the links made through it. init stores the license, family id, token, relay
 * type, timeout and application and sets the server domain, and onLogin adds the user id and login
 * session. Each BLSWebSocketClient reads this state back when it connects: generateHead turns it
 * into handshake headers, the family id gates every reconnect, and the application feeds the
 * network check. Links from createLink are tracked by hash code for destroyLink and
 * destroyAllLink, while getLinkSingleton keeps one shared link aside.
 */
package cn.com.broadlink.websocket;

import android.app.Application;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.com.broadlink.websocket.bean.ResultWssUrl;
import cn.com.broadlink.websocket.constant.BLSWebSocketConstants.RELAY_TYPE;
import cn.com.broadlink.websocket.constant.BLSWebSocketUrlApi;
import cn.com.broadlink.websocket.manager.BLSWebSocketCallback;
import cn.com.broadlink.websocket.manager.BLSWebSocketClient;
import cn.com.broadlink.websocket.util.BLProductHttpReqHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * sdk websocket 类
 */
public class BLSWebSocketImpl implements BLAccountLoginListener {
    private static BLSWebSocketImpl instance;
    private int mHttpTimeout = 10000;
    private String mFamilyId;
    private String mUserId = null;
    private String mLoginSession = null;
    private String mToken;
    private String mLicenseId = null;
    /**
     * Holds links from createLink, keyed by each BLSWebSocketClient's hashCode, which is the same
     * number callers pass to destroyLink.
     */
    private Map<Integer, BLSWebSocketClient> mClientMap = new HashMap<>();
    /**
     * Its toString is sent as the relayrule header and in the init message of every link.
     */
    private RELAY_TYPE mRelayType = RELAY_TYPE.SINGLE;
    private Application mApplication = null;
    private BLSWebSocketClient mLinkSingleton = null;

    private BLSWebSocketImpl() {
    }

    /**
     * Builds the instance on first use; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static final BLSWebSocketImpl getInstance() {
        if (instance == null) {
            synchronized (BLSWebSocketImpl.class) {
                if (instance == null) {
                    instance = new BLSWebSocketImpl();
                }
            }
        }

        return instance;
    }

    /**
     * 创建一个链接
     *
     * @param url      链接地址
     * @param listener 监听
     * @return 一个链接
     */
    public BLSWebSocketClient createLink(final String url, final BLSWebSocketCallback listener) {
        return createLink(url, BLSWebSocketClient.HEARTBEAT_TIME_DEFAULT, listener);
    }

    /**
     * 创建一个链接
     *
     * @param url           链接地址
     * @param heartBeatTime 心跳时间
     * @param listener      监听
     * @return 链接
     */
    public BLSWebSocketClient createLink(final String url, final int heartBeatTime, final BLSWebSocketCallback listener) {
        // The client connects on its own about 500 ms later on a timer thread, and only if a
        // family id is set by then, so init should be called first.
        BLSWebSocketClient client = new BLSWebSocketClient().init(url, heartBeatTime, listener);
        mClientMap.put(client.hashCode(), client);
        return client;
    }

    /**
     * 关闭所有链接
     */
    public void destroyAllLink() {
        // Clearing the family id first makes pending reconnect timers and abnormal-close callbacks
        // of these links stop at their null check instead of reopening a link.
        setFamilyId(null);
        for (Map.Entry<Integer, BLSWebSocketClient> next : mClientMap.entrySet()) {
            if (next.getValue() != null) {
                next.getValue().finish();
            }
        }
        mClientMap.clear();
        // The singleton is finished but not cleared; because it then reports not open, the next
        // getLinkSingleton call replaces it.
        if (mLinkSingleton != null) {
            mLinkSingleton.finish();
        }
    }

    /**
     * 退出websocket
     */
    public boolean destroyLink(int hashCode) {
        // An unknown hash code logs an error and gives false; a key mapped to null gives true and
        // stays in the map.
        if (!mClientMap.containsKey(hashCode)) {
            BLCommonTools.error("no websocket found.");
            return false;
        }
        BLSWebSocketClient client = mClientMap.get(hashCode);
        if (client != null) {
            client.finish();
            mClientMap.remove(hashCode);
        }
        return true;
    }

    /**
     * 生成请求头
     */
    public Map<String, String> generateHead(Map<String, String> extraHeads) {
        Map<String, String> header = new HashMap<>();
        header.put("userid", mUserId);
        header.put("loginsession", mLoginSession);
        header.put("familyid", mFamilyId);
        header.put("token", mToken);
        header.put("licenseid", mLicenseId);
        header.put("language", BLCommonTools.getLanguage());
        header.put("origin", BLSWebSocketUrlApi.getDomain());
        long millisecond = System.currentTimeMillis();
        // Example: family id f1 at 123456 ms gives messageId f1-123456, so the id depends on the
        // family id set when the header is built.
        header.put("messageId", mFamilyId + "-" + millisecond);
        // Extra entries are applied last, so they replace base headers of the same name; a null
        // value throws NullPointerException.
        if (extraHeads != null && !extraHeads.isEmpty()) {
            for (String key : extraHeads.keySet()) {
                header.put(key, Objects.requireNonNull(extraHeads.get(key)));
            }
        }
        // only the header names are logged, the values hold the session and token
        BLCommonTools.debug("http header: " + BLJSON.toJSONString(header.keySet(), true));
        return header;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Map<Integer, BLSWebSocketClient> getClientMap() {
        return mClientMap;
    }

    public String getFamilyId() {
        return mFamilyId;
    }

    public int getHttpTimeout() {
        return mHttpTimeout;
    }

    public String getLicenseId() {
        return mLicenseId;
    }

    /**
     * @param url           链接地址
     * @param heartBeatTime 心跳时间
     * @param listener      监听
     */
    public BLSWebSocketClient getLinkSingleton(String url, final int heartBeatTime,
                                               BLSWebSocketCallback listener) {
        // An open singleton is returned as it is and the arguments are ignored; one that is not
        // open is finished and replaced by a new client built from these arguments.
        if (mLinkSingleton != null) {
            if (!mLinkSingleton.isOpen()) {
                mLinkSingleton.finish();
                mLinkSingleton = new BLSWebSocketClient().init(url, heartBeatTime, listener);
            }
        } else {
            mLinkSingleton = new BLSWebSocketClient().init(url, heartBeatTime, listener);
        }
        return mLinkSingleton;
    }

    /**
     * 单例链接,推荐使用这个
     *
     * @param url      链接地址
     * @param listener 监听
     * @return 链接
     */
    public BLSWebSocketClient getLinkSingleton(String url, BLSWebSocketCallback listener) {
        return getLinkSingleton(url, BLSWebSocketClient.HEARTBEAT_TIME_DEFAULT, listener);
    }

    public String getLoginSession() {
        return mLoginSession;
    }

    public RELAY_TYPE getRelayType() {
        return mRelayType;
    }

    public String getToken() {
        return mToken;
    }

    public ResultWssUrl getUrl(Map<String, String> params) {
        BLProductHttpReqHelper<ResultWssUrl> urlHttpNet = new BLProductHttpReqHelper<>(ResultWssUrl.class);
        // Posts to the geturl path of the domain set in init, so init must run first, or the
        // address starts with null.
        return urlHttpNet.post(BLSWebSocketUrlApi.GET_URL(), params, null);
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * 入口,使用
     *
     * @param application      app 上下文环境
     * @param licenseId        license
     * @param disp             domain
     * @param familyId         家庭id
     * @param token            token
     * @param relayType        relay类型
     * @param httpTimeoutInSec httptimeout
     * @return BLSWebSocketImpl
     */
    public BLSWebSocketImpl init(Application application, final String licenseId, final String disp, final String familyId, final String token, final RELAY_TYPE relayType, final int httpTimeoutInSec) {
        // A timeout of zero or less keeps the previous value; the application stored here is
        // needed by each client's network check, which fails while it is null.
        setLicenseId(licenseId);
        setRelayType(relayType);
        setFamilyId(familyId);
        setToken(token);
        mApplication = application;
        if (httpTimeoutInSec > 0) {
            setHttpTimeout(httpTimeoutInSec);
        }
        BLSWebSocketUrlApi.init(licenseId, disp);
        return this;
    }

    @Override
    public void onLogin(BLLoginResult blLoginResult) {
        // Called as a login listener; the user id and session go into every later handshake
        // header, and the user id also goes into the init message.
        setUserId(blLoginResult.getUserid());
        setLoginSession(blLoginResult.getLoginsession());
        BLCommonTools.debug("onLogin userId: " + mUserId);
    }

    public void setFamilyId(final String familyId) {
        mFamilyId = familyId;
    }

    public void setHttpTimeout(final int httpTimeout) {
        mHttpTimeout = httpTimeout;
    }

    public void setLicenseId(final String licenseId) {
        mLicenseId = licenseId;
    }

    public void setLoginSession(final String loginSession) {
        mLoginSession = loginSession;
    }

    public void setRelayType(final RELAY_TYPE relayType) {
        mRelayType = relayType;
    }

    public void setToken(final String token) {
        mToken = token;
    }

    public void setUserId(final String userId) {
        mUserId = userId;
    }
}
