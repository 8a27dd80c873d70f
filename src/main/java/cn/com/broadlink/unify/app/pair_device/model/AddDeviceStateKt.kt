/*
 * Turns an add-device state into text: Failure includes its code and message, and other states
 * give their class name.
 */
@file:JvmName("AddDeviceStateKt")

package cn.com.broadlink.unify.app.pair_device.model

fun AddDeviceState.toReadableString(): String {
    return when (this) {
        is AddDeviceState.Failure -> "Failure(errorCode=$errorCode, message=$message)"
        else -> this::class.simpleName ?: "Unknown"
    }
}
