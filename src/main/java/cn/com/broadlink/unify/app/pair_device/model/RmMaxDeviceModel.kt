/*
 * Holds one Bluetooth device with its optional product info, pair flag and optional icon resource,
 * and can be passed in a Parcel. It uses the same field layout as BlueDeviceModel. It does not
 * override equals or hashCode, so the data-class versions compare all four constructor properties.
 */
package cn.com.broadlink.unify.app.pair_device.model

import android.os.Parcel
import android.os.Parcelable

import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo

data class RmMaxDeviceModel(
    val bleDeviceInfo: BLEDeviceInfo,
    var blProductInfo: BLProductInfo? = null,
    var isPairSuccess: Boolean = false,
    var iconResource: Int? = null
) : Parcelable {

    /**
     * Order of writes: device, product, pair flag, icon flag, then the icon value only if present.
     * This order is read back below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bleDeviceInfo, flags)
        parcel.writeParcelable(blProductInfo, flags)
        parcel.writeInt(if (isPairSuccess) 1 else 0)
        // A null icon writes only 0. An icon of 7 writes 1, then 7.
        if (iconResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconResource!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RmMaxDeviceModel> {
        override fun createFromParcel(parcel: Parcel): RmMaxDeviceModel {
            // Reading the device is forced non-null, so a parcel with a null device throws. The
            // icon is read only when its flag is non-zero.
            return RmMaxDeviceModel(
                parcel.readParcelable<BLEDeviceInfo>(RmMaxDeviceModel::class.java.classLoader)!!,
                parcel.readParcelable<BLProductInfo>(RmMaxDeviceModel::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RmMaxDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
