package cn.com.broadlink.unify.app.main.service;

import android.content.Context;

/**
 * A background job of the home page, driven by HomeServiceManger on each timer tick.
 */
public interface IHomeService {

    boolean isStop();

    void onCreate(Context context);

    void onDestroy(Context context);

    void timerSchedule();
}
