/*
 * Message object that carries a list of IR device records together with a result code.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.List;

public class MessageIrDeviceListInfo {

    /**
     * Starts at -1 and keeps that value until setResult is called; the constructor sets only the
     * list.
     */
    private int result = -1;
    private List<IRDeviceInfo> irDeviceList;

    public MessageIrDeviceListInfo(List<IRDeviceInfo> irDeviceList) {
        this.irDeviceList = irDeviceList;
    }

    public List<IRDeviceInfo> getIrDeviceList() {
        return irDeviceList;
    }

    public int getResult() {
        return result;
    }

    public void setIrDeviceList(List<IRDeviceInfo> irDeviceList) {
        this.irDeviceList = irDeviceList;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
