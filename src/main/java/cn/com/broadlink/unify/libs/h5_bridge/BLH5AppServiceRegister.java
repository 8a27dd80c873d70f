/*
 * Hands native service implementations to Cordova plugins running in a SystemWebView. The
 * constructor takes the PluginManager from the view's Cordova web view. Each setter then posts its
 * object under a fixed message id, and plugins that handle that id in onMessage receive it.
 * Plugins that start listening only after a post do not see the earlier object, so call the
 * setters once the plugins are loaded.
 */
package cn.com.broadlink.unify.libs.h5_bridge;

import cn.com.broadlink.unify.libs.h5_bridge.service.IAppAppServiceByUI;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByDeviceH5;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByFunction;
import cn.com.broadlink.unify.libs.h5_bridge.service.IBlueDeviceCommonFunction;
import cn.com.broadlink.unify.libs.h5_bridge.service.IPanelFunction;

import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebView;

public class BLH5AppServiceRegister {

    /**
     * Stays null if the Cordova web view supplied no plugin manager; each setter then does
     * nothing.
     */
    private PluginManager mPluginManager;

    public BLH5AppServiceRegister(SystemWebView webView){
        mPluginManager = webView.getCordovaWebView().getPluginManager();
    }

    /**
     * 设置面板功能接口实例
     */
    public void setPanelFunction(IPanelFunction panelFunction) {
        if(mPluginManager != null) {
            // The id string is the only link to the receiving plugin, so it must match the id that
            // plugin checks for exactly.
            mPluginManager.postMessage("PANEL_FUNCTION", panelFunction);
        }
    }
    /**
     * 设置为设备H5过程中与APP协作功能的 接口实例
     */
    public void setDeviceH5(IAppServiceByDeviceH5 appAppServiceByDeviceH5) {
        if(mPluginManager != null) {
            mPluginManager.postMessage("APP_DEVICE_H5", appAppServiceByDeviceH5);
        }
    }

    /**
     * 设置为APP相关的UI 接口实例
     */
    public void setAppUI(IAppAppServiceByUI appAppService) {
        if(mPluginManager != null) {
            mPluginManager.postMessage("APP_UI_SERVICE", appAppService);
        }
    }

    /**
     * 设置为APP相关的功能 接口实例
     */
    public void setAppFunction(IAppServiceByFunction appAppService) {
        if(mPluginManager != null) {
            mPluginManager.postMessage("APP_FUNCTION", appAppService);
        }
    }

    /**
     * 设置为蓝牙设备通用功能 接口实例
     */
    public void setBlueDeviceFunction(IBlueDeviceCommonFunction appBlueDevice) {
        if(mPluginManager != null) {
            mPluginManager.postMessage("APP_BLUE_DEVICE_FUNCTION", appBlueDevice);
        }
    }
}
