package cn.com.broadlink.blelight.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers of the BLE library.
 */
public final class EEncryptUtils {

    private EEncryptUtils() {
    }

    public static byte[] base64DecodeBytes(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** The decoded bytes as UTF-8 text. */
    public static String base64Decode(String text) {
        return new String(base64DecodeBytes(text), StandardCharsets.UTF_8);
    }
}
