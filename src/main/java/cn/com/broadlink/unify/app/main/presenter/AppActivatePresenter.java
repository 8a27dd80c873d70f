/*
 * Fetches activation info for a scanned code on an IO thread and hands the outcome to the attached
 * view on the main thread. A progress dialog taken from the view stays up while the request runs.
 * A non-empty string from the server is passed to activateSuccess. An empty result or any error is
 * reported through invalidQrCode.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.view.IAppActivateView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.appactivate.AppActivateServer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppActivatePresenter extends IBasePresenter<IAppActivateView> {

    public void downloadActivateInfo(final String code) {
        AppActivateServer appActivateServer = new AppActivateServer();
        appActivateServer.downloadActivateInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    // The dialog is fetched once, when the observer is built. If no view is
                    // attached then, nothing is shown or dismissed for this request.
                    private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().invalidQrCode(null);
                        }
                        // RxJava does not call onComplete after onError, so it is called here by
                        // hand to make sure the dialog is dismissed on failure too.
                        onComplete();

                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (isViewAttached()) {
                            // A null or empty payload counts as an invalid code rather than a
                            // successful activation.
                            if (!TextUtils.isEmpty(s)) {
                                getMvpView().activateSuccess(s);
                            } else {
                                getMvpView().invalidQrCode(null);
                            }
                        }
                    }
                });
    }
}
