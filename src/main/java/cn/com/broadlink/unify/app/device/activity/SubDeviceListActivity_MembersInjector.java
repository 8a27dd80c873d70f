package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.SubDeviceListPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Sets the room manager and presenter fields. Both must be present before
 * SubDeviceListActivity.onCreate runs initData.
 */
public final class SubDeviceListActivity_MembersInjector implements X3.a_2<SubDeviceListActivity> {
    private final b4.a_2<BLRoomDataManager> mRoomDataMangerProvider;
    private final b4.a_2<SubDeviceListPresenter> mSubDeviceListPresenterProvider;

    public SubDeviceListActivity_MembersInjector(b4.a_2<BLRoomDataManager> mRoomDataMangerProvider,
        b4.a_2<SubDeviceListPresenter> mSubDeviceListPresenterProvider) {
        this.mRoomDataMangerProvider = mRoomDataMangerProvider;
        this.mSubDeviceListPresenterProvider = mSubDeviceListPresenterProvider;
    }

    public static X3.a_2<SubDeviceListActivity> create(b4.a_2<BLRoomDataManager> mRoomDataMangerProvider,
        b4.a_2<SubDeviceListPresenter> mSubDeviceListPresenterProvider) {
        return new SubDeviceListActivity_MembersInjector(mRoomDataMangerProvider,
            mSubDeviceListPresenterProvider);
    }

    public static void injectMRoomDataManger(SubDeviceListActivity instance,
        BLRoomDataManager mRoomDataManger) {
        instance.mRoomDataManger = mRoomDataManger;
    }

    public static void injectMSubDeviceListPresenter(SubDeviceListActivity instance,
        SubDeviceListPresenter mSubDeviceListPresenter) {
        instance.mSubDeviceListPresenter = mSubDeviceListPresenter;
    }

    @Override
    public void injectMembers(SubDeviceListActivity instance) {
        // Each call asks both providers once, room manager first, then presenter.
        injectMRoomDataManger(instance, this.mRoomDataMangerProvider.get());
        injectMSubDeviceListPresenter(instance, this.mSubDeviceListPresenterProvider.get());
    }
}
