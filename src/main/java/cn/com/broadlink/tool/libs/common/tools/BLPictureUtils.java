/*
 * Chooses, among the files in a directory whose names start with a prefix, the image whose
 * width-to-height ratio is closest to the screen ratio in BLSettings, and falls back to a named
 * default picture when none match. getBitmapFileRatio supplies each file's ratio by reading only
 * the image header.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.graphics.BitmapFactory;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;

import java.io.File;

public class BLPictureUtils {

    /**
     * A null or missing file yields 0, which simply counts as a poor match.
     */
    private static float getBitmapFileRatio(File fTemp) {
        float tempWidthAndHeight = 0.0f;
        if (fTemp == null || !fTemp.exists()) {
            return tempWidthAndHeight;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fTemp.getPath(), options);
        tempWidthAndHeight = (options.outWidth*1.0f / options.outHeight*1.0f);
        return tempWidthAndHeight;
    }

    public static String matchScreenSizePic(String dirPath, String prefix, String defaultPicName) {
        String picPath = null;
        float screenRatio = (BLSettings.P_WIDTH*1.0f / BLSettings.P_HEIGHT*1.0f);
        float minSizeError = 999.0F;
        File defaultPicAsset = null;
        if (defaultPicName != null) {
            defaultPicAsset = new File(dirPath + File.separator + defaultPicName);
        }

        File file = new File(dirPath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (!f.isDirectory()) {
                        if (f.getName().startsWith(prefix)) {
                            float ratio = getBitmapFileRatio(f);
                            float error = (screenRatio - ratio);
                            // The first prefixed file always wins because any error is below 999,
                            // and later files replace it only when closer. Example: a 1080x1920
                            // screen gives 0.5625, so a 720x1280 file (error 0) beats a 1080x1080
                            // one (error 0.4375).
                            if ((Math.abs(error) < minSizeError) || (defaultPicAsset == null || !defaultPicAsset.exists())) {
                                picPath = f.getAbsolutePath();
                                minSizeError = Math.abs(error);
                                defaultPicAsset = f;
                            }
                        }
                    }
                }
            }
        }
        // The default's path is returned only when no file matched, even if that file is absent.
        if (defaultPicAsset != null) {
            picPath = defaultPicAsset.getAbsolutePath();
        }
        return picPath;
    }
}
