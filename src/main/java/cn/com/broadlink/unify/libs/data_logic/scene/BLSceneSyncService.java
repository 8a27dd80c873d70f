/*
 * Android service that refreshes the current family's scene cache and reports the outcome over
 * EventBus. Each start command with a family id calls BLSceneDataManager.sceneList without forcing
 * remote on an io thread and handles the result on the main thread. It then posts a
 * MessageSceneListInfo with the cached list and status 0 on success, or null and -1 on failure,
 * and stops itself for that start id. Subscriptions are collected so onDestroy can cancel them.
 * The nested receiver starts this service when connectivity returns.
 */
package cn.com.broadlink.unify.libs.data_logic.scene;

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
import cn.com.broadlink.unify.libs.data_logic.scene.data.MessageSceneListInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.DataSceneList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BLSceneSyncService extends Service {

    private BLSceneDataManager mSceneDataManager;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Status values carried in MessageSceneListInfo: 0 with the refreshed list, -1 with a null
     * list.
     */
    private static final int        NOTIFY_STATUS_SUCCESS = 0;
    private static final int        NOTIFY_STATUS_FAIL    = -1;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BLSceneSyncService.class);
    }

    private void notifySceneListDataChange(List<BLSceneInfo> listInfo, int status) {
        EventBus.getDefault().post(new MessageSceneListInfo(listInfo, status));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSceneDataManager = new BLSceneDataManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {

        // Android passes a null intent when it restarts a START_STICKY service after killing it;
        // that start is ended without syncing.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        String familyId = BLFamilyCacheHelper.curtFamilyID();
        if (TextUtils.isEmpty(familyId)) {
            BLLogUtils.i("FamilyId is null");
            stopSelf(startId);
            return START_NOT_STICKY;
        } else {
            BLLogUtils.i("Starting sync Scene , familyId:\"" + familyId);
        }

        mSceneDataManager.sceneList(
                BLFamilyCacheHelper.curtFamilyID(),
                false)
                .subscribeOn(
                        Schedulers.io())
                .observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataSceneList>>() {
                    @Override
                    public void onComplete() {
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Because sceneList turns network errors into a status -3004 result, most
                        // failures arrive through onNext and reach this method as onError(null);
                        // the throwable is never read.
                        notifySceneListDataChange(null, NOTIFY_STATUS_FAIL);
                        // Reuses the stop path; stopSelf with startId only stops the service if no
                        // newer start command has arrived, so a later sync keeps it running.
                        onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseDataResult<DataSceneList> dataDeviceListBaseDataResult) {
                        if (dataDeviceListBaseDataResult == null || !dataDeviceListBaseDataResult.isSuccess()) {
                            onError(null);
                        } else {
                            // Posts what the database now holds after sceneList replaced it, not
                            // the raw response.
                            List<BLSceneInfo> sceneInfoList = mSceneDataManager.sceneCacheList();
                            notifySceneListDataChange(sceneInfoList, NOTIFY_STATUS_SUCCESS);
                        }
                    }
                });
        // Sticky, so a killed service is restarted with a null intent, which the check at the top
        // handles.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;

    }

    @Override
    public void onDestroy() {
        // Disposing ends any sync still in progress when the service is destroyed.
        mDisposables.dispose();
        super.onDestroy();
    }

    /**
     * Reacts to CONNECTIVITY_ACTION broadcasts; when the network is up it calls toggleComponent
     * with false for its own class and then starts the sync service.
     */
    public static class SceneSyncOnConnectionAvailable extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                boolean networkIsUp = BLNetworkUtils.checkNetwork(context);
                if (networkIsUp) {
                    BLLogUtils.i("Connection is now available, triggering sync...");
                    BLSystemInterfaceUtil.toggleComponent(context, this.getClass(), false);
                    Intent scenesyncIntent = new Intent(context, BLSceneSyncService.class);
                    context.startService(scenesyncIntent);
                }
            }
        }
    }
}
