/*
 * Loading view that learns whether a channel upload succeeded or failed.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IAddProgramChannelView extends IBaseLoadingMvpView {

    void onUploadSuccess();

    void onUploadFailure();
}

