/*
 * Builds the JSON messages the app sends over its websocket and hands them to WebSocketController.
 * There are four kinds: an init message carrying the user id and login session, a device-push
 * subscription built from endpoints, a batch of "get" control directives, and a subscription that
 * also carries each endpoint's cookie. Each builder fills a WBScopeParamInfo wrapper and passes it
 * to sendData together with its full generic Type. sendData stamps a message id, serializes the
 * wrapper with the shared Gson, and sends it. Every builder that takes an endpoint set returns
 * without sending anything when the set is empty.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket

import cn.com.broadlink.sdk.param.controller.BLStdControlParam
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.utils.isNullOrZero
import cn.com.broadlink.unify.libs.data_logic.device.data.control.ParamDeviceControlDirective
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControler
import cn.com.broadlink.unify.libs.data_logic.websocket.data.DataInitInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.data.DataOpenControl
import cn.com.broadlink.unify.libs.data_logic.websocket.data.DataSubscribeDeviceList
import cn.com.broadlink.unify.libs.data_logic.websocket.data.SubscribeDeviceInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.data.WBScopeInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.data.WBScopeParamInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data.DataDevPush
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object WBMessageHandler {

    /**
     * One Gson instance is shared by every send, and Gson instances can be used from several
     * threads.
     */
    val gson = Gson()
    const val TAG = "WBMessageHandler"


    fun sendInitData() {
        val scopeInfo = WBScopeInfo().apply {
            // The user id and session are read from the account cache on each call, so they
            // reflect the login at send time.
            userid = BLAccountCacheHelper.userInfo().getUserId()
            loginsession = BLAccountCacheHelper.userInfo().getSession()
        }

        val dataInitInfo = DataInitInfo().apply {
            relayrule = "share"
        }

        val paramInfo = WBScopeParamInfo<DataInitInfo>().apply {
            msgtype = "init"
            scope = scopeInfo
            data = dataInitInfo
        }

        // The TypeToken keeps the generic type of data, so Gson serializes it as DataInitInfo
        // rather than by the erased T.
        sendData(paramInfo, object : TypeToken<WBScopeParamInfo<DataInitInfo>>() {}.type)
    }

    /**
     * The caller picks the message type, while the topic is fixed to "devpush".
     */
    fun deviceStatusMessageSend(messageType: String, bleDeviceSet: Set<BLEndpointInfo>) {

        // An empty set is logged and nothing is sent.
        if (isNullOrZero(bleDeviceSet.size)) {
            BLLogUtils.d(TAG, "deviceStatusMessageSend-----sub列表设备为空")
            return
        }

        val subscribeDeviceList = DataSubscribeDeviceList()
        bleDeviceSet.forEach {
            val subscribeDeviceInfo = SubscribeDeviceInfo().apply {
                endpointId = it.endpointId
                gatewayId = it.gatewayId
                // The endpoint's productId goes into the pid field.
                pid = it.productId
            }

            subscribeDeviceList.devList.add(subscribeDeviceInfo)
        }


        val paramInfo = WBScopeParamInfo<DataSubscribeDeviceList>().apply {
            msgtype = messageType
            topic = "devpush"
            data = subscribeDeviceList
        }

        sendData(paramInfo, object : TypeToken<WBScopeParamInfo<DataSubscribeDeviceList>>() {}.type)
    }

    /**
     * Sends one message that holds a "get" directive for each endpoint, with the base HTTP header
     * attached once to the outer data.
     */
    fun sendActiveQueryMessage(bleDeviceSet: Set<BLEndpointInfo>) {
        if (bleDeviceSet.isNotEmpty()) {
            val dataOpenControl = DataOpenControl().apply {
                header = AppServiceFactory.getBaseHttpHeader()
            }

            bleDeviceSet.forEach {
                // Each directive's endpoint is built from its own BLEndpointInfo, while every
                // directive takes its header from directiveHeader.
                val endPoint = EndpointControler.getInstance().directiveEndpoint(
                    it
                )
                val header = EndpointControler.getInstance().directiveHeader()
                val paramDevStdCtrl = BLStdControlParam().apply {
                    act = "get"
                }
                val directive = ParamDeviceControlDirective.Directive().apply {
                    this.endpoint = endPoint
                    this.header = header
                    this.payload = paramDevStdCtrl
                }
                val paramDeviceDirective = ParamDeviceControlDirective().apply {
                    this.directive = directive
                }
                dataOpenControl.bodyList.add(paramDeviceDirective)
            }

            val paramInfo = WBScopeParamInfo<DataOpenControl>().apply {
                msgtype = "transit.opencontrol"
                data = dataOpenControl
            }

            sendData(paramInfo, object : TypeToken<WBScopeParamInfo<DataOpenControl>>() {}.type)
        }
    }

    /**
     * Sends with msgtype "devpush" and topic "sub", and each entry also carries the endpoint's
     * cookie.
     */
    fun sendActiveQueryMessageCopy(bleDeviceSet: Set<BLEndpointInfo>) {
        if (bleDeviceSet.isNotEmpty()) {
            val devList = bleDeviceSet.mapTo(mutableListOf()) { DataDevPush(it.endpointId, it.gatewayId, it.productId, it.cookie) }
            val paramInfo = WBScopeParamInfo<Map<String, List<DataDevPush>>>().apply {
                msgtype = "devpush"
                topic = "sub"
                // Wrapping the list in a map gives the data the JSON shape {"devList":[...]}.
                data = mapOf("devList" to devList)
            }
            sendData(paramInfo, object : TypeToken<WBScopeParamInfo<Map<String, List<DataDevPush>>>>() {}.type)
        }
    }


    fun <T> sendData(data: WBScopeParamInfo<T>, type: Type) {
        // The id is the current time in milliseconds, so two sends in the same millisecond share
        // an id. The id is written into the caller's object before serialization.
        data.messageid = System.currentTimeMillis().toString()
        val jsonData = gson.toJson(data, type)
        // only the message type is logged; the payload may carry the login session
        BLLogUtils.d(TAG, "webscoket发送数据-----${data.msgtype}")
        WebSocketController.sendMessage(jsonData)
    }
}
