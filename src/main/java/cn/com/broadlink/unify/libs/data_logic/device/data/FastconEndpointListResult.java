/*
 * Adds to BLBaseResult a data payload of type ClientList, which carries the total and index
 * counters and the FastconEndpointInfo entries of the page.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

import cn.com.broadlink.base.BLBaseResult;

import java.util.List;

/**
 * One page of the clients of a fastcon gateway.
 */
public class FastconEndpointListResult extends BLBaseResult {

    private ClientList data;

    public ClientList getData() {
        return data;
    }

    public void setData(ClientList data) {
        this.data = data;
    }

    /**
     * total and index default to 0 and devlist to null until they are set, so readers should check
     * devlist before iterating.
     */
    public static class ClientList {

        private int total;

        private int index;

        private List<FastconEndpointInfo> devlist;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<FastconEndpointInfo> getDevlist() {
            return devlist;
        }

        public void setDevlist(List<FastconEndpointInfo> devlist) {
            this.devlist = devlist;
        }
    }
}
