/*
 * Deletes a scene on the server after the user confirms in a dialog, and reports the outcome to
 * the view. deleteScene shows an alert whose confirm button calls execute. execute runs the delete
 * request on an io thread and shows the view's progress dialog while it runs, dismissing it on
 * completion or error. On success the scene is also removed from AppWidgetAttributeAdapter and the
 * view's onDeleteSuccess is called. Otherwise a toast shows a message built by
 * BLHttpErrCodeMsgUtils.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Context;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.scene.view.ISceneDeleteMvpView;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SceneDeletePresenter extends IBasePresenter<ISceneDeleteMvpView> {

    private BLSceneDataManager mSceneDataManager;

    public SceneDeletePresenter(BLSceneDataManager sceneDataManager) {
        mSceneDataManager = sceneDataManager;
    }

    /**
     * No request is sent until the confirm button is tapped.
     */
    public void deleteScene(Context context, final BLSceneInfo sceneInfo) {
        BLAlertDialog dialog = BLAlertDialog.Builder(context).setMessage(BLMultiResourceFactory.text(2131953945))
                .setConfimButton(BLMultiResourceFactory.text(2131953879), new BLAlertDialog.OnBLDialogBtnListener() {

                    @Override
                    public void onClick(Button button) {
                        execute(sceneInfo);
                    }
                });

        dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
    }

    private void execute(final BLSceneInfo sceneInfo) {

        mSceneDataManager.deleteScene(sceneInfo.getSceneId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {

                    // Initialized when the observer is constructed, before subscribing, so the
                    // dialog comes from whichever view is attached then. It stays null when none
                    // is attached, and each callback checks for that.
                    BLProgressDialog progressDialog = isViewAttached() ? getMvpView().deleteProgressDialog() : null;

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls onComplete to dismiss the progress dialog, because RxJava never
                        // calls onComplete after onError.
                        onComplete();
                        if (isViewAttached()) {
                            // There is no result object on error, so the message is built from a
                            // null result.
                            BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg((BaseResult) null));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached() && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult baseDataResult) {
                        if (isViewAttached()) {
                            // A null result or a failed one both lead to the error toast. The
                            // widget entry is removed only after the server reports success.
                            if (baseDataResult != null && baseDataResult.isSuccess()) {
                                AppWidgetAttributeAdapter.getInstance().deleteScene(sceneInfo.getSceneId());
                                getMvpView().onDeleteSuccess(sceneInfo);
                            } else {
                                BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(baseDataResult));
                            }
                        }
                    }
                });
    }
}
