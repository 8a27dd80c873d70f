package cn.com.broadlink.unify.app.pair_device.model

/**
 * Add-device flow states: four singleton stages and a Failure that carries an error code and a
 * message.
 */
sealed class AddDeviceState {
    object Idle : AddDeviceState()
    object Connecting : AddDeviceState()
    object Connected : AddDeviceState()
    object Success : AddDeviceState()
    data class Failure(val errorCode: Int, val message: String) : AddDeviceState()
}
