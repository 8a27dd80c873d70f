package cn.com.broadlink.websocket.manager;

import cn.com.broadlink.websocket.bean.ResultWssBase;

/**
 * Told of a link's end, of the server's answer to init, and of each other message.
 */
public interface BLSWebSocketCallback {
    void onClose(int code, String reason, boolean remote);

    void onInit(ResultWssBase result);

    void onReceive(ResultWssBase result);
}
