/*
 * Holds the static server domain that request and wss addresses are built from; init chooses it,
 * and the other methods depend on that call.
 */
package cn.com.broadlink.websocket.constant;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL地址
 */
public final class BLSWebSocketUrlApi {
    private static String DOMAIN;

    public static String GET_URL() {
        return DOMAIN + "/appsync/apprelay/vthome/geturl";
    }

    public static String INIT(String urlPath) {
        URL url;
        try {
            url = new URL(DOMAIN);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        return "wss://" + url.getHost() + urlPath;
    }

    public static String getDomain() {
        return DOMAIN;
    }

    @SuppressLint("Assert")
    public static void init(String licenseId, String destParam) {
        if (TextUtils.isEmpty(destParam)) {
            DOMAIN = "https://" + licenseId + "appservice.example";

        } else {
            DOMAIN = destParam;
        }
    }
}
