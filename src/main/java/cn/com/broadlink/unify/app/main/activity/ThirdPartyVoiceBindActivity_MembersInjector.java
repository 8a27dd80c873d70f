/*
 * Fills ThirdPartyVoiceBindActivity's two protected fields from the providers given at
 * construction. injectMembers calls get() on each provider every time it runs, so each activity
 * gets whatever its provider yields then. The static inject methods write a field directly and can
 * be used without an instance of this class. They can reach the fields because this class sits in
 * the same package and the fields are protected.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.SkillApp2AppAccountLinkingPresenter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyVoiceBindActivity_MembersInjector implements MembersInjector<ThirdPartyVoiceBindActivity> {
  private final Provider<BLEndpointDataManager> mBlEndpointMangaerProvider;

  private final Provider<SkillApp2AppAccountLinkingPresenter> mSkillApp2AppAccountLinkingPresenterProvider;

  public ThirdPartyVoiceBindActivity_MembersInjector(
      Provider<BLEndpointDataManager> mBlEndpointMangaerProvider,
      Provider<SkillApp2AppAccountLinkingPresenter> mSkillApp2AppAccountLinkingPresenterProvider) {
    this.mBlEndpointMangaerProvider = mBlEndpointMangaerProvider;
    this.mSkillApp2AppAccountLinkingPresenterProvider = mSkillApp2AppAccountLinkingPresenterProvider;
  }

  /**
   * Factory that wraps the same two providers in a new injector.
   */
  public static MembersInjector<ThirdPartyVoiceBindActivity> create(
      Provider<BLEndpointDataManager> mBlEndpointMangaerProvider,
      Provider<SkillApp2AppAccountLinkingPresenter> mSkillApp2AppAccountLinkingPresenterProvider) {
    return new ThirdPartyVoiceBindActivity_MembersInjector(mBlEndpointMangaerProvider, mSkillApp2AppAccountLinkingPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdPartyVoiceBindActivity instance) {
    // The endpoint manager is set before the presenter; each write is independent of the other.
    injectMBlEndpointMangaer(instance, mBlEndpointMangaerProvider.get());
    injectMSkillApp2AppAccountLinkingPresenter(instance, mSkillApp2AppAccountLinkingPresenterProvider.get());
  }

  public static void injectMBlEndpointMangaer(ThirdPartyVoiceBindActivity instance,
      BLEndpointDataManager mBlEndpointMangaer) {
    instance.mBlEndpointMangaer = mBlEndpointMangaer;
  }

  public static void injectMSkillApp2AppAccountLinkingPresenter(
      ThirdPartyVoiceBindActivity instance,
      SkillApp2AppAccountLinkingPresenter mSkillApp2AppAccountLinkingPresenter) {
    instance.mSkillApp2AppAccountLinkingPresenter = mSkillApp2AppAccountLinkingPresenter;
  }
}
