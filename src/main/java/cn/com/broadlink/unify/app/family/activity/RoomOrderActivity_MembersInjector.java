/*
 * Dagger members injector for the room-order screen, built from a single provider. Every
 * injectMembers call pulls a presenter from that provider and writes it straight into the
 * activity's non-private mRoomOrderEditPresenter field.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.family.presenter.RoomOrderEditPresenter;
import javax.inject.Provider;

public final class RoomOrderActivity_MembersInjector implements MembersInjector {
    private final Provider mRoomOrderEditPresenterProvider;

    public RoomOrderActivity_MembersInjector(
            Provider mRoomOrderEditPresenterProvider) {
        this.mRoomOrderEditPresenterProvider = mRoomOrderEditPresenterProvider;
    }

    public static MembersInjector create(Provider mRoomOrderEditPresenterProvider) {
        return new RoomOrderActivity_MembersInjector(mRoomOrderEditPresenterProvider);
    }

    /**
     * Untyped entry point that only casts and forwards, so an argument that is not a
     * RoomOrderActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((RoomOrderActivity) instance);
    }

    public void injectMembers(RoomOrderActivity instance) {
        injectMRoomOrderEditPresenter(instance, (RoomOrderEditPresenter) mRoomOrderEditPresenterProvider.get());
    }

    /**
     * Static, so the field can be set with just an activity and a presenter, without building an
     * injector.
     */
    public static void injectMRoomOrderEditPresenter(RoomOrderActivity instance,
            RoomOrderEditPresenter mRoomOrderEditPresenter) {
        instance.mRoomOrderEditPresenter = mRoomOrderEditPresenter;
    }
}
