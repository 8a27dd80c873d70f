package cn.com.broadlink.websocket.manager;

public interface BLSWebSocketCallback {
}
