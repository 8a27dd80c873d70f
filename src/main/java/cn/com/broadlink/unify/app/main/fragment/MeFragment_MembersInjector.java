package cn.com.broadlink.unify.app.main.fragment;

import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;

public final class MeFragment_MembersInjector {
  public static void injectMPushMsgPresenter(MeFragment instance, PushMsgPresenter mPushMsgPresenter) {
    instance.mPushMsgPresenter = mPushMsgPresenter;
  }
}
