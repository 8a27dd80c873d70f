/*
 * Supplies DataDownloadActivity with its presenter. injectMembers takes one instance from the
 * Provider on each call and assigns it to the activity's protected field, which this same-package
 * class can reach. create and the constructor only keep the provider, and nothing is fetched until
 * injectMembers runs.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.main.presenter.DataDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDownloadActivity_MembersInjector
    implements MembersInjector<DataDownloadActivity> {
  private final Provider<DataDownloadPresenter> mDataDownloadPresenterProvider;

  public DataDownloadActivity_MembersInjector(
      Provider<DataDownloadPresenter> mDataDownloadPresenterProvider) {
    this.mDataDownloadPresenterProvider = mDataDownloadPresenterProvider;
  }

  public static MembersInjector<DataDownloadActivity> create(
      Provider<DataDownloadPresenter> DataDownloadPresenterProvider) {
    return new DataDownloadActivity_MembersInjector(DataDownloadPresenterProvider);
  }

  public static void injectMDataDownloadPresenter(
      DataDownloadActivity instance, DataDownloadPresenter mDataDownloadPresenter) {
    instance.mDataDownloadPresenter = mDataDownloadPresenter;
  }

  @Override
  public void injectMembers(DataDownloadActivity instance) {
    injectMDataDownloadPresenter(instance, mDataDownloadPresenterProvider.get());
  }
}
