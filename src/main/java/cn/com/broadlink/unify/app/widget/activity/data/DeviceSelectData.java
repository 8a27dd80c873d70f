/*
 * Pairs an AdapterDataType row tag with an optional BLEndpointInfo, so one adapter list can hold
 * both header rows and device rows.
 */
package cn.com.broadlink.unify.app.widget.activity.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

public class DeviceSelectData {
    private AdapterDataType     type;
    private BLEndpointInfo endpointInfo;

    /**
     * Leaves endpointInfo null, so any code reading getEndpointInfo on rows built this way must
     * handle null.
     */
    public DeviceSelectData(AdapterDataType type) {
        setType(type);
    }

    public DeviceSelectData(AdapterDataType type, BLEndpointInfo endpointInfo) {
        setType(type);
        setEndpointInfo(endpointInfo);
    }

    public BLEndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    public AdapterDataType getType() {
        return type;
    }

    public void setEndpointInfo(
            BLEndpointInfo endpointInfo) {
        this.endpointInfo = endpointInfo;
    }

    public void setType(AdapterDataType type) {
        this.type = type;
    }
}
