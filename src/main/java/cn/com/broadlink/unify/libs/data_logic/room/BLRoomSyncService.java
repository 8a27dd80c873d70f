/*
 * Refreshes the current family's room list in the background and reports the outcome as a
 * MessageRoomListInfo on the default EventBus. onStartCommand needs a non-null intent, a cached
 * family id and network access. It then loads rooms through BLRoomDataManager off the main thread
 * and stops itself by start id. When offline, it enables the nested receiver, which restarts the
 * service on reconnect.
 */
package cn.com.broadlink.unify.libs.data_logic.room;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSystemInterfaceUtil;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.room.service.data.DataFamilyRoom;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BLRoomSyncService extends Service {
    private BLRoomDataManager mRoomDataManager;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();

        mRoomDataManager = new BLRoomDataManager();
    }

    @Override
    public void onDestroy() {
        // Disposing first cancels pending room requests, so their callbacks do not post events or
        // call stopSelf after the service is gone.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A sticky restart by the system delivers a null intent, which is stopped here without
        // syncing or posting any event.
        if (intent == null) {
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }

        final String familyId = BLFamilyCacheHelper.curtFamilyID();
        if (TextUtils.isEmpty(familyId)) {
            BLLogUtils.i("FamilyId is null");
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }

        // The true flag passed when offline pairs with the false the receiver passes once it sees
        // a connection. A null list is posted so listeners get result -1.
        if (!BLNetworkUtils.checkNetwork(this)) {
            BLLogUtils.i("Sync canceled, connection not available");
            BLSystemInterfaceUtil.toggleComponent(this, RoomSyncOnConnectionAvailable.class, true);
            notifyRoomListDataChange(null);
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }

        BLLogUtils.i("Starting sync familyId:\"" + familyId + "\" data");

        // roomList(false) runs on an io thread, while the callbacks, and so the EventBus posts,
        // run on the main thread.
        mRoomDataManager.roomList(false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult<DataFamilyRoom>>() {

            @Override
            public void onSubscribe(final Disposable d) {
                // Kept so onDestroy can cancel every request still in flight.
                mDisposables.add(d);
            }

            @Override
            public void onNext(final BaseDataResult<DataFamilyRoom> dataFamilyRoom) {
                // On success the posted list is re-read from the manager's cache rather than taken
                // from the response. A null or failed result posts null.
                if (dataFamilyRoom != null && dataFamilyRoom.isSuccess()) {
                    notifyRoomListDataChange(mRoomDataManager.roomCacheList());
                } else {
                    notifyRoomListDataChange(null);
                }

            }

            @Override
            public void onError(final Throwable e) {
                notifyRoomListDataChange(null);
                // A stream ends with either onError or onComplete, never both, so onComplete is
                // called by hand to reach stopSelf.
                onComplete();
            }

            @Override
            public void onComplete() {
                // stopSelf(startId) stops the service only if no later start has arrived, so an
                // overlapping start keeps it running for its own sync.
                stopSelf(startId);
            }
        });
        return Service.START_STICKY;
    }

    /**
     * Sets result 0 whenever a list is given, even an empty one, and -1 for null; for example, the
     * offline path posts a null list with result -1.
     */
    private void notifyRoomListDataChange(List<BLRoomInfo> roomList) {
        MessageRoomListInfo messageDeviceListInfo = new MessageRoomListInfo(roomList);
        messageDeviceListInfo.setResult(roomList != null ? 0 : -1);
        EventBus.getDefault().post(messageDeviceListInfo);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts a sync once the network becomes available again.
     */
    public static class RoomSyncOnConnectionAvailable extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (BLNetworkUtils.checkNetwork(context)) {
                    BLLogUtils.i("Connection is now available, triggering sync...");
                    BLSystemInterfaceUtil.toggleComponent(context, getClass(), false);
                    context.startService(getStartIntent(context));
                }
            }
        }

    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BLRoomSyncService.class);
    }
}
