/*
 * Turns an RxJava error into the value from BaseDiscoverDevice.createFailedProductInfo, so the
 * failure flows on as a normal item.
 */
package cn.com.broadlink.unify.app.product.utils;

import io.reactivex.functions.Function;

public final class ThrowableMapper implements Function {
	@Override
	public final Object apply(Object error) {
		return BaseDiscoverDevice.createFailedProductInfo((Throwable) error);
	}
}
