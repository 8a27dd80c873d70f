/*
 * Creates a family from a name and area codes through BLFamilyDataManager and reports the created
 * family to the attached IFamilyCreateMvpView. When AppFunctionConfigs.weather is on, the codes
 * are also stored as the family's weather location and weather is fetched first; a failed or
 * unsuccessful fetch still leads to creation with null weather, and only a view detached when the
 * result arrives stops it. createFamilyInfo runs creation on an io thread, handles results on the
 * main thread, drives the progress dialog, and caches fetched weather only after success.
 */
package cn.com.broadlink.unify.app.family.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilyCreateMvpView;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.BLWeatherManager;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FamilyCreatePresenter extends IBasePresenter<IFamilyCreateMvpView> {

    private BLFamilyDataManager mBLFamilyDataManager;
    private BLWeatherManager mWeatherManager;

    public FamilyCreatePresenter(BLFamilyDataManager BLFamilyDataManager,
                                 BLWeatherManager weatherManager) {
        this.mBLFamilyDataManager = BLFamilyDataManager;
        this.mWeatherManager = weatherManager;
    }

    public void createFamily(String familyName, String countryCode, String provinceCode, String cityCode) {
        // TextUtils.isEmpty covers both null and "", so either gets a default localized name
        // looked up by a fixed text id.
        if (TextUtils.isEmpty(familyName)) {
            familyName = BLMultiResourceFactory.text(2131953233);
        }
        final BLFamilyInfo familyInfo = new BLFamilyInfo();
        familyInfo.setName(familyName);
        familyInfo.setCountryCode(countryCode);
        familyInfo.setProvinceCode(provinceCode);
        familyInfo.setCityCode(cityCode);
        if (AppFunctionConfigs.weather) {
            // Calls getMvpView without an attach check, so a view must be attached when
            // createFamily runs.
            getMvpView().progressDialog().show();
            BLFamilyExtendInfo familyExtendInfo = new BLFamilyExtendInfo();
            BLFamilyExtendInfo.Weather weather = new BLFamilyExtendInfo.Weather();
            weather.setCountry(countryCode);
            // Country is always set; province and city only when non-empty, so blank codes leave
            // those weather fields unset.
            if (!TextUtils.isEmpty(provinceCode)) {
                weather.setProvince(provinceCode);
            }
            if (!TextUtils.isEmpty(cityCode)) {
                weather.setCity(cityCode);
            }
            familyExtendInfo.setWeather(weather);
            familyInfo.setExtendInfo(familyExtendInfo);
            // Fetched on an io thread and observed on the main thread, where the view may be
            // touched.
            mWeatherManager.getWeather(countryCode, provinceCode, cityCode).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GetWeatherResult>() {
                @Override
                public void onError(Throwable e) {
                    // A failed fetch does not block creation; the family is created with no
                    // weather to cache.
                    createFamilyWithWeather(FamilyCreatePresenter.this, null, familyInfo);
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(GetWeatherResult getWeatherResult) {
                    if (isViewAttached()) {
                        // Needs both a non-null result and isSuccess; anything else continues with
                        // null weather. If the view has detached, no family is created.
                        if (getWeatherResult != null && getWeatherResult.isSuccess()) {
                            createFamilyWithWeather(FamilyCreatePresenter.this, getWeatherResult.getWeather(), familyInfo);
                        } else {
                            createFamilyWithWeather(FamilyCreatePresenter.this, null, familyInfo);
                        }
                    }
                }
            });
        } else {
            // Weather disabled: no extend info, no fetch, and nothing is cached afterwards.
            createFamilyInfo(familyInfo, null);
        }
    }


    /**
     * Forwards to createFamilyInfo on the given presenter instance.
     */
    public static void createFamilyWithWeather(final FamilyCreatePresenter myClass, final GetWeatherResult.WeatherInfo weatherInfo, final BLFamilyInfo familyInfo) {
        myClass.createFamilyInfo(familyInfo, weatherInfo);
    }

    private void createFamilyInfo(final BLFamilyInfo familyInfo, final GetWeatherResult.WeatherInfo weatherInfo) {
        mBLFamilyDataManager.createFamily(familyInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult<BLFamilyInfo>>() {

            // Captured once when the observer is built; if no view is attached then, every dialog
            // call below is skipped.
            private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

            @Override
            public void onSubscribe(Disposable d) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BaseDataResult<BLFamilyInfo> cloudFamilyInfoBaseDataResult) {
                // The success callback and weather caching run only for a non-null, successful
                // result with a view attached; the cache call receives the locally built
                // familyInfo rather than the returned data.
                if (cloudFamilyInfoBaseDataResult != null && cloudFamilyInfoBaseDataResult.isSuccess()) {
                    if (isViewAttached()) {
                        getMvpView().crateFamilySuccess(cloudFamilyInfoBaseDataResult.dataInfo(BLFamilyInfo.class));
                        if (weatherInfo != null) {
                            WeatherCacheHelper.getInstance().cacheWeather(familyInfo, weatherInfo);
                        }
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                // Routes failures through onComplete so the dialog is still dismissed; the view
                // gets no error callback.
                onComplete();
            }


            @Override
            public void onComplete() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
