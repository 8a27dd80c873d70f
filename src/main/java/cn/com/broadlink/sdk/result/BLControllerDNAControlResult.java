package cn.com.broadlink.sdk.result;

import cn.com.broadlink.base.BLBaseResult;

import org.json.JSONObject;

/**
 * Answer of a pass-through device command: the status and the data object the device sent.
 */
public class BLControllerDNAControlResult extends BLBaseResult {

    private JSONObject data;

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
