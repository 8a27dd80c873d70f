/*
 * Android service that, while it exists, calls HomeServiceManger.execute once per second from a
 * Timer and forwards its own create and destroy to the manager. Binding is not supported, because
 * onBind returns null.
 */
package cn.com.broadlink.unify.app.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class HomePageService extends Service {

    private static final String TAG = "DeviceProbeService";
    private Timer      mProbeTimer;

    public HomePageService () {
        
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startTimer() {
        // The null check keeps a repeated start from creating a second timer.
        if (mProbeTimer == null) {
            mProbeTimer = new Timer();
            TimerTask probeTimertask = new TimerTask() {
                @Override
                public void run() {
                    HomeServiceManger.getInstance().execute();
                }
            };

            // The first run is immediate, then one run every 1000 ms on the Timer's own background
            // thread, so execute runs off the main thread.
            mProbeTimer.schedule(probeTimertask, 0L, 1000L);
        }
    }
    private void stopTimer() {
        if (mProbeTimer != null) {
            mProbeTimer.cancel();
            mProbeTimer = null;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        BLLogUtils.i(TAG, "onCreate");
        HomeServiceManger.getInstance().onCreate(this);
        startTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BLLogUtils.i(TAG, "onDestroy");
        // Cancelling first stops further ticks from being scheduled before the registered services
        // get onDestroy.
        stopTimer();
        HomeServiceManger.getInstance().onDestroy(this);
    }
}
