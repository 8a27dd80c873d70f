/*
 * Scans for nearby access points through ApConfigHelper and reports each batch to the view. It
 * reschedules itself every 3 seconds until the 20-second window ends with no access point found.
 * startScanAPTimer resets the session, and each run of ScanHomeWifiListTask schedules the next run
 * on a fresh Timer. Timer and task replacement is synchronized on the presenter, and a run
 * reschedules only if it is still the current task.
 */
package cn.com.broadlink.unify.app.product.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.sdk.data.controller.BLGetAPListResult;
import cn.com.broadlink.unify.app.product.view.IProductConfigApListMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.ApConfigHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductConfigApListPrestener extends IBasePresenter<IProductConfigApListMvpView> {

    /**
     * Status sent with a null list when the scan window ends without any access point found.
     */
    public static int ERROR_TIMOOUT = -1001;

    private Timer             mTimer;
    private ScanHomeWifiListTask mScanHomeWifiTask;

    /**
     * Collects the access points from every run of the session. It decides the timeout and is
     * cleared when a new session starts.
     */
    private List<BLAPInfo> mScanWifiList = new ArrayList<>();

    private ApConfigHelper mApConfigHelper;

    private Long     mStartScanTime;

    public ProductConfigApListPrestener(Context context){
        mApConfigHelper = new ApConfigHelper();
    }

    /**
     * Cancels any running session, empties the collected list and starts a scan right away.
     */
    public synchronized void startScanAPTimer() {
        stopScanAPTimer();
        mScanWifiList.clear();
        mTimer = new Timer();
        mScanHomeWifiTask = new ScanHomeWifiListTask();
        mStartScanTime = System.currentTimeMillis();
        mTimer.schedule(mScanHomeWifiTask, 0);
    }

    public synchronized void stopScanAPTimer(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mScanHomeWifiTask != null) {
            mScanHomeWifiTask.cancel();
            mScanHomeWifiTask = null;
        }
    }

    public class ScanHomeWifiListTask extends TimerTask{

        @Override
        public void run() {
            if(getMvpView()!=null){
                getMvpView().showProgressBar();
            }
            BLGetAPListResult result = mApConfigHelper.apList();
            List<BLAPInfo> apInfoList = result.getList();
            // Entries with an empty SSID are removed before the view sees the list or the session
            // total is updated.
            deleteEmptySsidWifi(apInfoList);
            if (getMvpView() != null) {
                getMvpView().onConfigApListFound(apInfoList,result.getStatus());
            }

            if (apInfoList != null) {
                mScanWifiList.addAll(apInfoList);
            }

            //如果超时，并且wifi列表长度为0，则超时
            if(isTimeOut() && mScanWifiList.size()==0){
                if(getMvpView()!=null) {
                    getMvpView().onConfigApListFound(null, ERROR_TIMOOUT);
                }
            }else {
                //继续重复扫描
                synchronized (ProductConfigApListPrestener.this) {
                    // A stop or restart called while this run was executing has replaced or
                    // cleared the task, so this run must not reschedule.
                    if (mScanHomeWifiTask != this) {
                        return;
                    }
                    // Cancels the Timer that runs this task, then starts a new Timer, because a
                    // cancelled Timer cannot schedule again.
                    stopScanAPTimer();
                    mTimer = new Timer();
                    mScanHomeWifiTask = new ScanHomeWifiListTask();
                    mTimer.schedule(mScanHomeWifiTask, 3000);
                }
            }

        }

        private boolean isTimeOut(){
            long diff = System.currentTimeMillis() - mStartScanTime;
            // Counts as timed out when the next run, 3000 ms away, would start after 20000 ms. For
            // example, with diff at 18000, 18000 + 3000 is 21000, which is past the limit.
            return diff > 20000  || (diff + 3000 > 20000); //20s timeout
        }
    }

    /**
     * Edits the list in place through its iterator. A null list is left as it is.
     */
    private void deleteEmptySsidWifi(List<BLAPInfo> apInfoList) {
        if (apInfoList == null) {
            return;
        }
        Iterator<BLAPInfo> iterator = apInfoList.iterator();
        while (iterator.hasNext()) {
            BLAPInfo next = iterator.next();
            if (TextUtils.isEmpty(next.getSsid())) {
                iterator.remove();
            }
        }
    }

}
