/*
 * Wraps a websocket payload of type T with its scope and topic.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

class WBScopeParamInfo <T> (
    var scope: WBScopeInfo? = null,
    var topic: String? = null,
    var data: T? = null,
) : WBScopeBaseParamInfo()
