/*
 * Loads a scene's execution history page by page and remembers whether the user has dismissed the
 * history tips. refreshHistory restarts at skip 0, while loadMore continues from mIndex, the count
 * of records received so far. Each request asks for MAX_STEP records. Responses arrive on the main
 * thread, where the stored total and mIndex decide whether more pages remain. Success or failure
 * then goes to the attached view's refresh or load-more callbacks.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.scene.view.ISceneHistoryMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ParamQueryHistory;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.ResultSceneHistoryDetailList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SceneHistoryPresenter extends IBasePresenter<ISceneHistoryMvpView> {

    private static final String SCENE_HISTORY_TIPS = "SCENE_HISTORY_TIPS";
    private final static int  MAX_STEP = 10; // 最大分页数量
    /**
     * Skip value for the next loadMore: the number of records shown so far. Each successful
     * refresh resets it.
     */
    private              int  mIndex   = 0;
    /**
     * Total record count from the last successful response.
     */
    private              int  mTatal   = 0;

    private BLSceneDataManager mSceneDataManager;

    public SceneHistoryPresenter(BLSceneDataManager sceneDataManager) {

        this.mSceneDataManager = sceneDataManager;
    }

    /**
     * Returns false until closeTips has stored the flag in preferences.
     */
    public boolean isCloseTips(Context context) {

        return BLPreferencesUtils.getBoolean(context, SCENE_HISTORY_TIPS, false);
    }

    public void closeTips(Context context) {

        BLPreferencesUtils.putBoolean(context, SCENE_HISTORY_TIPS, true);
    }

    public void loadMore(String sceneId) {

        int index = mIndex;
        loadData(sceneId, index, true);
    }

    public void refreshHistory(String sceneId) {

        loadData(sceneId, 0, false);
    }

    /**
     * mIndex changes only on success, so a failed loadMore retries with the same skip.
     */
    public void loadData(String sceneId, int index, final boolean isLoadMore) {

        ParamQueryHistory queryHistory = new ParamQueryHistory();
        queryHistory.setSkip(index);
        queryHistory.setStep(MAX_STEP);
        queryHistory.getSceneidlist().add(sceneId);

        mSceneDataManager.sceneHistoryList(queryHistory)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new Observer<ResultSceneHistoryDetailList>() {

                             @Override
                             public void onSubscribe(Disposable d) {

                             }

                             @Override
                             public void onNext(ResultSceneHistoryDetailList resultSceneHistoryDetailList) {

                                 if(resultSceneHistoryDetailList.isSuccess())
                                 {
                                     mTatal = resultSceneHistoryDetailList.getTotal();
                                     ArrayList<SceneExecuteTaskInfo> list =
                                             new ArrayList<>();
                                     if(resultSceneHistoryDetailList.getScenedetail() != null) {
                                         list.addAll(resultSceneHistoryDetailList.getScenedetail());
                                     }
                                     if(isViewAttached())
                                     {
                                         // Worked example with a total of 25: a refresh returning
                                         // 10 sets mIndex to 10, and has-more is true. Two
                                         // load-mores returning 10 and 5 bring it to 20 and then
                                         // 25, where has-more turns false.
                                         if(isLoadMore) {
                                             // 更新下一次请求索引
                                             mIndex += list.size();
                                             getMvpView().onLoadMoreData(list, mIndex < mTatal);
                                         }
                                         else {
                                             mIndex = list.size();
                                             getMvpView().onRefreshData(list, mIndex < mTatal);
                                         }
                                     }
                                 }
                                 else {
                                     // Load-more failures pass the result to the view, or null
                                     // when the request threw. Refresh failures pass nothing.
                                     if(isViewAttached()) {
                                         if(isLoadMore) {
                                             getMvpView().onLoadFail(resultSceneHistoryDetailList);
                                         }
                                         else {
                                             getMvpView().onRefreshFail();
                                         }
                                     }
                                 }
                             }

                             @Override
                             public void onError(Throwable e) {
                                 if(isViewAttached()) {
                                     if(isLoadMore) {
                                         getMvpView().onLoadFail(null);
                                     }
                                     else {
                                         getMvpView().onRefreshFail();
                                     }
                                 }
                             }

                             @Override
                             public void onComplete() {

                             }
                         });
    }
}
