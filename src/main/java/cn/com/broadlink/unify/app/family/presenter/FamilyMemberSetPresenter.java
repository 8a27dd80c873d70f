/*
 * Carries out two member actions through the family data manager for a member-settings view:
 * passing the family's admin role to another user and removing a member. Each request runs on an
 * io thread and reports on the main thread. The view's progress dialog shows while a request runs
 * and is dismissed when the stream ends or fails. Success is reported to the view, and a failed
 * transfer also shows an error message. A deletion whose result is not a success produces no
 * callback.
 */
package cn.com.broadlink.unify.app.family.presenter;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.view.IFamilyMemberSetMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.ParamDeleteFamilyMember;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FamilyMemberSetPresenter extends IBasePresenter<IFamilyMemberSetMvpView> {

    private BLFamilyDataManager mFamilyDataManager;

    public FamilyMemberSetPresenter(BLFamilyDataManager familyDataManager) {
        mFamilyDataManager = familyDataManager;
    }

    /***
     *
     * @param familyId 家庭ID
     * @param userId 转让给的用户ID
     */
    public void adminTransfer(String familyId, final String userId) {
        mFamilyDataManager.adminTransfer(familyId, userId)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseResult>() {

                              // Obtained when the observer is built, before subscribe triggers
                              // onSubscribe; it stays null when no view is attached, and then no
                              // dialog appears.
                              BLProgressDialog progressDialog;

                              {
                                  if (isViewAttached()) {
                                      progressDialog = getMvpView().progressDialog();
                                  }
                              }

                              @Override
                              public void onSubscribe(Disposable d) {
                                  if (progressDialog != null) {
                                      progressDialog.show();
                                  }
                              }

                              @Override
                              public void onNext(BaseResult result) {
                                  // A result that arrives after the view has detached is dropped
                                  // here. The dialog is still dismissed by onComplete when the
                                  // stream finishes.
                                  if (!isViewAttached()) return;

                                  if (result != null && result.isSuccess()) {
                                      // The dialog is left open here and is dismissed in
                                      // onComplete when the request stream finishes.
                                      getMvpView().onAdminTransferSuccess();
                                  } else {
                                      // A failed result shows its own error message and then
                                      // dismisses the dialog.
                                      BLHttpErrCodeMsgUtils.errorMsgShow(result);
                                      onComplete();
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  // No result object is passed on the stream-error path.
                                  BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                                  onComplete();
                              }

                              @Override
                              public void onComplete() {
                                  // Reached on normal completion and also from the failure paths
                                  // in onNext and onError. A failed transfer that then completes
                                  // therefore calls dismiss twice.
                                  if (progressDialog != null) {
                                      progressDialog.dismiss();
                                  }
                              }

                          });
    }

    /**
     * The same user id is passed back to the view on success, so the view learns which member was
     * removed.
     */
    public void deleteMember(String familyId, final String userId) {
        ParamDeleteFamilyMember param = new ParamDeleteFamilyMember();
        // The request parameter holds a list of member ids, and only this one id is added to it.
        param.getFamilymember().add(userId);
        mFamilyDataManager.deleteFamilyMember(familyId, param)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Observer<BaseDataResult>() {

                              BLProgressDialog progressDialog;

                              {
                                  if (isViewAttached()) {
                                      progressDialog = getMvpView().progressDialog();
                                  }
                              }

                              @Override
                              public void onSubscribe(Disposable d) {
                                  if (progressDialog != null) {
                                      progressDialog.show();
                                  }
                              }

                              @Override
                              public void onNext(BaseDataResult result) {
                                  if (!isViewAttached()) return;

                                  if (result != null && result.isSuccess()) {
                                      // userId is final so the anonymous observer can capture it
                                      // for this callback.
                                      getMvpView().onMemberDeleteSuccess(userId);
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  // On a stream error only the dialog is dismissed; the view
                                  // receives no message or callback.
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
