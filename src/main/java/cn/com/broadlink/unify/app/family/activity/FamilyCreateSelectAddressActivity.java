/*
 * Second step of family creation. Once the superclass picker reports an address, the presenter
 * creates a family using the name from "INTENT_NAME" and the selected codes. On
 * crateFamilySuccess, the new family and the chosen country, province and city objects go to
 * FamilyWelcomeActivity, and this screen finishes. When no name was supplied, the back button is
 * hidden and back at the root exits the app instead of returning.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.FamilyCreatePresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyCreateMvpView;
import cn.com.broadlink.unify.app.main.common.AppExitHelper;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

public class FamilyCreateSelectAddressActivity extends SelectCountryAndCityActivity implements IFamilyCreateMvpView {
   protected FamilyCreatePresenter mFamilyCreatePresenter;
   private String mFamilyName;
   private BLProgressDialog mProgressDialog;
   /**
    * The three selection fields are set in onAddressSelected before createFamily is called, so
    * crateFamilySuccess can forward them. Province and city may be null.
    */
   private CityInfo mSelectCityInfo;
   private CountryInfo mSelectCountryInfo;
   private ProvincesInfo mSelectProvincesInfo;

   private void initView() {
      // Both a missing extra and an empty string hide the back button at startup.
      if(TextUtils.isEmpty(this.mFamilyName)) {
         this.mBackBtn.setVisibility(View.GONE);
      }

      // The dialog is created once and supplied to the presenter through progressDialog(). It is
      // null until initView runs.
      this.mProgressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
      this.setTitleBackgroundColor(this.getResources().getColor(2131099743));
   }

   @Override
   public void back() {
      // With no family name and an empty back stack, back exits the app instead of closing this
      // screen.
      if(TextUtils.isEmpty(this.mFamilyName) && this.getSupportFragmentManager().getBackStackEntryCount() <= 0) {
         AppExitHelper.exit();
      } else {
         // With no family name but a non-empty back stack, the back button is hidden before super.back()
         // runs.
         if(TextUtils.isEmpty(this.mFamilyName) && this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.mBackBtn.setVisibility(View.GONE);
         }

         super.back();
      }

   }

   @Override
   public void crateFamilySuccess(BLFamilyInfo familyInfo) {
      // Null province or city objects are still put into the intent under their keys.
      Intent intent = new Intent();
      intent.putExtra("INTENT_FAMILY", familyInfo);
      intent.putExtra("INTENT_COUNTRY", this.mSelectCountryInfo);
      intent.putExtra("INTENT_PROVINCES", this.mSelectProvincesInfo);
      intent.putExtra("INTENT_CITY", this.mSelectCityInfo);
      intent.setClass(this, FamilyWelcomeActivity.class);
      this.startActivity(intent);
      // Finishing here removes the address step, so back from the welcome screen does not return
      // to it.
      this.finish();
   }

   @Override
   public void onAddressSelected(CountryInfo countryInfo, ProvincesInfo provincesInfo, CityInfo cityInfo) {
      // The selection is stored first so it is available if the presenter reports success through
      // crateFamilySuccess.
      this.mSelectCountryInfo = countryInfo;
      this.mSelectProvincesInfo = provincesInfo;
      this.mSelectCityInfo = cityInfo;
      BLLogUtils.i(countryInfo.getCountry() + ":" + countryInfo.getCode());
      if(provincesInfo != null) {
         BLLogUtils.i(provincesInfo.getProvince() + ":" + provincesInfo.getCode());
      }

      if(cityInfo != null) {
         BLLogUtils.i(cityInfo.getCity() + ":" + cityInfo.getCode());
      }

      FamilyCreatePresenter presenter = this.mFamilyCreatePresenter;
      String familyName = this.mFamilyName;
      String countryCode = countryInfo.getCode();
      String provinceCode;
      // Missing levels become null codes. For example, a country-only pick calls
      // createFamily(name, countryCode, null, null). The name itself is null when the
      // "INTENT_NAME" extra is absent.
      if(provincesInfo != null) {
         provinceCode = provincesInfo.getCode();
      } else {
         provinceCode = null;
      }

      String cityCode;
      if(cityInfo != null) {
         cityCode = cityInfo.getCode();
      } else {
         cityCode = null;
      }

      presenter.createFamily(familyName, countryCode, provinceCode, cityCode);
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Injection runs before super.onCreate, so mFamilyCreatePresenter is set before any
      // superclass setup and before attachView.
      AndroidInjection.inject(this);
      super.onCreate(bundle);
      this.setTitle(BLMultiResourceFactory.text(2131953268));
      this.mFamilyName = this.getIntent().getStringExtra("INTENT_NAME");
      this.mFamilyCreatePresenter.attachView(this);
      this.initView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mFamilyCreatePresenter.detachView();
   }

   @Override
   public BLProgressDialog progressDialog() {
      return this.mProgressDialog;
   }
}
