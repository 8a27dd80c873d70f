package cn.com.broadlink.unify.app.family.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.family.presenter.RoomOrderEditPresenter;

/**
 * mRoomOrderEditPresenter must stay non-private so this class can assign it from the same package.
 */
public final class RoomOrderActivity_MembersInjector implements a_2 {
    private final b4.a_2 mRoomOrderEditPresenterProvider;

    public RoomOrderActivity_MembersInjector(
            b4.a_2 mRoomOrderEditPresenterProvider) {
        this.mRoomOrderEditPresenterProvider = mRoomOrderEditPresenterProvider;
    }

    public static a_2 create(b4.a_2 mRoomOrderEditPresenterProvider) {
        return new RoomOrderActivity_MembersInjector(mRoomOrderEditPresenterProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((RoomOrderActivity) instance);
    }

    /**
     * The provider is asked once per injection, and the activity keeps whatever instance it
     * returns.
     */
    public void injectMembers(RoomOrderActivity instance) {
        injectMRoomOrderEditPresenter(instance, (RoomOrderEditPresenter) mRoomOrderEditPresenterProvider.get());
    }

    public static void injectMRoomOrderEditPresenter(RoomOrderActivity instance,
            RoomOrderEditPresenter mRoomOrderEditPresenter) {
        instance.mRoomOrderEditPresenter = mRoomOrderEditPresenter;
    }
}
