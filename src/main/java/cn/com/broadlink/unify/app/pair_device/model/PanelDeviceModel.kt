/*
 * Wraps a scanned Bluetooth device with its product info, pairing flag and icons, and is
 * Parcelable so it can travel in a Bundle or Intent.
 */
package cn.com.broadlink.unify.app.pair_device.model

import android.os.Parcelable

import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class PanelDeviceModel(
    val bleDeviceInfo: BLEDeviceInfo,
    var blProductInfo: BLProductInfo? = null,
    var isPairSuccess: Boolean = false,
    var iconResource: Int? = null,
    var icon: String? = null
) : Parcelable {
    /**
     * Equality and hash use only bleDeviceInfo, so changing the pairing flag or icons never alters
     * HashSet membership.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanelDeviceModel) return false
        return bleDeviceInfo == other.bleDeviceInfo
    }

    override fun hashCode(): Int {
        return bleDeviceInfo.hashCode()  // 使用 bleDeviceInfo 的 hashCode
    }
}
