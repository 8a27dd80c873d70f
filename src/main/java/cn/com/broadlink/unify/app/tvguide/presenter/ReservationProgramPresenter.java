/*
 * Runs the linkage list request on an io thread and handles its result on the main thread, where a
 * successful list goes to LinkageDataSelector.maskCacheData before the view hears the outcome.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import cn.com.broadlink.unify.app.linkage.common.LinkageDataSelector;
import cn.com.broadlink.unify.app.tvguide.mvpview.IReservationProgramView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reloads the linkages so TVProgramSubscriber holds the current program reservations, then tells
 * the list to show them.
 */
public class ReservationProgramPresenter extends IBasePresenter<IReservationProgramView> {
    private final BLIFTTTManager mBLIFTTTManager = new BLIFTTTManager();

    public void queryProgramSubscribeTaskList() {
        if (isViewAttached()) {
            getMvpView().onStartLoading();
        }
        // An error is routed to onLoaded with null, so the view gets a failed completion just as
        // for an unsuccessful result.
        addDisposable(mBLIFTTTManager.getIFTTTList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoaded(result), throwable -> onLoaded(null)));
    }

    void onLoaded(ResultIFTTTList result) {
        // A null result, or one whose isSuccess is false, counts as failure, and then the linkage
        // cache is not touched here.
        boolean success = result != null && result.isSuccess();
        if (success) {
            LinkageDataSelector.maskCacheData(result.getLinkages());
        }
        if (isViewAttached()) {
            getMvpView().onLoadSubscribeTaskListCompleted(success);
        }
    }
}
