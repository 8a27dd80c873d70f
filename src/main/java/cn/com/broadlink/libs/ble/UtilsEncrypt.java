package cn.com.broadlink.libs.ble;

import android.util.Base64;

/**
 * Encoding helpers of the BLE library.
 */
public final class UtilsEncrypt {

    private UtilsEncrypt() {
    }

    /** Base64 (one line) of the UTF-8 text. */
    public static String base64Encode(String text) {
        return Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
