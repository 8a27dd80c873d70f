/*
 * Converts between density units and pixels, between bytes and hex text, and between little-endian
 * hex and numbers; hexto10 and tenTo16_2 are built on the two hex helpers.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;

import java.util.Locale;

public class BLConvertUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 28, not 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Lower-case hex, two digits a byte. */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff keeps a negative byte from printing sign-extended, so -1 becomes
            // "ff".
            sb.append(String.format(Locale.ENGLISH, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] hexStr2Bytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            // An odd length gets a leading zero, so "abc" reads as 0x0a 0xbc; a pair that is not
            // hex throws NumberFormatException.
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Reads a hex string whose bytes are in little-endian order, as a device type in a pid:
     * "2a27" gives 0x272a.
     */
    public static long hexto10(String hex) {
        byte[] bytes = hexStr2Bytes(hex);
        long value = 0;
        // hex must not be null; with nine or more bytes the most significant ones are shifted out
        // of the long.
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    /** The reverse of hexto10 over four bytes: 0x272a gives "2a270000". */
    public static String tenTo16_2(long value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Only the low 32 bits are kept, lowest byte first.
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes2HexStr(bytes);
    }

    public static String formatString(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
