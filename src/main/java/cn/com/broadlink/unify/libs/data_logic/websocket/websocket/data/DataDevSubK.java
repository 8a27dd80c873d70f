/*
 * Per-device subscription result: the base result fields plus endpointId and a StateBean whose
 * boxed online, state and updateTime stay null when absent.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.data;

import cn.com.broadlink.base.BLBaseResult;

public class DataDevSubK extends BLBaseResult {
    public String endpointId;
    public StateBean data;

    public static class StateBean {
        public Boolean online;
        public Integer state;
        public String updateTime;
    }
}
