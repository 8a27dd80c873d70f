/*
 * Holds one Bluetooth search result with its optional product info, pair flag and optional icon
 * resource, and can be passed in a Parcel. writeToParcel and createFromParcel must keep the same
 * field order. The overridden equals and hashCode use only the device's did, so two models with
 * the same did match even when their pair flag, product or icon differ.
 */
package cn.com.broadlink.unify.app.pair_device.model

import android.os.Parcel
import android.os.Parcelable

import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo

data class BlueDeviceModel(
    val bleDeviceInfo: BLEDeviceInfo,
    var blProductInfo: BLProductInfo? = null,
    var isPairSuccess: Boolean = false,
    var iconResource: Int? = null
) : Parcelable {

    /**
     * Writes fields in this order: device, product, pair flag as 1 or 0, then the icon.
     * createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bleDeviceInfo, flags)
        parcel.writeParcelable(blProductInfo, flags)
        parcel.writeInt(if (isPairSuccess) 1 else 0)
        // A nullable Int is written as a presence flag followed by the value: a null icon writes
        // just 0, and an icon of 42 writes 1 then 42.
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

    companion object CREATOR : Parcelable.Creator<BlueDeviceModel> {
        override fun createFromParcel(parcel: Parcel): BlueDeviceModel {
            // The arguments are read in write order. The device entry is forced non-null, so a
            // parcel holding a null device throws here.
            return BlueDeviceModel(
                parcel.readParcelable<BLEDeviceInfo>(BlueDeviceModel::class.java.classLoader)!!,
                parcel.readParcelable<BLProductInfo>(BlueDeviceModel::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<BlueDeviceModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality ignores every field except did, which keeps it in step with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlueDeviceModel) return false

        // 比较两个设备的 did 是否相同
        return this.bleDeviceInfo.did == other.bleDeviceInfo.did
    }

    override fun hashCode(): Int {
        // 使用 did 来生成哈希码
        return this.bleDeviceInfo.did.hashCode()
    }
}
