package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter;

/**
 * Sets mRoomAddPresenter on AddCustomRoomActivity. The field is protected so this same-package
 * class can write it.
 */
public final class AddCustomRoomActivity_MembersInjector implements X3.a_2 {
  private final b4.a_2 mRoomAddPresenterProvider;

  public AddCustomRoomActivity_MembersInjector(b4.a_2 mRoomAddPresenterProvider) {
    this.mRoomAddPresenterProvider = mRoomAddPresenterProvider;
  }

  public static X3.a_2 create(
      b4.a_2 mRoomAddPresenterProvider) {
    return new AddCustomRoomActivity_MembersInjector(mRoomAddPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((AddCustomRoomActivity) instance);
  }

  /**
   * Calls get() on the provider on every injection.
   */
  public void injectMembers(AddCustomRoomActivity instance) {
    injectMRoomAddPresenter(instance, (RoomAddPresenter) mRoomAddPresenterProvider.get());
  }

  public static void injectMRoomAddPresenter(AddCustomRoomActivity instance,
      RoomAddPresenter mRoomAddPresenter) {
    instance.mRoomAddPresenter = mRoomAddPresenter;
  }
}
