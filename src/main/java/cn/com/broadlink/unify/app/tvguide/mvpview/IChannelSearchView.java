/*
 * View callbacks for a channel search: loading, failure, ready, empty key, cancel, and the found
 * channels on success.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ChannelSearchInfo;

import java.util.List;

public interface IChannelSearchView extends IBaseMvpView {

    void onLoading();

    void onFailure();

    void initSuccess();

    void onKeyEmpty();

    void onCancel();

    void onSuccess(List<ChannelSearchInfo> searchChannelInfoList);
}

