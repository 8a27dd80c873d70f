/*
 * Carries one nullable BLE command string between Android components as a Parcelable.
 * writeToParcel writes that single string and CREATOR reads it back in the same order, so both
 * sides must change together if fields are added.
 */
package cn.com.broadlink.unify.app.nfc.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NfcBlueDeviceData
@JvmOverloads
constructor(
    var bleCmd: String? = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bleCmd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NfcBlueDeviceData> {
        override fun createFromParcel(parcel: Parcel): NfcBlueDeviceData {
            return NfcBlueDeviceData(parcel.readString())
        }

        override fun newArray(size: Int): Array<NfcBlueDeviceData?> {
            return arrayOfNulls(size)
        }
    }

}
