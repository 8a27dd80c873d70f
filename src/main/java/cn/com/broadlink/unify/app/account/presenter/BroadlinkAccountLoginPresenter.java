/*
 * Drives the account login screen. After a password login or a token-based fast login succeeds, it
 * asks which server clusters hold the user. If more than one cluster known to the app remains, the
 * view opens a server picker; otherwise the presenter queries third-party bind info and opens the
 * binding screen. One progress dialog is passed down this chain, shown on subscription and
 * dismissed at the final outcome or on error. Network calls run on the io scheduler, results
 * arrive on the main thread, and each callback checks that the view is still attached before
 * touching it.
 */
package cn.com.broadlink.unify.app.account.presenter;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.view.IBroadlinkAccountLoginView;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class BroadlinkAccountLoginPresenter extends IBasePresenter<IBroadlinkAccountLoginView> {

    /**
     * An inner helper, so its callbacks can reach this presenter's view and attachment state.
     */
    private FamilyListLoadHelper mFamilyDataLoadingHelper;
    private BLAccountService     mAccountService;

    public BroadlinkAccountLoginPresenter(BLFamilyDataManager familyDataManager, BLAccountService accountService) {
        mFamilyDataLoadingHelper = new FamilyListLoadHelper(familyDataManager);
        mAccountService = accountService;
    }

    /**
     * Removes entries in place whose cluster URL is not a substring of any configured server host.
     * A null list, or one with zero or one entries, is left untouched, so a lone entry survives
     * even if no host matches it. Example: if the only host contains "eu" and the entries have
     * cluster URLs "eu" and "us", the "us" entry is removed.
     */
    private void filterAcrossculsters(ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> acrossclusteruserlist) {
        if (null == acrossclusteruserlist || acrossclusteruserlist.size() <= 1) {
            return;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that a removal
        // inside a for-each loop would raise.
        Iterator<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> iterator = acrossclusteruserlist.iterator();
        while (iterator.hasNext()) {
            if (!isContainServer(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * A match is plain substring containment of the cluster URL within a host. It needs the view's
     * context to read the server list, so callers must first confirm that the view is attached.
     */
    private boolean isContainServer(QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean bean) {
        for (APPServerInfo info : AppServiceManager.getInstance().serverList(getMvpView().getContext())) {
            if (info.getHost().contains(bean.getClusterurl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Second step of the login chain. It runs the cluster query in the background and then
     * branches to the server picker or to the bind-info query. It reuses the dialog that the login
     * step left open.
     */
    private void queryAccrossClusterUserInfo(final BLProgressDialog progressDialog) {
        queryAccrossClusterUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<QueryAcrossCusterUserInfoResult>() {
                           @Override
                           public void onSubscribe(
                                   Disposable d) {
                               if (isViewAttached() && null != progressDialog) {
                                   progressDialog.show();
                               }
                           }

                           @Override
                           public void onNext(
                                   QueryAcrossCusterUserInfoResult result) {
                               if (isViewAttached()) {
                                   if (null != result && result.succeed()) {

                                       // This cast assumes the service returns an ArrayList,
                                       // because filterAcrossculsters edits that list in place.
                                       ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean> acrossclusteruserlist
                                           = (ArrayList<QueryAcrossCusterUserInfoResult.AcrossclusteruserlistBean>) result.getAcrossclusteruserlist();

                                       filterAcrossculsters(acrossclusteruserlist);

                                       // The size is checked after filtering. Two or more known
                                       // clusters lead to the picker. Zero or one lead straight to
                                       // the bind-info query, which keeps the dialog open because
                                       // queryBindInfo dismisses it later.
                                       if (null != acrossclusteruserlist && acrossclusteruserlist.size() > 1) {
                                           if (null != progressDialog) {
                                               progressDialog.dismiss();
                                           }
                                           getMvpView().toSelectLoginServerActivity(acrossclusteruserlist);
                                       } else {
                                           queryBindInfo(progressDialog);
                                       }
                                   } else {
                                       // The result is passed as it stands and may be null or a
                                       // failed result. The error callback below passes null to
                                       // mark an exception instead.
                                       getMvpView().queryAccrossClusterUserInfoError(result);
                                       if (null != progressDialog) {
                                           progressDialog.dismiss();
                                       }
                                   }
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               if (isViewAttached()) {
                                   if (null != progressDialog) {
                                       progressDialog.dismiss();
                                   }
                                   getMvpView().queryAccrossClusterUserInfoError(null);
                               }

                           }

                           @Override
                           public void onComplete() {
                           }
                       }
            );
    }

    /**
     * Last step of the chain. DisposableObserver calls onStart at subscription. The dialog is
     * dismissed in onComplete or onError, not in onNext, so it stays open while the result is
     * delivered.
     */
    private void queryBindInfo(final BLProgressDialog progressDialog) {

        mAccountService.queryOauthBindInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<BLBindInfoResult>() {
                           @Override
                           public void onStart() {
                               if (isViewAttached() && null != progressDialog) {
                                   progressDialog.show();
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               if (isViewAttached()) {
                                   if (null != progressDialog) {
                                       progressDialog.dismiss();
                                   }
                                   getMvpView().queryBindInfoError(null);
                               }
                           }

                           @Override
                           public void onComplete() {
                               if (isViewAttached() && null != progressDialog) {
                                   progressDialog.dismiss();
                               }
                           }

                           @Override
                           public void onNext(BLBindInfoResult listResult) {
                               if (isViewAttached()) {
                                   if (null != listResult && listResult.succeed()) {
                                       // On success the bind list is handed over as received,
                                       // whether or not it is empty.
                                       getMvpView().toBindThirdAccountActivity(listResult.getBindInfos());
                                   } else {
                                       getMvpView().queryBindInfoError(listResult);
                                   }
                               }
                           }
                       }
            );
    }

    /**
     * Does nothing while the view is detached. Otherwise the helper loads the family list and
     * reports through the overrides below.
     */
    public void downloadFamilyData(BLProgressDialog progressDialog) {
        if (isViewAttached()) {
            mFamilyDataLoadingHelper.loadFamilyDataList(progressDialog, this);
        }
    }

    /**
     * Token-based login with the same handling as login. On success it moves on to the cluster
     * query and keeps the dialog open. On failure it reports to the view and closes the dialog.
     */
    public void fastLogin(String token, String openid, String type, final BLProgressDialog progressDialog) {
        mAccountService.fastLogin(token, openid, type, true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLLoginResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (isViewAttached() && null != progressDialog) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onNext(BLLoginResult blLoginResult) {

                    if (isViewAttached()) {
                        if (null != blLoginResult && blLoginResult.succeed()) {
                            queryAccrossClusterUserInfo(progressDialog);
                        } else {
                            // A null result reaches loginError here as well, when the service
                            // emits null.
                            getMvpView().loginError(blLoginResult);
                            if (null != progressDialog) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                        // Passing null tells the view that the call failed with an exception, not
                        // with a server result.
                        getMvpView().loginError(null);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Account and password login. Its success and failure handling is the same as fastLogin.
     */
    public void login(String account, String password, final BLProgressDialog progressDialog) {
        mAccountService.login(account, password).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLLoginResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isViewAttached() && null != progressDialog) {
                    progressDialog.show();
                }
            }

            @Override
            public void onNext(BLLoginResult blLoginResult) {
                if (isViewAttached()) {
                    if (null != blLoginResult && blLoginResult.succeed()) {
                        queryAccrossClusterUserInfo(progressDialog);
                    } else {
                        getMvpView().loginError(blLoginResult);
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    if (null != progressDialog) {
                        progressDialog.dismiss();
                    }
                    getMvpView().loginError(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * fromCallable defers the blocking service call until subscription, so it runs on the io
     * scheduler chosen by the caller. An exception it throws arrives in onError.
     */
    private Observable<QueryAcrossCusterUserInfoResult> queryAccrossClusterUserInfo() {
        return Observable.fromCallable(new Callable<QueryAcrossCusterUserInfoResult>() {
            @Override
            public QueryAcrossCusterUserInfoResult call() throws Exception {
                return mAccountService.queryAcrossCusterUserInfo();
            }
        });
    }

    /**
     * Non-static so it can use the outer presenter's isViewAttached and getMvpView.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager blFamilyDataManager) {
            super(blFamilyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> familyInfositionory) {
            if (isViewAttached()) {
                if (null != familyInfositionory) {
                    getMvpView().toMainActivity();
                } else {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.account_login_fail));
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
