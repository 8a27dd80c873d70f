/*
 * Parsed message from the relay server; it adds the message id, type and data fields to what
 * BLBaseResult holds.
 */
package cn.com.broadlink.websocket.bean;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.fastjson.JSONObject;

/**
 * A message from the relay server: its id, type ("initk", "pingk", ...), status and data.
 */
public class ResultWssBase extends BLBaseResult {

    private String msgid;

    private String msgtype;

    private JSONObject data;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    /**
     * Stays null unless it is set, for example when the parsed message had no data field.
     */
    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
