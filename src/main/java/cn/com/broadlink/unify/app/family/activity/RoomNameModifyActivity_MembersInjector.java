/*
 * Dagger members injector for the room-rename screen. create wraps a single provider, and each
 * injectMembers call takes a value from it and assigns it straight to the activity's
 * mRoomInfoPresenter field, which is why that field is not private.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;
import javax.inject.Provider;

public final class RoomNameModifyActivity_MembersInjector implements MembersInjector {
    private final Provider mRoomInfoPresenterProvider;

    public RoomNameModifyActivity_MembersInjector(Provider mRoomInfoPresenterProvider) {
        this.mRoomInfoPresenterProvider = mRoomInfoPresenterProvider;
    }

    public static MembersInjector create(Provider mRoomInfoPresenterProvider) {
        return new RoomNameModifyActivity_MembersInjector(mRoomInfoPresenterProvider);
    }

    /**
     * The Object overload only casts and delegates, so passing any other type throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((RoomNameModifyActivity) instance);
    }

    public void injectMembers(RoomNameModifyActivity instance) {
        injectMRoomInfoPresenter(instance, (RoomInfoPresenter) mRoomInfoPresenterProvider.get());
    }

    /**
     * Static, so the field can be set from just an activity and a presenter, without an injector
     * instance.
     */
    public static void injectMRoomInfoPresenter(RoomNameModifyActivity instance, RoomInfoPresenter mRoomInfoPresenter) {
        instance.mRoomInfoPresenter = mRoomInfoPresenter;
    }
}
