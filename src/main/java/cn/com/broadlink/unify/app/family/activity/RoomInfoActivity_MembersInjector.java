/*
 * A Dagger members injector that sets RoomInfoActivity's presenter field. injectMembers takes a
 * value from the provider when called, and the static method assigns the field directly for
 * callers that inject it on its own.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;

public final class RoomInfoActivity_MembersInjector implements MembersInjector<RoomInfoActivity> {
  private final Provider<RoomInfoPresenter> mRoomInfoPresenterProvider;

  public RoomInfoActivity_MembersInjector(
      Provider<RoomInfoPresenter> mRoomInfoPresenterProvider) {
    this.mRoomInfoPresenterProvider = mRoomInfoPresenterProvider;
  }

  public static MembersInjector<RoomInfoActivity> create(
      Provider<RoomInfoPresenter> mRoomInfoPresenterProvider) {
    return new RoomInfoActivity_MembersInjector(mRoomInfoPresenterProvider);
  }

  @Override
  public void injectMembers(RoomInfoActivity instance) {
    injectMRoomInfoPresenter(instance, mRoomInfoPresenterProvider.get());
  }

  public static void injectMRoomInfoPresenter(RoomInfoActivity instance,
      RoomInfoPresenter mRoomInfoPresenter) {
    instance.mRoomInfoPresenter = mRoomInfoPresenter;
  }
}
