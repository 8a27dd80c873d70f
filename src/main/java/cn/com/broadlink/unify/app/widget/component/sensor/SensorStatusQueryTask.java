/*
 * Refreshes the status of every sensor widget on each run. run() loads the sensor widget rows and
 * skips ids the AppWidgetManager no longer knows. For each remaining widget it resolves the first
 * bound device from the endpoint database, caching the endpoint and room name in
 * WidgetSensorStatusBuffer, and then queries that device on an RxJava io thread. The query reads
 * the functions saved in SensorDeviceFuncSP, calls the SDK control, decides the online state (with
 * an extra lookup for devices behind a gateway), stores the result in the buffer and broadcasts a
 * refresh to the widget's provider. The run interval comes from WidgetRefreshFreqManager.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.WidgetSubDeviceOnlineStatusHelper;
import cn.com.broadlink.unify.app.widget.common.WidgetDeviceInit;
import cn.com.broadlink.unify.app.widget.common.WidgetRefreshFreqManager;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.room.db.DBRoomHelper;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class SensorStatusQueryTask implements IWidgetStatusQueryTask {

    private static volatile SensorStatusQueryTask mInstance;

    private SensorStatusQueryTask() {
    }

    /**
     * Runs queryDeviceStatus off the main thread with one Observable per widget. The success
     * consumer does nothing, because results reach the widget through the buffer and the
     * broadcast. Any exception is only logged with the widget id, so one failing device does not
     * stop the other widgets' queries.
     */
    private void asyncQueryDeviceStatus(final int appWidgetId, final BLEndpointInfo endpointInfo) {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                queryDeviceStatus(appWidgetId, endpointInfo);
                return endpointInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BLLogUtils.i("SensorStatusQueryTask query failed appWidgetId:" + appWidgetId + " " + throwable);
            }
        });
    }

    /**
     * Uses only the first device row for the widget. The room name is cached only when the room
     * exists, but the endpoint is returned either way. An empty device list, an unknown did or any
     * exception yields null, which makes run() skip the widget.
     */
    private BLEndpointInfo deviceInfo(int appWidgetId) {
        DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
        DBRoomHelper dbRoomHelper = new DBRoomHelper(AppDBHelper.class);

        try {
            List<WidgetDeviceInfo> widgetDeviceInfos = DBWidgetHelper.getInstance().widgetDeviceList(appWidgetId);
            if (!widgetDeviceInfos.isEmpty()) {
                BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(widgetDeviceInfos.get(0).getDeviceDid());
                if (endpointInfo != null) {
                    BLRoomInfo roomInfo = dbRoomHelper.roomInfo(endpointInfo.getRoomId());
                    if (roomInfo != null) {
                        WidgetSensorStatusBuffer.getInstance().saveWidgetRoom(appWidgetId, endpointInfo, roomInfo.getName());
                    }
                    return endpointInfo;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Double-checked locking on the class with the volatile field, so concurrent first calls
     * create only one instance.
     */
    public static SensorStatusQueryTask getInstance() {
        if (mInstance == null) {
            synchronized (SensorStatusQueryTask.class) {
                if (mInstance == null) {
                    mInstance = new SensorStatusQueryTask();
                }
            }
        }
        return mInstance;
    }

    /**
     * Loads the provider class named in the widget's provider info and sends it an explicit
     * broadcast carrying the refresh action and the widget id. Nothing is sent when the widget no
     * longer exists (info is null) or when the class cannot be loaded.
     */
    private void notifyWidgetStatusChange(int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(BLAppUtils.getApp());
        AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);

        //1, find the widget provider classname
        //2, send a refresh broadcast to the provider

        if (appWidgetInfo != null) {
            try {
                Intent intent = new Intent(BLAppUtils.getApp(), Class.forName(appWidgetInfo.provider.getClassName()));
                intent.setAction("cn.com.broadlink.widget.ACTION_DATA_REFRESH");
                intent.putExtra("INTENT_WIDGET_ID", appWidgetId);
                BLAppUtils.getApp().sendBroadcast(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on an io thread. When the buffered record has no status data (the first query, or a
     * query after the device went offline), the endpoint is first registered with the SDK through
     * WidgetDeviceInit.addToSDK.
     */
    private void queryDeviceStatus(int appWidgetId, BLEndpointInfo endpointInfo) {
        BLLogUtils.i("SensorStatusQueryTask appWidgetId:" + appWidgetId + " name:" + endpointInfo.getFriendlyName());

        StatusWidgetSensor statusWidgetSensor = WidgetSensorStatusBuffer.getInstance().widgetStatus(appWidgetId);
        if (statusWidgetSensor.getStatus() == null) {
            WidgetDeviceInit.addToSDK(endpointInfo);
        }

        BLStdData stdData = null;
        // The saved function list decides which values the status query asks for; when nothing is
        // saved, an empty list is passed.
        List<String> deviceFunc = SensorDeviceFuncSP.getInstance().getDeviceFunc(appWidgetId);
        BLStdControlResult dnaCtrl = BLEndpointSDKHelper.dnaCtrl(endpointInfo, EndpointControlDataUtils.queryDeviceStatus(deviceFunc));

        // 3 means offline; a control result status of -3 marks the device offline
        int onlineStatus = 2;
        // Only a successful result supplies data. A null result or any status code other than -3
        // leaves onlineStatus at 2 and stdData null, so the buffer keeps its previous data and the
        // widget stays marked online.
        if (dnaCtrl != null && dnaCtrl.succeed()) {
            stdData = dnaCtrl.getData();
        } else if (dnaCtrl != null && dnaCtrl.getStatus() == -3) {
            onlineStatus = 3;
        }

        // For a device with a gateway id, the sub-device helper's answer replaces onlineStatus
        // unless the control call already reported 3. If a successful query is followed by the
        // helper returning 3, the widget is stored as offline and its fresh data is dropped.
        if (!TextUtils.isEmpty(endpointInfo.getGatewayId()) && onlineStatus != 3) {
            onlineStatus = WidgetSubDeviceOnlineStatusHelper.getInstance().queryStatus(EndpointUtils.endpointInfo2Device(endpointInfo));
        }

        // The buffer is updated before the broadcast, so the provider that receives it finds the
        // new state.
        WidgetSensorStatusBuffer.getInstance().saveWidgetStatus(appWidgetId, onlineStatus != 3, stdData);
        notifyWidgetStatusChange(appWidgetId);
    }

    @Override
    public int intervalTime() {
        return WidgetRefreshFreqManager.getInstance().getRefreshFreq();
    }

    /**
     * Database lookups and the widget-existence check run on the calling thread; only the device
     * query is asynchronous.
     */
    @Override
    public void run() {
        List<WidgetDeviceInfo> widgetDeviceInfos = DBWidgetHelper.getInstance().querySensorWidget();
        for (WidgetDeviceInfo widgetInfo : widgetDeviceInfos) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(BLAppUtils.getApp());
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(widgetInfo.getAppWidgetId());
            if (appWidgetInfo != null) {
                BLEndpointInfo endpointInfo = deviceInfo(widgetInfo.getAppWidgetId());
                if (endpointInfo != null) {
                    asyncQueryDeviceStatus(widgetInfo.getAppWidgetId(), endpointInfo);
                }
            }
        }
    }
}
