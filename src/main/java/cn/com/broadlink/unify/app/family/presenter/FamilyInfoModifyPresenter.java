/*
 * Edits a family's name, daylight-saving flag or address and saves the change through the family
 * data manager. Each edit writes onto the passed BLFamilyInfo and then reaches editInfo. editInfo
 * calls modifyFamily on an IO thread and reports success to the view on the main thread. When the
 * weather feature flag is on, an address change first fetches weather for the new location and
 * caches the result, or null, for the family before saving. Two failure statuses instead ask the
 * user to confirm before the save. Results that arrive after the view detaches are dropped by
 * isViewAttached checks.
 */
package cn.com.broadlink.unify.app.family.presenter;

import android.text.TextUtils;
import android.widget.Button;


import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.family.view.IFamilyInfoModifyMvpView;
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

/**
 * Keeps no per-edit state: each call builds its own subscription, so overlapping edits run
 * independently of one another.
 */
public class FamilyInfoModifyPresenter extends IBasePresenter<IFamilyInfoModifyMvpView> {

    private BLFamilyDataManager mBLFamilyDataManager;
    private BLWeatherManager    mWeatherManager;

    public FamilyInfoModifyPresenter(BLFamilyDataManager familyDataManager, BLWeatherManager weatherManager) {
        mBLFamilyDataManager = familyDataManager;
        mWeatherManager = weatherManager;
    }

    /**
     * Expects familyInfo to already carry an extend-info object, because the DST flag is set on it
     * directly before the whole record is sent again.
     */
    public void editDST(boolean isDST, BLFamilyInfo familyInfo) {
        BLFamilyExtendInfo extendInfo = familyInfo.getExtendInfo();
        extendInfo.setDst(isDST);
        familyInfo.setExtendInfo(extendInfo);
        editInfo(familyInfo);
    }

    /**
     * Country, province and city codes are written onto familyInfo first, so both branches below
     * save the new address.
     */
    public void editAddress(String countryCode, String provinceCode, String cityCode, BLFamilyInfo familyInfo) {
        familyInfo.setCountryCode(countryCode);
        familyInfo.setProvinceCode(provinceCode);
        familyInfo.setCityCode(cityCode);
        // With weather disabled the address is saved at once; otherwise the save waits on the
        // weather lookup.
        if (AppFunctionConfigs.weather) {
            getMvpView().progressDialog().show();
            BLFamilyExtendInfo extendInfo = familyInfo.getExtendInfo();
            // A fresh Weather replaces any earlier one, so a country-only change carries no
            // province or city from the old weather entry; empty province or city codes are left
            // unset on it.
            BLFamilyExtendInfo.Weather weather = new BLFamilyExtendInfo.Weather();
            weather.setCountry(countryCode);
            if (!TextUtils.isEmpty(provinceCode)) {
                weather.setProvince(provinceCode);
            }
            if (!TextUtils.isEmpty(cityCode)) {
                weather.setCity(cityCode);
            }
            extendInfo.setWeather(weather);
            familyInfo.setExtendInfo(extendInfo);
            // The raw codes are passed to the lookup, empty or not; the lookup runs on an IO
            // thread and its callbacks on the main thread.
            mWeatherManager.getWeather(countryCode, provinceCode, cityCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<GetWeatherResult>() {
                        @Override
                        public void onNext(GetWeatherResult getWeatherResult) {
                            if (isViewAttached()) {
                                if (getWeatherResult != null) {
                                    // On success the fetched weather is cached against the family
                                    // and the address saved; the return skips the dismiss below
                                    // and leaves the dialog to editInfo's observer.
                                    if (getWeatherResult.isSuccess()) {
                                        WeatherCacheHelper.getInstance()
                                                .cacheWeather(familyInfo, getWeatherResult.getWeather());
                                        editInfoFor(FamilyInfoModifyPresenter.this, familyInfo);
                                        return;
                                    } else {
                                        // These two statuses need user consent: confirming caches
                                        // null weather and saves, while cancel leaves the address
                                        // unsaved. For example, status -14013 shows the alert, but
                                        // any other failing status takes the else branch and saves
                                        // without asking.
                                        if (getWeatherResult.getStatus() == -14002
                                                || getWeatherResult.getStatus() == -14013) {
                                            BLAlertDialog dialog = BLAlertDialog.Builder(getMvpView().getContext())
                                                    .setMessage(BLMultiResourceFactory.text(2131953159))
                                                    .setConfimButton(BLMultiResourceFactory.text(2131953011), new BLAlertDialog.OnBLDialogBtnListener() {
                                                        @Override
                                                        public void onClick(Button b) {
                                                            WeatherCacheHelper.getInstance().cacheWeather(familyInfo, null);
                                                            editInfoFor(FamilyInfoModifyPresenter.this, familyInfo);
                                                        }
                                                    });
                                            dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
                                        } else {
                                            WeatherCacheHelper.getInstance().cacheWeather(familyInfo, null);
                                            editInfoFor(FamilyInfoModifyPresenter.this, familyInfo);
                                        }
                                    }
                                } else {
                                    WeatherCacheHelper.getInstance().cacheWeather(familyInfo, null);
                                    editInfoFor(FamilyInfoModifyPresenter.this, familyInfo);
                                }
                                // Reached on every branch except success, including right after
                                // the alert is shown, so the progress dialog does not wait for the
                                // user's choice.
                                getMvpView().progressDialog().dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed lookup still saves the address, with null weather cached
                            // for the family.
                            if (isViewAttached()) {
                                WeatherCacheHelper.getInstance().cacheWeather(familyInfo, null);
                                editInfoFor(FamilyInfoModifyPresenter.this, familyInfo);
                                getMvpView().progressDialog().dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            editInfo(familyInfo);
        }
    }

    /**
     * Sets the name on the passed object and sends the whole record.
     */
    public void editName(String familyName, BLFamilyInfo familyInfo) {
        familyInfo.setName(familyName);
        editInfo(familyInfo);
    }

    // Submits the modified family info on behalf of the given presenter
    public static void editInfoFor(FamilyInfoModifyPresenter presenter, BLFamilyInfo familyInfo) {
        presenter.editInfo(familyInfo);
    }

    /**
     * Sends the full family record through modifyFamily. Only a non-null successful result
     * triggers onModifySuccess. Error and completion both just dismiss the progress dialog, so the
     * view gets no separate failure callback.
     */
    private void editInfo(BLFamilyInfo familyInfo) {
        mBLFamilyDataManager.modifyFamily(familyInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    // Captured when the observer is built, before subscription. If the view is
                    // detached at that moment, no dialog is shown or dismissed for this request.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult result) {
                        if (result != null && result.isSuccess() && isViewAttached()) {
                            getMvpView().onModifySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sends errors to the same dismissal as normal completion.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null && isViewAttached()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
