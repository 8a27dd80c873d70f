package cn.com.broadlink.base;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File helpers of the SDK.
 */
public final class BLFileUtils {

    private BLFileUtils() {
    }

    /** Writes the bytes to the file, creating its folder; false when that fails. */
    public static boolean saveBytesToFile(byte[] data, File file) {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            return true;
        } catch (Exception e) {
            BLCommonTools.handleError(e);
            return false;
        }
    }
}
