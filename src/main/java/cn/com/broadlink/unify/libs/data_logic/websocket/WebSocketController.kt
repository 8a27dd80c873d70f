/*
 * Keeps one relay WebSocket connection running and dispatches the JSON messages it receives.
 * startWebSocketServer builds the relay URL from the app-service host and opens a BlWebSocket. Its
 * callback passes text frames to parseMessage, which switches on msgtype to drive
 * WebSocketQueryDeviceStatusManager and WebSocketDataController, or to hand BLE frames to
 * BLEFastconHelper. The isConnected flag and the isReconnect lock are shared by the callbacks,
 * send errors and reconnect timers. Only one reConnectService call rebuilds the socket until the
 * lock is released, either in onOpen or three seconds later if the socket is still disconnected.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket

import cn.com.broadlink.bleconfig.util.EConvertUtils
import cn.com.broadlink.blelight.helper.BLEFastconHelper
import cn.com.broadlink.blelight.util.EEncryptUtils
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager
import cn.com.broadlink.unify.libs.data_logic.websocket.data.PanelParseResultData
import cn.com.broadlink.unify.libs.data_logic.websocket.data.PanelPushMessage
import cn.com.broadlink.unify.libs.data_logic.websocket.data.WBBaseResult
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response
import org.java_websocket.exceptions.WebsocketNotConnectedException

object WebSocketController {
  private val TAG = "WebSocketController"
  private val coroutineScopeIO = CoroutineScope(Dispatchers.IO)
  /**
   * Set by reConnectService to block concurrent rebuilds, and cleared in onOpen or by its
   * three-second timer.
   */
  private val isReconnect = AtomicBoolean(false)
  private var reconnectJob: Job? = null
  /**
   * When reConnectService runs inside the onFailure retry loop, this cancels that same loop, so
   * the loop ends at its next delay. The field is not nulled, and startWebSocketServer replaces
   * it.
   */
  fun destroy() {
    reconnectJob?.cancel()
    blWebSocket?.close()
    blWebSocket?.destroy()
  }

  private var blWebSocket: BlWebSocket? = null

  /**
   * Written by the socket callbacks and read by the reconnect timer on the IO dispatcher.
   */
  private var isConnected = false

  fun isConnected(): Boolean {
    return isConnected
  }

  /**
   * Unknown message types, and types with empty branches, are ignored. Any exception, including
   * malformed JSON, is logged and swallowed; a not-connected error also starts a reconnect.
   */
  fun parseMessage(message: String) {
    try {
      val wbBaseResult = Gson().fromJson(message, WBBaseResult::class.java)
      BLLogUtils.d(
        TAG,
        "parseMessage: " + Gson().toJson(wbBaseResult)
      )
      when (wbBaseResult.msgtype) {
        "initk" -> {
          // A successful init reply stops the init resend and starts the ping and subscription
          // sends.
          if (wbBaseResult.status == 0) {
            WebSocketQueryDeviceStatusManager.stopInitData()
            WebSocketQueryDeviceStatusManager.sendPingData()
            WebSocketQueryDeviceStatusManager.sendSubDeviceList()
          }
        }

        "pingk" -> {
          // Status -66007 on a ping or subscribe reply leads to a full reconnect.
          if (wbBaseResult.status == -66007) {
            reConnectService()
          }
        }

        "subresetk" -> {

        }

        "subk" -> { // 订阅端点
          if (wbBaseResult.status == 0) {
            WebSocketQueryDeviceStatusManager.stopSubscribe()
          } else {
            // Status -66009 drops every cached endpoint before the subscribe resend is stopped.
            if (wbBaseResult.status == -66009) {
              WebSocketDataController.clearEndpointList()
              WebSocketQueryDeviceStatusManager.stopSubscribe()
            } else if (wbBaseResult.status == -66007) {
              reConnectService()
            }
          }
        }

        "transit.opencontrol" -> {

        }

        "push" -> { //透传帧
          BLLogUtils.d(TAG, "wbBaseResult.data__" + wbBaseResult.data)
          // The payload is wrapped twice: data holds JSON whose own data field is base64 of a
          // further JSON that carries fcble and did.
          val panelPushMessage = Gson().fromJson(wbBaseResult.data, PanelPushMessage::class.java)
          BLLogUtils.d(TAG, "panelPushMessage.data___" + panelPushMessage.data)
          val parseResultData = Gson().fromJson(
            EEncryptUtils.base64Decode(
              panelPushMessage.data
            ), PanelParseResultData::class.java
          )
          BLLogUtils.d(TAG, "panelParseResultData.data__" + parseResultData.fcble)
          // Without fcble there is nothing to forward, so handling of the message ends here.
          if (parseResultData.fcble == null) {
            BLLogUtils.d(TAG, "panelParseResultData.data_null")
            return
          }
          val originBytes = EEncryptUtils.base64DecodeBytes(parseResultData.fcble)
          BLLogUtils.d(TAG, String.format("receive data parse < %s",EConvertUtils.bytes2HexStr(originBytes)))
          // Each frame is a length byte followed by that many payload bytes
          val payloads: MutableList<String> = ArrayList()
          var index = 0
          // For example, bytes 02 AA BB 01 CC give payloads "AABB" and "CC", with index moving 0,
          // 3, 5. A zero length byte yields an empty payload and advances by one.
          while (index < originBytes.size) {
            // Masking reads a length byte of 0x90 as 144 instead of -112.
            val len = originBytes[index].toInt() and 0xFF
            val start = index + 1
            val end = start + len
            // A truncated last frame stops parsing, but the frames already collected are still
            // delivered.
            if (end > originBytes.size) {
              BLLogUtils.w(TAG, "BLE data length invalid at index $index: len=$len, total=${originBytes.size}")
              break
            }
            val payload = EConvertUtils.bytes2HexStr(originBytes.copyOfRange(start, end))
            payloads.add(payload)
            index += 1 + len
          }

          for (payload in payloads) {
            BLLogUtils.d(
              TAG,
              "EConvertUtils.hexStr2Bytes(payload)" + EConvertUtils.hexStr2Bytes(payload)
            )
            // Each frame is turned back from hex into bytes and parsed together with the device
            // did.
            BLEFastconHelper.getInstance().parseReceivePackage(
              parseResultData.did,
              EConvertUtils.hexStr2Bytes(payload)
            )
          }
        }
      }
    } catch (e: Throwable) {
      BLLogUtils.e(TAG, "parseMessage__error___: ${e.message}")
      if (e is WebsocketNotConnectedException) {
        reConnectService()
      }
    }
  }


  /**
   * When no socket exists the message is dropped without error. A not-connected error starts a
   * reconnect and does not resend the message.
   */
  fun sendMessage(message: String) {
    try {
      blWebSocket?.sendMessage(message)
    } catch (e: Throwable) {
      BLLogUtils.e(TAG, "error: ${e.message}")
      if (e is WebsocketNotConnectedException) {
        reConnectService()
      }
    }
  }

  fun setConnected(isConnected: Boolean) {
    this.isConnected = isConnected
  }

  fun startWebSocketServer() {
    val serviceInfo = AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp())
    val replace = serviceInfo.host!!.replace("app-service-", "")
    val url = "wss://app-relay-$replace:29990/appsync/apprelay/relayconnect"
    BLLogUtils.d(TAG, "onOpen-- startWebSocketServer")
    // Every call creates a fresh socket and overwrites the previous reference.
    blWebSocket = BlWebSocket(url)
    blWebSocket?.connect(
      object : BlWebSocket.WebSocketCallback {
        override fun onOpen(response: Response) {
          BLLogUtils.d(TAG, "onOpen--" + response.code)
          setConnected(true)
          // Releasing the lock here lets a later failure start another reconnect.
          isReconnect.set(false)
          WebSocketQueryDeviceStatusManager.sendInitData()
          WebSocketQueryDeviceStatusManager.initObserver()
        }

        override fun onMessage(message: String) {
          BLLogUtils.d(TAG, "onMessage--$message")
          parseMessage(message)
        }

        override fun onClosing(code: Int, reason: String) {
          BLLogUtils.d(TAG, "code" + code + "onClosing--" + reason)
        }

        override fun onClosed(code: Int, reason: String) {
          setConnected(false)
          BLLogUtils.d(TAG, "code" + code + "onClosed--" + reason)
          WebSocketQueryDeviceStatusManager.stopAllSendData()
          // Only close codes 1002 (protocol error) and 1006 (abnormal closure) reconnect; other
          // closes leave the connection down.
          if (code == 1002 || code == 1006) {
            reConnectService()
          }
        }

        override fun onFailure(t: Throwable, response: Response?) {
          setConnected(false)
          BLLogUtils.d(TAG, "connect onFailure--" + t.message)
          // Retries every five seconds until cancelled. While the lock is held, each retry returns
          // immediately.
          reconnectJob = coroutineScopeIO.launch {
            while (isActive) {
              reConnectService()
              delay(5000)
            }
          }
        }
      }
    )
  }

  fun reConnectService() {
    // Only the caller that changes false to true continues; every other caller returns.
    if (!isReconnect.compareAndSet(false, true)) {
      return
    }
    destroy()
    BLLogUtils.d(TAG, "reConnectService")
    startWebSocketServer()
    // If the new socket has not opened within three seconds, the lock is released so the next
    // trigger can retry. A socket that opens later still clears the lock in onOpen.
    coroutineScopeIO.launch {
      delay(3000)
      if (!isConnected()) {
        BLLogUtils.d(TAG, "重连未成功，解锁 isReconnect")
        isReconnect.set(false)
      }
    }
  }
}
