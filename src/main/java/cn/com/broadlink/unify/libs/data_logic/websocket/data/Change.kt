/*
 * Wraps one Cause, and is itself carried by the change field of Payload.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class Change(
    val cause: Cause
)
