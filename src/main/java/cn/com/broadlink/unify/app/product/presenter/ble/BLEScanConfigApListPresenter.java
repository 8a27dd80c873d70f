/*
 * Repeatedly asks a device over BLE for its list of access points, under a 20-second deadline.
 * startScanAPTimer resets both flags, shows progress, starts the deadline and sends the first
 * query. Each non-null list goes to the view, and a non-empty one cancels the deadline; whatever
 * the result, another query is scheduled 3000 ms later while polling is enabled. When the deadline
 * fires, IndexedConsumer with selector 1 sets mTimeOut, which blocks further queries, and tells
 * the view. stopScanAPTimer only turns off the re-polling; the deadline keeps running.
 */
package cn.com.broadlink.unify.app.product.presenter.ble;

import android.os.Handler;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.QueryApListResult;
import cn.com.broadlink.unify.app.product.view.IBLEScanConfigApListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BLEScanConfigApListPresenter extends IBasePresenter<IBLEScanConfigApListMvpView> {

    /**
     * Holds the scan deadline timer's subscription, not a connection.
     */
    private Disposable   mConnectDisposable;
    private boolean      mTimeOut          = false;
    /**
     * Cleared by stopScanAPTimer; the next scheduled re-poll then does nothing, which ends the
     * loop.
     */
    private boolean mRetryQueryApList = true;
    /**
     * In seconds, as passed to Observable.timer.
     */
    private static final long SCAN_AP_FROM_DEVICE_TIMEOUT = 20;

    // Called by IndexedConsumer when the ap scan timer fires
    public static void handleApScanTimeout(BLEScanConfigApListPresenter presenter, Long aLong) {
        presenter.onApScanTimeout(aLong);
    }

    private void onRetryQueryApList() {
        if (isViewAttached() && mRetryQueryApList) {
            queryApList();
        }
    }

    private void onApListResult(QueryApListResult apListResult) {
        if (isViewAttached()) {
            if (apListResult != null && apListResult.getList() != null) {
                getMvpView().onConfigApListFound(apListResult.getList());
                // An empty list is still shown, but the deadline keeps running, so only a
                // non-empty list counts as success.
                if (!apListResult.getList().isEmpty()) {
                    //scan ap success
                    stopApScanTimer();
                }
            }

            //scan ap list again
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRetryQueryApList();
                }
            }, 3000);

        }
    }

    private void onApScanTimeout(Long aLong) {
        // startScanAPTimer resets this flag; until then queryApList does not query again.
        mTimeOut = true;
        if (isViewAttached()) {
            getMvpView().onScanApListTimeOut();
        }
    }

    private void queryApList() {
        // After a timeout, the pending re-poll reaches here and sends nothing, which ends the
        // loop.
        if (!mTimeOut) {
            BLBLEConfig.getInstance().queryApList(apListResult -> onApListResult(apListResult));
        }
    }

    private void startApScanTimer() {
        // Stopping first means a restart replaces any earlier deadline instead of leaving two
        // running.
        stopApScanTimer();
        mConnectDisposable = Observable.timer(SCAN_AP_FROM_DEVICE_TIMEOUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new IndexedConsumer(1, this));
    }

    private void stopApScanTimer() {
        if (mConnectDisposable != null && !mConnectDisposable.isDisposed()) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        stopApScanTimer();
    }

    /**
     * scan ap list
     */
    public void startScanAPTimer() {
        mRetryQueryApList = true;
        mTimeOut = false;
        // Unlike the other view calls, this checks the view directly rather than through
        // isViewAttached.
        if(getMvpView() != null){
            getMvpView().showProgressBar();
        }
        // Started before the query so the 20 s deadline covers the first request as well.
        startApScanTimer();
        queryApList();
    }

    public void stopScanAPTimer() {
        mRetryQueryApList = false;
    }
}
