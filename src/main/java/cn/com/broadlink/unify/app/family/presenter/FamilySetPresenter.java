/*
 * Presenter behind the family settings screen: it quits a family, changes its icon, reads a family
 * from the local database helper and loads the member list, reporting each result to the attached
 * view. Each server call runs on the io scheduler and delivers on the Android main thread. There
 * an anonymous Observer shows a progress dialog on subscribe and dismisses it on complete or
 * error. The member list is cached in mFamilymember, so toFamilyMemberListActivity reuses it once
 * initFamilyMemberList, setFamilymember or an earlier query has filled it, and only queries the
 * server while it is still null.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilySetMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyImg;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FamilySetPresenter extends IBasePresenter<IFamilySetMvpView> {

    /**
     * Member list cached from the last successful query or from setFamilymember; null means not
     * loaded yet, which is the case toFamilyMemberListActivity tests to decide whether to query.
     */
    private ArrayList<DataFamilyMemberList.FamilyMember> mFamilymember;

    private BLFamilyDataManager     mBLFamilyDataManager;

    public FamilySetPresenter(BLFamilyDataManager BLFamilyDataManager) {
        mBLFamilyDataManager = BLFamilyDataManager;
    }

    /**
     * Fetches the family's members and passes intoPage through to the view, so the view can tell a
     * silent preload (false) from a request to open the member list page (true). A failed or
     * unsuccessful result leaves mFamilymember unchanged and tells the view nothing.
     */
    private void queryFamilyMemberList(BLFamilyInfo familyInfo, boolean intoPage) {

        mBLFamilyDataManager.getFamilyMember(familyInfo.getFamilyId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseDataResult<DataFamilyMemberList>>() {

                                private BLProgressDialog progressDialog;

                                {
                                    // Only the page-opening path shows a dialog; this initializer
                                    // runs when the Observer is built, before subscribe, so the
                                    // view must be attached then for any dialog to appear.
                                    progressDialog = intoPage && isViewAttached() ? getMvpView().progressDialog() : null;
                                }

                                @Override
                                public void onComplete() {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors only close the dialog; the view gets no callback.
                                    onComplete();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (progressDialog != null) {
                                        progressDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(BaseDataResult<DataFamilyMemberList> baseDataResult) {
                                    // Missing or unsuccessful results are dropped without touching
                                    // the cache.
                                    if (baseDataResult == null || !baseDataResult.isSuccess()) {
                                        return;
                                    }
                                    // Checked after the result test so a detached view is never
                                    // called; the cache is also not refreshed in that case.
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    mFamilymember = (ArrayList<DataFamilyMemberList.FamilyMember>) baseDataResult
                                            .dataInfo(DataFamilyMemberList.class).getFamilymember();
                                    if (mFamilymember != null) {
                                        // move the family master to the top of the list
                                        for (DataFamilyMemberList.FamilyMember familyMember : mFamilymember) {
                                            // Example: members [A, B, C] with master C become [C,
                                            // A, B]. The break right after the move matters,
                                            // because changing the list again inside the for-each
                                            // would make its iterator throw
                                            // ConcurrentModificationException. If no member
                                            // matches, the order is kept.
                                            if (familyMember.getUserid().equals(familyInfo.getMaster())) {
                                                mFamilymember.remove(familyMember);
                                                mFamilymember.add(0, familyMember);
                                                break;
                                            }
                                        }
                                    } else {
                                        // 服务器数据返回异常
                                        mFamilymember = new ArrayList<>();
                                    }
                                    // The view is known to be attached here because of the earlier
                                    // check.
                                    getMvpView().onFamilyMemberLoadSuccess(intoPage, mFamilymember);
                                }
                            });
    }

    /**
     * Quits the given family on the server; only a successful result reaches the view, as
     * onFamilyDeleteSuccess. Unlike the member query, this asks for a dialog whenever the view is
     * attached.
     */
    public void deleteFamily(BLFamilyInfo familyInfo) {
        mBLFamilyDataManager.quitFamily(familyInfo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseDataResult>() {
                                private BLProgressDialog progressDialog;

                                {
                                    progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                                }

                                @Override
                                public void onComplete() {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onComplete();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (progressDialog != null) {
                                        progressDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(BaseDataResult baseDataResult) {
                                    if (baseDataResult == null || !baseDataResult.isSuccess()) {
                                        return;
                                    }
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().onFamilyDeleteSuccess();
                                }
                            });
    }

    /**
     * Synchronous read from the local family database helper, with no server call.
     */
    public BLFamilyInfo getFamily(String familyId) {
        return mBLFamilyDataManager.getFamilyDBHelper().getFamily(familyId);
    }

    /**
     * Preload path: fills the member cache without a progress dialog.
     */
    public void initFamilyMemberList(BLFamilyInfo familyInfo) {
        queryFamilyMemberList(familyInfo, false);
    }

    /**
     * Sends a new icon for the family. Unlike the other calls here, failures are reported: an
     * error or an unsuccessful result calls onFamilyIconFail, while success passes the icon path
     * from the DataFamilyImg payload to onFamilyIconSuccess.
     */
    public void setFamilyIcon(String familyId, String familyIconPath) {
        mBLFamilyDataManager.modifyFaimlyIcon(familyId, familyIconPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseDataResult<DataFamilyImg>>() {
                                private BLProgressDialog progressDialog;
                                {
                                    progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                                }

                                @Override
                                public void onComplete() {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The fail callback comes before onComplete, so the view is
                                    // told before the dialog is dismissed.
                                    if (isViewAttached()){
                                        getMvpView().onFamilyIconFail();
                                    }
                                    onComplete();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (progressDialog != null) {
                                        progressDialog.show();
                                    }
                                }

                                @Override
                                public void onNext(BaseDataResult<DataFamilyImg> baseDataResult) {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    if (baseDataResult == null || !baseDataResult.isSuccess()){
                                        getMvpView().onFamilyIconFail();
                                    }else {
                                        getMvpView().onFamilyIconSuccess(baseDataResult.dataInfo(DataFamilyImg.class).getIconPath());
                                    }
                                }
                            });
    }

    /**
     * Replaces the cache, so a later toFamilyMemberListActivity shows this list without querying;
     * passing null makes the next call query again.
     */
    public void setFamilymember(ArrayList<DataFamilyMemberList.FamilyMember> familymember) {
        mFamilymember = familymember;
    }

    /**
     * Opens the member list: with a cache it calls the view at once with intoPage true, otherwise
     * it queries with the dialog shown. The cached branch does not test isViewAttached, so callers
     * should only reach it with the view attached.
     */
    public void toFamilyMemberListActivity(BLFamilyInfo familyInfo) {
        if (mFamilymember == null) {
            queryFamilyMemberList(familyInfo, true);
        } else {
            getMvpView().onFamilyMemberLoadSuccess(true, mFamilymember);
        }
    }
}
