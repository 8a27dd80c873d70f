/*
 * Holds a list of product types together with a list of product guide entries, so that both can be
 * stored or passed around as one object.
 */
package cn.com.broadlink.unify.libs.data_logic.product.cache;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductGuideListInfo;

import java.util.List;

public class GuideCacheInfo {
    private List<InstallProductListResult.ProductType> productTypeList;
    private List<ProductGuideListInfo> contentList;

    public GuideCacheInfo(List<InstallProductListResult.ProductType> productTypeList,
            List<ProductGuideListInfo> contentList) {
        // The lists are stored by reference, so later changes to the caller's lists show through
        // the getters.
        this.productTypeList = productTypeList;
        this.contentList = contentList;
    }

    /**
     * Leaves both lists null until the setters are called, so the getters can return null.
     */
    public GuideCacheInfo() {
    }

    public List<ProductGuideListInfo> getContentList() {
        return contentList;
    }

    public List<InstallProductListResult.ProductType> getProductTypeList() {
        return productTypeList;
    }

    public void setContentList(List<ProductGuideListInfo> contentList) {
        this.contentList = contentList;
    }

    public void setProductTypeList(
            List<InstallProductListResult.ProductType> productTypeList) {
        this.productTypeList = productTypeList;
    }
}
