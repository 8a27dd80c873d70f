/*
 * Pins a home-screen shortcut that opens DeviceShortcutActivity for one device endpoint, carrying
 * its family and endpoint ids as extras. On Android 8.0 and later it builds a ShortcutInfo and
 * calls the platform ShortcutManager; on older versions it goes through ShortcutManagerCompat.
 * Both paths pass the same broadcast IntentSender aimed at DeviceShortcutReceiver.
 * addDeviceShortcut clears a shared flag, and markShortcutAdded sets it. If the flag is still
 * clear three seconds after the request, a no-permission toast is shown.
 */
package cn.com.broadlink.unify.app.device.shortcut

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.unify.R
import cn.com.broadlink.unify.app.device.activity.DeviceShortcutActivity
import cn.com.broadlink.unify.app.device.shortcut.receiver.DeviceShortcutReceiver
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity
object ShortcutHelper {
    /**
     * Process-wide because it lives in a singleton, so overlapping shortcut requests share one
     * flag, and a later request's reset can hide an earlier success.
     */
    private var shortcutAdded = false

    /**
     * Opens the system app-details settings screen for this package in a new task; any failure to
     * start it is only printed, not rethrown.
     */
    private fun goToAppPermissionSetting(context: Context) {
        try {
            val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            localIntent.data = Uri.parse("package:" + context.packageName)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addDeviceShortcut(activity: FragmentActivity, endpointInfo: BLEndpointInfo, icon: Bitmap) {
        // Cleared first so that only a markShortcutAdded call made after this request can suppress
        // the three-second permission toast.
        shortcutAdded = false
        val shortcutIntent = Intent(activity, DeviceShortcutActivity::class.java)
        val intents = arrayOf(
            shortcutIntent
        )
        shortcutIntent.putExtra("INTENT_SHORTCUT_FID", endpointInfo.familyId)
        shortcutIntent.putExtra("INTENT_SHORTCUT_DID", endpointInfo.endpointId)
        shortcutIntent.action = Intent.ACTION_VIEW
        // The endpoint id doubles as the shortcut id, so pinning the same device again reuses one
        // shortcut id rather than creating a second.
        val shortcutId = endpointInfo.endpointId
        val shortcutTitle = endpointInfo.friendlyName
        val shortcutIcon = IconCompat.createWithBitmap(icon)

        var shortcutLongTitle: CharSequence? = null
        // TextUtils.isEmpty treats null as empty, so a missing or blank friendlyName throws
        // IllegalArgumentException before any pin request is made.
        require(!TextUtils.isEmpty(shortcutTitle)) { "Shortcut must have a non-empty label" }
        require(intents.size != 0) { "Shortcut must have an intent" }

        val addIntent = Intent(activity, DeviceShortcutReceiver::class.java)
        // 创建图标后的回调，当用户拖动图标到桌面后会发此消息
        addIntent.putExtra(Intent.ACTION_CREATE_SHORTCUT, shortcutIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
        // replaces its extras with the latest device's intent; FLAG_IMMUTABLE keeps the system
        // from altering it.
        val broadcast = PendingIntent.getBroadcast(activity, 0, addIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val shortcutCallbackIntent = broadcast.intentSender
        var bitmapShow = icon
        var shortcutManager: ShortcutManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0以上的版本

            shortcutManager = activity.getSystemService(ShortcutManager::class.java) as ShortcutManager
            val pinShortcutInfo = ShortcutInfo.Builder(activity, shortcutId)
                .setShortLabel(shortcutTitle) // 必须设置快捷方式的短名称
                .setIntents(intents) // 快捷方式点击后要打开的页面

            pinShortcutInfo.setIcon(shortcutIcon.toIcon(activity))

            if (!shortcutLongTitle.isNullOrEmpty()) {
                pinShortcutInfo.setLongLabel(shortcutLongTitle)
            }

            val shortcutDisableTitle = ""
            if (!shortcutDisableTitle.isEmpty()) {
                pinShortcutInfo.setDisabledMessage(shortcutDisableTitle)
            }

            pinShortcutInfo.setRank(0)

            // Long-lived is a ShortcutInfo.Builder setting only from Android 10, so older versions
            // record the same false value as an "extraLongLived" extra instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                pinShortcutInfo.setLongLived(false)
            } else {
                val extras = PersistableBundle()
                extras.putBoolean("extraLongLived", false)
                pinShortcutInfo.setExtras(extras)
            }
            // A mask of 0 excludes the shortcut from no surfaces; the setter exists only from
            // Android 13.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pinShortcutInfo.setExcludedFromSurfaces(0)
            }

            shortcutManager.requestPinShortcut(pinShortcutInfo.build(), shortcutCallbackIntent)
        } else {
            // 老版本处理

            // Before 8.0 the compat library sends the launcher's INSTALL_SHORTCUT broadcast and
            // reports back through the same callback sender.
            ShortcutManagerCompat.requestPinShortcut(
                activity,
                ShortcutInfoCompat.Builder(activity, shortcutId)
                    .setShortLabel(shortcutTitle)
                    .setIntents(intents)
                    .setIcon(shortcutIcon)
                    .build(),
                shortcutCallbackIntent
            )
        }

        // The coroutine is bound to the activity's lifecycle, so if the activity is destroyed
        // within the 3000 ms delay it is cancelled and no toast appears.
        activity.lifecycleScope.launch {
            delay(3000)
            if (!shortcutAdded) {
                BLToastUtils.show(BLMultiResourceFactory.text(R.string.Cm_Tx_NoPermission))
            }
        }
    }

    /**
     * Must run within three seconds of addDeviceShortcut to stop the no-permission toast; a call
     * made after that has no effect on the request just made.
     */
    fun markShortcutAdded() {
        shortcutAdded = true
    }
}
