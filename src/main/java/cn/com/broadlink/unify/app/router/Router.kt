/*
 * Maps a route string to one screen class, builds an explicit Intent for it, and starts that
 * screen in one of four ways: a plain start, a start for a request-code result, a start through an
 * AndroidX result launcher, or a start with an Intent the caller supplies. All four public
 * functions go through getIntent. It first resolves the target class and then copies each
 * key/value pair into the Intent as an extra chosen by the value's runtime type. An unknown route
 * or an unsupported value type throws IllegalArgumentException before anything is started, and the
 * object holds no state between calls.
 */
package cn.com.broadlink.unify.app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Pair
import cn.com.broadlink.unify.app.account.activity.AccountInfoActivity
import cn.com.broadlink.unify.app.account.activity.AccountLoginActivity
import cn.com.broadlink.unify.app.android_ir.view.activity.IrDeviceLinkActivity
import cn.com.broadlink.unify.app.android_ir.view.activity.IrDeviceTypeSelectActivity
import cn.com.broadlink.unify.app.device.activity.DeviceAttrActivity
import cn.com.broadlink.unify.app.device.activity.DeviceGroupListSetActivity
import cn.com.broadlink.unify.app.device.activity.DeviceGroupSetActivity
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity
import cn.com.broadlink.unify.app.device.activity.DevicePayTipsActivity
import cn.com.broadlink.unify.app.device.activity.DeviceShareInfoActivity
import cn.com.broadlink.unify.app.device.activity.ShareDeviceAttrActivity
import cn.com.broadlink.unify.app.device.activity.VirtualDeviceExperienceActivity
import cn.com.broadlink.unify.app.device_group.activity.DeviceGroupAttrActivity
import cn.com.broadlink.unify.app.family.activity.FamilyJoinInfoActivity
import cn.com.broadlink.unify.app.family.activity.FamilyListActivity
import cn.com.broadlink.unify.app.family.activity.FamilyQrCodeShareActivity
import cn.com.broadlink.unify.app.main.activity.AboutActivity
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity
import cn.com.broadlink.unify.app.main.activity.AppFAEActivity
import cn.com.broadlink.unify.app.main.activity.CommonSetActivity
import cn.com.broadlink.unify.app.main.activity.HomepageActivity
import cn.com.broadlink.unify.app.main.activity.NightModeActivity
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceBindActivity
import cn.com.broadlink.unify.app.main.activity.ThirdPartyVoiceServiceActivity
import cn.com.broadlink.unify.app.main.activity.scans.CommonQrCodeScanActivity
import cn.com.broadlink.unify.app.main.activity.web.BaseCordovaActivity
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity
import cn.com.broadlink.unify.app.nfc.activity.AddNfcActivity
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceGuide1Activity
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceGuide2Activity
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceLinkActivity
import cn.com.broadlink.unify.app.product.view.activity.AddDeviceRMListActivity
import cn.com.broadlink.unify.app.product.view.activity.AddRemoteDeviceTypeActivity
import cn.com.broadlink.unify.app.product.view.activity.AddWifiDeviceCategoryListActivity
import cn.com.broadlink.unify.app.product.view.activity.DeviceCategoryListActivity
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity
import cn.com.broadlink.unify.app.product.view.activity.roku.AddRokuDeviceHintActivity
import cn.com.broadlink.unify.app.product.view.activity.vt.AddVTDeviceGuideActivity
import cn.com.broadlink.unify.app.push.view.activity.NotificationCenterActivity
import cn.com.broadlink.unify.app.push.view.activity.NotificationDeviceDetailActivity
import cn.com.broadlink.unify.app.roku.activity.RokuRemoteActivity
import cn.com.broadlink.unify.app.scene.view.activity.SceneListActivity
import cn.com.broadlink.unify.app.scene.view.activity.SceneSelectTypeActivity
import cn.com.broadlink.unify.app.tvguide.activity.ReservationProgramActivity
import androidx.activity.result.ActivityResultLauncher
import java.io.Serializable

/**
 * Stateless singleton, so calls from any screen are independent and no call order is required.
 */
object Router {
    /**
     * Params are android.util.Pair, not kotlin.Pair, so callers build them with Pair(key, value)
     * from that import or Pair.create. No flags are added here; a caller that needs flags can pass
     * a prepared Intent to navigateToCustomIntent.
     */
    fun navigateTo(context: Context, route: String, vararg params: Pair<String, Any?>) {
        context.startActivity(getIntent(route, context, params, null))
    }

    /**
     * Needs an Activity because startActivityForResult exists only there; the result comes back to
     * that Activity's onActivityResult with the same requestCode.
     */
    fun navigateToForResult(
        context: Activity, route: String, requestCode: Int, vararg params: Pair<String, Any?>
    ) {
        context.startActivityForResult(getIntent(route, context, params, null), requestCode)
    }

