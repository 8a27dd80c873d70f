package cn.com.broadlink.blelight.util;

import cn.com.broadlink.base.BLCommonTools;

/**
 * Hex helpers of the BLE library.
 */
public final class EConvertUtils {

    private EConvertUtils() {
    }

    /** "0aff" gives {0x0a, 0xff}. */
    public static byte[] hexStr2Bytes(String hex) {
        return BLCommonTools.parseStringToByte(hex);
    }
}
