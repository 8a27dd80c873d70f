package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.ProductInfoPresenter;
import cn.com.broadlink.unify.app.main.presenter.helper.FastconWhiteListPresenter;

import dagger.a_2;

/**
 * Assigns both presenter fields of a ProductInfoActivity. Each field also has its own static
 * setter, so one can be set without the other.
 */
public final class ProductInfoActivity_MembersInjector implements a_2<ProductInfoActivity> {
  private final javax.a.a_2<ProductInfoPresenter> mProductInfoPresenterProvider;

  private final javax.a.a_2<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider;

  public ProductInfoActivity_MembersInjector(javax.a.a_2<ProductInfoPresenter> mProductInfoPresenterProvider,
      javax.a.a_2<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    this.mProductInfoPresenterProvider = mProductInfoPresenterProvider;
    this.mFastconWhiteListPresenterProvider = mFastconWhiteListPresenterProvider;
  }

  public static a_2<ProductInfoActivity> create(
      javax.a.a_2<ProductInfoPresenter> mProductInfoPresenterProvider,
      javax.a.a_2<FastconWhiteListPresenter> mFastconWhiteListPresenterProvider) {
    return new ProductInfoActivity_MembersInjector(mProductInfoPresenterProvider, mFastconWhiteListPresenterProvider);}

  @Override
  public final void injectMembers(ProductInfoActivity instance) {
    // Nothing is cached here. Every injectMembers call runs get() on both stored fields again and
    // writes the results in this order.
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
