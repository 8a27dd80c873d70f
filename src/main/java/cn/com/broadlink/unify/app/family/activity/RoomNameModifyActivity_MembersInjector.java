package cn.com.broadlink.unify.app.family.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.family.presenter.RoomInfoPresenter;

/**
 * RoomNameModifyActivity.mRoomInfoPresenter must stay non-private, because
 * injectMRoomInfoPresenter assigns it directly from this package.
 */
public final class RoomNameModifyActivity_MembersInjector implements a_2 {
    private final b4.a_2 mRoomInfoPresenterProvider;

    public RoomNameModifyActivity_MembersInjector(b4.a_2 mRoomInfoPresenterProvider) {
        this.mRoomInfoPresenterProvider = mRoomInfoPresenterProvider;
    }

    public static a_2 create(b4.a_2 mRoomInfoPresenterProvider) {
        return new RoomNameModifyActivity_MembersInjector(mRoomInfoPresenterProvider);
    }

    /**
     * Passing anything but a RoomNameModifyActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((RoomNameModifyActivity) instance);
    }

    public void injectMembers(RoomNameModifyActivity instance) {
        injectMRoomInfoPresenter(instance, (RoomInfoPresenter) mRoomInfoPresenterProvider.get());
    }

    public static void injectMRoomInfoPresenter(RoomNameModifyActivity instance, RoomInfoPresenter mRoomInfoPresenter) {
        instance.mRoomInfoPresenter = mRoomInfoPresenter;
    }
}
