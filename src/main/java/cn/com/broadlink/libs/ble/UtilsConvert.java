package cn.com.broadlink.libs.ble;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * Hex helpers of the BLE library. Values are read most significant byte first.
 */
public final class UtilsConvert {

    private UtilsConvert() {
    }

    public static String bytes2HexStr(byte[] bytes) {
        return BLConvertUtils.bytes2HexStr(bytes);
    }

    /** "01f4" gives 500; empty text gives 0. */
    public static long hexto10(String hex) {
        return hex.isEmpty() ? 0 : Long.parseLong(hex, 16);
    }
}
