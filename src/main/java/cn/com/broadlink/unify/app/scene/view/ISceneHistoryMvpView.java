/*
 * View callbacks for paged scene run history: first-page and next-page task lists, each with a
 * has-more flag, and the failures of either.
 */
package cn.com.broadlink.unify.app.scene.view;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;

import java.util.List;

public interface ISceneHistoryMvpView extends IBaseMvpView {

    void onRefreshData(List<SceneExecuteTaskInfo> taskInfos, boolean isHasMore);

    void onLoadMoreData(List<SceneExecuteTaskInfo> taskInfos, boolean isHasMore);

    void onRefreshFail();

    void onLoadFail(BaseResult result);
}

