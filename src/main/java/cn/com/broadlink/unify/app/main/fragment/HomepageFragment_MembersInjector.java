package cn.com.broadlink.unify.app.main.fragment;

import cn.com.broadlink.unify.app.main.presenter.HomePagePresenter;

public final class HomepageFragment_MembersInjector {
  public static void injectMHomePagePresenter(HomepageFragment instance, HomePagePresenter mHomePagePresenter) {
    instance.mHomePagePresenter = mHomePagePresenter;
  }
}
