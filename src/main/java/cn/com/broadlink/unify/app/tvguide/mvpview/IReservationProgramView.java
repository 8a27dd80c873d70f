/*
 * Loading view that ReservationProgramPresenter tells when loading starts and whether it
 * succeeded.
 */
package cn.com.broadlink.unify.app.tvguide.mvpview;

import cn.com.broadlink.unify.base.mvp.IBaseLoadingMvpView;

public interface IReservationProgramView extends IBaseLoadingMvpView {

    void onLoadSubscribeTaskListCompleted(boolean isSuccess);

    void onStartLoading();
}

