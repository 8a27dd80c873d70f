/*
 * Runs a one-second Timer that hands every registered widget status task to
 * WidgetStatusQueryExecuter through tryAddEnqueue on each tick. Tasks are registered with
 * startWork and keyed by their class's simple name, so there is one entry per task class.
 * refreshAllWork registers the sensor and single-device tasks and runs both immediately.
 */
package cn.com.broadlink.unify.app.widget;

import android.content.Context;

import cn.com.broadlink.unify.app.widget.component.sensor.SensorStatusQueryTask;
import cn.com.broadlink.unify.app.widget.component.single_device.SingleDeviceStatusQueryTask;
import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetTimerManager {

    /**
     * Keyed by getSimpleName, so registering a second task of the same class keeps the first one.
     */
    private final ConcurrentHashMap<String, IWidgetStatusQueryTask> mTaskMap = new ConcurrentHashMap<>();

    private Timer                  mTimer;
    private static volatile WidgetTimerManager mInstance;

    private WidgetTimerManager() {
        newTimer();
    }

    public static WidgetTimerManager getInstance() {
        if (mInstance == null) {
            synchronized (WidgetTimerManager.class) {
                if (mInstance == null) {
                    mInstance = new WidgetTimerManager();
                }
            }
        }
        return mInstance;
    }

    private void newTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
            // Delay 0 and period 1000 ms: the first tick runs right away, then once per second on
            // the Timer's own thread.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runTask();
                }
            }, 0, 1000);
        }
    }

    private void runTask() {
        if(!mTaskMap.isEmpty()) {
            // Walks a snapshot of the keys and re-reads each value, skipping null ones, so
            // startWork can add entries while the timer thread iterates.
            Object[] keyArray = mTaskMap.keySet().toArray();
            for (Object key : keyArray) {
                IWidgetStatusQueryTask statusQueryTask = mTaskMap.get(key);
                if (statusQueryTask != null) {
                    WidgetStatusQueryExecuter.Instance().tryAddEnqueue(statusQueryTask);
                }
            }
        }
    }

    public void refreshAllWork(Context context) {

        //Sensor
        startWork(SensorStatusQueryTask.getInstance());

        //Device
        startWork(SingleDeviceStatusQueryTask.getInstance());
    }

    public void startWork(IWidgetStatusQueryTask task) {
        startWork(task, 0);
    }

    public void startWork(IWidgetStatusQueryTask task, int runTime) {
        String className = task.getClass().getSimpleName();

        if (!mTaskMap.containsKey(className) || mTaskMap.get(className) == null) {
            mTaskMap.put(className, task);
        }

        // A runTime above 0 only registers the task and leaves it for the next tick.
        if (runTime <= 0) { // 需要立即执行
            WidgetStatusQueryExecuter.Instance().runNow(task);
        }
    }
}
