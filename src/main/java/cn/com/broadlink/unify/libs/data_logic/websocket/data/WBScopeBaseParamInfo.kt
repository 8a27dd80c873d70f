/*
 * An open base class holding nullable msgtype and messageid strings, which any subclass inherits.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

open class WBScopeBaseParamInfo(
    var msgtype: String? = null,
    var messageid: String? = null,
)
