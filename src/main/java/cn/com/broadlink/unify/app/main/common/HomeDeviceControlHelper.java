/*
 * Sends power and control commands to infrared devices and SDK endpoints from a single shared
 * instance. IR devices go through BLIRCodeHelper: type 3 devices send their full cached status
 * with a new power value, and other types send a "power" code. Endpoint commands are wrapped in
 * Observables, so the SDK call happens on subscription, on whatever scheduler the caller picks.
 * deviceControl caches a successful result in EndpointPwrStatusQueryHelper. devicePowerControl
 * toggles power, either by rebuilding a full air-conditioner state from stored private data or by
 * sending a panel power key.
 */
package cn.com.broadlink.unify.app.main.common;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.data.AcStatusCacheInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDeviceControlHelper {

    /**
     * Function name that deviceControl passes to EndpointControlDataUtils.setDevStatus.
     */
    private static final String             FUNC_PWR     = "pwr";
    private static volatile HomeDeviceControlHelper mInstance;

    private HomeDeviceControlHelper() {
    }

    /**
     * get instance
     *
     * @return instance
     */
    public static HomeDeviceControlHelper getInstance() {
        if (mInstance == null) {
            synchronized (HomeDeviceControlHelper.class) {
                if (mInstance == null) {
                    mInstance = new HomeDeviceControlHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs the IR send synchronously on the caller's thread and returns powerStatus as given, not
     * a state read back from the device; the vibrate flag from BLVibratorUtils is passed through
     * to the sender.
     */
    public Integer controlDevicePwr(IRDeviceInfo deviceInfo, Integer powerStatus) {
        BLIRCodeHelper irCodeHelper = new BLIRCodeHelper();
        if (deviceInfo.getType() == 3) {
            // Type 3 devices send a complete status from the cache with only the power field
            // replaced, so the other cached settings go out unchanged.
            AcStatusCacheInfo cacheInfo = irCodeHelper.acStatusCacheInfo(deviceInfo.getId());
            cacheInfo.setStatus(powerStatus);
            irCodeHelper.irCodeTransmiter(deviceInfo.getId(), 0, cacheInfo, BLVibratorUtils.instance()
                    .getVibrateStatus());
        } else {
            // Other types send the single code named "power", which carries no on/off value, so
            // powerStatus only comes back as the return value.
            irCodeHelper.irCodeTransmiter(deviceInfo.getId(), "power", BLVibratorUtils.instance().getVibrateStatus());
        }
        return powerStatus;
    }

    public Observable<BLStdControlResult> deviceControl(final BLEndpointInfo endpointInfo, final int pwr) {
        // The parameter is built when the method is called, while the SDK call waits until
        // subscription; each subscription repeats the call with the same parameter.
        final BLStdControlParam stdControlParam = EndpointControlDataUtils.setDevStatus(FUNC_PWR, pwr);
        return Observable.fromCallable(new Callable<BLStdControlResult>() {

            @Override
            public BLStdControlResult call() throws Exception {
                BLStdControlResult stdControlResult = BLEndpointSDKHelper
                        .dnaCtrl(endpointInfo, stdControlParam);
                // Only a non-null, succeeded result updates the endpoint status cache; a failed
                // result is still emitted to the subscriber.
                if (stdControlResult != null && stdControlResult.succeed()) {
                    EndpointPwrStatusQueryHelper
                            .getInstance().setEndpointStatus(endpointInfo.getEndpointId(), stdControlResult.getData());
                }
                return stdControlResult;
            }
        });
    }

    public Observable<BLStdControlResult> devicePowerControl(final BLEndpointInfo endpointInfo) {
        return Observable.fromCallable(new Callable<BLStdControlResult>() {

            @Override
            public BLStdControlResult call() throws Exception {
                BLStdControlParam stdControlParam = new BLStdControlParam();
                List<String> paramList = new ArrayList<>();
                ArrayList<ArrayList<BLStdData.Value>> values = new ArrayList<>();

                String productId = endpointInfo.getProductId();
                //是否是空调
                if (productId.equals("000000000000000000000000c2050100") ) {
                    String status = H5PrivateDataProvider.getInstance().readData(endpointInfo.getEndpointId());
                    // 默认值
                    int ac_pwr = 1;
                    int ac_temp = 25;
                    int ac_mode = 0;
                    int ac_wind_speed = 0;

                    if (status != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(status);
                            // Inverts the stored power to toggle: stored 1 sends 0, while stored 0
                            // or a missing key sends 1. Missing temp, mode or speed keys read as 0
                            // via optInt, not as the defaults above.
                            ac_pwr = jsonObject.optInt("ac_pwr") == 1 ? 0 : 1;
                            ac_temp = jsonObject.optInt("ac_temp");
                            ac_mode = jsonObject.optInt("ac_mode");
                            ac_wind_speed = jsonObject.optInt("ac_wind_speed");
                        } catch (JSONException e) {
                            // A parse failure leaves all four defaults in place, since only the
                            // JSONObject constructor can throw here.
                            e.printStackTrace();
                        }
                    }

                    setAirConditionControData(paramList, values, ac_pwr, ac_temp, ac_mode, ac_wind_speed);
                    stdControlParam.setParams(paramList);
                    stdControlParam.setVals(values);
                    stdControlParam.setAct("set");

                    // Addresses the endpoint by gateway id and endpoint id, unlike deviceControl,
                    // which passes the whole endpoint info.
                    BLStdControlResult result = BLEndpointSDKHelper
                            .dnaCtrl(endpointInfo.getGatewayId(), endpointInfo
                                    .getEndpointId(), stdControlParam);

                    if (result != null) {
                        // The state just sent becomes the stored state only when the call succeeds
                        // (checked inside saveAirConditionStatus), so the next call toggles from
                        // it; a null result saves nothing.
                        saveAirConditionStatus(ac_pwr, ac_temp, ac_mode, ac_wind_speed, result, endpointInfo);
                    }
                    return result;
                } else {
                    //不是空调
                    paramList.add("panel_op");
                    paramList.add("panel_func");
                    ArrayList<BLStdData.Value> panelOpValues = new ArrayList<>();
                    BLStdData.Value value = new BLStdData.Value();
                    value.setVal(0);
                    panelOpValues.add(value);

                    ArrayList<BLStdData.Value> panelFuncValues = new ArrayList<>();
                    BLStdData.Value power = new BLStdData.Value();
                    power.setVal("power");
                    panelFuncValues.add(power);
                    values.add(panelOpValues);
                    values.add(panelFuncValues);
                    stdControlParam.setParams(paramList);
                    stdControlParam.setVals(values);
                    stdControlParam.setAct("set");
                    return BLEndpointSDKHelper
                            .dnaCtrl(endpointInfo.getGatewayId(), endpointInfo.getEndpointId(), stdControlParam);
                }
            }
        });
    }


    /**
     * Writes the four sent values as JSON under the endpoint id, using the same keys
     * devicePowerControl reads back, so a later call sees the state this one set.
     */
    private void saveAirConditionStatus(int ac_pwr, int ac_temp, int ac_mode, int ac_wind_speed, BLStdControlResult
            stdControlResult, BLEndpointInfo endpointInfo) {
        try {
            if (stdControlResult.succeed()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ac_pwr", ac_pwr);
                jsonObject.put("ac_temp", ac_temp);
                jsonObject.put("ac_mode", ac_mode);
                jsonObject.put("ac_wind_speed", ac_wind_speed);
                H5PrivateDataProvider.getInstance().writeData(endpointInfo.getEndpointId(), jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills two parallel lists: the value list at index i belongs to the name at index i, so both
     * must be built in the same order. Each name gets a one-element value list.
     */
    private void setAirConditionControData(List<String> paramList, ArrayList<ArrayList<BLStdData.Value>> values,
                                           int ac_pwr, int ac_temp, int ac_mode, int ac_wind_speed) {
        paramList.add("ac_pwr");
        paramList.add("ac_mode");
        paramList.add("ac_wind_speed");
        // ac_wdirect, ac_key and ac_freq are always sent as fixed values 0, 0 and 38; only the
        // other four come from the arguments.
        paramList.add("ac_wdirect");
        paramList.add("ac_temp");
        paramList.add("ac_key");
        paramList.add("ac_freq");

        ArrayList<BLStdData.Value> ac_pwr_values = new ArrayList<>();
        BLStdData.Value ac_pwr_value = new BLStdData.Value();
        ac_pwr_value.setVal(ac_pwr);
        ac_pwr_values.add(ac_pwr_value);

        ArrayList<BLStdData.Value> ac_mode_values = new ArrayList<>();
        BLStdData.Value ac_mode_value = new BLStdData.Value();
        ac_mode_value.setVal(ac_mode);
        ac_mode_values.add(ac_mode_value);

        ArrayList<BLStdData.Value> ac_wind_speed_values = new ArrayList<>();
        BLStdData.Value ac_wind_speed_value = new BLStdData.Value();
        ac_wind_speed_value.setVal(ac_wind_speed);
        ac_wind_speed_values.add(ac_wind_speed_value);

        ArrayList<BLStdData.Value> ac_wdirect_values = new ArrayList<>();
        BLStdData.Value ac_wdirect_value = new BLStdData.Value();
        ac_wdirect_value.setVal(0);
        ac_wdirect_values.add(ac_wdirect_value);

        ArrayList<BLStdData.Value> ac_temp_values = new ArrayList<>();
        BLStdData.Value ac_temp_value = new BLStdData.Value();
        ac_temp_value.setVal(ac_temp);
        ac_temp_values.add(ac_temp_value);

        ArrayList<BLStdData.Value> ac_key_values = new ArrayList<>();
        BLStdData.Value ac_key_value = new BLStdData.Value();
        ac_key_value.setVal(0);
        ac_key_values.add(ac_key_value);

        ArrayList<BLStdData.Value> ac_freq_values = new ArrayList<>();
        BLStdData.Value ac_freq_value = new BLStdData.Value();
        ac_freq_value.setVal(38);
        ac_freq_values.add(ac_freq_value);

        // This order must match paramList above: pwr, mode, wind_speed, wdirect, temp, key, freq.
        values.add(ac_pwr_values);
        values.add(ac_mode_values);
        values.add(ac_wind_speed_values);
        values.add(ac_wdirect_values);
        values.add(ac_temp_values);
        values.add(ac_key_values);
        values.add(ac_freq_values);
    }

    /**
     * Only type 3 devices have a cached power status; every other type gives null, so callers must
     * handle a null Integer.
     */
    public Integer getPwrStatus(IRDeviceInfo deviceInfo) {
        if (deviceInfo.getType() == 3) {
            BLIRCodeHelper irCodeHelper = new BLIRCodeHelper();
            return irCodeHelper.acStatusCacheInfo(deviceInfo.getId()).getStatus();
        }
        return null;
    }
}
