package cn.com.broadlink.unify.app.main.activity.shortcut.device;

/**
 * Told by a shortcut device about its status queries and state changes, on the main thread.
 */
public interface OnDeviceStatusListener {

    void onDataChange();

    void onLoading();

    void onLoadingComplete();
}
