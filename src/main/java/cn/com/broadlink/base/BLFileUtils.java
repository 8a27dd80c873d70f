package cn.com.broadlink.base;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;

import java.io.File;

/**
 * File helpers of the SDK.
 */
public final class BLFileUtils {

    private BLFileUtils() {
    }

    /** Writes the bytes to the file, creating its folder; false when that fails. */
    public static boolean saveBytesToFile(byte[] data, File file) {
        return BLFileIOUtils.writeFileFromBytesByChannel(file, data, false);
    }
}
