/*
 * Loads the server entries from the app_servers XML resource once, caches them in a singleton, and
 * answers lookups by default flag, device TCP server, current host or id. Every lookup falls back
 * to the first entry when nothing matches, so at least one entry must have been parsed. The
 * current host and the preferred hosts come from APPSettingConfig, and getOrderServerList uses
 * them to move the preferred server to the front of a copied list.
 */
package cn.com.broadlink.unify.libs.data_logic.appserver;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.data_logic.R;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.env.EnvProvider;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class AppServiceManager {

    private static volatile AppServiceManager mInstance;
    /**
     * Filled lazily by serverList. Only a non-empty list is served from the cache, so an empty
     * result is parsed again on the next call.
     */
    private List<APPServerInfo>               mServerInfoList;

    public static AppServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (AppServiceManager.class) {
                if (mInstance == null) {
                    mInstance = new AppServiceManager();
                }
            }
        }
        return mInstance;
    }

    private AppServiceManager() {
    }

    /**
     * Returns the first entry marked default="true"; if none is marked, returns the first entry.
     */
    public APPServerInfo defaultServer(Context context) {
        List<APPServerInfo> list = serverList(context);
        for (APPServerInfo item : list) {
            if (item.isDefaultServer()) {
                return item;
            }
        }
        return list.get(0);
    }

    /**
     * Matches by exact string equality on the device TCP server.
     */
    public APPServerInfo deviceServiceInfo(Context context, String deviceTcpServer) {
        List<APPServerInfo> list = serverList(context);
        for (APPServerInfo item : list) {
            if (item.getDeviceTcpServer().equals(deviceTcpServer)) {
                return item;
            }
        }
        return list.get(0);
    }

    /**
     * Example: entries [A, B, C] and a preferred host equal to B's host give [B, A, C]. The host
     * stored for the country key is tried first, then the default host. Each match is inserted at
     * index 0, so with several matches the last one ends up first. The result is always a new
     * list, so changing it leaves the cache untouched.
     */
    public List<APPServerInfo> getOrderServerList(String countryKey) {
        List<APPServerInfo> list = AppServiceManager.getInstance().serverList(BLAppUtils.getApp());
        List<APPServerInfo> lastList = new ArrayList<>();
        String host = APPSettingConfig.info().getAccountHost(countryKey);// 先看当前国家Code获取host
        if (TextUtils.isEmpty(host)) {
            host = APPSettingConfig.info().getDefaultHost();//看看当前方式是否设置了第一个展示
        }

        if (!TextUtils.isEmpty(host)) {
            for (APPServerInfo item : list) {
                if (item.getHost().equals(host)) {
                    lastList.add(0, item);
                } else {
                    lastList.add(item);
                }
            }
            return lastList;
        }
        lastList.addAll(list);
        return lastList;
    }

    /**
     * An empty list gives false. Otherwise returns true when any binding's third-party type occurs
     * as a substring of the current server's accountWays string.
     */
    public boolean isAccountWaysContainsBindInfos(Context context, List<BLBindInfoResult.BindInfo> binds) {
        if (binds.size() == 0) {
            return false;
        }
        APPServerInfo serverInfo = serverInfo(context);
        for (BLBindInfoResult.BindInfo bindInfo : binds) {
            if (serverInfo.getAccountWays().contains(bindInfo.getThirdtype())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The current server is the entry whose host equals the host saved in APPSettingConfig.
     */
    public APPServerInfo serverInfo(Context context) {
        List<APPServerInfo> list = serverList(context);
        for (APPServerInfo item : list) {
            if (item.getHost().equals(APPSettingConfig.info().getHost())) {
                return item;
            }
        }
        return list.get(0);
    }

    /**
     * id must be non-null, because equals is called on it.
     */
    public APPServerInfo serverInfoById(Context context, String id) {
        List<APPServerInfo> list = serverList(context);
        for (APPServerInfo item : list) {
            if (id.equals(item.getServerId())) {
                return item;
            }
        }
        return list.get(0);
    }

    public List<APPServerInfo> serverList(Context context) {
        if (mServerInfoList != null && !mServerInfoList.isEmpty()) {
            return mServerInfoList;
        }
        if (mServerInfoList == null) {
            mServerInfoList = new ArrayList<>();
        }
        Resources resources = context.getResources();
        XmlResourceParser xmlPullParser = resources.getXml(R.xml.app_servers);
        try {
            // Walks the parser events until END_DOCUMENT, advancing with next() at the end of each
            // pass; only item start tags create entries.
            while (xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch (xmlPullParser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        if (xmlPullParser.getName().equals("item")) {
                            APPServerInfo serviceInfo = new APPServerInfo();
                            serviceInfo.setServerId(xmlPullParser.getAttributeValue(null, "serverId"));
                            // title is a resource id, or -1 when the attribute is absent.
                            serviceInfo.setTitle(xmlPullParser.getAttributeResourceValue(null, "title", -1));
                            serviceInfo.setHost(xmlPullParser.getAttributeValue(null, "host"));
                            serviceInfo.setVtProxyHost(xmlPullParser.getAttributeValue(null, "vtProxyHost"));
                            serviceInfo.setTest(xmlPullParser.getAttributeBooleanValue(null, "test", false));
                            serviceInfo.setDefaultServer(xmlPullParser.getAttributeBooleanValue(null, "default", false));
                            // Defaults when an attribute is absent: support3rdAuth and
                            // accountSingle are true, test, default and supportFaceBookFae are
                            // false, and string attributes are null.
                            serviceInfo.setSupport3rdAuth(xmlPullParser.getAttributeBooleanValue(null, "support3rdAuth", true));
                            serviceInfo.setDefaultCountryCode(xmlPullParser.getAttributeValue(null, "defaultCountryCode"));
                            serviceInfo.setDeviceHttpServer(xmlPullParser.getAttributeValue(null, "deviceHttpServer"));
                            serviceInfo.setDeviceTcpServer(xmlPullParser.getAttributeValue(null, "deviceTcpServer"));
                            serviceInfo.setLicense(xmlPullParser.getAttributeValue(null, "license"));
                            serviceInfo.setLid(xmlPullParser.getAttributeValue(null, "lid"));
                            serviceInfo.setAccountWays(xmlPullParser.getAttributeValue(null, "accountWays"));
                            serviceInfo.setAccountSingle(xmlPullParser.getAttributeBooleanValue(null, "accountSingle", true));
                            // A pipe-separated value such as "phone|email" becomes the login
                            // priority list.
                            serviceInfo.loginPriorityStr(xmlPullParser.getAttributeValue(null, "loginPriority"));
                            serviceInfo.setBroadlinkWebSiteUrl(xmlPullParser.getAttributeValue(null, "broadlinkWebSite"));
                            serviceInfo.setSupportFaceBookFae(xmlPullParser.getAttributeBooleanValue(null, "supportFaceBookFae", false));

                            // test servers are only listed in the test environment
                            if (serviceInfo.getDefaultCountryCode().equals("serverTest")) {
                                if ("serverTest".equals(EnvProvider.INSTANCE.getEnvironment())) {
                                    mServerInfoList.add(serviceInfo);
                                }
                            } else {
                                mServerInfoList.add(serviceInfo);
                            }
                        }
                        break;
                    default:
                        break;
                }
                xmlPullParser.next();
            }
        } catch (Exception e) {
            // A parse error ends the loop; entries added before it stay in the cached list.
            e.printStackTrace();
        } finally {
            // The parser is closed in every case, whether the loop finished or threw.
            xmlPullParser.close();
        }
        return mServerInfoList;
    }
}
