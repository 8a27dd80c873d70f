package cn.com.broadlink.libs.ble;

import java.util.Locale;

/**
 * Hex helpers of the BLE library. Values are read most significant byte first.
 */
public final class UtilsConvert {

    private UtilsConvert() {
    }

    public static String bytes2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** "01f4" gives 500; empty text gives 0. */
    public static long hexto10(String hex) {
        return hex.isEmpty() ? 0 : Long.parseLong(hex, 16);
    }
}
