package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The products to look up; the list starts empty.
 */
public class ParamGetProductUIScriptVersion {

    private List<String> pid = new ArrayList<>();

    public List<String> getPid() {
        return pid;
    }

    public void setPid(List<String> pid) {
        this.pid = pid;
    }
}
