/*
 * Response type carrying a list of ProductUIScriptVersion entries under data. The list starts
 * empty until replaced by the setter.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ResultGetProductUIScriptVersion extends BaseResult {

    private List<ProductUIScriptVersion> data = new ArrayList<>();

    public List<ProductUIScriptVersion> getData() {
        return data;
    }

    public void setData(List<ProductUIScriptVersion> data) {
        this.data = data;
    }
}
