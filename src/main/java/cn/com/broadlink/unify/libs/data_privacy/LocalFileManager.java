/*
 * Builds absolute paths by prefixing BLSettings.BASE_PATH and wraps the library's directory-size,
 * read-to-string, delete and mkdirs helpers around them. init must run after BASE_PATH is set,
 * because TEMP_PATH and CACHE_PATH stay empty strings until then and are computed only once.
 */
package cn.com.broadlink.unify.libs.data_privacy;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;

import java.io.File;

public class LocalFileManager {
    public static String CACHE_PATH = "";
    public static String TEMP_PATH = "";

    public static void init(){
        TEMP_PATH = BLSettings.BASE_PATH + "/temp";
        CACHE_PATH = BLSettings.BASE_PATH + "/cache";
        // The return values of mkdirs are ignored, so an existing folder and a failed creation
        // look the same here.
        new File(TEMP_PATH).mkdirs();
        new File(CACHE_PATH).mkdirs();
    }

    public static String getDirSize(String basePath) {
        return BLFileUtils.getDirSize(rootPath(basePath));
    }

    /**
     * Plain concatenation with no separator, so callers pass a leading slash: "/cache" yields
     * BASE_PATH + "/cache", while "cache" would be glued onto the last folder name.
     */
    public static String rootPath(String basePath) {
        return BLSettings.BASE_PATH + basePath;
    }

    public static String fileContent(String filePath) {
        return BLFileIOUtils.readFile2String(rootPath(filePath));
    }

    public static boolean cleanData(String basePath) {
        return BLFileUtils.deleteDir(rootPath(basePath));
    }

    public static boolean mkdir(String basePath) {
        return new File(rootPath(basePath)).mkdirs();
    }
}
