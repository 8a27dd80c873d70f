/*
 * Loading view that receives channel query results and upload outcomes, the latter flagged as edit
 * or not.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.List;

public interface IProgramChannelView extends IBaseLoadingMvpView {

    void onQueryFailure();

    void onQuerySuccess(List<TVChannelInfo> list);

    void onUploadFailure(boolean isEdit);

    void onUploadSuccess(boolean isEdit);
}

