/*
 * Dagger members injector for FamilyCreateSelectAddressActivity. injectMembers fetches one
 * FamilyCreatePresenter from the Provider for each injection and stores it through the static
 * setter in the activity's protected field. AndroidInjection.inject at the start of the activity's
 * onCreate triggers this, which must happen before the presenter is attached.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.FamilyCreatePresenter;

public final class FamilyCreateSelectAddressActivity_MembersInjector implements MembersInjector<FamilyCreateSelectAddressActivity> {
   private final Provider<FamilyCreatePresenter> mFamilyCreatePresenterProvider;

   public FamilyCreateSelectAddressActivity_MembersInjector(Provider<FamilyCreatePresenter> mFamilyCreatePresenterProvider) {
      this.mFamilyCreatePresenterProvider = mFamilyCreatePresenterProvider;
   }

   public static MembersInjector<FamilyCreateSelectAddressActivity> create(Provider<FamilyCreatePresenter> provider) {
      return new FamilyCreateSelectAddressActivity_MembersInjector(provider);
   }

   public static void injectMFamilyCreatePresenter(FamilyCreateSelectAddressActivity activity, FamilyCreatePresenter mFamilyCreatePresenter) {
      activity.mFamilyCreatePresenter = mFamilyCreatePresenter;
   }

   public void injectMembers(FamilyCreateSelectAddressActivity activity) {
      // Each injection calls get() again. Whether instances are shared is decided by the
      // Provider's binding, not here.
      injectMFamilyCreatePresenter(activity, (FamilyCreatePresenter)this.mFamilyCreatePresenterProvider.get());
   }
}
