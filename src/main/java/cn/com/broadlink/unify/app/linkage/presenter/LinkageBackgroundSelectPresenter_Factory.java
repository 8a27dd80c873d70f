/*
 * Supplies LinkageBackgroundSelectPresenter instances through javax.inject.Provider. create
 * returns one shared factory, and each get call builds a new presenter with its no-argument
 * constructor, so callers never share presenter state.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import javax.inject.Provider;

public final class LinkageBackgroundSelectPresenter_Factory implements Provider {
  private static final LinkageBackgroundSelectPresenter_Factory INSTANCE = new LinkageBackgroundSelectPresenter_Factory();

  @Override
  public LinkageBackgroundSelectPresenter get() {
    return newLinkageBackgroundSelectPresenter();
  }

  public static LinkageBackgroundSelectPresenter_Factory create() {
    return INSTANCE;
  }

  public static LinkageBackgroundSelectPresenter newLinkageBackgroundSelectPresenter() {
    return new LinkageBackgroundSelectPresenter();
  }
}
