package cn.com.broadlink.unify.libs.data_logic.websocket.data;

/**
 * PUSH_DEV has the same value as WBMessgeType.DEV_PUSH, devpush.
 */
public final class WBTopic {

    public static final WBTopic INSTANCE = new WBTopic();

    //<editor-fold desc="Public">

    public static final String PUSH_DEV = "devpush";
    //</editor-fold>

    //<editor-fold desc="Private Constructor">
    private WBTopic() {
    }
    //</editor-fold>
}
