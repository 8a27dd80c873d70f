/*
 * Closed set of states for a cookie update request.
 */
package cn.com.broadlink.unify.app.pair_device.model

sealed class UpdateDeviceCookieState {
    object Idle : UpdateDeviceCookieState()
    object Loading : UpdateDeviceCookieState()
    object Success : UpdateDeviceCookieState()
    /**
     * Carries an error code and a message so the UI can report why the update failed.
     */
    data class Failure(val errorCode: Int,val message: String) : UpdateDeviceCookieState()
}
