/*
 * Decides whether a launch promotion should be shown for a family, using a resource folder
 * downloaded per URL. The family's resource URL is cached in the "AppOperation" preferences under
 * the family id. The MD5 hex of that URL names a folder under BLSettings.BASE_PATH +
 * "/app/operation", and the des.json file in that folder describes the promotion. appLaunchInfo
 * loads that JSON through launchInfo and checks the validity window. For "once" entries it records
 * today's date in the same preferences, so later calls that day get null. launchResMissing reports
 * that a URL is known but its resources cannot be loaded.
 */
package cn.com.broadlink.unify.libs.data_logic.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPictureUtils;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppLaunchInfo;

import com.alibaba.fastjson.JSON;

import java.io.File;

class AppOperationFileManager {

    private static final String  FOLDER_OPERATION  = "/app/operation";

    private static final String FN_APP_OPERATION = "AppOperation";

    /**
     * One preferences file holds both the per-family URL strings and the per-day shown flags,
     * which are keyed by date.
     */
    private SharedPreferences mSharedPreferences;

    private String mOperationResPath;

    /**
     * Loaded once in the constructor for the given family; the folder path and the des.json path
     * are derived from it.
     */
    private String mOperationResUrl;

    public AppOperationFileManager(Context context, String familyId) {
        // The directories are created before anything reads from them.
        init(context);

        mSharedPreferences = context.getSharedPreferences(FN_APP_OPERATION, Context.MODE_PRIVATE);
        mOperationResUrl = mSharedPreferences.getString(familyId, null);
    }

    private void init(Context context) {
        mOperationResPath = FOLDER_OPERATION;

        mOperationResPath = BLSettings.BASE_PATH + mOperationResPath;

        File file = new File(mOperationResPath);
        file.mkdirs();
        // Creates .nomedia as a directory inside the resource folder.
        new File(mOperationResPath, ".nomedia").mkdirs();
    }

    String getOperationResUrl() {
        return mOperationResUrl;
    }

    boolean setOperationResUrl(String familyId, String operationResUrl) {
        // Returns false without writing when the URL is unchanged, so callers can tell a new URL
        // apart. The in-memory value is updated before the asynchronous apply.
        if (operationResUrl.equals(mOperationResUrl)) {
            return false;
        }
        this.mOperationResUrl = operationResUrl;
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(familyId, operationResUrl);
        edit.apply();
        return true;
    }

    AppLaunchInfo appLaunchInfo() {

        // This is only an emptiness check; the file is parsed in launchInfo, which reads it again.
        String fileText = BLFileIOUtils.readFile2String(getOperationResPath());

        if (TextUtils.isEmpty(fileText)) {
            return null;
        }
        AppLaunchInfo appLaunchInfo = launchInfo();
        if (!inValidPeriod(appLaunchInfo)) {
            return null;
        }
        // Any other display value skips the once-per-day check, so the info is returned on every
        // call inside the window.
        if ("once".equals(appLaunchInfo.getDisplay())) {
            if (isLaunched()) {
                return null;
            }
            // The flag is set before returning, so the first caller of the day gets the info and
            // later callers get null.
            setLaunched();
        }
        return appLaunchInfo;
    }

    boolean inValidPeriod(AppLaunchInfo appLaunchInfo) {
        try {
            String validPeriod = appLaunchInfo.getValidPeriod();
            if (TextUtils.isEmpty(validPeriod)) {
                return false;
            }
            // Expected as "start|end": "a|b" gives periods[0]=a and periods[1]=b. A value with no
            // "|" throws on periods[1], and the catch returns false, as it does for any unparsable
            // date. Both bounds are inclusive.
            String[] periods = validPeriod.split("\\|");
            long startMillis = BLDateUtils.dateToMillis(periods[0]);
            long endMillis = BLDateUtils.dateToMillis(periods[1]);
            return System.currentTimeMillis() >= startMillis && System.currentTimeMillis() <= endMillis;
        } catch (Exception e) {
            return false;
        }
    }

    String getOperationResFolder() {
        return mOperationResPath;
    }

    String getCutOperationResPath() {
        if (!TextUtils.isEmpty(mOperationResUrl)) {
            // Each URL maps to its own folder named by the MD5 hex of the URL, so a new URL points
            // at a different folder and the old one is left in place.
            return getOperationResFolder() + File.separator + BLEncryptUtils.md5HexStr(mOperationResUrl);
        }

        return null;
    }

    String getOperationResPath() {
        return getCutOperationResPath() + File.separator + "des.json";
    }

    boolean isLaunched() {
        // The key is today's date in yyyy-MM-dd form, so the flag starts over when the day
        // changes.
        return mSharedPreferences.getBoolean(BLDateUtils.getCurrentDate("yyyy-MM-dd"), false);
    }

    void setLaunched() {
        SharedPreferences.Editor edit = this.mSharedPreferences.edit();
        edit.putBoolean(BLDateUtils.getCurrentDate("yyyy-MM-dd"), true);
        edit.apply();
    }

    boolean launchResMissing() {
        // True only when a URL is stored but launchInfo gives null: des.json is missing or empty,
        // it has no launchPicture, or no screen-size match is found.
        return !TextUtils.isEmpty(getOperationResUrl()) && launchInfo() == null;
    }

    AppLaunchInfo launchInfo() {
        String fileText = BLFileIOUtils.readFile2String(getOperationResPath());
        if (TextUtils.isEmpty(fileText)) {
            return null;
        }
        AppLaunchInfo appLaunchInfo = JSON.parseObject(fileText, AppLaunchInfo.class);
        String launchPicture = appLaunchInfo.getLaunchPicture();
        if (TextUtils.isEmpty(launchPicture)) {
            // For launchPicture "splash.png" the helper gets the folder, the base name "splash"
            // and the full name. Its result replaces launchPicture, and a null result drops the
            // whole info.
            return null;
        } else if ((launchPicture = BLPictureUtils.matchScreenSizePic(getCutOperationResPath(),
                                                                      launchPicture.replace(".png", ""),
                                                                      launchPicture)) == null) {
            return null;
        }
        appLaunchInfo.setLaunchPicture(launchPicture);
        return appLaunchInfo;
    }
}
