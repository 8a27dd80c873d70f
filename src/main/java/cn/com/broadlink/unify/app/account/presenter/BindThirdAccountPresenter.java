/*
 * Handles third-party account binding for the logged-in user. It binds, unbinds, reads the user's
 * phone and email, and loads the family list after binding. Each request runs on io and reports to
 * the view on the main thread. It shows the dialog the view supplies, which may be null. Unbinding
 * with no known third-party id first queries the server's bind list, finds the id for that type,
 * and calls unBindThirdAccount again with it. Family loading goes through the inner
 * FamilyListLoadHelper, which decides between opening the main screen and opening family creation.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.unify.app.R;

import android.text.TextUtils;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.account.common.ThirdH5OauthUrl;
import cn.com.broadlink.unify.app.account.view.IBindThirdAccountView;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 第三方账号相关的业务处理类
 */
public class BindThirdAccountPresenter extends IBasePresenter<IBindThirdAccountView> {

    /**
     * Created once in the constructor. Its callbacks reach this presenter's view because it is an
     * inner class.
     */
    private FamilyListLoadHelper mFamilyDataLoadingHelper;

    private BLAccountService mAccountService;

    public BindThirdAccountPresenter(BLFamilyDataManager familyDataManager, BLAccountService accountService) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(familyDataManager);
        mAccountService = accountService;
    }

    /**
     * 解除绑定第三方账号
     */
    public void unBindThirdAccount(final String thirdType, final String thirdId) {
        // Without an id the unbind cannot be sent. The id is looked up instead, and this method
        // runs again from queryBindInfoThirdId once it is found.
        if (TextUtils.isEmpty(thirdId)) {
            queryBindInfoThirdId(thirdType);
            return;
        }
        mAccountService.unbindOauthAccount(thirdType, thirdId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BLBaseResult>() {
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view may not supply a dialog, so every show and dismiss below is
                        // guarded against null.
                        progressDialog = null;
                        if (getMvpView() != null) {
                            progressDialog = getMvpView().progressDialog();
                        }
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult blBaseResult) {
                        // A null result counts as a failure and is passed to unBindAccountFail as
                        // is.
                        if (isViewAttached()) {
                            if (blBaseResult != null && blBaseResult.succeed()) {
                                getMvpView().unBindAccountSuccess(thirdType);
                            } else {
                                getMvpView().unBindAccountFail(thirdType, blBaseResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().unBindAccountFail(thirdType, null);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * 查询绑定的ID信息
     */
    private void queryBindInfoThirdId(final String thirdType) {
        // Fetches all bindings of the current user and unbinds the first one whose type matches
        // thirdType. If the list is empty or has no match, the view is not notified; only the
        // dialog closes in onComplete.
        mAccountService.queryOauthBindInfo().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<BLBindInfoResult>() {
                    BLProgressDialog progressDialog;

                    // Returns the id of the first binding whose type equals thirdType, or null if
                    // none does. With bindings wechat→w1 and apple→a1, asking for "apple" returns
                    // "a1".
                    private String getThirdTd(ArrayList<BLBindInfoResult.BindInfo> mBindInfos, String thirdType) {
                        for (BLBindInfoResult.BindInfo bindInfo : mBindInfos) {
                            if (bindInfo.getThirdtype().equals(thirdType)) {
                                return bindInfo.getThirdid();
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onStart() {
                        // DisposableObserver calls onStart from onSubscribe, so the dialog appears
                        // before the query is sent.
                        progressDialog = null;
                        if (getMvpView() != null) {
                            progressDialog = getMvpView().progressDialog();
                        }
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBindInfoResult blBindInfoResult) {
                        if (isViewAttached()) {
                            if (blBindInfoResult != null && blBindInfoResult.succeed()) {
                                ArrayList<BLBindInfoResult.BindInfo> mBindInfos = blBindInfoResult.getBindInfos();
                                if (mBindInfos != null && mBindInfos.size() > 0) {
                                    String thirdTd = getThirdTd(mBindInfos, thirdType);
                                    if (!TextUtils.isEmpty(thirdTd)) {
                                        // The dialog is closed before handing off, because the
                                        // unbind call shows a dialog of its own.
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        // This second call has a non-empty id, so it sends the
                                        // unbind request instead of querying again.
                                        unBindThirdAccount(thirdType, thirdTd);
                                    }
                                }
                            } else {
                                // An unsuccessful or null result is reported to the view. The
                                // matching onError path passes null instead.
                                getMvpView().queryBindInfoError(blBindInfoResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            getMvpView().queryBindInfoError(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * 绑定第三账号
     */
    public void bindThirdAccount(final String thirdType, final String thirdId, final String token) {

        // The extend field is always sent as a JSON string. It is an empty object "{}" unless the
        // type is "apple", where ThirdH5OauthUrl adds its fields. thirdType must not be null
        // because of the equals call.
        JSONObject jsonObject = new JSONObject();
        if (thirdType.equals("apple")) {
            ThirdH5OauthUrl.getInstance().addAppleExtendJSon(jsonObject);
        }

        String mExtend = jsonObject.toString();
        // The bind uses the cached user id and session, so it requires a logged-in user. The fifth
        // argument is always null here.
        mAccountService.bindThirdAccount(thirdType, thirdId, token, mExtend, null, BLAccountCacheHelper.userInfo().getUserId(), BLAccountCacheHelper.userInfo().getSession()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog = null;
                        if (getMvpView() != null) {
                            progressDialog = getMvpView().progressDialog();
                        }
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLBaseResult blBaseResult) {
                        if (isViewAttached()) {
                            // A success reports both type and id so the view can record the new
                            // binding; a null or failed result goes to bindAccountFail.
                            if (blBaseResult != null && blBaseResult.succeed()) {
                                getMvpView().bindAccountSuccess(thirdType, thirdId);
                            } else {
                                getMvpView().bindAccountFail(thirdType, blBaseResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().bindAccountFail(thirdType, null);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Passes the result to the view whenever one arrives, without checking whether it succeeded.
     * Errors are ignored, and no dialog is shown.
     */
    public void getUserPhoneAndEmail() {
        mAccountService.getUserPhoneAndEmail().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BLGetUserPhoneAndEmailResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLGetUserPhoneAndEmailResult result) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().onGetPhoneAndEmailSucc(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when no view is attached. Otherwise it loads families with the view's dialog
     * and this presenter, and the outcome arrives in FamilyListLoadHelper's callbacks.
     */
    public void downloadFamilyData() {
        if (isViewAttached()) {
            mFamilyDataLoadingHelper.loadFamilyDataList(getMvpView().progressDialog(), this);
        }
    }

    /**
     * Inner class so the AFamilyListLoadHelper callbacks can check and use this presenter's view.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {


        public FamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
            super(familyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> dataList) {
            if (isViewAttached()) {
                if (dataList != null) {
                    getMvpView().toMainActivity();
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.main_hint_http_data_error));
                }
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            if (isViewAttached()) {
                getMvpView().toCreateFamilyActivity();
            }
        }
    }
}
