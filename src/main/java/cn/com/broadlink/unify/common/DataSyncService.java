/*
 * Keeps the cached country and region list up to date by running a background job that fetches it
 * and hands the response to AppCountryProvider. Callers enqueue the job through the static
 * enqueueWork overloads. These read the last successful sync time from preferences and enqueue
 * only if it is more than five minutes old, or if the caller forces it. onHandleWork acts only on
 * intents whose INTENT_KEY extra equals INTENT_TYPE_SYNC_AREA. It skips the request while
 * mLoadingAreaFlag shows that an earlier request is still in flight.
 */
package cn.com.broadlink.unify.common;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DataSyncService extends JobIntentService {

    private static final String TAG = "DataSyncService";

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 256;

    /**
     * Preference key holding the wall-clock time, in milliseconds, of the last successful area
     * fetch.
     */
    private static final String PF_KEY_TIME_GAP = "pf_key_time_gap";
    /**
     * 5 * 60 * 1000 = 300000 ms, the minimum age of the last sync before a non-forced enqueue is
     * accepted.
     */
    private static final long REFRESH_TIME_GAP = 5 * 60 * 1000;
    public static final String INTENT_KEY = "intent_key";
    public static final String INTENT_TYPE_SYNC_AREA = "intent_type_sync_area";

    /**
     * Set in onSubscribe and cleared in onError or onComplete, so a second sync intent arriving
     * during a request is ignored.
     */
    private boolean mLoadingAreaFlag;


    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // Passes force = false, so the five-minute throttle applies.
        enqueueWork(context, work, false);
    }

    @Override
    public void onDestroy() {
        BLLogUtils.d(TAG, " onDestroy ");
        super.onDestroy();
    }

    @Override
    public void onHandleWork(Intent intent) {
        String type = intent.getStringExtra(INTENT_KEY);
        BLLogUtils.d(TAG, "onHandleWork ->  sync type = " + type);
        // Areas in different regions
        if (INTENT_TYPE_SYNC_AREA.equals(type) && !mLoadingAreaFlag) {
            AppCommonService.Creater.newService().getLoacateList("v1").subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    BLLogUtils.d(TAG, "开始请求国家地区数据..");
                    mLoadingAreaFlag = true;
                }

                @Override
                public void onNext(String data) {
                    BLLogUtils.d(TAG, "请求成功，刷新国家地区数据缓存..");
                    AppCountryProvider.getInstance().refreshData(data);
                    // The timestamp is written only here, so a failed request keeps the old time
                    // and the next non-forced enqueue can retry.
                    BLPreferencesUtils.putLong(getApplicationContext(), PF_KEY_TIME_GAP, System.currentTimeMillis());
                }

                @Override
                public void onError(Throwable e) {
                    BLLogUtils.d(TAG, "请求国家地区数据失败");
                    mLoadingAreaFlag = false;
                }

                @Override
                public void onComplete() {
                    mLoadingAreaFlag = false;
                }
            });
        }
    }

    /**
     * Enqueues the work only when the last sync is older than the refresh gap, or when forced.
     */
    public static void enqueueWork(Context context, Intent work, boolean force) {
        long lastSync = BLPreferencesUtils.getLong(BLAppUtils.getApp(), PF_KEY_TIME_GAP);
        // Example: last sync at 1000000 and now 1200000 gives a gap of 200000, which is below
        // 300000, so nothing is enqueued unless force is true.
        long gap = System.currentTimeMillis() - lastSync;
        if (gap > REFRESH_TIME_GAP || force) {
            // Delegates to JobIntentService's static enqueueWork, which uses this class and JOB_ID
            // to schedule onHandleWork.
            enqueueWork(context, DataSyncService.class, JOB_ID, work);
        }
    }
}
