/*
 * Holds one optional relayrule string, which is null when left unset.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class DataInitInfo(
    var relayrule: String? = null
)
