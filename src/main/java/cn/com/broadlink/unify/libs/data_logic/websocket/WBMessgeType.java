/*
 * Holds the string values used as WebSocket message types, such as init, subscribe, unsubscribe,
 * ping, device push and transit control; the private constructor leaves INSTANCE as the only
 * object.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket;

public final class WBMessgeType {

    public static final WBMessgeType INSTANCE = new WBMessgeType();

    //<editor-fold desc="Public">

    public static final String INIT = "init";
    /**
     * Several names come in pairs whose values differ only by a trailing k, as init and initk,
     * ping and pingk, or sub and subk.
     */
    public static final String INITK = "initk";
    public static final String SUBSCIBE = "sub";
    public static final String SUBSCIBE_K = "subk";
    public static final String SUBSCIBE_RESET = "subreset";
    public static final String SUBSCIBE_RESET_RT = "subresetk";
    public static final String UNSUBSCIBE = "unsub";
    public static final String PING = "ping";
    public static final String PINGK = "pingk";
    /**
     * Same value as WBTopic.PUSH_DEV, so the type and the topic strings match.
     */
    public static final String DEV_PUSH = "devpush";
    public static final String PUSH = "push";
    public static final String TRANSIT_CONTROL = "transit.opencontrol";
    public static final String TRANSIT_CONTROL_RT = "transit.opencontrolk";
    //</editor-fold>

    //<editor-fold desc="Private Constructor">
    private WBMessgeType() {
    }
    //</editor-fold>
}
