/*
 * Keeps the app-activation state: a code saved in preferences, and a folder per code under the
 * local file root that holds an about icon and one or more background images. The no-argument
 * methods read the saved code and pass it to the overloads that take a code, and those build every
 * path through activatePath. isAppActivate counts the app as activated only when a code is saved
 * and both image files exist on disk. guideBackground chooses, among files with the loading_
 * prefix, the image whose width-to-height ratio is closest to the screen's, and otherwise falls
 * back to a fixed default file name.
 */
package cn.com.broadlink.unify.libs.data_logic.appactivate;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import java.io.File;

public class AppActivateFileManager {

    /**
     * Preference key that setAppActivate writes and getAppActivate reads.
     */
    private static final    String                  KEY_APP_ACTIVATE_CODE = "APP_ACTIVATE_CODE";
    private static final    String                  PATH_APP_ACTIVATE     = "/appActivate";
    /**
     * Only plain files whose names start with this prefix are candidates in guideBackground.
     */
    private static final    String                  GUIDE_BACKGROUND_NAME_PREFIX = "loading_";
    private static volatile AppActivateFileManager mInstance;

    private AppActivateFileManager() {
    }

    /**
     * Decodes only the image header, so no pixel memory is allocated, and returns width divided by
     * height. A null or missing file gives 0. The 1.0f factor forces float division, so 640x1136
     * gives about 0.563 instead of the integer 0.
     */
    private float getBitmapFileRatio(File file) {
        float ratio = 0f;
        if (file != null && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            ratio = imageWidth * 1.0f / imageHeight;
        }
        return ratio;
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the fully built instance.
     */
    public static AppActivateFileManager getInstance() {
        if (mInstance == null) {
            synchronized (AppActivateFileManager.class) {
                if (mInstance == null) {
                    mInstance = new AppActivateFileManager();
                }
            }
        }
        return mInstance;
    }

    public String aboutAppIcon() {
        return aboutAppIcon(getAppActivate());
    }

    /**
     * The code "abc" maps to rootPath("/appActivate/abc"). An empty code gives the activation
     * root, which AppActivateServer uses as its containment base.
     */
    public String activatePath(String code) {

        return LocalFileManager.rootPath(PATH_APP_ACTIVATE + File.separator + code);
    }

    /**
     * Returns null when no code has been saved.
     */
    public String getAppActivate() {

        return BLPreferencesUtils.getString(BLAppUtils
                .getApp(), KEY_APP_ACTIVATE_CODE, null);
    }

    public String guideBackground() {
        return guideBackground(getAppActivate());
    }

    /**
     * The checks short-circuit, so the file checks run only when a code is present.
     */
    public boolean isAppActivate() {

        return !TextUtils.isEmpty(getAppActivate()) && BLFileUtils.isFileExists(aboutAppIcon()) &&
                BLFileUtils.isFileExists(guideBackground());

    }

    /**
     * AppActivateServer calls this only after the package has been unzipped.
     */
    public void setAppActivate(String code) {

         BLPreferencesUtils.putString(BLAppUtils.getApp(), KEY_APP_ACTIVATE_CODE, code);
    }

    /**
     * Returns null for a null or empty code; otherwise returns the path without checking that the
     * file exists.
     */
    public String aboutAppIcon(String code) {
        if (TextUtils.isEmpty(code)) return null;
        return activatePath(code) + File.separator + "aboutIcon.png";
    }

    public String guideBackground(String code) {
        if (TextUtils.isEmpty(code)) return null;
        String defaultBackground = activatePath(code) + File.separator +
                "loading_640x1136.png";
        // Screen aspect ratio as width over height; the 1.0f keeps the division in float.
        float appRatio = BLSettings.P_WIDTH * 1.0f / BLSettings.P_HEIGHT;
        File file = new File(defaultBackground);
        File folder = new File(activatePath(code));
        if (folder.exists()) {
            // The starting value of 999 lets the first candidate win. Because the comparison is
            // strict, a tie keeps the file found earlier in listFiles order.
            float ratio = 999f;
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                // pick the background whose aspect ratio is closest to the screen's
                for (File fileItem : files) {
                    if (!fileItem.isDirectory() && fileItem.getName().startsWith(GUIDE_BACKGROUND_NAME_PREFIX)) {
                        // Example: a screen of 1080x2160 gives 0.5. loading_640x1136 differs by
                        // about 0.063 and a 1080x2340 file by about 0.038, so the second one is
                        // chosen.
                        float fileRatio = appRatio - getBitmapFileRatio(fileItem);
                        if (Math.abs(fileRatio) < ratio) {
                            ratio = Math.abs(fileRatio);
                            file = fileItem;
                        }
                    }
                }
            }
        }

        // If the folder is missing or has no candidates, this is the default path, whether or not
        // that file exists.
        return file.getAbsolutePath();
    }
}
