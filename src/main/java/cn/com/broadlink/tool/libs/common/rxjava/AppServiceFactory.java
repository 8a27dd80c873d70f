/*
 * Holds process-wide HTTP settings that init sets: the license id, the main and VT hosts, the URLs
 * built from them, and the listener the interceptors call back. getBaseHttpHeader and urlCorrect
 * read these static fields, so init must run before either is used.
 */
package cn.com.broadlink.tool.libs.common.rxjava;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.util.UUID;

public class AppServiceFactory {

    public static String VT_HOST;
    public static String HOST;
    public static String BASE_URL;
    public static String VT_BASE_URL;
    public static String SCENE_WEB_SOCKET_URL;
    private static IRxHttpInterceptorListener mIRxHttpInterceptorListener;
    private static String mLid;

    /**
     * Builds a new header object on each call from the cached family and account data.
     * HttpHeaderInterceptor sends each non-null field, so a null here means that header is left
     * out.
     */
    public static BaseHttpHeader getBaseHttpHeader() {
        BaseHttpHeader baseHttpHeader = new BaseHttpHeader();
        baseHttpHeader.setFamilyId(BLFamilyCacheHelper.curtFamilyID());
        baseHttpHeader.setUserid(BLAccountCacheHelper.userInfo().getUserId());
        baseHttpHeader.setRequserid(BLAccountCacheHelper.userInfo().getUserId());
        baseHttpHeader.setLoginsession(BLAccountCacheHelper.userInfo().getSession());
        baseHttpHeader.setLicenseid(mLid);
        baseHttpHeader.setLoginmode(BLAccountCacheHelper.userInfo().isMutex() ? "mutuallyexclusive" : null);
        // Each call gets a new random UUID, so each request carries its own id.
        baseHttpHeader.setUuId(UUID.randomUUID().toString());
        baseHttpHeader.setAppId(BLAppUtils.getApp().getPackageName());
        return baseHttpHeader;
    }

    /**
     * Http 拦截器回调接口
     */
    public static IRxHttpInterceptorListener getRxHttpInterceptorListener() {
        return mIRxHttpInterceptorListener;
    }

    public static void init(String lid, String host, String vTHost, IRxHttpInterceptorListener IRxHttpInterceptorListener) {
        mLid = lid;
        HOST = host;
        VT_HOST = vTHost;
        BASE_URL = "https://" + host;
        VT_BASE_URL = "https://" + vTHost;
        SCENE_WEB_SOCKET_URL = "wss://" + host + "/appfront/v1/scenewb/runningstatus";
        mIRxHttpInterceptorListener = IRxHttpInterceptorListener;
    }

    /**
     * Relative paths get BASE_URL put in front, so "/v1/x" becomes BASE_URL + "/v1/x". Null comes
     * back unchanged, and so does anything starting with "http", which also covers https.
     */
    public static String urlCorrect(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return BASE_URL + url;
    }

}
