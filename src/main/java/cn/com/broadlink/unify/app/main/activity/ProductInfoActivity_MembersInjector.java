/*
 * Injects the two presenters that ProductInfoActivity needs from Dagger providers. The constructor
 * or create stores the providers. Each injectMembers call takes one object from each provider, the
 * product-info presenter first and the whitelist presenter second. It passes them to static
 * setters that write the activity's non-private fields directly. The static setters can also be
 * called on their own to set a single field.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.ProductInfoPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.FastconWhiteListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  private final Provider<ProductInfoPresenter> mProductInfoPresenterProvider;

  private final Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider;

  public ProductInfoActivity_MembersInjector(Provider<ProductInfoPresenter> mProductInfoPresenterProvider,
      Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    this.mProductInfoPresenterProvider = mProductInfoPresenterProvider;
    this.mFastconWhiteListPresenterProvider = mFastconWhiteListPresenterProvider;
  }

  public static MembersInjector<ProductInfoActivity> create(
      Provider<ProductInfoPresenter> mProductInfoPresenterProvider,
      Provider<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    return new ProductInfoActivity_MembersInjector(mProductInfoPresenterProvider, mFastconWhiteListPresenterProvider);}

  @Override
  public final void injectMembers(ProductInfoActivity instance) {
    // Calls get() again on every injection, so whether two activities share a presenter depends on
    // how the provider is bound.
    injectMProductInfoPresenter(instance, mProductInfoPresenterProvider.get());
    injectMFastconWhiteListPresenter(instance, mFastconWhiteListPresenterProvider.get());
  }

  public static void injectMProductInfoPresenter(ProductInfoActivity instance,
      ProductInfoPresenter mProductInfoPresenter) {
    instance.mProductInfoPresenter = mProductInfoPresenter;
  }

  public static void injectMFastconWhiteListPresenter(ProductInfoActivity instance,
      FastconWhiteListPresenter mFastconWhiteListPresenter) {
    instance.mFastconWhiteListPresenter = mFastconWhiteListPresenter;
  }
}
