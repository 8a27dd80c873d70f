package cn.com.broadlink.base;

import android.content.Context;

import java.io.File;

/**
 * Folders where the SDK keeps product UI packages, device scripts, IR code scripts and temporary
 * files.
 */
public final class BLFileStorageUtils {

    public static String mUIPath;

    public static String mScriptPath;

    public static String mIRCodeScriptPath;

    public static String mTempPath;

    private BLFileStorageUtils() {
    }

    /**
     * Sets the folders under rootPath, or under the app's files folder when rootPath is null, and
     * creates them.
     */
    public static void initFilePath(Context context, String rootPath) {
        String root = rootPath != null ? rootPath : new File(context.getFilesDir(), "BroadLink").getAbsolutePath();
        mUIPath = root + File.separator + "DeviceUI";
        mScriptPath = root + File.separator + "DeviceScript";
        mIRCodeScriptPath = root + File.separator + "IRCodeScript";
        mTempPath = root + File.separator + "Temp";
        for (String path : new String[]{mUIPath, mScriptPath, mIRCodeScriptPath, mTempPath}) {
            new File(path).mkdirs();
        }
    }

    public static String getDefaultUIPath(String pid) {
        return mUIPath + File.separator + pid;
    }

    public static String getDefaultLuaScriptPath(String pid) {
        return mScriptPath + File.separator + pid + ".script";
    }
}
