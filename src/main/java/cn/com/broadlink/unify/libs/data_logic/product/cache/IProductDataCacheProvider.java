package cn.com.broadlink.unify.libs.data_logic.product.cache;

import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;

import java.util.List;

/**
 * Local store of the product catalogue: the add-device categories and the product records.
 */
public interface IProductDataCacheProvider {

    void cacheCategoryList(List<AddDeviceCategoryInfo> categoryInfoList);

    void cacheProductInfo(BLProductInfo productInfo);

    void cacheProductList(List<BLProductInfo> productList);

    List<AddDeviceCategoryInfo> categoryList();

    BLProductInfo productInfo(String pid);

    List<BLProductInfo> productList();
}
