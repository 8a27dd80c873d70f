/*
 * Handles deletion of infrared devices from the edit screen and serves its device list.
 * deleteDevice() sends the delete request through BLAndroidIRDeviceManager on an io thread, then
 * on the main thread removes the device from the local database through mIrDBHelper and notifies
 * the view, showing a progress dialog while the request runs. deviceList() returns the list held
 * by the shared HomeFamilyDataModel.
 */
package cn.com.broadlink.unify.app.main.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.view.IHomepageIrDevEditView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomepageIrDevEditPresenter extends IBasePresenter<IHomepageIrDevEditView> {

    protected DBIRCodeHelper mIrDBHelper = new DBIRCodeHelper();

    public void deleteDevice(final IRDeviceInfo irDeviceInfo) {
        new BLAndroidIRDeviceManager().deleteDevice(irDeviceInfo.getId())
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(new Observer<BaseResult>() {
                                          // The dialog is fetched once when the observer object is
                                          // created, before subscription; if the view is detached
                                          // at that moment, no dialog is shown or dismissed for
                                          // this request.
                                          BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                                          @Override
                                          public void onSubscribe(Disposable d) {
                                              if (progressDialog != null) {
                                                  progressDialog.show();
                                              }
                                          }

                                          @Override
                                          public void onNext(BaseResult baseResult) {
                                              // The local record is removed only after the server
                                              // reports success, so a failed or null result leaves
                                              // both the database and the view unchanged.
                                              if (baseResult != null && baseResult.isSuccess()) {

                                                  mIrDBHelper.deleteIrDevice(irDeviceInfo);
                                                  if (isViewAttached()) {
                                                      getMvpView().onDeleteSuccess(irDeviceInfo);
                                                  }
                                              }
                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                              // Errors reuse onComplete() so the dialog is
                                              // dismissed on either outcome; no error is passed to
                                              // the view.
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

    public List<IRDeviceInfo> deviceList() {
        return HomeFamilyDataModel.getInstance()
                                  .getIrDeviceList();
    }

}
