package cn.com.broadlink.websocket.constant;

public class BLSWebSocketConstants {
    public enum RELAY_TYPE { SINGLE }
}
