/*
 * Response holding subservice_entities, a list of IBGDeviceServiceInfo; it does not extend
 * BaseResult, and the list is null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import java.util.List;

public class ResultQueryIBGDeviceList {

    private List<IBGDeviceServiceInfo> subservice_entities;

    public List<IBGDeviceServiceInfo> getSubservice_entities() {
        return subservice_entities;
    }

    public void setSubservice_entities(List<IBGDeviceServiceInfo> subservice_entities) {
        this.subservice_entities = subservice_entities;
    }
}
