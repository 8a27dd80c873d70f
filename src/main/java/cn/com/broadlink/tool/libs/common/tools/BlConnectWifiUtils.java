/*
 * Builds a WifiNetworkSpecifier request, and when the system grants the network, binds the whole
 * process to it and reports through the listener. The request and its callback are kept in static
 * fields, so disconnectWifi can unbind and release it; each new connectToWifi first releases the
 * previous one.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

/**
 * Joins a WiFi on Android Q and later through a network request; the app binds to that network
 * until disconnectWifi().
 */
public class BlConnectWifiUtils {

    private static ConnectivityManager sConnectivityManager;
    private static ConnectivityManager.NetworkCallback sCallback;

    public static void connectToWifi(Context context, String ssid, String password, final BLWiFiUtils.OnAndroidQConnectWifi listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android Q the listener hears false at once, and no request is made.
            listener.onConnectResult(false);
            return;
        }
        // Releases any earlier request first, so only one callback is registered at a time.
        disconnectWifi();
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        if (!TextUtils.isEmpty(password)) {
            // A password is only taken as WPA2; an empty one asks for an open network.
            specifier.setWpa2Passphrase(password);
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        final ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        sConnectivityManager = cm;
        sCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // From here all sockets the process opens go through this network until
                // disconnectWifi binds back to null.
                cm.bindProcessToNetwork(network);
                listener.onConnectResult(true);
            }

            @Override
            public void onUnavailable() {
                // Called when the system can't provide the network or the user declines it;
                // nothing was bound.
                listener.onConnectResult(false);
            }
        };
        cm.requestNetwork(request, sCallback);
    }

    /** Releases the network taken by connectToWifi, if any. */
    public static void disconnectWifi() {
        if (sConnectivityManager != null && sCallback != null) {
            // Binding to null sends traffic back to the default network.
            sConnectivityManager.bindProcessToNetwork(null);
            try {
                // Unregistering a callback the system no longer knows throws
                // IllegalArgumentException, which is ignored here.
                sConnectivityManager.unregisterNetworkCallback(sCallback);
            } catch (IllegalArgumentException e) {
                // already released
            }
        }
        sCallback = null;
    }
}
