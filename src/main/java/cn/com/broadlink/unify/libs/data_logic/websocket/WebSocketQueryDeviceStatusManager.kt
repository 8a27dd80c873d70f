/*
 * Runs the periodic WebSocket traffic for device status as coroutine loops on an IO scope: init
 * messages every 2 s, subscription sends every 2 s, active queries every 5 s and a ping every 20
 * s. Each loop is kept in its own Job field, and the init, subscription and ping starters cancel
 * their previous Job before launching. Once initObserver registers it, the process lifecycle
 * drives it: coming to the foreground restarts the ping or reconnects, and going to the background
 * cancels the init, query and ping loops and resets the subscription counter. All state lives in
 * this object's fields, shared by IO coroutines and main-thread lifecycle callbacks.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo

import cn.com.broadlink.unify.libs.data_logic.websocket.data.DataInitInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.data.WBScopeParamInfo

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 监听 APP 是否进入后台
 */
internal object WebSocketQueryDeviceStatusManager : DefaultLifecycleObserver {

    private const val TAG = "WebSocketQueryDeviceStatusManager"
    private val coroutineScopeIO = CoroutineScope(Dispatchers.IO)
    private val coroutineScopeMain = CoroutineScope(Dispatchers.Main)
    private var queryDeviceJob: Job? = null// 查询协程任务
    private var subDeviceListJob: Job? = null// 订阅协程任务
    private var initJob: Job? = null// 初始化协程任务
    private var pingDataJob: Job? = null// 心跳协程任务
    /**
     * Counts subscription sends since the last stopAllSendData; sendSubDeviceList does not reset
     * it, so a restarted loop continues from the earlier count.
     */
    private var subscribeCount = 0

    /**
     * 监听前后台切换
     */
    fun initObserver() {
        // addObserver must run on the main thread, hence the main-dispatcher launch.
        coroutineScopeMain.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@WebSocketQueryDeviceStatusManager)
        }
    }
    
    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // When already connected, only the heartbeat restarts here; the init and query loops are
        // not relaunched.
        if(WebSocketController.isConnected()) {
            sendPingData()
        }else{
            BLLogUtils.d(TAG, "onStart(owner: LifecycleOwner) startWebSocketServer")
            WebSocketController.reConnectService()
        }
    }

    /**
     * Called when the app goes to the background. The subscription loop is not stopped here;
     * stopSubscribe cancels it. The observer stays registered, so onStart sees the return.
     */
    override fun onStop(owner: LifecycleOwner) {
        stopAllSendData()
    }

    /**
     * 定时发送设备列表订阅，确保订阅成功
     */
    fun sendSubDeviceList() {
        // With an empty endpoint set, any running loop is cancelled and nothing is sent.
        if (WebSocketDataController.endpointInfoSet().isNotEmpty()){
            subDeviceListJob?.cancel()
            BLLogUtils.d(TAG, "coroutineScopeIO isActive=${coroutineScopeIO.isActive}")
            subDeviceListJob = coroutineScopeIO.launch {
                while (isActive) {
                    // 订阅 5 次后改为重连服务
                    if(subscribeCount < 5){
                        WBMessageHandler.deviceStatusMessageSend("sub", WebSocketDataController.endpointInfoSet())
                        delay(2000L)
                        subscribeCount++
                    }else{
                        BLLogUtils.d(TAG, "startWebSocketServer subDeviceList失败，重新订阅")
                        WebSocketController.reConnectService()
                        delay(5000L)
                    }
                }
            }
        }else{
            BLLogUtils.d(TAG, "sendSubDeviceList_isEmpty")
            subDeviceListJob?.cancel()
        }
    }

    /**
     * 主动查询设备状态
     */
    fun sendSubscribeDeviceMessage(endpointInfoList: List<BLEndpointInfo>) {
        // toSet drops entries that are equal by equals before sending.
        WBMessageHandler.sendActiveQueryMessage(endpointInfoList.toSet())
    }

    /**
     * 开始定时主动查询
     */
    fun startWebSocketQuery() {
        // The endpoint set is read again on each pass, so changes take effect on the next 5-second
        // tick.
        queryDeviceJob = coroutineScopeIO.launch {
            while (isActive) {
                BLLogUtils.d(TAG, "startWebSocketQuery")
                WBMessageHandler.sendActiveQueryMessage(WebSocketDataController.endpointInfoSet())
                delay(5000L)
            }
        }
    }

    /**
     * 中断所有查询任务
     */
    fun stopAllSendData() {
        stopInitData()
        queryDeviceJob?.cancel()
        queryDeviceJob = null
        pingDataJob?.cancel()
        pingDataJob = null
        // Back at 0, a subscription loop gets five fresh sends before it falls back to
        // reconnecting.
        subscribeCount = 0
    }

    /**
     * 定时发送初始化信息
     */
    fun sendInitData() {
        BLLogUtils.d(TAG, "coroutineScopeIO isActive=${coroutineScopeIO.isActive}")
        // Cancelling first keeps a single init loop sending.
        initJob?.cancel()
        initJob = coroutineScopeIO.launch {
            while (isActive) {
                WBMessageHandler.sendInitData()
                delay(2000L)
            }
        }
        BLLogUtils.d(TAG, "sendInitData1111$initJob")
    }

    /**
     * 发送心跳
     */
    fun sendPingData() {
        pingDataJob?.cancel()
        pingDataJob = coroutineScopeIO.launch {
            while (isActive) {
                BLLogUtils.d(TAG, "sendPingData")

                // A fresh envelope is built on each pass with only msgtype set; the TypeToken
                // keeps the generic DataInitInfo type for serialization despite erasure.
                val wsScopeParamInfo = WBScopeParamInfo<DataInitInfo>()
                wsScopeParamInfo.msgtype = "ping"
                val dataType = object : TypeToken<WBScopeParamInfo<DataInitInfo>>() {}.type
                WBMessageHandler.sendData(wsScopeParamInfo, dataType)

                // The first ping goes out at once, and later pings follow every 20 s.
                delay(20000L)
            }
        }
    }

    /**
     * 停止发送初始化消息
     */
    fun stopInitData() {
        BLLogUtils.d(TAG, "stopInitData2222$initJob")
        // The field is not cleared, and cancelling an already cancelled job again in sendInitData
        // has no effect.
        initJob?.cancel()
    }

    /**
     * 停止订阅消息
     */
    fun stopSubscribe() {
        BLLogUtils.d(TAG, "stopSubscribe2222$subDeviceListJob")
        subDeviceListJob?.cancel()
    }

}
