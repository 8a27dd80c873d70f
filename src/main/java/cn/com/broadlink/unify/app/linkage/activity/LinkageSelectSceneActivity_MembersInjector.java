/*
 * Dagger members injector for LinkageSelectSceneActivity: it keeps providers for the scene and
 * endpoint data managers and, on each injectMembers call, takes one instance from each and assigns
 * it to the activity's package-private fields. The activity triggers this through
 * AndroidInjection.inject in onCreate, before initData reads either manager.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LinkageSelectSceneActivity_MembersInjector implements MembersInjector<LinkageSelectSceneActivity> {
  /**
   * Providers are held rather than instances, so each injection gets what the provider supplies at
   * that moment.
   */
  private final Provider<BLSceneDataManager> mSceneDataManagerProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  public LinkageSelectSceneActivity_MembersInjector(
      Provider<BLSceneDataManager> mSceneDataManagerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    this.mSceneDataManagerProvider = mSceneDataManagerProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
  }

  public static MembersInjector<LinkageSelectSceneActivity> create(
      Provider<BLSceneDataManager> mSceneDataManagerProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider) {
    return new LinkageSelectSceneActivity_MembersInjector(mSceneDataManagerProvider, mEndpointDataManagerProvider);
  }

  /**
   * Direct field assignment, possible because the activity field is package-private in this
   * package.
   */
  public static void injectMSceneDataManager(LinkageSelectSceneActivity instance,
      BLSceneDataManager mSceneDataManager) {
    instance.mSceneDataManager = mSceneDataManager;
  }

  public static void injectMEndpointDataManager(LinkageSelectSceneActivity instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  @Override
  public void injectMembers(LinkageSelectSceneActivity instance) {
    // The scene manager is set first and then the endpoint manager; both are in place before
    // inject returns to onCreate.
    injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
  }
}
