/*
 * Holds an integer message type nested inside a Change record.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class Cause(
    val msgtype: Int
)
