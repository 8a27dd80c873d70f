/*
 * Started Android service that checks whether the current account still needs to link a
 * third-party login. For each start command that has an intent and a current family ID, it queries
 * OAuth bind info on an IO thread and handles the reply on the main thread. If the server offers
 * third-party login and the reply lacks a bind matching the account ways, it posts a
 * MessageBindInfo on the default EventBus. Completion or error stops the service for that start
 * ID.
 */
package cn.com.broadlink.unify.app.account.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.account.data.MessageBindInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QueryBindInfoService extends Service {

    private BLAccountService mAccounService;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and shared by every start command.
        mAccounService = new BLAccountService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The system restarts a sticky service with a null intent. There is nothing to do then, so
        // that start is stopped at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        if (TextUtils.isEmpty(BLFamilyCacheHelper.curtFamilyID())) {
            BLLogUtils.i("FamilyId is null");
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        mAccounService.queryOauthBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BLBindInfoResult>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(BLBindInfoResult info) {
                        // Only a successful reply from a server offering third-party login is
                        // checked. A null bind list counts as unbound and is posted as null.
                        if (AppServiceManager.getInstance().serverInfo(getApplicationContext()).haveThreeParty() && info != null
                                && info.succeed()) {
                            //判断绑定第三方了
                            if (info.getBindInfos() == null || !AppServiceManager.getInstance().isAccountWaysContainsBindInfos(getApplicationContext(), info.getBindInfos())) {
                                notifyNeedBindAccount(info.getBindInfos());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are dropped and routed to onComplete so the service still stops
                        // for this start ID.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        QueryBindInfoService.this.stopSelf(startId);
                    }
                });

        // START_STICKY asks the system to recreate the service if it is killed while the query
        // runs. The restart's null intent is handled at the top.
        return START_STICKY;
    }

    private void notifyNeedBindAccount(List<BLBindInfoResult.BindInfo> bindInfos) {

        MessageBindInfo messageBindInfo = new MessageBindInfo();
        messageBindInfo.setBinInfos(bindInfos);

        EventBus.getDefault().post(messageBindInfo);
    }

}
