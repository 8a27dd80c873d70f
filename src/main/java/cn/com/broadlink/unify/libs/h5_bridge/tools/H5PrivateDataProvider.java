/*
 * Stores H5 private data as plain files in one folder under BLSettings.BASE_PATH, behind a lazily
 * built singleton whose constructor creates that folder; readData and writeData resolve file names
 * inside it.
 */
package cn.com.broadlink.unify.libs.h5_bridge.tools;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;

import java.io.File;

public class H5PrivateDataProvider {

    private static volatile H5PrivateDataProvider mInstance = null;

    // 文件的存储路径
    private String mH5PrivateDataPath;

    private H5PrivateDataProvider(){
        init();
    }

    public static H5PrivateDataProvider getInstance(){
        // Double-checked locking on a volatile field: the second check inside the lock keeps two
        // racing threads from building two instances.
        if (mInstance == null){
            synchronized (H5PrivateDataProvider.class){
                if (mInstance == null){
                    mInstance = new H5PrivateDataProvider();
                }
            }
        }
        return mInstance;
    }

    private boolean init() {

        mH5PrivateDataPath = BLSettings.BASE_PATH + File.separator + "cache/h5/privateData";

        File pluginDir = new File(mH5PrivateDataPath);

        // mkdirs returns false when the folder already exists; the constructor ignores this
        // result.
        return pluginDir.mkdirs();
    }

    public String readData(String fileName){
        return BLFileIOUtils.readFile2String(new File(mH5PrivateDataPath, fileName));
    }

    public boolean writeData(String fileName, String data){
        return BLFileIOUtils.writeFileFromString(new File(mH5PrivateDataPath, fileName),data);
    }
}
