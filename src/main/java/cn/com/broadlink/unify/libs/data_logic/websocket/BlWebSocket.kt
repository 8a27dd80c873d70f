/*
 * Wraps one OkHttp websocket to a fixed URL and relays its events to a caller-supplied callback.
 * connect builds the upgrade request, with headers taken from the app's base HTTP header object
 * plus language and Origin, then stores the socket that the send methods use. The send methods
 * return false until connect has stored a socket, and again after destroy clears it. close asks
 * the peer to close and then stops the client's threads, while destroy only drops the stored
 * references.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket

import android.net.Uri
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils
import cn.com.broadlink.tool.libs.common.tools.DataParseUtils
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BlWebSocket(private val url: String) {

    interface WebSocketCallback {
        fun onOpen(response: Response)
        fun onMessage(message: String)
        fun onClosing(code: Int, reason: String)
        fun onClosed(code: Int, reason: String)
        fun onFailure(e: Throwable, response: Response?)
    }

    private var webSocket: WebSocket? = null
    private var listener: WebSocketListener? = null
    private val client: OkHttpClient

    init {
        val clientBuilder = OkHttpClient.Builder()
        // Every socket this instance opens uses 120-second connect and read timeouts.
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        clientBuilder.readTimeout(120, TimeUnit.SECONDS)
        client = clientBuilder.build()
    }

    fun connect(webSocketCallback: WebSocketCallback) {
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val headerBuilder = initDefaultHeader(url)
        requestBuilder.headers(headerBuilder)
        val build = requestBuilder.build()
        // Each call replaces the stored listener and socket, and the callbacks run on OkHttp's
        // threads.
        listener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocketCallback.onMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // Binary frames are decoded as UTF-8, so the callback only ever receives text.
                webSocketCallback.onMessage(bytes.utf8())
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocketCallback.onOpen(response)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocketCallback.onClosing(code, reason)
                // Replying with the normal-closure code 1000 completes the close handshake so that
                // onClosed can follow.
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                webSocketCallback.onClosed(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                webSocketCallback.onFailure(t, response)
            }
        }
        // 开启一个websocket ----只有响应体为 101 时连接成功
        webSocket = client.newWebSocket(build, listener!!)
    }

    fun sendMessage(message: String): Boolean {
        // Returns false if connect has not run or destroy cleared the socket, and otherwise
        // returns whatever OkHttp's send reports.
        val ws = webSocket ?: return false
        return ws.send(message)
    }

    fun sendMessage(bytes: ByteArray): Boolean {
        val ws = webSocket ?: return false
        val byteString = ByteString.of(*bytes)
        return ws.send(byteString)
    }

    fun close(code: Int = 1000, reason: String? = null) {
        when (webSocket) {
            null -> Unit
            else -> {
                webSocket?.close(code, reason)
            }
        }
        // After shutdown the executor takes no new tasks, so this client cannot open another
        // socket.
        val executorService = client.dispatcher.executorService as ThreadPoolExecutor
        executorService.shutdown()
    }

    /**
     * Clears the references without closing the socket.
     */
    fun destroy() {
        webSocket = null
        listener = null
    }

    /**
     * Each non-null field of the base header object becomes a header named after the field,
     * holding its toString value. If reflection throws partway, the headers added so far are kept,
     * and language and Origin are still appended.
     */
    private fun initDefaultHeader(url: String): Headers {
        val header = AppServiceFactory.getBaseHttpHeader()
        val builder = Headers.Builder()
        try {
            DataParseUtils.getFields(header.javaClass, Any::class.java).forEach { field ->
                field.isAccessible = true
                val value = field[header]
                if (value != null) {
                    val logName: String = field.name
                    builder.add(logName, value.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.add("language", BLPhoneUtils.getLanguage())

        Uri.parse(url).let {
            // Origin always uses https with the URL's host, whatever scheme the URL itself has.
            builder.add("Origin", "https://" + it.host)
        }

        return builder.build()
    }
}
