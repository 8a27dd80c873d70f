/*
 * Fills the three @Inject fields of a LinkageListFragment from Dagger providers. create only wraps
 * the constructor; injectMembers takes one instance from each provider in turn and passes it to
 * the matching static setter, which writes the field directly. The fragment's injected fields must
 * therefore stay non-private, since these setters assign them from the same package.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkageListFragment_MembersInjector implements MembersInjector<LinkageListFragment> {
  private final Provider<LinkageListPresenter> mPresenterProvider;

  private final Provider<BLEndpointDataManager> mEndpointDataManagerProvider;

  private final Provider<BLSceneDataManager> mSceneDataManagerProvider;

  public LinkageListFragment_MembersInjector(
      Provider<LinkageListPresenter> mPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEndpointDataManagerProvider = mEndpointDataManagerProvider;
    this.mSceneDataManagerProvider = mSceneDataManagerProvider;
  }

  public static MembersInjector<LinkageListFragment> create(
      Provider<LinkageListPresenter> mPresenterProvider,
      Provider<BLEndpointDataManager> mEndpointDataManagerProvider,
      Provider<BLSceneDataManager> mSceneDataManagerProvider) {
    return new LinkageListFragment_MembersInjector(mPresenterProvider, mEndpointDataManagerProvider, mSceneDataManagerProvider);
  }

  @Override
  public void injectMembers(LinkageListFragment instance) {
    // Every call to injectMembers asks each provider again, so whether the fragment shares these
    // objects with others depends on the scope behind each provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEndpointDataManager(instance, mEndpointDataManagerProvider.get());
    injectMSceneDataManager(instance, mSceneDataManagerProvider.get());
  }

  /**
   * Static and public so a single field can be set from outside without building an injector or
   * its providers.
   */
  public static void injectMPresenter(LinkageListFragment instance,
      LinkageListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEndpointDataManager(LinkageListFragment instance,
      BLEndpointDataManager mEndpointDataManager) {
    instance.mEndpointDataManager = mEndpointDataManager;
  }

  public static void injectMSceneDataManager(LinkageListFragment instance,
      BLSceneDataManager mSceneDataManager) {
    instance.mSceneDataManager = mSceneDataManager;
  }
}
