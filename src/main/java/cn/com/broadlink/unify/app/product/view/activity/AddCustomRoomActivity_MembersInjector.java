/*
 * Injects the RoomAddPresenter into AddCustomRoomActivity for Dagger. The Provider given to create
 * or to the constructor supplies a presenter each time injectMembers runs. The static setter
 * writes that presenter straight into the activity's protected field.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import cn.com.broadlink.unify.app.product.presenter.RoomAddPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddCustomRoomActivity_MembersInjector implements MembersInjector {
  private final Provider mRoomAddPresenterProvider;

  public AddCustomRoomActivity_MembersInjector(Provider mRoomAddPresenterProvider) {
    this.mRoomAddPresenterProvider = mRoomAddPresenterProvider;
  }

  public static MembersInjector create(
      Provider mRoomAddPresenterProvider) {
    return new AddCustomRoomActivity_MembersInjector(mRoomAddPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // This untyped overload casts and delegates, so an instance of another type throws
    // ClassCastException.
    injectMembers((AddCustomRoomActivity) instance);
  }

  public void injectMembers(AddCustomRoomActivity instance) {
    injectMRoomAddPresenter(instance, (RoomAddPresenter) mRoomAddPresenterProvider.get());
  }

  public static void injectMRoomAddPresenter(AddCustomRoomActivity instance,
      RoomAddPresenter mRoomAddPresenter) {
    instance.mRoomAddPresenter = mRoomAddPresenter;
  }
}
