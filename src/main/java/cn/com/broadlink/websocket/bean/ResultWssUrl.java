package cn.com.broadlink.websocket.bean;

import cn.com.broadlink.base.BLBaseResult;

/**
 * Address of the relay link that the server gives out.
 */
public class ResultWssUrl extends BLBaseResult {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
