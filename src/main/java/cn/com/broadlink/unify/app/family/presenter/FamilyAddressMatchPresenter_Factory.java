package cn.com.broadlink.unify.app.family.presenter;

import javax.inject.Provider;

public final class FamilyAddressMatchPresenter_Factory implements Provider {
  private static final FamilyAddressMatchPresenter_Factory INSTANCE =
      new FamilyAddressMatchPresenter_Factory();

  /**
   * Returns one shared factory instance, but get() still builds a new presenter on every call.
   */
  public static FamilyAddressMatchPresenter_Factory create() {
    return INSTANCE;
  }

  public static FamilyAddressMatchPresenter newFamilyAddressMatchPresenter() {
    return new FamilyAddressMatchPresenter();
  }

  @Override
  public FamilyAddressMatchPresenter get() {
    return new FamilyAddressMatchPresenter();
  }
}
