package cn.com.broadlink.unify.libs.notification.model.message;

import com.alibaba.fastjson.JSON;

/**
 * A received push message: its text, its type and the type's payload (a URL for WEB_URL, a
 * PushFastconDeviceInfo for FASTCON_CONFIG).
 */
public class PushMessageInfo {

    private String msg;

    private PushMessageType msgType = PushMessageType.NOMARL;

    private Object msgInfo;

    private boolean showDialog;

    /**
     * The notification shows the whole text expanded (for longer messages).
     */
    public boolean showBigText;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PushMessageType getMsgType() {
        return msgType;
    }

    public void setMsgType(PushMessageType msgType) {
        this.msgType = msgType;
    }

    /**
     * A FASTCON_CONFIG payload parsed from JSON is turned into its PushFastconDeviceInfo on first read.
     */
    public Object getMsgInfo() {
        if (msgType == PushMessageType.FASTCON_CONFIG && msgInfo != null && !(msgInfo instanceof PushFastconDeviceInfo)) {
            msgInfo = JSON.parseObject(msgInfo.toString(), PushFastconDeviceInfo.class);
        }
        return msgInfo;
    }

    public void setMsgInfo(Object msgInfo) {
        this.msgInfo = msgInfo;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
