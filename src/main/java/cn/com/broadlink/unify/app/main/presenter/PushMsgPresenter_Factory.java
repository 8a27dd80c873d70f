package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class PushMsgPresenter_Factory implements Provider<PushMsgPresenter> {
  private static final PushMsgPresenter_Factory INSTANCE = new PushMsgPresenter_Factory();

  public static PushMsgPresenter_Factory create() {
    return INSTANCE;
  }

  @Override
  public PushMsgPresenter get() {
    return new PushMsgPresenter();
  }
}
