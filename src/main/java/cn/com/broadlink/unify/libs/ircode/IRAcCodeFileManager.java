/*
 * Keeps the on-disk layout for IR data: the downloaded code files and the per-device air
 * conditioner state cache. init must run before any path is used, because until then every path is
 * built on an empty base, so AC_CODE_PATH is just "/ac". The code file names come from an MD5 of
 * the id. The state cache is read and written as one JSON file per device id.
 */
package cn.com.broadlink.unify.libs.ircode;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;
import cn.com.broadlink.unify.libs.ircode.data.AcStatusCacheInfo;

import com.alibaba.fastjson.JSON;

import java.io.File;

public class IRAcCodeFileManager {
    /**
     * The path fields are static and mutable, so every caller sees whatever base the last init
     * call set.
     */
    private static String BASE_PATH = "";
    public static String AC_CODE_PATH = BASE_PATH + "/ac";
    private static String AC_STATE_PATH = BASE_PATH + "/cache";
    public static String AC_TEMP_PATH = BASE_PATH + "/temp";

    /**
     * Rebuilds every sub-path from BLSettings.BASE_PATH and creates the directories; mkdirs does
     * nothing for a directory that already exists, so repeated calls are harmless.
     */
    public static void init() {
        BASE_PATH = BLSettings.BASE_PATH + "/ircode";
        AC_CODE_PATH = BASE_PATH + "/ac";
        AC_STATE_PATH = BASE_PATH + "/cache";
        AC_TEMP_PATH = BASE_PATH + "/temp";
        new File(BASE_PATH).mkdirs();
        new File(AC_CODE_PATH).mkdirs();
        new File(AC_STATE_PATH).mkdirs();
        new File(AC_TEMP_PATH).mkdirs();
    }

    /**
     * Hashing the id gives a fixed-length file name with no path separators, whatever characters
     * the id contains.
     */
    public static String irCodePath(String id) {
        return AC_CODE_PATH + File.separator + BLEncryptUtils.md5HexStr(id);
    }

    /**
     * The script file sits beside the code file and shares its hashed name with ".script"
     * appended.
     */
    public static String irCodeScriptPath(String id) {
        return irCodePath(id) + ".script";
    }

    /**
     * An empty file, a missing file or a null parse result gives a default state: status 0,
     * temperature 28, mode 0 and wind speed 0.
     */
    public static AcStatusCacheInfo getAcCacheStatus(String did) {
        AcStatusCacheInfo info = null;
        String json = BLFileIOUtils.readFile2String(LocalFileManager.rootPath(AC_STATE_PATH) + File.separator + did + ".json");
        if (!TextUtils.isEmpty(json)) {
            info = JSON.parseObject(json, AcStatusCacheInfo.class);
        }

        if (info == null) {
            info = new AcStatusCacheInfo();
            info.setStatus(0);
            info.setTem(28);
            info.setMode(0);
            info.setWindSpeed(0);
        }
        return info;
    }

    /**
     * Overwrites the device's JSON file with the whole state and returns whether the write
     * succeeded.
     */
    public static boolean setAcCacheStatus(String did, AcStatusCacheInfo info) {
        return BLFileIOUtils.writeFileFromString(LocalFileManager.rootPath(AC_STATE_PATH) + File.separator + did + ".json", JSON.toJSONString(info));
    }

}