    /**
     * The result is delivered to the callback the launcher was registered with, so the launcher
     * must be registered earlier. The AndroidX rule is to register before the owner reaches
     * STARTED. Here the context is used only to resolve the component.
     */
    fun navigateActivityLauncher(
        context: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        route: String,
        vararg params: Pair<String, Any?>
    ) {
        val intent = getIntent(route, context, params, null)
        activityResultLauncher.launch(intent)
    }


    /**
     * The given Intent itself is changed and started. Its component is replaced by setClass, and
     * the params are added beside any extras, flags or action it already carries.
     */
    fun navigateToCustomIntent(
        context: Context,
        route: String,
        intent: Intent,
        vararg params: Pair<String, Any?>
    ) {
        context.startActivity(getIntent(route, context, params, intent))
    }

    /**
     * Works in two phases: resolve the target class first, then attach extras. An unknown route
     * therefore fails before any extra is written.
     */
    private fun getIntent(
        route: String, context: Context, params: Array<out Pair<String, Any?>>, intent: Intent?
    ): Intent {
        // With no caller Intent a fresh one is made; otherwise the caller's instance is reused, so
        // changes below are visible to the caller.
        val intentTemp = intent ?: Intent()
        // Matching is exact and case-sensitive against each class's simple name; "aboutActivity"
        // does not match "AboutActivity". Adding a screen needs a new branch and an import.
        when (route) {
            "BaseCordovaActivity" -> {
                intentTemp.setClass(context, BaseCordovaActivity::class.java)
            }

            "CommonSetActivity" -> {
                intentTemp.setClass(context, CommonSetActivity::class.java)
            }

            "AboutActivity" -> {
                intentTemp.setClass(context, AboutActivity::class.java)
            }

            "AccountInfoActivity" -> {
                intentTemp.setClass(context, AccountInfoActivity::class.java)
            }

            "AccountLoginActivity" -> {
                intentTemp.setClass(context, AccountLoginActivity::class.java)
            }

            "AddDeviceGuide1Activity" -> {
                intentTemp.setClass(context, AddDeviceGuide1Activity::class.java)
            }

            "AddDeviceGuide2Activity" -> {
                intentTemp.setClass(context, AddDeviceGuide2Activity::class.java)
            }

            "AddDeviceLinkActivity" -> {
                intentTemp.setClass(context, AddDeviceLinkActivity::class.java)
            }
            "AddDeviceRMListActivity" -> {
                intentTemp.setClass(context, AddDeviceRMListActivity::class.java)
            }

            "AddVTDeviceGuideActivity" -> {
                intentTemp.setClass(context, AddVTDeviceGuideActivity::class.java)
            }

            "AddNfcActivity" -> {
                intentTemp.setClass(context, AddNfcActivity::class.java)
            }

            "AddRemoteDeviceTypeActivity" -> {
                intentTemp.setClass(context, AddRemoteDeviceTypeActivity::class.java)
            }

            "AddRokuDeviceHintActivity" -> {
                intentTemp.setClass(context, AddRokuDeviceHintActivity::class.java)
            }

            "AddWifiDeviceCategoryListActivity" -> {
                intentTemp.setClass(context, AddWifiDeviceCategoryListActivity::class.java)
            }

            "AppActivateScanQRCodeActivity" -> {
                intentTemp.setClass(context, AppActivateScanQRCodeActivity::class.java)
            }

            "AppFAEActivity" -> {
                intentTemp.setClass(context, AppFAEActivity::class.java)
            }

            "AppResourceDownloadActivity" -> {
                intentTemp.setClass(context, AppResourceDownloadActivity::class.java)
            }

            "CommonQrCodeScanActivity" -> {
                intentTemp.setClass(context, CommonQrCodeScanActivity::class.java)
            }

            "DeviceAttrActivity" -> {
                intentTemp.setClass(context, DeviceAttrActivity::class.java)
            }

            "DeviceCategoryListActivity" -> {
                intentTemp.setClass(context, DeviceCategoryListActivity::class.java)
            }

            "DeviceGroupAttrActivity" -> {
                intentTemp.setClass(context, DeviceGroupAttrActivity::class.java)
            }

            "DeviceGroupListSetActivity" -> {
                intentTemp.setClass(context, DeviceGroupListSetActivity::class.java)
            }

            "DeviceGroupSetActivity" -> {
                intentTemp.setClass(context, DeviceGroupSetActivity::class.java)
            }

            "DeviceH5Activity" -> {
                intentTemp.setClass(context, DeviceH5Activity::class.java)
            }

            "DevicePayTipsActivity" -> {
                intentTemp.setClass(context, DevicePayTipsActivity::class.java)
            }

            "DeviceShareInfoActivity" -> {
                intentTemp.setClass(context, DeviceShareInfoActivity::class.java)
            }

            "FamilyJoinInfoActivity" -> {
                intentTemp.setClass(context, FamilyJoinInfoActivity::class.java)
            }

            "FamilyListActivity" -> {
                intentTemp.setClass(context, FamilyListActivity::class.java)
            }

            "FamilyQrCodeShareActivity" -> {
                intentTemp.setClass(context, FamilyQrCodeShareActivity::class.java)
            }

            "FindDeviceChooseRoomActivity" -> {
                intentTemp.setClass(context, FindDeviceChooseRoomActivity::class.java)
            }

            "FindDeviceListActivity" -> {
                intentTemp.setClass(context, FindDeviceListActivity::class.java)
            }

            "HomepageActivity" -> {
                intentTemp.setClass(context, HomepageActivity::class.java)
            }

            "IrDeviceLinkActivity" -> {
                intentTemp.setClass(context, IrDeviceLinkActivity::class.java)
            }

            "IrDeviceTypeSelectActivity" -> {
                intentTemp.setClass(context, IrDeviceTypeSelectActivity::class.java)
            }

            "NightModeActivity" -> {
                intentTemp.setClass(context, NightModeActivity::class.java)
            }

            "NotificationCenterActivity" -> {
                intentTemp.setClass(context, NotificationCenterActivity::class.java)
            }

            "NotificationDeviceDetailActivity" -> {
                intentTemp.setClass(context, NotificationDeviceDetailActivity::class.java)
            }

            "ReservationProgramActivity" -> {
                intentTemp.setClass(context, ReservationProgramActivity::class.java)
            }

            "RokuRemoteActivity" -> {
                intentTemp.setClass(context, RokuRemoteActivity::class.java)
            }

            "SceneListActivity" -> {
                intentTemp.setClass(context, SceneListActivity::class.java)
            }

            "SceneSelectTypeActivity" -> {
                intentTemp.setClass(context, SceneSelectTypeActivity::class.java)
            }

            "ShareDeviceAttrActivity" -> {
                intentTemp.setClass(context, ShareDeviceAttrActivity::class.java)
            }

            "ThirdPartyVoiceBindActivity" -> {
                intentTemp.setClass(context, ThirdPartyVoiceBindActivity::class.java)
            }

            "ThirdPartyVoiceServiceActivity" -> {
                intentTemp.setClass(context, ThirdPartyVoiceServiceActivity::class.java)
            }

            "VirtualDeviceExperienceActivity" -> {
                intentTemp.setClass(context, VirtualDeviceExperienceActivity::class.java)
            }

            else -> {
                // Thrown before any start call, so no screen opens and the caller sees the
                // exception directly.
                throw IllegalArgumentException("BlRoute not found: ${route}")
            }
        }
        // Pairs are applied in argument order, so a repeated key keeps the last value. For example
        // ("id", 1) then ("id", "x") leaves the String "x".
        params.forEach { pair ->
            val key = pair.first
            // Parcelable is tested before the Serializable fallback, so a class that implements
            // both is stored as Parcelable. Boxed types not listed, such as Short or Byte, reach
            // the Serializable branch, and the receiver must read them with getSerializableExtra.
            val value = pair.second
            // Order matters: ArrayList is Serializable, so it must be matched before the Serializable fallback
            when (value) {
                // A null value is skipped, so the key is absent: getStringExtra returns null and
                // getIntExtra returns its supplied default.
                null -> {}
                is String -> intentTemp.putExtra(key, value)
                is Int -> intentTemp.putExtra(key, value)
                is Boolean -> intentTemp.putExtra(key, value)
                is Float -> intentTemp.putExtra(key, value)
                is Double -> intentTemp.putExtra(key, value)
                is Long -> intentTemp.putExtra(key, value)
                is Parcelable -> intentTemp.putExtra(key, value)
                is ArrayList<*> -> {
                    // all() is true for an empty list, so an empty ArrayList is stored as an empty
                    // Parcelable list. A list like [parcelable, "a"] fails the check. An
                    // ArrayList<String> also lands here and throws rather than reaching the
                    // Serializable branch.
                    if (value.all { it is Parcelable }) {
                        // The unchecked cast holds because every element was just checked to be
                        // Parcelable.
                        @Suppress("UNCHECKED_CAST")
                        intentTemp.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                    } else {
                        // Pairs earlier in the loop are already on the Intent when this throws.
                        // With navigateToCustomIntent the caller's Intent is left holding the new
                        // component and those partial extras.
                        throw IllegalArgumentException("Unsupported ArrayList type for key: $key")
                    }
                }

                is Serializable -> intentTemp.putExtra(key, value)
                else -> throw IllegalArgumentException("Unsupported parameter type: $key with value $value")
            }
        }
        // Returns the caller's own Intent when one was passed, otherwise the new one, now with its
        // component set and the params attached.
        return intentTemp
    }
}
