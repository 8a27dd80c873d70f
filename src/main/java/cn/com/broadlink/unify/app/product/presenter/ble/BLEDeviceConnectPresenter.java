/*
 * Connects to a BLE device with repeated attempts under a 10-second deadline. connectBLEDevice
 * starts the timer and then the first attempt; each attempt is posted 1000 ms later on mHandler,
 * and a reported failure schedules another attempt unless a success has been recorded. A success
 * on an attached, resumed view stops the timer and tells the view. If the timer fires first,
 * IndexedConsumer with selector 0 calls handleConnectTimeout and the view gets onConnectFailed.
 * detachView clears pending attempts, the timer and the BLE connection.
 */
package cn.com.broadlink.unify.app.product.presenter.ble;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.product.view.IBLEDeviceConnectMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BLEDeviceConnectPresenter extends IBasePresenter<IBLEDeviceConnectMvpView> {
    /**
     * Holds the deadline timer's subscription; stopConnectTimer disposes it and sets it back to
     * null.
     */
    private Disposable mConnectDisposable;
    /**
     * Set only on success and never cleared here, so once a connection succeeds, later failures on
     * this presenter no longer schedule retries.
     */
    private boolean    mConnectBLESuccess = false;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * every attempt is posted to that thread.
     */
    private Handler    mHandler           = new Handler();

    // Called by IndexedConsumer when the connect timer fires
    public static void handleConnectTimeout(BLEDeviceConnectPresenter presenter, Long aLong) {
        presenter.onConnectTimeout(aLong);
    }

    private void connect(final FragmentActivity context, final BLEDeviceInfo bleDeviceInfo) {

        // The 1000 ms delay spaces out attempts, so a device that fails at once is retried about
        // once a second instead of in a tight loop.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BLBLEConfig.getInstance().connectBLEDevice(context, bleDeviceInfo, new BLBLEConfig.OnBLEDeviceConnectListener() {
                    @Override
                    public void onConnectedSuccess() {
                        // A success that arrives while the activity is not resumed leaves the
                        // timer running, so the view still receives the timeout.
                        if (isViewAttached() && BLAppUtils.isActivityOnResume(context)) {
                            mConnectBLESuccess = true;
                            stopConnectTimer();
                            getMvpView().onConnectSuccess();
                        }
                    }

                    @Override
                    public void onConnectedFail() {
                        // Retries go back through connect and add another 1000 ms delay; the chain
                        // ends on success or on detach, which removes pending posts and makes
                        // isViewAttached false.
                        if (isViewAttached() && !mConnectBLESuccess) {
                            connect(context, bleDeviceInfo);
                        }
                    }
                });
            }
        }, 1000L);
    }

    private void onConnectTimeout(Long aLong) {
        if (isViewAttached()) {
            getMvpView().onConnectFailed();
        }
    }

    public void connectBLEDevice(FragmentActivity context, BLEDeviceInfo bleDeviceInfo) {
        // Starting the timer first means the 10 s deadline includes the first 1000 ms delay; if
        // each attempt failed instantly, attempts would start at about 1, 2, … 10 s before the
        // timeout.
        startConnectTimer();
        connect(context, bleDeviceInfo);
    }

    private void startConnectTimer() {
        // observeOn moves the timeout onto the main thread so the view is touched on the UI
        // thread; selector 0 routes it to handleConnectTimeout.
        mConnectDisposable = Observable.timer(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexedConsumer(0, this));
    }

    private void stopConnectTimer() {
        // The checks let this run more than once, or before any timer was started, without effect.
        if (mConnectDisposable != null && !mConnectDisposable.isDisposed()) {
            mConnectDisposable.dispose();
            mConnectDisposable = null;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // A null token removes every pending post on this handler, so no attempt starts after
        // detach.
        mHandler.removeCallbacksAndMessages(null);
        stopConnectTimer();
        BLBLEConfig.getInstance().disConnectBLEDevice();
    }
}
