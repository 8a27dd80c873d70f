/*
 * Process-wide singleton registry of IHomeService instances, driven by HomePageService. onCreate
 * and onDestroy fan out to every registered service, and execute calls timerSchedule on each
 * service that is not stopped. The set is synchronized and ignores duplicates, so a service
 * registered twice is called once.
 */
package cn.com.broadlink.unify.app.main.service;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HomeServiceManger {
    private Set<IHomeService>  mServiceSet;

    private static           volatile HomeServiceManger mInstance;

    private HomeServiceManger() {
        mServiceSet = Collections.synchronizedSet(new HashSet<IHomeService>());
    }
    /**
     * Double-checked locking on a volatile field creates one instance even when threads race on
     * first access.
     */
    public static HomeServiceManger getInstance() {

        if (mInstance == null) {
            synchronized (HomeServiceManger.class) {
                if (mInstance == null) {
                    mInstance = new HomeServiceManger();
                }
            }
        }
        return mInstance;
    }

    public void execute() {
        try {
            // Iterating over a copy lets services register or unregister during a tick. An
            // exception from one service ends that tick for the rest and is only logged.
            for (IHomeService service : new ArrayList<IHomeService>(mServiceSet)) {
                if (!service.isStop()) {
                    service.timerSchedule();
                }
            }
        } catch (Exception e) {
            BLLogUtils.e("HomeServiceManger", e.getMessage(), e);
        }
    }
    public void onCreate(Context context) {
        // Only services already registered get onCreate; a service registered later does not
        // receive it retroactively.
        for (IHomeService service : mServiceSet) {
            service.onCreate(context);
        }
    }

    public void onDestroy(Context context) {
        for (IHomeService service : mServiceSet) {
            service.onDestroy(context);
        }
    }

    public void register(IHomeService service) {
        mServiceSet.add(service);
    }

    public void unregister(IHomeService service) {
        mServiceSet.remove(service);
    }
}
