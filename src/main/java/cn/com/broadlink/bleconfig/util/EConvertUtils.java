package cn.com.broadlink.bleconfig.util;

import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * Hex helpers of the BLE library.
 */
public final class EConvertUtils {

    private EConvertUtils() {
    }

    public static String bytes2HexStr(byte[] bytes) {
        return BLConvertUtils.bytes2HexStr(bytes);
    }

    /** "0aff" gives {0x0a, 0xff}. */
    public static byte[] hexStr2Bytes(String hex) {
        return BLCommonTools.parseStringToByte(hex);
    }
}
