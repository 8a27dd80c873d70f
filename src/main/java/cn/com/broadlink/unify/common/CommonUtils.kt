/*
 * Provides app-wide helpers for logging out to the login screen, checking and requesting
 * Bluetooth-related permission, and copying bundled assets into app storage. The asset helpers
 * copy the cordova scripts into the UI base folder when they are missing. They also unpack a
 * product's bundled UI zip on an IO coroutine and report the result on the main thread through a
 * callback.
 */
package cn.com.broadlink.unify.common

import cn.com.broadlink.unify.app.R
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils


import cn.com.broadlink.account.BLAccount
import cn.com.broadlink.base.BLCommonTools
import cn.com.broadlink.base.BLFileStorageUtils
import cn.com.broadlink.base.BLLoginResult
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.app.router.Router
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

object CommonUtils {

    /**
     * Clears the cached user and replaces the SDK session with an empty login result before
     * navigating. NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task and
     * drops the previous back stack. NEW_TASK is also required when starting an activity from the
     * application context.
     */
    fun jumpLoginActivity() {
        BLAccountCacheHelper.userInfo().loginOut()
        BLAccount.localLogin(BLLoginResult())
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        Router.navigateToCustomIntent(BLAppUtils.getApp(), "AccountLoginActivity", intent)
    }

    /**
     * On Android 12 and later this checks the app's custom BLE permission group. Before Android 12
     * it checks fine location, which BLE scanning required on those versions.
     */
    @JvmStatic
    val isGrantBluetoothPermission: Boolean
        get() {
            //Android 12及以后使用
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BLAppPermissionUtils.isGranted("custom.permission-group.BLE")
            } else {
                BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

    /**
     * Runs the callback at once if permission is already held. Otherwise it requests the custom
     * BLE group on every Android version, runs the callback only if the user grants it, and shows
     * a toast if the user denies it.
     */
    @JvmStatic
    fun isGrantBluetoothPermission(permissionCallback: Runnable? = null) {
        if (!isGrantBluetoothPermission) {
            BLAppPermissionUtils.permission("custom.permission-group.BLE")
                .callback(object : BLAppPermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        permissionCallback?.run()
                    }

                    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                        BLToastUtils.show(BLAppUtils.getApp().resources.getString(R.string.permission_bluetoot_denied))
                    }
                })
                .request()

            // Returns here so the callback does not run before the user answers the request.
            return
        }
        permissionCallback?.run()
    }

    /**
     * Copies each script only when its target file is absent, so an existing copy is never
     * overwritten.
     */
    fun copyAssertJSToASDCard() {
        val tempASDCardPath = EndpointResPathProvider.uiBaseFolder()

        val filePath = File(tempASDCardPath)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }

        val uiCordovaPath = tempASDCardPath + "/cordova.js"
        val uiCordovaPluginPath = tempASDCardPath + "/cordova_plugins.js"
        if (!File(uiCordovaPath).exists()) {
            BLFileUtils.copyAssertFile(BLAppUtils.getApp(), "js/cordova.js", uiCordovaPath)
        }
        if (!File(uiCordovaPluginPath).exists()) {
            BLFileUtils.copyAssertFile(BLAppUtils.getApp(), "js/cordova_plugins.js", uiCordovaPluginPath)
        }
    }

    /**
     * Copies assets config/product_res/<pid>.zip to <mTempPath>/<pid>.zip, unzips it into the
     * default UI path for pid, and deletes the temporary zip. A failed copy reports (false, null),
     * and an exception reports (false, message).
     */
    fun copyUiZip(context: Context?, pid: String, onComplete: (isCopySuccessful: Boolean, message: String?) -> Unit) {
        // Creates a new scope for each call that is not tied to any lifecycle, so the copy keeps
        // running after the caller goes away.
        val fileOperateScope = CoroutineScope(Dispatchers.IO)
        fileOperateScope.launch {
            try {
                val assertSrcPath: String = "config/product_res/$pid.zip"
                // Re-initialises the storage paths when either path is empty or its directory does
                // not exist.
                if (TextUtils.isEmpty(BLFileStorageUtils.mUIPath) || !File(BLFileStorageUtils.mUIPath)
                        .exists() || TextUtils.isEmpty(BLFileStorageUtils.mTempPath)
                    || !File(BLFileStorageUtils.mTempPath)
                        .exists()
                ) BLFileStorageUtils.initFilePath(BLAppUtils.getApp(), null)
                val assertDescPath: String = BLFileStorageUtils.mTempPath + File.separator + pid + ".zip"
                if (BLFileUtils.copyAssertFile(context, assertSrcPath, assertDescPath)) {
                    BLCommonTools.upZipFile(File(assertDescPath), BLFileStorageUtils.getDefaultUIPath(pid))
                    File(assertDescPath).delete()
                    // Switches to the main thread so that onComplete can safely touch UI.
                    withContext(Dispatchers.Main) {
                        onComplete.invoke(true, null)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onComplete.invoke(false, null)
                    }
                }
            } catch (e: Exception) {
                BLLogUtils.e("BLAssetUICopyHelper", "copyUiZip" + e.message)
                withContext(Dispatchers.Main) {
                    onComplete.invoke(false, e.message)
                }
            }
        }
    }
}
