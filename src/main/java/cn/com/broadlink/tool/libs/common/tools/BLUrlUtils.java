/*
 * Static helpers that parse a URL string with java.net.URL to get its host or protocol, and
 * resolve a host name to an IP address string; each returns null when parsing or lookup fails.
 */
package cn.com.broadlink.tool.libs.common.tools;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * 网址解析工具类
 */
public final class BLUrlUtils {

    private BLUrlUtils() {
    }

    public static String host(String url) {
        String host = null;
        try {
            URL parsedUrl = new URL(url);
            host = parsedUrl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * May block on a DNS lookup when given a name; an IP literal is returned in textual form
     * without a lookup.
     */
    public static String hostInetAddress(String host) {
        try {
            host = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            host = null;
        }
        return host;
    }


    public static String urlProtocol(String url) {
        String protocol = null;
        try {
            URL parsedUrl = new URL(url);
            protocol = parsedUrl.getProtocol();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return protocol;
    }
}
