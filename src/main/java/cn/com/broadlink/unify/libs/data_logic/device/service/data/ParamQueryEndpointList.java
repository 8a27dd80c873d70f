package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.ArrayList;
import java.util.List;

/**
 * pids starts empty; an empty list asks for every endpoint of the family.
 */
public class ParamQueryEndpointList {

    private List<String> pids = new ArrayList<>();

    public List<String> getPids() {
        return pids;
    }

    public void setPids(List<String> pids) {
        this.pids = pids;
    }
}
