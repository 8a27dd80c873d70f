/*
 * Supplies ProductApplianceListPresenter instances, which need no dependencies. create always
 * returns the same shared factory, and each get() call still builds a new presenter.
 */
package cn.com.broadlink.unify.app.product.presenter;

import javax.inject.Provider;

public final class ProductApplianceListPresenter_Factory implements Provider {

    private static final ProductApplianceListPresenter_Factory
            INSTANCE =
            new ProductApplianceListPresenter_Factory();

    public ProductApplianceListPresenter_Factory() {
    }

    public static ProductApplianceListPresenter_Factory create() {
        return INSTANCE;
    }

    public static ProductApplianceListPresenter newProductApplianceListPresenter() {
        return new ProductApplianceListPresenter();
    }

    @Override
    public ProductApplianceListPresenter get() {
        return new ProductApplianceListPresenter();
    }
}
