/*
 * View callbacks for the program guide: loading, channels with their programs, no channels,
 * failure, reservation list loaded or opened, and beta expiry.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.List;

public interface IProgramListMvpView extends IBaseMvpView {

    void onLoadingData();

    void loadSuccess(List<TVChannelInfo> channelList, List<DataTvProgramInfo> data);

    void onChannelEmpty();

    void toSubscribeTaskListPage();

    void onLoadProgramSubscribeTaskListSuccess();

    void loadFailed();

    void betaExpired();
}

