/*
 * Wraps DiscoverDevice3rd.loadUnregisteredThirdDevices in a Callable and returns its result
 * unchanged.
 */
package cn.com.broadlink.unify.app.product.utils;

import java.util.concurrent.Callable;

public final class DiscoverDevice3rdCallable implements Callable {
	@Override
	public final Object call() {
		return DiscoverDevice3rd.loadUnregisteredThirdDevices();
	}
}
