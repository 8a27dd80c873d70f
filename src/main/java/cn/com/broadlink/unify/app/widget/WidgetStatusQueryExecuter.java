/*
 * Runs widget status query tasks on an IO thread and throttles them per task class. tryAddEnqueue
 * runs a task only when no task with the same simple class name has started within that task's
 * intervalTime seconds. runNow always runs the task and records when it started.
 */
package cn.com.broadlink.unify.app.widget;

import cn.com.broadlink.unify.app.widget.task.IWidgetStatusQueryTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Description : 桌面小件状态查询执行器, 防止短时间高频查询的问题
 */
public class WidgetStatusQueryExecuter {

    private static volatile WidgetStatusQueryExecuter mInstance;

    private HashMap<String, Long> mTaskExecuteTime = new HashMap<>();


    private WidgetStatusQueryExecuter() {
    }

    public static WidgetStatusQueryExecuter Instance() {
        if (mInstance == null) {
            synchronized (WidgetStatusQueryExecuter.class) {
                if (mInstance == null) {
                    mInstance = new WidgetStatusQueryExecuter();
                }
            }
        }

        return mInstance;
    }


    public static IWidgetStatusQueryTask runTask(IWidgetStatusQueryTask task) {
        task.run();
        return task;
    }

    public void runNow(final IWidgetStatusQueryTask task) {
        if (task == null) return;

        String simpleName = task.getClass().getSimpleName();
        // The time is stored when the task starts, not when it ends, so a slow task still blocks
        // repeats for the full interval.
        mTaskExecuteTime.put(simpleName, System.currentTimeMillis());
        Observable.just(task)
                .map(WidgetStatusQueryExecuter::runTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void tryAddEnqueue(IWidgetStatusQueryTask task) {
        if (task != null) {
            String simpleName = task.getClass().getSimpleName();
            Long lastTime = mTaskExecuteTime.get(simpleName);
            if (lastTime == null ||
                    (System.currentTimeMillis() - lastTime >= task.intervalTime() * 1000)) {
                runNow(task);
            }
        }
    }
}
