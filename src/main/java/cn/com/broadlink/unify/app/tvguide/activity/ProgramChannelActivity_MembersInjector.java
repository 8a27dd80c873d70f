/*
 * Supplies ProgramChannelActivity's presenter. injectMembers gets a value from the provider on
 * each call and writes it straight into the activity's mChannelPresenter field, so that field must
 * stay accessible from this package. The activity calls attachView on the presenter only after
 * this assignment has run.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.tvguide.presenter.ProgramChannelPresenter;
import javax.inject.Provider;

public final class ProgramChannelActivity_MembersInjector implements MembersInjector<ProgramChannelActivity> {
  private final Provider<ProgramChannelPresenter> mChannelPresenterProvider;

  public ProgramChannelActivity_MembersInjector(
      Provider<ProgramChannelPresenter> mChannelPresenterProvider) {
    this.mChannelPresenterProvider = mChannelPresenterProvider;
  }

  public static MembersInjector<ProgramChannelActivity> create(
      Provider<ProgramChannelPresenter> mChannelPresenterProvider) {
    return new ProgramChannelActivity_MembersInjector(mChannelPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramChannelActivity instance) {
    // The provider is asked again on every call, so each activity receives whatever instance the
    // provider returns at that moment.
    injectMChannelPresenter(instance, mChannelPresenterProvider.get());
  }

  public static void injectMChannelPresenter(ProgramChannelActivity instance,
      ProgramChannelPresenter mChannelPresenter) {
    instance.mChannelPresenter = mChannelPresenter;
  }
}
