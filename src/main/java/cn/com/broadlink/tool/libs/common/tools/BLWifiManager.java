/*
 * Wraps one WifiManager for scanning, switching WiFi on, telling the cipher from a capability text
 * and joining a network through WifiConfiguration. connectWIFI first calls openWifi, then builds a
 * config whose security fields follow the cipher type, which usually comes from wifiCipherType.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

/**
 * Thin layer over WifiManager for the pre-Android-Q way of joining a network.
 */
public class BLWifiManager {

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private final WifiManager mWifiManager;

    public BLWifiManager(WifiManager wifiManager) {
        mWifiManager = wifiManager;
    }

    public WifiManager wifiManager() {
        return mWifiManager;
    }

    public int getWifiState() {
        return mWifiManager.getWifiState();
    }

    public boolean openWifi() {
        // Short-circuits, so setWifiEnabled is only called when WiFi is off.
        return mWifiManager.isWifiEnabled() || mWifiManager.setWifiEnabled(true);
    }

    /** Starts a scan; false when the system refuses it. */
    public boolean startStan() {
        return mWifiManager.startScan();
    }

    /** The cipher named by a capability or encryption text such as "[WPA2-PSK-CCMP]". */
    public WifiCipherType wifiCipherType(String encrypt) {
        if (TextUtils.isEmpty(encrypt)) {
            return WifiCipherType.WIFICIPHER_NOPASS;
        }
        String upper = encrypt.toUpperCase();
        // WEP is checked first, then WPA, then open: "[WPA2-PSK-CCMP][ESS]" gives WPA even though
        // it also holds "ESS", "[ESS]" alone gives NOPASS, and text with none of these words gives
        // INVALID.
        if (upper.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        } else if (upper.contains("WPA") || upper.contains("PSK") || upper.contains("SAE")) {
            return WifiCipherType.WIFICIPHER_WPA;
        } else if (upper.contains("NONE") || upper.contains("OPEN") || upper.contains("ESS")) {
            return WifiCipherType.WIFICIPHER_NOPASS;
        }
        return WifiCipherType.WIFICIPHER_INVALID;
    }

    /** Adds the network and asks the system to join it; true when the request was taken. */
    @SuppressWarnings("deprecation")
    public boolean connectWIFI(String ssid, String password, WifiCipherType type) {
        if (!openWifi()) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes text SSIDs and keys wrapped in double quotes, so "Home" is
        // stored as "\"Home\"".
        config.SSID = "\"" + ssid + "\"";
        if (type == WifiCipherType.WIFICIPHER_WPA) {
            config.preSharedKey = "\"" + password + "\"";
        } else if (type == WifiCipherType.WIFICIPHER_WEP) {
            // A WEP key goes in slot 0, which wepTxKeyIndex then selects.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            // NOPASS and INVALID both end up as an open network with no key management.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 on failure; enableNetwork with true also disables the other saved
        // networks so the system joins this one.
        return netId != -1 && mWifiManager.enableNetwork(netId, true);
    }
}
