package cn.com.broadlink.blelight.util;

/**
 * Hex helpers of the BLE library.
 */
public final class EConvertUtils {

    private EConvertUtils() {
    }

    /** "0aff" gives {0x0a, 0xff}. */
    public static byte[] hexStr2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
