/*
 * Dagger members injector for FamilyAddressModifyActivity. injectMembers takes one
 * FamilyInfoModifyPresenter from the Provider per injection and passes it to the static setter.
 * The setter writes the activity's protected field directly. AndroidInjection.inject in the
 * activity's onCreate triggers this, and it must complete before attachView uses the field.
 */
package cn.com.broadlink.unify.app.family.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;

public final class FamilyAddressModifyActivity_MembersInjector implements MembersInjector<FamilyAddressModifyActivity> {
   private final Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider;

   public FamilyAddressModifyActivity_MembersInjector(Provider<FamilyInfoModifyPresenter> mFamilyInfoModifyPresenterProvider) {
      this.mFamilyInfoModifyPresenterProvider = mFamilyInfoModifyPresenterProvider;
   }

   public static MembersInjector<FamilyAddressModifyActivity> create(Provider<FamilyInfoModifyPresenter> provider) {
      return new FamilyAddressModifyActivity_MembersInjector(provider);
   }

   public static void injectMFamilyInfoModifyPresenter(FamilyAddressModifyActivity activity, FamilyInfoModifyPresenter mFamilyInfoModifyPresenter) {
      activity.mFamilyInfoModifyPresenter = mFamilyInfoModifyPresenter;
   }

   public void injectMembers(FamilyAddressModifyActivity activity) {
      // A new get() call is made for every activity instance injected. Any sharing of presenters
      // comes from the Provider's scope, not from this class.
      injectMFamilyInfoModifyPresenter(activity, (FamilyInfoModifyPresenter)this.mFamilyInfoModifyPresenterProvider.get());
   }
}
