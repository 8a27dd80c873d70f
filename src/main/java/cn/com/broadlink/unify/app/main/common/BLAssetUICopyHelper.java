/*
 * Copies per-product UI packages and scripts, bundled as assets under config/product_res, into the
 * writable storage paths held by BLFileStorageUtils. Product ids come from the .zip file names in
 * that asset folder. copyAllAssetDevRes first makes sure the storage paths are set. On a new
 * thread it then clears the old UI files, script files and Glide disk cache once per stored marker
 * string, copies each product with copyAssetDevUiScirptToLocal, and finally calls
 * CommonUtils.copyAssertJSToASDCard.
 */
package cn.com.broadlink.unify.app.main.common;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLFileStorageUtils;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.common.CommonUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资源拷贝帮助类
 */
public class BLAssetUICopyHelper {

    public static final String ASSETS_DEVICE_RES_PATH = "config/product_res";
    public static final        String TAG                      = "BLAssetUICopyHelper";
    private static final String RES_PRODUCT_VERSION_NAME = "RES_PRODUCT_VERSION_NAME";

    /**
     * 获取assets目录下的资源设备Id
     *
     * @return 设备id列表
     */
    private List<String> getAssetsResPids(Context    context, String  assetsDeviceResPath) {
        List<String> pids = new ArrayList<>();
        try {
            // AssetManager.list throws IOException on failure, which is caught below, and an empty
            // list is returned.
            List<String> fileNames = Arrays.asList(context.getAssets().list(assetsDeviceResPath));
            if (fileNames != null && fileNames.size() > 0) {
                for (String fileName : fileNames) {
                    if (fileName.endsWith(".zip")) {
                        // Cuts at the first .zip, so a.zip gives a, and x.zip.zip gives x.
                        String pid = fileName.substring(0, fileName.indexOf(".zip"));
                        // Duplicate ids are dropped, keeping listing order.
                        if (!pids.contains(pid)) {
                            pids.add(pid);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pids;
    }

    /**
     * 判断是否含有指定的assert产品资源
     *
     * @param pid 产品id
     */
    public boolean assetsExistPidRes(Context context, String pid) {
        // Lists the asset folder again on every call.
        List<String> assetPids = getAssetsResPids(context, ASSETS_DEVICE_RES_PATH);
        return assetPids.contains(pid);
    }

    /**
     * 从assets拷贝所有设备资源到可操作的地方
     */
    public void copyAllAssetDevRes(final Context context) {
        BLLogUtils.d(TAG + " copyAllAssetDevRes");
        // The storage paths are initialised again when the UI or script path is empty or its
        // directory is missing, before any copy uses them.
        if (TextUtils.isEmpty(BLFileStorageUtils.mUIPath) || TextUtils.isEmpty(BLFileStorageUtils.mScriptPath) || !new File(BLFileStorageUtils.mUIPath).exists() || !new File(BLFileStorageUtils.mScriptPath).exists() ){
            BLFileStorageUtils.initFilePath(BLAppUtils.getApp(),null);
        }
        final List<String> pids = getAssetsResPids(context, ASSETS_DEVICE_RES_PATH);
        // When no .zip assets exist, no thread starts and the JS copy at the end is skipped too.
        if (!pids.isEmpty()) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // When the stored marker differs from the fixed string, all unpacked UI, the
                    // scripts and Glide's disk cache are cleared, so every product is copied again
                    // below. Storing the marker afterwards limits this to once per marker value.
                    // Glide's clearDiskCache must run off the main thread, as it does here.
                    if (!BLPreferencesUtils.getString(BLAppUtils.getApp(), RES_PRODUCT_VERSION_NAME, "").equals("1.8.33.1a7fbc2ce")) {
                        Glide.get(context).clearDiskCache();
                        BLFileUtils.deleteAllInDir(BLFileStorageUtils.mUIPath);
                        BLFileUtils.deleteFilesInDir(BLFileStorageUtils.mScriptPath);
                        BLPreferencesUtils.putString(BLAppUtils.getApp(), RES_PRODUCT_VERSION_NAME, "1.8.33.1a7fbc2ce");
                    }
                    for (String pid : pids) {
                        boolean result = copyAssetDevUiScirptToLocal(context, pid);
                        BLLogUtils.d(TAG + " copyAssetRes", pid + result);
                    }
                    CommonUtils.INSTANCE.copyAssertJSToASDCard();
                }
            }).start();
        }

    }

    /**
     * 拷贝asset目录下的指定产品资源UI包和脚本文件到可操作目录
     *
     * @param pid 产品id
     * @return true拷贝成功/false拷贝失败
     */
    public boolean copyAssetDevUiScirptToLocal(final Context context, String pid) {

        try {
            String dstPath = EndpointResPathProvider.scriptPath(pid);
            String indexPath = EndpointResPathProvider.h5IndexPath(pid);
            // For ble_panel, an existing H5 index alone is enough to skip copying.
            if (pid.equals("ble_panel") && indexPath != null && new File(indexPath).exists()) {
                return true;
            }
            // Other products are copied when either the script path or the H5 index is missing.
            if (!new File(dstPath).exists() || indexPath == null || !new File(indexPath).exists()) {
                String zipPath = "config/product_res/" + pid + ".zip";
                String luaPath = "config/product_res/" + pid + ".script";
                //临时文件
                String tempZipFilePath = BLFileStorageUtils.mTempPath + File.separator + pid + ".zip";

                String dstLuaPath = BLFileStorageUtils.getDefaultLuaScriptPath(pid);
                File zipFile = new File(tempZipFilePath);
                // Any existing temp zip is deleted first, so copyAssertFile writes a fresh file.
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                if (!BLFileUtils.copyAssertFile(context, zipPath, tempZipFilePath)) {
                    return false;
                }
                // After unpacking into the product's default UI path, the temp zip is deleted.
                BLCommonTools.upZipFile(new File(tempZipFilePath), BLFileStorageUtils.getDefaultUIPath(pid));//从assets中获取手机ui zip包
                new File(tempZipFilePath).delete();
                // The .script asset is copied only when the destination script is absent. If that
                // asset is missing, the call returns false even though the UI was already
                // unpacked.
                if (!new File(dstLuaPath).exists()) {
                    if (BLFileUtils.copyAssertFile(context, luaPath, dstLuaPath)) {
                        return true;
                    } else {
                        BLLogUtils.e(luaPath + "不存在");
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }


        } catch (Exception e) {

            // Any exception, such as a null pid, is logged and reported as false.
            BLLogUtils.e("BLAssetUICopyHelper", "copyAssetDevUiScirptToLocal" + e.getMessage());
            return false;
        }
    }
}
