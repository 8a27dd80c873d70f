/*
 * Handles a tap on a virtual-button widget. It looks up the device bound to the tapped widget id
 * and sends a one-shot control setting "button" to 1 on an IO thread. The widget then moves
 * through CONTROLLING, then SUCCESS or FAIL, then back to NONE after 500 ms. A per-widget
 * Disposable kept in a static map marks a tap in progress, so more taps on the same widget are
 * ignored. Each path through onNext and onError removes that entry, and the removal is what
 * enables the button again.
 */
package cn.com.broadlink.unify.app.widget.component.vtbtn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.common.WidgetDeviceInit;
import cn.com.broadlink.unify.app.widget.db.BLWidgetVTBtnDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WidgetVTBtnBroadcaster extends BroadcastReceiver {

    private static final String TAG = "WidgetVTBtnBroadcaster";
    /**
     * Static so the in-progress marker lasts across receiver instances. It maps a widget id to
     * that tap's subscription.
     */
    private static SparseArray sDisposableMap = new SparseArray<Disposable>();
    /**
     * A main-thread handler used for the 500 ms return to NONE.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Written on the IO thread in subscribe and read on the main thread in the observer. Null
     * after the lookup means the widget's device was not found in the local database.
     */
    private BLEndpointInfo mEndpointInfo;


    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null) {
            // A missing extra gives 0.
            final int appWidgetId = intent.getIntExtra("INTENT_WIDGET_ID", 0);

            Disposable disposable = (Disposable) sDisposableMap.get(appWidgetId);

            // The stream sends one value and never completes, so the Disposable stays live after a
            // result. Only removing it from the map lets a new tap through.
            if (disposable != null && !disposable.isDisposed()) {
                BLLogUtils.i(TAG, "Widget点击任务执行中，不重复触发, appWidgetId - " + appWidgetId);
                return;
            }

            Observable.create(new ObservableOnSubscribe<BLStdControlResult>() {
                        @Override
                        public void subscribe(ObservableEmitter<BLStdControlResult> e) {
                            BLLogUtils.i(TAG, "subscribe异步执行 , appWidgetId - " + appWidgetId);

                            // The widget-to-device value stored for this widget id is used to load
                            // the device row, on the IO scheduler.
                            String data = BLWidgetVTBtnDBHelper.getInstance().getWidgetDevice(appWidgetId);

                            mEndpointInfo = (new DBEndpointHelper(AppDBHelper.class)).endpointInfo(data);

                            BLStdControlResult
                                    result = null;

                            if (mEndpointInfo != null) {
                                // Done before dnaCtrl, which is given only the endpoint id.
                                WidgetDeviceInit.addToSDK(mEndpointInfo);
                                // When no device was found, result stays null.
                                result = BLEndpointSDKHelper.dnaCtrl(mEndpointInfo.getEndpointId(), null, EndpointControlDataUtils.setDevStatus("button", 1));
                            }

                            // RxJava 2 does not pass a null value to onNext but turns it into a
                            // NullPointerException sent to onError. A missing device, or a null
                            // control result, therefore ends in onError.
                            e.onNext(result);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Observer<BLStdControlResult>() {

                                @Override
                                public void onComplete() {
                                    BLLogUtils.i(TAG, "onComplete");
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    BLLogUtils.i(TAG, "onSubscribe 发起订阅, appWidgetId - " + appWidgetId);
                                    // onSubscribe runs synchronously inside onReceive, before
                                    // subscribe runs on the IO thread. The entry is therefore in
                                    // place before a second tap can arrive.
                                    sDisposableMap.put(appWidgetId, disposable);

                                    // Shows the loading ring at once, while the lookup and control
                                    // are still running.
                                    WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.CONTROLLING);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    BLLogUtils.i(TAG, "onError");
                                    // A device missing from the local database gets the not-found
                                    // toast and a reset. Otherwise the fail state is shown. The
                                    // login toast appears only when logged out.
                                    if (BLAccountCacheHelper.userInfo().isLogin()) {
                                        // Within onError, a null device is the case where
                                        // subscribe emitted a null result because the lookup
                                        // failed.
                                        if (mEndpointInfo == null) {
                                            sDisposableMap.remove(appWidgetId);
                                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.local_tip_not_found_device));
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.NONE);
                                            return;
                                        }
                                    } else {
                                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.unify_account_not_logged_in));
                                    }
                                    // Also reached when logged out, after the login toast: the
                                    // widget shows FAIL briefly and then resets.
                                    WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.FAIL);

                                    // The 500 ms delay keeps FAIL on screen, and the button stays
                                    // blocked until the entry is removed here.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sDisposableMap.remove(appWidgetId);
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.NONE);
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onNext(BLStdControlResult result) {
                                    BLLogUtils.i(TAG, "onNext" + " , appWidgetId - " + appWidgetId);

                                    // Login is checked before the result. A logged-out user sees
                                    // only the toast and an immediate reset, whatever the control
                                    // returned.
                                    if (!BLAccountCacheHelper.userInfo().isLogin()) {
                                        sDisposableMap.remove(appWidgetId);
                                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.unify_account_not_logged_in));
                                        WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.NONE);
                                        return;
                                    } else {
                                        // 本地数据库中未找到该设备
                                        if (mEndpointInfo == null) {
                                            sDisposableMap.remove(appWidgetId);
                                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.local_tip_not_found_device));
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.NONE);
                                            return;
                                        }
                                        // A null result or a result that did not succeed both
                                        // count as FAIL.
                                        if (result != null && result.succeed()) {
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.SUCCESS);
                                        } else {
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.FAIL);
                                        }
                                    }

                                    // SUCCESS or FAIL stays for 500 ms, then the state returns to
                                    // NONE and the in-progress entry is cleared.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sDisposableMap.remove(appWidgetId);
                                            WidgetVTBtnRemoteViews.getInstance().updateWidgetState(context, appWidgetId, WidgetConstants.ControlState.NONE);
                                        }
                                    }, 500);
                                }
                            }
                    );
        }
    }
}
