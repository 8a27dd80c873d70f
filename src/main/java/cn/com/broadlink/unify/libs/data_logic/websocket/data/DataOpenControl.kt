/*
 * Pairs an optional BaseHttpHeader with a mutable list of ParamDeviceControlDirective entries; the
 * list starts empty rather than null.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader
import cn.com.broadlink.unify.libs.data_logic.device.data.control.ParamDeviceControlDirective

data class DataOpenControl(
    var header: BaseHttpHeader? = null,
    var bodyList: MutableList<ParamDeviceControlDirective> = arrayListOf(),
)
