package cn.com.broadlink.unify.app.product.utils;

import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;

import io.reactivex.functions.Function;

/**
 * Maps a product detail answer for the pid held in target (type 0, the only one used).
 */
public final class DiscoverResultMapper implements Function {
    public DiscoverResultMapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        return BaseDiscoverDevice.cacheOrIgnoreProductInfo((String) this.target,
                (ProductInfoResult) input);
    }

    public final int type;
    public final Object target;
}
