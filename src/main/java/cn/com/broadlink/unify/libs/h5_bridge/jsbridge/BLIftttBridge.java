/*
 * Cordova plugin that takes two page actions and passes the first string argument of each to the
 * device-H5 service held by the base class, one as selected command parameters and one as a
 * selected trigger. That service field is filled only by an "APP_DEVICE_H5" message to onMessage.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class BLIftttBridge extends CordovaPluginAppService {

    private static final String SAVE_SENE_CMDS = "saveSceneCmds";
    private static final String SAVE_IFTTT_TRIGGER = "saveIfttt";

    private void saveIftttCmds(String cmdJsonStr) {
        mIAppServiceByDeviceH5.deviceIftttParamSelected(cmdJsonStr);
    }

    private void saveIftttTrigger(String triggerJsonStr) {
        mIAppServiceByDeviceH5.deviceIftttTriggerSelected(triggerJsonStr);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // A null action is reported as unhandled. Any other action, including unknown ones,
        // returns true without touching the callback.
        if (action == null) {
            return false;
        }

        if (action.equals(SAVE_SENE_CMDS)) {
            saveIftttCmds(args.getString(0));
        } else if (action.equals(SAVE_IFTTT_TRIGGER)) {
            saveIftttTrigger(args.getString(0));
        }

        return true;
    }

    @Override
    public Boolean shouldAllowBridgeAccess(String url) {
        return true;
    }
}
