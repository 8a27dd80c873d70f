package cn.com.broadlink.ircode.result;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Answer of an IR code service call: the status and the body it sent (JSON text).
 */
public class BLResponseResult extends BLBaseResult {

    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}
