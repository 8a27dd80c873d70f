/*
 * Dagger factory that creates a new SelectCategoryPresenter on each get(), through one shared
 * factory instance.
 */
package cn.com.broadlink.unify.app.product.presenter;

import dagger.internal.Factory;

public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  /**
   * Holds no state, so the single instance returned by create() is shared.
   */
  private static final SelectCategoryPresenter_Factory INSTANCE = new SelectCategoryPresenter_Factory();

  @Override
  public final SelectCategoryPresenter get() {
    return new SelectCategoryPresenter();
  }

  public static Factory<SelectCategoryPresenter> create() {
    return INSTANCE;
  }
}
