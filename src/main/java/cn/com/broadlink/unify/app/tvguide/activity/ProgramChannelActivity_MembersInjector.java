package cn.com.broadlink.unify.app.tvguide.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.tvguide.presenter.ProgramChannelPresenter;

/**
 * Fills mChannelPresenter from the provider. This must run before onCreate reaches attachView,
 * since the activity never creates the presenter itself.
 */
public final class ProgramChannelActivity_MembersInjector implements a_2<ProgramChannelActivity> {
  private final b4.a_2<ProgramChannelPresenter> mChannelPresenterProvider;

  public ProgramChannelActivity_MembersInjector(
      b4.a_2<ProgramChannelPresenter> mChannelPresenterProvider) {
    this.mChannelPresenterProvider = mChannelPresenterProvider;
  }

  public static a_2<ProgramChannelActivity> create(
      b4.a_2<ProgramChannelPresenter> mChannelPresenterProvider) {
    return new ProgramChannelActivity_MembersInjector(mChannelPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramChannelActivity instance) {
    injectMChannelPresenter(instance, mChannelPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, so the field must stay non-private.
   */
  public static void injectMChannelPresenter(ProgramChannelActivity instance,
      ProgramChannelPresenter mChannelPresenter) {
    instance.mChannelPresenter = mChannelPresenter;
  }
}
