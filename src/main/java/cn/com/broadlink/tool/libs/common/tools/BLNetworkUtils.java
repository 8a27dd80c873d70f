/*
 * Reads connection state from ConnectivityManager, WiFi details from WifiManager and the SIM
 * operator from TelephonyManager. Every lookup goes through the application context and treats a
 * missing service or info as "not connected": false, null or "" depending on the method. Addresses
 * arrive as ints and are turned into dotted text by ipv4().
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class BLNetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both come back as null, which the checks below
        // treat as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wm = wifiManager(context);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /** True when any network is connected. */
    public static boolean checkNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnect(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Requires both a connection and the WiFi type, so a WiFi network that is still connecting
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnect(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The SSID of the current WiFi without the quotes Android puts around it; "" when unknown. */
    public static String wifiSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // The length check keeps a lone quote character from being cut to an invalid range;
        // example: "\"Home\"" gives "Home", while a name Android returns without quotes stays as
        // it is.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String BSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null ? null : info.getBSSID();
    }

    /** True when the current WiFi runs on the 5 GHz band. */
    public static boolean wifiIs5G(Context context) {
        WifiInfo info = wifiInfo(context);
        // Frequency is in MHz; 2.4 GHz channels near 2412 fall outside 4900 to 5900, and a missing
        // info gives 0 and so false.
        int frequency = info == null ? 0 : info.getFrequency();
        return frequency > 4900 && frequency < 5900;
    }

    private static String ipv4(int address) {
        return String.format(Locale.ENGLISH, "%d.%d.%d.%d", address & 0xff, (address >> 8) & 0xff,
                (address >> 16) & 0xff, (address >> 24) & 0xff);
    }

    /** This phone's IPv4 address on the WiFi, such as "192.168.1.5"; null when there is none. */
    public static String localIp(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getIpAddress() == 0 ? null : ipv4(info.getIpAddress());
    }

    public static String wifiGateWay(Context context) {
        WifiManager wm = wifiManager(context);
        DhcpInfo dhcp = wm == null ? null : wm.getDhcpInfo();
        // Same rule as localIp: a DHCP gateway of 0 means none and gives null.
        return dhcp == null || dhcp.gateway == 0 ? null : ipv4(dhcp.gateway);
    }

    /** The name of the SIM's operator, or "" when there is none. */
    public static String MobileOperator() {
        // Uses the application from BLAppUtils.getApp() instead of a passed context, so BLAppUtils
        // must hold the application before this is called.
        TelephonyManager tm = (TelephonyManager) BLAppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
