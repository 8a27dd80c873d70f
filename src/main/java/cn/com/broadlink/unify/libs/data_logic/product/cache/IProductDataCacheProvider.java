package cn.com.broadlink.unify.libs.data_logic.product.cache;

import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;

import java.util.List;

/**
 * Local store of the product catalogue: the add-device categories and the product records.
 */
public interface IProductDataCacheProvider {

    void cacheCategoryList(List<? extends CategoryInfo> categoryInfoList);

    void cacheProductInfo(BLProductInfo productInfo);

    void cacheProductList(List<BLProductInfo> productList);

    /**
     * The cached categories, read back as AddDeviceCategoryInfo, which carries the fields of both
     * category lists.
     */
    <T extends CategoryInfo> List<T> categoryList();

    BLProductInfo productInfo(String pid);

    List<BLProductInfo> productList();
}
