/*
 * Sets the four injected fields of LinkageEditActivity from Dagger providers: the presenter and
 * the endpoint, room and scene data managers. The constructor and create() only store the
 * providers. Nothing is resolved until injectMembers runs, and it calls get() on each provider and
 * assigns the results in the order presenter, endpoint, room, scene. The static inject methods
 * assign a single field directly, so those fields must be visible inside this package. Each call
 * to injectMembers asks the providers again, so whether instances are shared depends on their
 * bindings.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkageEditActivity_MembersInjector implements MembersInjector<LinkageEditActivity> {
  private final Provider<LinkageEditPresenter> mPresenterProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLRoomDataManager> mRoomDataManagerProvider;

  private final Provider<BLSceneDataManager> mSceneDataManagerProvider;

  /**
   * Only stores the providers. No dependency is created here.
   */
  public LinkageEditActivity_MembersInjector(Provider<LinkageEditPresenter> mPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mRoomDataManagerProvider = mRoomDataManagerProvider;
    this.mSceneDataManagerProvider = mSceneDataManagerProvider;
  }

  /**
   * A factory that does the same work as the constructor, for the code that builds the injector.
   */
  public static MembersInjector<LinkageEditActivity> create(
      Provider<LinkageEditPresenter> mPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLRoomDataManager> mRoomDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider) {
    return new LinkageEditActivity_MembersInjector(mPresenterProvider, mEndpointDataManagerProvider, mRoomDataManagerProvider, mSceneDataManagerProvider);}

  @Override
  public void injectMembers(LinkageEditActivity instance) {
    // The presenter is set first. The remaining fields are plain assignments, and none of them
    // depends on another.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMRoomDataManager(instance, mRoomDataManagerProvider.get());
    injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so passing null leaves that field null.
   */
  public static void injectMPresenter(LinkageEditActivity instance,
      LinkageEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEndpointDataManager(LinkageEditActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMRoomDataManager(LinkageEditActivity instance,
      BLRoomDataManager mRoomDataManager) {
    instance.mRoomDataManager = mRoomDataManager;
  }

  public static void injectMSceneDataManager(LinkageEditActivity instance,
      BLSceneDataManager mSceneDataManager) {
    instance.mSceneDataManager = mSceneDataManager;
  }
}
