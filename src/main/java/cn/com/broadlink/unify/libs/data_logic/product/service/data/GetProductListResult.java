/*
 * Wraps the product list from a response, typed as ArrayList, on top of the fields BaseResult
 * provides.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.ArrayList;

public class GetProductListResult extends BaseResult {

    /**
     * Starts empty, so getProductlist returns a non-null list until setProductlist is given null.
     */
    private ArrayList<BLProductInfo> productlist = new ArrayList<>();

    public GetProductListResult() {
    }

    public ArrayList<BLProductInfo> getProductlist() {
        return productlist;
    }

    public void setProductlist(ArrayList<BLProductInfo> productlist) {
        this.productlist = productlist;
    }

}
