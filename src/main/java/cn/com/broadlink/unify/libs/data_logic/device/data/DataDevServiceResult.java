/*
 * Result object that carries a list of BLDevServiceInfo entries alongside the base result data.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import cn.com.broadlink.base.BLBaseResult;

import java.util.ArrayList;
import java.util.List;

public class DataDevServiceResult extends BLBaseResult {

    /**
     * Starts empty, so getServerlist returns a non-null list unless setServerlist was passed null.
     */
    private List<BLDevServiceInfo> serverlist = new ArrayList<>();

    public List<BLDevServiceInfo> getServerlist() {
        return serverlist;
    }

    public void setServerlist(List<BLDevServiceInfo> serverlist) {
        this.serverlist = serverlist;
    }
}
