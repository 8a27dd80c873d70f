/*
 * Edits the address of an existing family by reusing the country/province/city picker of
 * SelectCountryAndCityActivity. The family comes from the "INTENT_FAMILY" extra. Once a selection
 * is made, its codes and that family go to FamilyInfoModifyPresenter.editAddress. The presenter
 * drives the progress dialog through progressDialog(), and onModifySuccess returns RESULT_OK and
 * finishes.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Context;
import android.os.Bundle;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyInfoModifyMvpView;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

public class FamilyAddressModifyActivity extends SelectCountryAndCityActivity implements IFamilyInfoModifyMvpView {
   private BLFamilyInfo mFamilyInfo;
   protected FamilyInfoModifyPresenter mFamilyInfoModifyPresenter;
   private BLProgressDialog mProgressDialog;

   @Override
   public void onAddressSelected(CountryInfo countryInfo, ProvincesInfo provincesInfo, CityInfo cityInfo) {
      // countryInfo is dereferenced without a check, while province and city may each be null.
      BLLogUtils.i(countryInfo.getCountry() + ":" + countryInfo.getCode());
      if(provincesInfo != null) {
         BLLogUtils.i(provincesInfo.getProvince() + ":" + provincesInfo.getCode());
      }

      if(cityInfo != null) {
         BLLogUtils.i(cityInfo.getCity() + ":" + cityInfo.getCode());
      }

      FamilyInfoModifyPresenter presenter = this.mFamilyInfoModifyPresenter;
      String countryCode = countryInfo.getCode();
      String provinceCode;
      // Missing levels become null codes. For example, picking only a country calls
      // editAddress(countryCode, null, null, family).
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

      presenter.editAddress(countryCode, provinceCode, cityCode, this.mFamilyInfo);
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Injection runs before super.onCreate, so the presenter field is already set while the
      // superclass initialises.
      AndroidInjection.inject(this);
      super.onCreate(bundle);
      this.setTitle(BLMultiResourceFactory.text(2131953268));
      this.mFamilyInfo = (BLFamilyInfo)this.getIntent().getParcelableExtra("INTENT_FAMILY");
      this.mFamilyInfoModifyPresenter.attachView(this);
      // The dialog is built once here and handed to the presenter on request. Before this line
      // runs, progressDialog() returns null.
      this.mProgressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mFamilyInfoModifyPresenter.detachView();
   }

   @Override
   public void onModifySuccess() {
      this.setResult(RESULT_OK);
      this.finish();
   }

   @Override
   public BLProgressDialog progressDialog() {
      return this.mProgressDialog;
   }

   @Override
   public Context getContext() {
      return this;
   }
}
