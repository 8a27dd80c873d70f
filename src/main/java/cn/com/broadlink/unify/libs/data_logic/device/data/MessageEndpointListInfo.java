/*
 * Message object pairing a list of endpoints with an int result code.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public class MessageEndpointListInfo {

    private List<BLEndpointInfo> endpointList;

    /**
     * Stays -1 until setResult is called; the constructor sets only the list.
     */
    private int result = -1;


    /**
     * Keeps the given list reference as it is; null is accepted and is then returned by
     * getEndpointList.
     */
    public MessageEndpointListInfo(List<BLEndpointInfo> list) {
        this.endpointList = list;
    }

    public List<BLEndpointInfo> getEndpointList() {
        return endpointList;
    }

    public int getResult() {
        return result;
    }

    public void setEndpointList(List<BLEndpointInfo> endpointList) {
        this.endpointList = endpointList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
