/*
 * Fills SceneSelectDevForPidFragment's presenter and room-manager fields from two providers.
 * injectMembers calls get() on each provider once per run and writes the non-private fields
 * through the static setters, presenter first. create only wraps the constructor, and the Object
 * overload casts, so passing any other type throws ClassCastException.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.scene.presenter.SceneListDevByPidPresenter;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import javax.inject.Provider;

public final class SceneSelectDevForPidFragment_MembersInjector implements MembersInjector {
    private final Provider mListPwrDevPresenterProvider;
    private final Provider mRoomDataManagerProvider;

    public SceneSelectDevForPidFragment_MembersInjector(Provider mListPwrDevPresenterProvider, Provider mRoomDataManagerProvider) {
        this.mListPwrDevPresenterProvider = mListPwrDevPresenterProvider;
        this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    }

    public static MembersInjector create(Provider mListPwrDevPresenterProvider, Provider mRoomDataManagerProvider) {
        return new SceneSelectDevForPidFragment_MembersInjector(mListPwrDevPresenterProvider, mRoomDataManagerProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((SceneSelectDevForPidFragment) instance);
    }

    public void injectMembers(SceneSelectDevForPidFragment instance) {
        // Both fields are set in onAttach, before onViewCreated hands the room manager to the
        // adapter and attaches the presenter.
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
