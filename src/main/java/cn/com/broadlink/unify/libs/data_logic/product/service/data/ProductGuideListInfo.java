/*
 * Groups a list of install product entries under a type name. Both fields stay null until set. The
 * product entries come from InstallProductListResult.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

import java.util.List;

public class ProductGuideListInfo{

    private List<InstallProductListResult.ProductInfo> productList;
    private String typeName;

    public List<InstallProductListResult.ProductInfo> getProductList() {
        return productList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setProductList(List<InstallProductListResult.ProductInfo> productList) {
        this.productList = productList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
