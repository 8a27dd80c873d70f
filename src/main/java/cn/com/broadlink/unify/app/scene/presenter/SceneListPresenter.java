/*
 * Drives the scene list screen: it fills the view from HomeFamilyDataModel, opens remote scene
 * execution in a separate activity, saves edited scenes through BLSceneDataManager, and relays
 * execution events to the view. attachView registers the presenter with the
 * BLSceneExecuteStatusMonitor singleton as both a completion receiver and a status receiver, and
 * detachView removes both, so events are handled only between those calls. updateScene runs its
 * request on the io scheduler and reports on the main thread, with a progress dialog from the view
 * around it.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.scene.view.ISceneListMvpView;
import cn.com.broadlink.unify.app.scene.view.activity.SceneExecuteStatusShowDialogActivity;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.BLSceneExecuteStatusMonitor;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.SceneStatusWebSocketClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SceneListPresenter extends IBasePresenter<ISceneListMvpView> implements SceneStatusWebSocketClient.ISceneExecuteCompletedReceiver, SceneStatusWebSocketClient.ISceneExecuteStatusReceiver {

    private BLSceneDataManager mSceneDataManager;

    public SceneListPresenter(BLSceneDataManager sceneDataManager) {
        this.mSceneDataManager = sceneDataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Undoes both registrations made in attachView; each attach should be paired with a detach
        // so the presenter is not left registered with the singleton.
        BLSceneExecuteStatusMonitor.getInstance().removeSceneExecuteCompletedReceiver(this);
        BLSceneExecuteStatusMonitor.getInstance().removeSceneExecuteStatusReceiver(this);
    }

    @Override
    public void attachView(ISceneListMvpView view) {
        super.attachView(view);
        // Registration comes after super.attachView, so a callback that arrives immediately
        // already finds the view attached.
        BLSceneExecuteStatusMonitor.getInstance().addSceneExecuteCompletedReceiver(this);
        BLSceneExecuteStatusMonitor.getInstance().addSceneExecuteStatusReceiver(this);
    }

    public void executeRemoteScene(Context context, BLSceneInfo sceneInfo) {
        // No execution starts here: the scene travels as the INTENT_SCENE extra to
        // SceneExecuteStatusShowDialogActivity, which must read it under that same key.
        Intent intent = new Intent(context, SceneExecuteStatusShowDialogActivity.class);
        intent.putExtra("INTENT_SCENE", sceneInfo);
        context.startActivity(intent);
    }

    /**
     * initDBData and initData differ only in their source, initSceneData() versus getSceneList()
     * on HomeFamilyDataModel; both skip the view when none is attached.
     */
    public void initDBData() {
        if(isViewAttached()) {
            getMvpView().refreshSceneList(HomeFamilyDataModel.getInstance().initSceneData());
        }
    }

    public void initData() {
        if(isViewAttached()) {
            getMvpView().refreshSceneList(HomeFamilyDataModel.getInstance().getSceneList());
        }
    }

    public void updateScene(BLSceneInfo sceneInfo, List<SceneDevItemInfo> items) {
        // Device items are renumbered by position before saving, so three items get orders 0, 1,
        // 2; the caller's list is changed in place.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setOrder(i);
        }
        mSceneDataManager.createOrUpdateScene(sceneInfo, items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult>() {

                    // Resolved when the observer is created, so with no view attached this is null
                    // and the request runs with no dialog at all.
                    private BLProgressDialog progressDialog = isViewAttached() ? getMvpView().showUpdateSceneDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if(null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult value) {
                        // A null or unsuccessful result is reported through onUpdateSceneFail, the
                        // same as an error, but only while a view is attached.
                        if(isViewAttached()) {
                            if(null != value && value.isSuccess()) {
                                getMvpView().onUpdateSceneSucc(sceneInfo);
                            } else {
                                getMvpView().onUpdateSceneFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached()) {
                            getMvpView().onUpdateSceneFail();
                        }
                        // onError calls onComplete itself so the dialog also closes on failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if(null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onReceived(String familyId, SceneExecuteTaskInfo taskInfo) {
        if(isViewAttached()) {
            getMvpView().onExecuteChanged(familyId, taskInfo);
        }
    }

    @Override
    public void onCompleted(String familyId, boolean isSuccess) {
        if(isViewAttached()) {
            getMvpView().onExecuteCompleted(familyId, isSuccess);
        }
    }

    /**
     * Cancellation events are received but not passed on; the view gets no notice.
     */
    @Override
    public void onCanceled(String familyId) {

    }
}
