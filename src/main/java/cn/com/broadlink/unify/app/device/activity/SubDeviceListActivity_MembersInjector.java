/*
 * Dagger members injector for the sub-device list screen. It fills two protected fields, the room
 * manager and the presenter, each from its own provider. injectMembers sets the room manager first
 * and then the presenter. The static setters write the fields directly, which compiles because the
 * injector shares the activity's package.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.SubDeviceListPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubDeviceListActivity_MembersInjector implements MembersInjector<SubDeviceListActivity> {
    private final Provider<BLRoomDataManager> mRoomDataMangerProvider;
    private final Provider<SubDeviceListPresenter> mSubDeviceListPresenterProvider;

    public SubDeviceListActivity_MembersInjector(Provider<BLRoomDataManager> mRoomDataMangerProvider,
        Provider<SubDeviceListPresenter> mSubDeviceListPresenterProvider) {
        this.mRoomDataMangerProvider = mRoomDataMangerProvider;
        this.mSubDeviceListPresenterProvider = mSubDeviceListPresenterProvider;
    }

    public static MembersInjector<SubDeviceListActivity> create(Provider<BLRoomDataManager> mRoomDataMangerProvider,
        Provider<SubDeviceListPresenter> mSubDeviceListPresenterProvider) {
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

    /**
     * Every call asks both providers again, so whether repeat calls yield new objects depends on
     * each provider's scope.
     */
    @Override
    public void injectMembers(SubDeviceListActivity instance) {
        // The activity only reads these fields after AndroidInjection.inject in onCreate, so both
        // fields are set before attachView and before the adapter is built.
        injectMRoomDataManger(instance, this.mRoomDataMangerProvider.get());
        injectMSubDeviceListPresenter(instance, this.mSubDeviceListPresenterProvider.get());
    }
}
