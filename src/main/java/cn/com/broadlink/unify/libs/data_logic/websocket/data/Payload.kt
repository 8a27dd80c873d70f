/*
 * Holds a data string alongside a Change, whose Cause gives the integer msgtype.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class Payload(
    val change: Change,
    val data: String
)
