/*
 * Feeds the scene edit view the cached scene list and saves a reordered list. initData hands the
 * result of mSceneDataManager.sceneCacheList() to the view right away. sortSceneList first stamps
 * each scene with its list position. It then runs the data manager's sort request on the io
 * scheduler and delivers the result on the Android main thread, with a progress dialog from the
 * view shown for the duration. The view hears only about a successful result; a failure just
 * closes the dialog.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.view.ISceneListEditMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SceneListEditPresenter extends IBasePresenter<ISceneListEditMvpView> {
    private BLSceneDataManager mSceneDataManager;

    public SceneListEditPresenter(BLSceneDataManager sceneDataManager) {
        this.mSceneDataManager = sceneDataManager;
    }


    /**
     * Does nothing when no view is attached; otherwise the cache list is passed through
     * unfiltered.
     */
    public void initData() {
        if (isViewAttached()) {
            getMvpView().onInitResult(mSceneDataManager.sceneCacheList());
        }
    }

    public void sortSceneList(List<BLSceneInfo> list) {
        // Order comes from the list index, so the caller's list must already be in display order;
        // for [A, B, C] the orders become 0, 1, 2. The objects are changed in place before the
        // request, so they keep the new order even if saving fails.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOrder(i);
        }
        mSceneDataManager.sortSceneList(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    private BLProgressDialog progressDialog;

                    {
                        // The dialog is fetched when the observer is built, before subscribe calls
                        // onSubscribe, so it is ready to show there; with no view attached it
                        // stays null and nothing is shown or dismissed.
                        progressDialog = isViewAttached() ? getMvpView().saveProgressDialog() : null;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached() && null != progressDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // A null result, or one whose isSuccess() is false, produces no view
                        // callback; the dialog is still closed by onComplete.
                        if (isViewAttached() && null != result && result.isSuccess()) {
                            getMvpView().onSortSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are routed into onComplete so the dialog closes on both paths;
                        // the view gets no failure callback.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached() && null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }


}
