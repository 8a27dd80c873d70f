package cn.com.broadlink.unify.app.scene.view.fragment;

import X3.a_2;

import cn.com.broadlink.unify.app.scene.presenter.SceneListDevByPidPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;

/**
 * Sets the presenter and room manager. The room manager must be in place before onViewCreated,
 * where the adapter is built with it.
 */
public final class SceneSelectDevForPidFragment_MembersInjector implements a_2 {
    private final b4.a_2 mListPwrDevPresenterProvider;
    private final b4.a_2 mRoomDataManagerProvider;

    public SceneSelectDevForPidFragment_MembersInjector(b4.a_2 mListPwrDevPresenterProvider, b4.a_2 mRoomDataManagerProvider) {
        this.mListPwrDevPresenterProvider = mListPwrDevPresenterProvider;
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    }

    public static a_2 create(b4.a_2 mListPwrDevPresenterProvider, b4.a_2 mRoomDataManagerProvider) {
        return new SceneSelectDevForPidFragment_MembersInjector(mListPwrDevPresenterProvider, mRoomDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a SceneSelectDevForPidFragment throws ClassCastException here.
        injectMembers((SceneSelectDevForPidFragment) instance);
    }

    public void injectMembers(SceneSelectDevForPidFragment instance) {
        // Provider results are cast to the field types; a provider of another type fails here.
        injectMListPwrDevPresenter(instance, (SceneListDevByPidPresenter) mListPwrDevPresenterProvider.get());
        injectMRoomDataManager(instance, (BLRoomDataManager) mRoomDataManagerProvider.get());
    }

    public static void injectMListPwrDevPresenter(SceneSelectDevForPidFragment instance, SceneListDevByPidPresenter mListPwrDevPresenter) {
        instance.mListPwrDevPresenter = mListPwrDevPresenter;
    }

    public static void injectMRoomDataManager(SceneSelectDevForPidFragment instance, BLRoomDataManager mRoomDataManager) {
        instance.mRoomDataManager = mRoomDataManager;
    }
}
