/*
 * Describes one device entry for DataSubscribeDeviceList; every field is optional and defaults to
 * null.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class SubscribeDeviceInfo(
    var endpointId: String? = null,
    var gatewayId: String? = null,
    var pid: String? = null,
    var devSession: String? = null,
)
