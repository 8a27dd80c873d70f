/*
 * Response that carries a list of IR device records along with the base result fields.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class IrDeviceListResult extends BaseResult {

    /**
     * Starts as an empty list, so reading it is never null unless setIrDeviceList is given null.
     */
    private List<IRDeviceInfo> irDeviceList = new ArrayList<>();

    public List<IRDeviceInfo> getIrDeviceList() {
        return irDeviceList;
    }

    public void setIrDeviceList(List<IRDeviceInfo> irDeviceList) {
        this.irDeviceList = irDeviceList;
    }
}
