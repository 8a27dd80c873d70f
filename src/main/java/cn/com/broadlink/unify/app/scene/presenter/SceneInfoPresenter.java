/*
 * Drives scene actions for a scene screen through the shared scene data manager: it starts and
 * cancels remote execution, saves a scene with its ordered device list, and registers the execute
 * status service. Each call does its work on the io scheduler and delivers results on the main
 * thread, where the view is called only while attached. Starting execution reports only failure to
 * the view. Cancelling reports failure or completion, and saving shows a progress dialog and
 * reports success or failure.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.view.ISceneInfoMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneTaskInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SceneInfoPresenter extends IBasePresenter<ISceneInfoMvpView> {

    private BLSceneDataManager mSceneDataManager;

    public SceneInfoPresenter(BLSceneDataManager sceneDataManager) {
        this.mSceneDataManager = sceneDataManager;
    }

    /**
     * Register scene execute status service
     */
    public void registerSceneExecuteStatusService(Context context) {
        mSceneDataManager.registerSceneExecuteStatusService(context);
    }

    /**
     * Unregister scene execute status service
     */
    public void unregisterSceneExecuteStatusService(Context context) {
        mSceneDataManager.unregisterSceneExecuteStatusService(context);
    }

    /**
     * A result that is not successful and an error both end in onStartExecFail. A successful
     * result only logs its message and leaves the view untouched.
     */
    public void executeRemoteScene(BLSceneInfo sceneInfo) {
        mSceneDataManager
                .executeSceneRemote(sceneInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataSceneTaskInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseDataResult<DataSceneTaskInfo> result) {
                        BLLogUtils.i("executeScene onNext:" + result.getMsg());
                        if (!result.isSuccess()) {
                            if (isViewAttached()) {
                                getMvpView().onStartExecFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        BLLogUtils.e("executeScene onError:" + throwable);
                        if (isViewAttached()) {
                            getMvpView().onStartExecFail();
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * RxJava calls onComplete after the last item, so a source that emits a failed result and then
     * completes gives the view onCancelFail followed by onCancelComplete. An error gives only
     * onCancelFail.
     */
    public void cancelRemoteScene(String taskId) {
        mSceneDataManager
                .executeSceneRemoteCancel(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseDataResult result) {
                        BLLogUtils.i("cancelRemoteScene onNext:" + result.getMsg());
                        if (!result.isSuccess()) {
                            if (isViewAttached()) {
                                getMvpView().onCancelFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().onCancelFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().onCancelComplete();
                        }
                    }
                });
    }

    public void updateScene(BLSceneInfo sceneInfo, List<SceneDevItemInfo> deviceList) {

        // Each device's order is set to its index, so a list of three devices saves as orders 0, 1
        // and 2. This changes the caller's objects before the request is sent.
        for (int i = 0; i < deviceList.size(); i++) {
            deviceList.get(i).setOrder(i);
        }

        mSceneDataManager.createOrUpdateScene(sceneInfo, deviceList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {
                    BLProgressDialog progressDialog;

                    {
                        if (isViewAttached()) {
                            progressDialog = getMvpView().showUpdateDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs during subscribe on the subscribing thread, before the
                        // io work is scheduled, so the dialog shows before the request goes out.
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult sceneResult) {
                        if (isViewAttached()) {
                            // A null result counts as failure.
                            if (sceneResult != null && sceneResult.isSuccess()) {
                                    getMvpView().onUpdateSceneSucc();
                            } else {
                                getMvpView().onUpdateSceneFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().onUpdateSceneFail();
                        }
                        // RxJava ends a stream with either onError or onComplete, not both, so
                        // this call is what dismisses the dialog after an error.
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
