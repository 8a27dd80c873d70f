/*
 * Base Cordova plugin that gathers service objects from the host app. They arrive as plugin
 * messages, and each is stored in a protected field so subclasses can call into the app. Each
 * message id maps to one field, and a later message with the same id replaces the earlier
 * reference. Every message is still passed on to Cordova's default handling.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppAppServiceByUI;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByDeviceH5;
import cn.com.broadlink.unify.libs.h5_bridge.service.IAppServiceByFunction;
import cn.com.broadlink.unify.libs.h5_bridge.service.IBlueDeviceCommonFunction;
import cn.com.broadlink.unify.libs.h5_bridge.service.IPanelFunction;

import org.apache.cordova.CordovaPlugin;

public class CordovaPluginAppService extends CordovaPlugin {

    protected IAppServiceByFunction mAppFunctionService;

    protected IAppAppServiceByUI mIAppAppServiceByUI;

    protected IAppServiceByDeviceH5 mIAppServiceByDeviceH5;

    protected IBlueDeviceCommonFunction mIblueDeviceCommonFunction;

    protected IPanelFunction mIPanelFunction;


    @Override
    public Object onMessage(String id, Object data) {
        // A payload of the wrong type makes the cast throw ClassCastException. The exception is
        // caught and logged, and the field keeps its previous value.
        try {
            if ("APP_FUNCTION".equals(id)) {
                mAppFunctionService = (IAppServiceByFunction) data;
            } else if ("APP_UI_SERVICE".equals(id)) {
                mIAppAppServiceByUI = (IAppAppServiceByUI) data;
            } else if ("APP_DEVICE_H5".equals(id)) {
                mIAppServiceByDeviceH5 = (IAppServiceByDeviceH5) data;
            } else if ("APP_BLUE_DEVICE_FUNCTION".equals(id)) {
                mIblueDeviceCommonFunction = (IBlueDeviceCommonFunction) data;
            } else if("PANEL_FUNCTION".equals(id)){
                mIPanelFunction = (IPanelFunction) data;
            }
        } catch (Exception e){
            BLLogUtils.e("CordovaPluginAppService  register app service error !!!");
        }

        return super.onMessage(id,data);

    }
}
