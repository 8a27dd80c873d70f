/*
 * Toggles a single-device widget's power when the widget is tapped. onReceive checks login,
 * reloads the endpoint named in the intent from the database and refuses to start while an earlier
 * tap on the same widget id is still running. The command is built from the buffered power value
 * and sent through the SDK on an io thread; results come back on the main thread, where the widget
 * first shows CONTROLLING and then SUCCESS or FAIL, with the buffer updated. The static
 * sDisposableMap is shared by all receiver instances and keyed by widget id.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.common.WidgetDeviceInit;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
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

public class WidgetSingleDeviceBroadcaster extends BroadcastReceiver {

    private static final String FUC_PWR = "pwr";
    private static final String TAG = WidgetSingleDeviceBroadcaster.class.getSimpleName();

    /**
     * Set on each onReceive and read later by the observer callbacks of the command started from
     * that call.
     */
    private BLEndpointInfo mEndpointInfo;

    /**
     * Widget id to the subscription of the command in flight; the entry is added in onSubscribe
     * and removed in onNext, and a live entry blocks new taps for that id.
     */
    private static SparseArray<Disposable> sDisposableMap = new SparseArray<>();

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null) {
            return;
        }


        // Without a logged-in user a toast is shown and no command is sent.
        if (!BLAccountCacheHelper.userInfo().isLogin()) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131954137));
            return;
        }

        // A missing id extra falls back to 0.
        int appWidgetId = intent.getIntExtra("INTENT_WIDGET_ID", 0);
        mEndpointInfo = intent.getParcelableExtra("INTENT_DEVICE");
        if (mEndpointInfo != null) {
            DBEndpointHelper helper = new DBEndpointHelper(AppDBHelper.class);
            // The endpoint from the intent only supplies the id; the stored record replaces it,
            // and an endpoint no longer in the database becomes null and ends the tap with a
            // toast.
            mEndpointInfo = helper.endpointInfo(mEndpointInfo.getEndpointId());
        }

        if (mEndpointInfo == null) {
            BLToastUtils.show(BLMultiResourceFactory.text(2131951732));
            return;
        }

        Disposable disposable = sDisposableMap.get(appWidgetId);

        // A tap arriving while the previous command for this widget has not finished is ignored
        // instead of sending a second toggle.
        if (disposable != null && !disposable.isDisposed()) {
            BLLogUtils.i(TAG, "Widget点击任务执行中，不重复触发, appWidgetId - " + appWidgetId);
            return;
        }

        Observable.create(new ObservableOnSubscribe<BLStdControlResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLStdControlResult> emitter) {
                StatusWidgetSingleDevice statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId);
                // Toggle rule: a buffered pwr of null or 0 sends 1, any other value sends 0; e.g.
                // buffered 1 sends 0, and a widget never polled sends 1.
                int pwr = StatusWidgetSingleDevice.SWITCH_ON;
                if (statusWidget.getPwr() != null && statusWidget.getPwr() != StatusWidgetSingleDevice.SWITCH_OFF) {
                    pwr = StatusWidgetSingleDevice.SWITCH_OFF;
                }
                WidgetDeviceInit.addToSDK(mEndpointInfo);
                BLStdControlParam controlParam = EndpointControlDataUtils.setDevStatus(FUC_PWR, pwr);
                // The SDK result, possibly null, is emitted once; this source never calls
                // onComplete, so onNext is where the in-flight entry is cleared.
                emitter.onNext(BLEndpointSDKHelper.dnaCtrl(mEndpointInfo, controlParam));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribeOn moves only the upstream work, so onSubscribe runs on the
                        // thread calling subscribe, registering the entry and drawing CONTROLLING
                        // before onReceive returns.
                        BLLogUtils.i(TAG, "onSubscribe 发起订阅, appWidgetId - " + appWidgetId);
                        sDisposableMap.put(appWidgetId, d);
                        StatusWidgetSingleDevice statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId);
                        statusWidget.setControlState(WidgetConstants.ControlState.CONTROLLING);
                        WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(context, appWidgetId, mEndpointInfo, statusWidget);
                    }

                    @Override
                    public void onNext(BLStdControlResult result) {
                        BLLogUtils.i(TAG, "onNext , appWidgetId - " + appWidgetId);
                        // Clearing the entry first lets the next tap start even if the redraw
                        // below fails.
                        sDisposableMap.remove(appWidgetId);

                        if (mEndpointInfo == null) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131951732));
                            StatusWidgetSingleDevice statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId);
                            statusWidget.setControlState(WidgetConstants.ControlState.NONE);
                            WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(context, appWidgetId, mEndpointInfo, statusWidget);
                            return;
                        }

                        StatusWidgetSingleDevice statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId);

                        // A null or failed result shows the error message and marks FAIL while
                        // keeping the buffered power value.
                        if (result == null || !result.succeed()) {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            statusWidget.setControlState(WidgetConstants.ControlState.FAIL);
                        } else {
                            statusWidget.setControlState(WidgetConstants.ControlState.SUCCESS);
                            // The power value echoed in the result, when present, replaces the
                            // buffered one; otherwise the old value stays.
                            Integer pwrVal = (Integer) EndpointControlDataUtils.checkOutItfValue(result.getData(), FUC_PWR);
                            if (pwrVal != null) {
                                statusWidget.setPwr(pwrVal);
                            }
                        }
                        // Saving back lets the next tap toggle from the new power value.
                        WidgetSingleDeviceStatusBuffer.getInstance().saveWidgetStatus(appWidgetId, statusWidget);
                        WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(context, appWidgetId, mEndpointInfo, statusWidget);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when building or sending the command throws; the widget is
                        // marked FAIL, with an extra toast when the user is no longer logged in.
                        BLLogUtils.e(TAG, e.getMessage(), e);
                        if (!BLAccountCacheHelper.userInfo().isLogin()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131954137));
                        }

                        BLToastUtils.show(BLMultiResourceFactory.text(2131951732));
                        StatusWidgetSingleDevice statusWidget = WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId);
                        statusWidget.setControlState(WidgetConstants.ControlState.FAIL);
                        WidgetSingleDeviceRemoteViews.getInstance().updateWidgetStatus(context, appWidgetId, mEndpointInfo, statusWidget);
                    }

                    @Override
                    public void onComplete() {
                        BLLogUtils.i(TAG,"onComplete");
                    }
                });
    }
}
