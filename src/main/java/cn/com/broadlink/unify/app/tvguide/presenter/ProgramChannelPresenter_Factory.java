/*
 * Supplies ProgramChannelPresenter instances: create returns one shared factory, while get and
 * newProgramChannelPresenter each build a new presenter with the no-argument constructor.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import javax.inject.Provider;

public final class ProgramChannelPresenter_Factory implements Provider<ProgramChannelPresenter> {
  private static final ProgramChannelPresenter_Factory INSTANCE = new ProgramChannelPresenter_Factory();

  @Override
  public ProgramChannelPresenter get() {
    return new ProgramChannelPresenter();
  }

  public static ProgramChannelPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProgramChannelPresenter newProgramChannelPresenter() {
    return new ProgramChannelPresenter();
  }
}
