package cn.com.broadlink.unify.app.tvguide.activity;

import X3.a_2;

import cn.com.broadlink.unify.app.tvguide.presenter.ReservationProgramPresenter;

/**
 * Fills mPresenter from the provider. This has to happen before onCreate, which uses mPresenter
 * before calling super.onCreate.
 */
public final class ReservationProgramActivity_MembersInjector implements a_2<ReservationProgramActivity> {
  private final b4.a_2<ReservationProgramPresenter> mPresenterProvider;

  public ReservationProgramActivity_MembersInjector(
      b4.a_2<ReservationProgramPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static a_2<ReservationProgramActivity> create(
      b4.a_2<ReservationProgramPresenter> mPresenterProvider) {
    return new ReservationProgramActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationProgramActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, so the field must stay non-private.
   */
  public static void injectMPresenter(ReservationProgramActivity instance,
      ReservationProgramPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
