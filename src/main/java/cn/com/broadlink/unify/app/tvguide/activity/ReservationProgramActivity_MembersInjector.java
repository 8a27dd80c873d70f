/*
 * Supplies ReservationProgramActivity's presenter. injectMembers gets a value from
 * mPresenterProvider and writes it straight into the activity's mPresenter field, so that field
 * must stay accessible from this package. The activity's onCreate calls attachView on the
 * presenter, which depends on this assignment having run.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.tvguide.presenter.ReservationProgramPresenter;
import javax.inject.Provider;

public final class ReservationProgramActivity_MembersInjector implements MembersInjector<ReservationProgramActivity> {
  private final Provider<ReservationProgramPresenter> mPresenterProvider;

  public ReservationProgramActivity_MembersInjector(
      Provider<ReservationProgramPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationProgramActivity> create(
      Provider<ReservationProgramPresenter> mPresenterProvider) {
    return new ReservationProgramActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationProgramActivity instance) {
    // The provider is asked again on every call, so each injected activity gets whatever instance
    // the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReservationProgramActivity instance,
      ReservationProgramPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
