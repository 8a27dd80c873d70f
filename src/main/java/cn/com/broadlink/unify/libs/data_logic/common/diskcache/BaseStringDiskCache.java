package cn.com.broadlink.unify.libs.data_logic.common.diskcache;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import java.io.File;

/**
 * One string kept in a file under the app cache folder: the folder given to the constructor holds
 * the file named by getFilePath().
 */
public abstract class BaseStringDiskCache {

    private final String mFolder;

    public BaseStringDiskCache(String folder) {
        mFolder = folder;
    }

    public abstract String getFilePath();

    private File cacheFile() {
        return new File(LocalFileManager.CACHE_PATH + mFolder, getFilePath());
    }

    /**
     * Null when nothing was saved.
     */
    public String getData() {
        return BLFileIOUtils.readFile2String(cacheFile());
    }

    /**
     * Replaces the saved string.
     */
    public boolean saveData(String data) {
        return BLFileIOUtils.writeFileFromString(cacheFile(), data);
    }

    public boolean deleteData() {
        return cacheFile().delete();
    }
}
