/*
 * Parcelable holder that pairs a discovered device with its optional product info and a
 * pairing-success flag, so it can travel between components.
 */
package cn.com.broadlink.unify.app.pair_device.model

import android.os.Parcelable

import cn.com.broadlink.sdk.data.controller.BLDNADevice
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class RmPlusDeviceModel(
    val bldnaDevice: BLDNADevice,
    var blProductInfo: BLProductInfo? = null,
    var isPairSuccess: Boolean = false
) : Parcelable
