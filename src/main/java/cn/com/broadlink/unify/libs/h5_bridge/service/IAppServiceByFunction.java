package cn.com.broadlink.unify.libs.h5_bridge.service;

import android.content.Context;

import cn.com.broadlink.unify.libs.h5_bridge.INativePageCallbacker;

/**
 * App functions offered to H5 pages.
 */
public interface IAppServiceByFunction {

    /**
     * The app settings as a JSON string.
     */
    String getAppSetting();

    /**
     * Answers the phone's position as a JSON string through the callbacker.
     */
    void gpsLocation(Context context, INativePageCallbacker callbacker);
}
