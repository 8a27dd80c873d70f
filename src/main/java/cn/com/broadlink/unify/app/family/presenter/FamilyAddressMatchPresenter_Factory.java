package cn.com.broadlink.unify.app.family.presenter;

import b4.a_2;

public final class FamilyAddressMatchPresenter_Factory implements a_2 {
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
