/*
 * Holds a pushed message's data string and endpointId, plus a Payload carrying the change cause.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class PanelPushMessage(
    val data: String,
    val endpointId: String,
    val payload: Payload
)
