package cn.com.broadlink.unify.libs.data_logic.product.cache;

public interface IProductDataCacheProvider {
}
