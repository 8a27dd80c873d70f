/*
 * Holds the user id and login session that scope a websocket request.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class WBScopeInfo (
    var userid: String? = null,
    var loginsession: String? = null,
)
