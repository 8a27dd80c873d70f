/*
 * Callable whose call() just returns FindDeviceAddProductPresenter.hasCachedProductList(), so that
 * static check can run wherever a Callable is accepted.
 */
package cn.com.broadlink.unify.app.product.presenter;

import java.util.concurrent.Callable;

public final class FindDeviceProductCallable implements Callable {

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return FindDeviceAddProductPresenter.hasCachedProductList();
    }
}
