/*
 * Runs a one-off sync of the infrared device list for the current family and reports the outcome
 * on the default EventBus as a MessageIrDeviceListInfo. onStartCommand checks the family ID and
 * the network, then subscribes to BLAndroidIRDeviceManager.irDeviceList on an IO thread and
 * handles the result on the main thread. When the network is down it enables the nested
 * SyncOnConnectionAvailable receiver, which on the next connectivity broadcast with a working
 * network disables itself and starts the service again.
 */
package cn.com.broadlink.unify.libs.ircode;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSystemInterfaceUtil;
import cn.com.broadlink.unify.libs.ircode.data.IrDeviceListResult;
import cn.com.broadlink.unify.libs.ircode.data.MessageIrDeviceListInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AndroidIRDeviceSyncService extends Service {

    /**
     * Start {@link AndroidIRDeviceSyncService}
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AndroidIRDeviceSyncService.class);
    }

    /**
     * A {@link BroadcastReceiver} that triggers sync when connection is available
     */
    public static class SyncOnConnectionAvailable extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // If the network check still fails, the receiver stays enabled and waits for a
                // later broadcast.
                if (BLNetworkUtils.checkNetwork(context)) {
                    BLLogUtils.i("Connection is now available, triggering sync...");
                    // disable itself
                    BLSystemInterfaceUtil.toggleComponent(context, getClass(), false);
                    // start AndroidIRDeviceSyncService
                    context.startService(getStartIntent(context));
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // stopSelf(startId) does not return here, so execution continues with the checks below.
        if (intent == null) {
            stopSelf(startId);
        }

        // With no current family there is nothing to fetch, so the service stops without posting
        // any message.
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        if (TextUtils.isEmpty(familyId)) {
            BLLogUtils.i("FamilyId is null");
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // check if network is available
        if (!BLNetworkUtils.checkNetwork(this)) {
            BLLogUtils.i("Sync canceled, connection not available");
            BLSystemInterfaceUtil.toggleComponent(this, SyncOnConnectionAvailable.class, true);
            // Posting null sends result -1 to listeners before the service stops.
            notifyEndpointListDataChange(null);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        BLLogUtils.i("Starting sync familyId:" + "\"" + familyId + "\"" + " data");

        BLAndroidIRDeviceManager deviceManager = new BLAndroidIRDeviceManager();

        Observable<IrDeviceListResult> observable = deviceManager.irDeviceList(familyId, false);
        Observer<IrDeviceListResult> MyObserver = new Observer<IrDeviceListResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IrDeviceListResult value) {
                // A null or unsuccessful result is posted as a null list, which
                // notifyEndpointListDataChange turns into result -1.
                if(value != null && value.isSuccess()){
                    notifyEndpointListDataChange(value.getIrDeviceList());
                } else {
                    notifyEndpointListDataChange(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // stopSelf(startId) stops the service only if startId is its latest start, so a
                // newer start that arrived meanwhile keeps it running.
                stopSelf(startId);
                notifyEndpointListDataChange(null);
            }

            @Override
            public void onComplete() {
                stopSelf(startId);
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MyObserver);

        // START_STICKY is returned only on this path, so the system may recreate the service after
        // it is killed mid-sync, calling onStartCommand with a null intent.
        return START_STICKY;
    }

    private void notifyEndpointListDataChange(List<IRDeviceInfo> endpointInfoList) {
        MessageIrDeviceListInfo message = new MessageIrDeviceListInfo(endpointInfoList);
        // The result code comes only from nullness: any list, even an empty one, gives 0, and null
        // gives -1.
        message.setResult(endpointInfoList != null ? 0 : -1);
        EventBus.getDefault().post(message);
    }
}
