/*
 * Collects SubscribeDeviceInfo entries in a mutable list that starts empty rather than null.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.data

data class DataSubscribeDeviceList(
    var devList: MutableList<SubscribeDeviceInfo> = arrayListOf(),
)
