/*
 * Holds the category list and hot product list from a response, on top of the fields BaseResult
 * provides.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.ArrayList;
import java.util.List;

public class GetCategoryResult extends BaseResult {

    /**
     * Both lists start empty, so the getters return non-null lists unless a setter stores null.
     */
    private List<CategoryInfo> categorylist = new ArrayList<>();

    private List<BLProductInfo> hotproducts = new ArrayList<>();

    public GetCategoryResult() {
    }

    public List<CategoryInfo> getCategorylist() {
        return categorylist;
    }

    public List<BLProductInfo> getHotproducts() {
        return hotproducts;
    }

    public void setCategorylist(List<CategoryInfo> categorylist) {
        this.categorylist = categorylist;
    }

    public void setHotproducts(List<BLProductInfo> hotproducts) {
        this.hotproducts = hotproducts;
    }

}
