/*
 * Result record whose fields are all nullable and default to null; data stays raw Gson JsonObject
 * content.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

import com.google.gson.JsonObject

data class WBBaseResult(
    val msgtype: String? = null,
    val topic: String? = null,
    val messageid: String? = null,
    val status: Int? = null,
    val msg: String? = null,
    val data: JsonObject? = null,
)
