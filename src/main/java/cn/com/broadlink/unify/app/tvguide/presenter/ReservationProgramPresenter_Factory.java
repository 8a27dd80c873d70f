/*
 * Supplies ReservationProgramPresenter instances for injection. create always returns the single
 * static factory; get and newReservationProgramPresenter each construct a new presenter with no
 * arguments.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import javax.inject.Provider;

public final class ReservationProgramPresenter_Factory implements Provider<ReservationProgramPresenter> {
  private static final ReservationProgramPresenter_Factory INSTANCE = new ReservationProgramPresenter_Factory();

  @Override
  public ReservationProgramPresenter get() {
    return new ReservationProgramPresenter();
  }

  public static ReservationProgramPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReservationProgramPresenter newReservationProgramPresenter() {
    return new ReservationProgramPresenter();
  }
}
