package cn.com.broadlink.websocket.bean;

import cn.com.broadlink.base.fastjson.JSONObject;

/**
 * A message to the relay server: its id, type ("init", "ping", ...) and data.
 */
public class ParamWssBase {

    private String msgid;

    private String msgtype;

    private JSONObject data;

    public ParamWssBase(String msgid, String msgtype, JSONObject data) {
        this.msgid = msgid;
        this.msgtype = msgtype;
        this.data = data;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public JSONObject getData() {
        return data;
    }
}
