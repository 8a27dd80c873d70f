/*
 * Dagger members injector that fills AddCustomRoomActivity's presenter field. injectMembers pulls
 * one presenter from the Provider per injection and hands it to the static setter. The setter
 * assigns the field directly, which works because the field is protected and this class shares the
 * activity's package.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.RoomAddPresenter;

public final class AddCustomRoomActivity_MembersInjector implements MembersInjector<AddCustomRoomActivity> {
   private final Provider<RoomAddPresenter> mRoomAddPresenterProvider;

   public AddCustomRoomActivity_MembersInjector(Provider<RoomAddPresenter> mRoomAddPresenterProvider) {
      this.mRoomAddPresenterProvider = mRoomAddPresenterProvider;
   }

   public static MembersInjector<AddCustomRoomActivity> create(Provider<RoomAddPresenter> provider) {
      return new AddCustomRoomActivity_MembersInjector(provider);
   }

   public static void injectMRoomAddPresenter(AddCustomRoomActivity activity, RoomAddPresenter mRoomAddPresenter) {
      activity.mRoomAddPresenter = mRoomAddPresenter;
   }

   public void injectMembers(AddCustomRoomActivity activity) {
      // Provider.get() is called on every injection, so whether activities share a presenter
      // depends on the Provider's binding scope.
      injectMRoomAddPresenter(activity, (RoomAddPresenter)this.mRoomAddPresenterProvider.get());
   }
}
