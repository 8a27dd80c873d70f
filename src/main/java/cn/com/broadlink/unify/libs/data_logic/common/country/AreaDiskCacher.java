/*
 * Keeps one encrypted string per UI language on disk, in a file named by the language under the
 * area cache directory. set encrypts the UTF-8 text with AES/PKCS5 padding and replaces the file;
 * get reads the file and reverses this. The method locks are per instance, so they order reads and
 * writes only within one cacher.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import java.io.File;

public class AreaDiskCacher implements IAreaDataCache<String> {

    private static final String CACHE_PATH = "/app/area";
    // AES key placeholder
    private static final byte[] KEY =
            new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] IV =
            new byte[]{-22, -86, -86, 58, -69, 88, 98, -94, 25, 24, -75, 119, 29, 22, 21, -86};

    {
        // The instance initializer runs on every construction, so the directory exists before any
        // file path is used.
        LocalFileManager.mkdir(CACHE_PATH);
    }

    private String filePath() {
        // The language in use when a call is made picks the file, so a language change switches to
        // a different cache file.
        return LocalFileManager.rootPath(CACHE_PATH)
                + File.separator
                + BLPhoneUtils.getLanguage();
    }

    @Override
    public synchronized String get() {
        byte[] bytes = BLFileIOUtils.readFile2BytesByChannel(filePath());
        if (bytes != null) {
            try {
                // Returns null if the file is missing or unreadable, or if decryption or decoding
                // fails.
                return new String(BLEncryptUtils.aesPKCS5PaddingDevrypt(IV, KEY, bytes), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public synchronized void set(String data) {
        // An empty or null string is ignored, so an existing cache file is kept rather than
        // cleared.
        if (!TextUtils.isEmpty(data)) {
            try {
                byte[] bytes = BLEncryptUtils.aesPKCS5PaddingEncrypt(IV, KEY, data.getBytes("utf-8"));
                File file = new File(filePath());
                // The old file is removed before the write, so stale bytes from a longer earlier
                // payload cannot remain.
                if (file.exists()) {
                    file.delete();
                }
                //write file to app
                BLFileIOUtils.writeFileFromBytesByChannel(file, bytes, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
