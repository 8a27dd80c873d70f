/*
 * Drives the screen for joining a family: joining with a family key, fetching a user's profile,
 * matching the family's country, province and city codes, reading family details and saving the
 * family locally. Network work is subscribed on an IO thread and observed on the main thread. Each
 * result reaches the view only while it is still attached. The join is wrapped in a custom
 * Observable that blocks on the data manager's first emission. Errors from the detail and user
 * lookups produce no view callback.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilyJoinInfoMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyInfo;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeAccount;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FamilyJoinInfoPresenter extends IBasePresenter<IFamilyJoinInfoMvpView> {

    private BLAccountService    mAccountService;
    private BLFamilyDataManager mFamilyDataManager;

    public FamilyJoinInfoPresenter(BLAccountService service, BLFamilyDataManager familyDataManager) {
        mAccountService = service;
        mFamilyDataManager = familyDataManager;
    }

    /**
     * Shows the progress dialog for the whole join and tells the view only on a non-null
     * successful result; on failure the dialog is dismissed with no other callback.
     */
    public void joinFamily(final String familyKey) {
        joinAndDownLoadFamilyData(familyKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // Captured once at construction; the show and dismiss below use this dialog
                    // without rechecking attachment.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result != null && result.isSuccess() && isViewAttached()) {
                            getMvpView().joinFamilySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    /**
     * Blocks the subscribing thread until joinFamilyByQrCode emits its first value, then emits
     * that result once and completes. An exception from the blocking call, including an empty
     * source, is delivered to onError by Observable.create.
     */
    public Observable<BaseResult> joinAndDownLoadFamilyData(final String familyKey) {
        return Observable.create(new ObservableOnSubscribe<BaseResult>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResult> e) throws Exception {
                // 加入家庭
                BaseDataResult joinResult = (BaseDataResult) mFamilyDataManager.joinFamilyByQrCode(familyKey).blockingFirst();
                e.onNext(joinResult);
                e.onComplete();
            }
        });
    }

    /**
     * Requests one user's info in a single-element list and passes only the first returned entry
     * to the view; an empty list gives no callback.
     */
    public void loadUserDetailInfo(String userId) {
        ArrayList<String> info = new ArrayList<>();
        info.add(userId);
        mAccountService.getUserInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLGetUserInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLGetUserInfoResult result) {
                        if (isViewAttached()) {
                            // A failure whose error code marks an account or session problem sends
                            // the view to loginSessionInval; other failures are ignored.
                            if (result.succeed()) {
                                if (result.getInfo() != null && !result.getInfo().isEmpty()) {
                                    getMvpView().onGetUserInfoSuccess((BLGetUserInfoResult.UserInfo) result.getInfo().get(0));
                                }
                            } else {
                                if (ErrorCodeAccount.accountOrSessionError(result.getError())) {
                                    getMvpView().loginSessionInval();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end silently, because onComplete is empty.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 读取家庭所属国家省市
     *
     * @param info 家庭信息
     */
    public void queryFamilyAddress(final BLFamilyInfo info) {
        // Area data is loaded through the shared country provider, and the family's own stored
        // codes are matched against it so the view receives the matching country and province
        // info.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo areaDataCacheInfo) {
                if (isViewAttached()) {
                    MatchCountryProvinceInfo matchInfo = AreaDataTools.findContryInfoByCode(areaDataCacheInfo, info
                            .getCountryCode(), info.getProvinceCode(), info.getCityCode());
                    getMvpView().onCountryFindSuccess(matchInfo);
                }
            }
        });
    }

    /**
     * 存库
     *
     * @param info 家庭信息
     */
    public void saveFamilyInfoToDB(BLFamilyInfo info) {
        // Writes to the local family database through the data manager's helper, called directly
        // rather than through an Rx chain.
        mFamilyDataManager.getFamilyDBHelper().createOrUpdateFamily(info);
    }

    /**
     * 读取家庭详情
     *
     * @param familyId 家庭ID
     */
    public void loadFamiyDetailInfo(String familyId) {
        // Fetches one family by id. On success the payload is unwrapped as DataFamilyInfo and its
        // family info is handed to the view; errors and failed results are dropped.
        mFamilyDataManager.familyInfo(familyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataFamilyInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseDataResult<DataFamilyInfo> dataFamilyInfoBaseDataResult) {
                        if (dataFamilyInfoBaseDataResult != null && dataFamilyInfoBaseDataResult.isSuccess() && isViewAttached()) {
                            DataFamilyInfo downFamilyInfo = dataFamilyInfoBaseDataResult.dataInfo(DataFamilyInfo.class);
                            getMvpView().onDownFamilyDataSuccess(downFamilyInfo.getFamilyInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
