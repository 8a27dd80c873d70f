/*
 * Loads and edits the signed-in user's profile for an attached view: nickname and icon, phone and
 * email, third-party binding info and the email-marketing opt-in. Each method starts an RxJava
 * chain that works on the IO scheduler and delivers on the Android main thread. Most of them
 * register their Disposable with the base presenter through addDisposable, and all report back
 * through view callbacks. Profile data flows into the shared BLAccountCacheHelper user info. The
 * marketing opt-in is mirrored under the preference key preference_email_marketing_status;
 * queryEmailMarketInfo reads it as a fallback, and both marketing methods write it.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.result.BLModifyUserIconResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.view.IAccountInfoView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataEmailMarketing;
import cn.com.broadlink.unify.libs.error_code.ErrorCodeAccount;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AccountInfoPresenter extends IBasePresenter<IAccountInfoView> {

    protected BLAccountService mIAccountService;

    public AccountInfoPresenter(BLAccountService IAccountService) {
        mIAccountService = IAccountService;
    }

    /**
     * Requests info for the cached user's id only. On success it copies the first entry's icon and
     * nickname into the account cache before telling the view.
     */
    public void getUserInfo() {
        List<String> uidList = new ArrayList<>();
        uidList.add(BLAccountCacheHelper.userInfo().getUserId());
        Observer<BLGetUserInfoResult> observer = new Observer<BLGetUserInfoResult>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getMvpView().onGetInfoError();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull BLGetUserInfoResult result) {
                if (result != null) {
                    if(result.succeed()){
                        // A succeed() result with a null or empty info list is treated like a
                        // failure. Session errors go to loginSessionInval, and anything else goes
                        // to onError(null), which shows onGetInfoError.
                        if(result.getInfo() != null && result.getInfo().size() > 0){
                            BLGetUserInfoResult.UserInfo userInfo = result.getInfo().get(0);
                            BLAccountCacheHelper.userInfo().setUserIconPath(userInfo.getIcon());
                            BLAccountCacheHelper.userInfo().setUserNickName(userInfo.getNickname());

                            getMvpView().onGetUserInfoSucc();
                        } else {
                            if (ErrorCodeAccount.accountOrSessionError(result.getError())) {
                                getMvpView().loginSessionInval();
                            } else {
                                onError(null);
                            }
                        }
                    } else {
                        if (ErrorCodeAccount.accountOrSessionError(result.getError())) {
                            getMvpView().loginSessionInval();
                        } else {
                            onError(null);
                        }
                    }
                } else {
                    onError(null);
                }
            }
        };
        mIAccountService.getUserInfo(uidList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getUserPhoneAndEmail() {
        Observer<BLGetUserPhoneAndEmailResult> observer = new Observer<BLGetUserPhoneAndEmailResult>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                getMvpView().onGetInfoError();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(@NonNull BLGetUserPhoneAndEmailResult result) {
                // The result goes to the view unchecked, so the view decides whether it succeeded.
                getMvpView().onGetPhoneAndEmailSucc(result);
            }
        };
        mIAccountService.getUserPhoneAndEmail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getUserThreePartyInfo() {
        Observer<BLBindInfoResult> observer = new Observer<BLBindInfoResult>() {
            // The dialog is fetched once, when this observer is created, which is before
            // subscribe. onError reuses onComplete, so the dialog is dismissed on both endings,
            // but an error sends no callback to the view.
            BLProgressDialog  progressDialog = getMvpView().progressDialog();
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                if(progressDialog != null){
                    progressDialog.show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onNext(@NonNull BLBindInfoResult result) {
                getMvpView().getUserThreePartyInfoResult(result);
            }
        };
        mIAccountService.queryOauthBindInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void queryEmailMarketInfo() {
        // Precondition: the view must return a non-null dialog here, because it is shown and
        // dismissed without a check.
        BLProgressDialog progressDialog = getMvpView().progressDialog();
        progressDialog.show();
        AppCommonService appCommonService = AppCommonService.Creater.newService(false);
        Disposable disposable = appCommonService.getEmailMarketingInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseDataResult<DataEmailMarketing>, Throwable>() {
                    @Override
                    public void accept(BaseDataResult<DataEmailMarketing> baseEmailMarketingDataResult, Throwable throwable) throws Exception {
                        progressDialog.dismiss();
                        // The value starts from the last stored opt-in, so the view still gets a
                        // value when the request fails. For example, a stored true followed by a
                        // network error gives onGetEmailMarketStatus(true).
                        boolean emailStatus = BLPreferencesUtils.getBoolean(BLAppUtils.getApp(), "preference_email_marketing_status");
                        if (baseEmailMarketingDataResult != null && baseEmailMarketingDataResult.isSuccess()) {
                            DataEmailMarketing emailMarketing = baseEmailMarketingDataResult.dataInfo(DataEmailMarketing.class);
                            // Only a successful response replaces the stored value and refreshes
                            // the preference.
                            emailStatus = emailMarketing.isIsreceived();
                            BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "preference_email_marketing_status", emailStatus);
                        }
                        getMvpView().onGetEmailMarketStatus(emailStatus);
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Sends the new opt-in together with the cached nickname and the given phone and email.
     * isReceived is the state the view already shows, so on failure the view is told to switch
     * back to !isReceived.
     */
    public void switchEmailMarketing(final boolean isReceived, String phone, String email) {
        final BLProgressDialog progressDialog = getMvpView().progressDialog();
        progressDialog.show();

        BLAccountCacheHelper blAccountCacheHelper = BLAccountCacheHelper.userInfo();
        DataEmailMarketing emailMarketing = new DataEmailMarketing();
        emailMarketing.setIsreceived(isReceived);
        emailMarketing.setNickname(blAccountCacheHelper.getUserNickName());
        emailMarketing.setEmail(email);
        emailMarketing.setPhone(phone);
        AppCommonService appCommonService = AppCommonService.Creater.newService(true);
        Disposable disposable = appCommonService.updateEmailMarketingInfo(String.valueOf(System.currentTimeMillis()), emailMarketing)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<BaseDataResult, Throwable>() {
                    @Override
                    public void accept(BaseDataResult baseEmailMarketingResult, Throwable throwable) throws Exception {
                        progressDialog.dismiss();
                        // The preference is written only on success, so it keeps the last
                        // confirmed opt-in. For example, if switching to false fails, the stored
                        // value stays true and onRevertEmailStatus(true) restores the toggle.
                        if (baseEmailMarketingResult != null && baseEmailMarketingResult.isSuccess()) {
                            BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "preference_email_marketing_status", isReceived);
                        } else {
                            getMvpView().onRevertEmailStatus(!isReceived);
                        }
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Uploads the file at the given path as the new icon. The view gets the service's result on
     * success, or null on error.
     */
    public void updateUserIcon(String strIconFile) {
        mIAccountService.modifyUserIcon(new File(strIconFile)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLModifyUserIconResult>() {
            BLProgressDialog progressDialog = getMvpView().progressDialog();

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                if(progressDialog != null){
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLModifyUserIconResult result) {
                getMvpView().onModifyUserIconResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed first, so the view callback runs with the dialog already
                // closed.
                onComplete();
                getMvpView().onModifyUserIconResult(null);
            }

            @Override
            public void onComplete() {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        });
    }
}
