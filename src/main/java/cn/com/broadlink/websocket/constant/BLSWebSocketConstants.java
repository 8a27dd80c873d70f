package cn.com.broadlink.websocket.constant;

/**
 * Constants of the relay link.
 */
public class BLSWebSocketConstants {

    /**
     * How the relay server passes messages on; its name is sent as the link's "relayrule".
     */
    public enum RELAY_TYPE {
        SINGLE
    }
}
