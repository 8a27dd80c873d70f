/*
 * Loads scene categories for the view, showing a file-cached copy first and then a fresh list from
 * the server. initData reads the cache file, groups it and refreshes the view, then starts the
 * remote request whether or not a cache existed. A successful response is written back to the
 * cache and the regrouped result refreshes the view again on the main thread. Grouping sorts
 * categories by horder and collects them under their tag, with groups in the order their tags
 * first appear.
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.scene.model.data.BLSceneGroup;
import cn.com.broadlink.unify.app.scene.view.ISceneCatListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyListResult;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SceneCatListPresenter extends IBasePresenter<ISceneCatListMvpView> {

    /**
     * Cache and read must use the same name under LocalFileManager.CACHE_PATH, or the startup copy
     * is never found.
     */
    private final String CACHE_FILE_NAME = "sceneCatList.json";

    private BLSceneDataManager mSceneDataManager;

    public SceneCatListPresenter(BLSceneDataManager sceneDataManager) {
        mSceneDataManager = sceneDataManager;
    }

    /**
     * Serializes the list with fastjson and returns the write result. A null list writes nothing
     * and returns false.
     */
    private boolean cacheSceneClassifyList(List<SceneClassifyInfo> sceneClassifyList) {
        if (sceneClassifyList != null) {
            return BLFileIOUtils.writeFileFromString(LocalFileManager.CACHE_PATH + File.separator + CACHE_FILE_NAME, JSON.toJSONString(sceneClassifyList));
        }
        return false;
    }

    private List<SceneClassifyInfo> getCachedSceneClassifyList() {
        String content = BLFileIOUtils.readFile2String(LocalFileManager.CACHE_PATH + File.separator + CACHE_FILE_NAME);
        // A missing or empty file yields null, which initData treats as having no cache.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return JSON.parseArray(content, SceneClassifyInfo.class);
    }

    /**
     * The request runs on an io thread and results arrive on the main thread. Errors are ignored,
     * so the cached list stays on screen when the request fails.
     */
    private void getCatListRemote() {
        mSceneDataManager.sceneClassifyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SceneClassifyListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneClassifyListResult sceneClassifyListResult) {
                        BLLogUtils.i("getCatListRemote onNext:" + sceneClassifyListResult.getMsg());
                        if (sceneClassifyListResult.isSuccess()) {
                            // Both caching and refreshing need an attached view, so a response
                            // after detach leaves the old cache file in place.
                            if (isViewAttached()) {
                                cacheSceneClassifyList(sceneClassifyListResult.getSceneclassifylist());
                                getMvpView().refreshCatList(parseGroup(sceneClassifyListResult.getSceneclassifylist()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered, and a null list throws.
     * Example: (horder 2, tag A), (1, B), (3, A) sort to B1, A2, A3 and group as [B: B1], [A: A2,
     * A3].
     */
    private List<BLSceneGroup> parseGroup(List<SceneClassifyInfo> sceneClassifyList) {
        Collections.sort(sceneClassifyList, new Comparator<SceneClassifyInfo>() {

            @Override
            public int compare(SceneClassifyInfo o1, SceneClassifyInfo o2) {
                // Integer.compare avoids the overflow subtraction could hit. Collections.sort is
                // stable, so equal horder values keep their incoming order.
                return Integer.compare(o1.getHorder(), o2.getHorder());
            }
        });
        List<BLSceneGroup> dataList 		    = new ArrayList<>();
        List<String>    tagList     = new ArrayList<>();
        for (SceneClassifyInfo info : sceneClassifyList) {
            // tagList mirrors the group names, so a contains check decides whether the tag is new.
            // A repeated tag is appended to the group with the matching name.
            if (!tagList.contains(info.getTag())) {
                tagList.add(info.getTag());
                BLSceneGroup sceneGroup = new BLSceneGroup();
                sceneGroup.setName(info.getTag());
                sceneGroup.getCategoryList().add(info);
                dataList.add(sceneGroup);
            } else {
                for (BLSceneGroup sceneGroup : dataList) {
                    if (sceneGroup.getName().equals(info.getTag())) {
                        sceneGroup.getCategoryList().add(info);
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * The cache is read only while a view is attached, but the remote fetch always starts.
     */
    public void initData() {
        if (isViewAttached()) {
            List<SceneClassifyInfo> cacheList = getCachedSceneClassifyList();
            if (cacheList != null) {
                getMvpView().refreshCatList(parseGroup(cacheList));
            }
        }
        getCatListRemote();
    }
}
