/*
 * Dashboard provider driven by files shipped with each product's UI package. A config file lists
 * the status parameters to query, the product profile says how each one is typed, and per-language
 * text files map values to display strings. getQueryStatusParam loads and caches the query, which
 * also decides support and the function list. parseStatus then walks the queried parameters
 * against a device reply and fills one status with child lock, value, text and icon; it returns
 * null when the product has no config. Both caches live in the singleton and are filled on first
 * use.
 */
package cn.com.broadlink.unify.app.main.common.dashboard;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.logger.BLLogger;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashboardProviderSensor extends IDashboardProvider {

    private static final String TAG = "DashboardShowProvider";

    private static volatile DashboardProviderSensor         mInstance;

    public  static final String                             FUNC_CHILDLOCK     = "childlock";

    public static final String                              FUNC_TEMP_SENSOR    = "envtemp";

    /**
     * Parsed query per product ID. Only successful parses are stored, so a missing or empty config
     * file is read again on every call.
     */
    private HashMap<String, BLStdControlParam>              mDeviceParam       = new HashMap<>();

    /**
     * Description JSON keyed first by phone language and then by product ID, so a language switch
     * loads fresh text instead of reusing the old one.
     */
    private HashMap<String, HashMap<String, JSONObject>>    mFuncDescMap       = new HashMap<>();

    private DashboardProviderSensor(){
    }

    public static DashboardProviderSensor getInstance() {
        if (mInstance == null) {
            synchronized (DashboardProviderSensor.class) {
                if (mInstance == null) {
                    mInstance = new DashboardProviderSensor();
                }
            }
        }
        return mInstance;
    }

    @Override
    public boolean supportDashboard(String productId) {
        // A product counts as supported exactly when its config file can be loaded and parsed.
        return getQueryStatusParam(productId) != null;
    }

    @Override
    public List<String> dashboardFunc(String productId) {
        BLStdData info = getQueryStatusParam(productId);
        if (info != null) {
            return info.getParams();
        }
        return new ArrayList<>();
    }

    @Override
    public BLStdControlParam getQueryStatusParam(String productId) {
        BLStdControlParam param = mDeviceParam.get(productId);
        if (param == null) {
            try {
                String config = BLFileIOUtils.readFile2String(DashboardResPath.configFilePath(productId));
                if (!TextUtils.isEmpty(config)) {
                    // The config file supplies the parameter names; the action is always set to
                    // get, whatever the file holds.
                    param = JSON.parseObject(config, BLStdControlParam.class);
                    param.setAct("get");
                    mDeviceParam.put(productId, param);
                }
            } catch (Exception e) {
                BLLogger.e(TAG, e.getMessage(), e);
            }
        }
        return param;
    }

    @Override
    public DashboardShowStatus parseStatus(Context context, String productId, BLStdData info) {
        DashboardShowStatus status = null;
        try {
            BLStdData queryParams = getQueryStatusParam(productId);
            if (queryParams != null) {
                BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(productId);
                status = new DashboardShowStatus();
                JSONObject funcDesc = funcDescribe(productId);
                // Every queried parameter writes to the same status, so when several carry a
                // value, the last one processed sets the value, text and icon.
                for ( String func: queryParams.getParams()) {
                    Object val = EndpointControlDataUtils.checkOutItfValue(info, func);
                    if (val == null) {
                        continue;
                    }
                    int funcVal = (int) val;
                    // Any name containing the child-lock text only sets the flag; a value other
                    // than 1 leaves the flag unchanged.
                    if (func.contains(FUNC_CHILDLOCK)) {
                        if (funcVal == 1) {
                            status.setChildlock(true);
                        }
                    } else {
                        List<Integer> inParams = checkOutIn(profileInfo, func);
                        if (inParams != null && !inParams.isEmpty()) {
                            // The first 'in' entry selects the handling. Type 1 is shown through
                            // the text file's value map and also gets an icon. Type 2 is a number
                            // scaled by the fifth entry. Other types are ignored.
                            int inType = inParams.get(0);
                            if (inType == 1 || inType == 2) {
                                status.setFuncVal(funcVal);
                                status.setText(funcValText(funcDesc, func, funcVal, inParams));
                                if (inType == 1) {
                                    status.setIcon(funcValIcon(context, productId, func, funcVal));
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a non-integer value or a short 'in' list, ends the loop
            // early, and the partly filled status is still returned.
            BLLogger.e(TAG, e.getMessage(), e);
        }

        return status;
    }

    /**
     * Reads the 'in' list of the first interface entry with this name in the profile's first suid;
     * returns null without a profile.
     */
    private List<Integer> checkOutIn(BLProductProfileInfo info, String funcName) {
        if (info != null) {
            BLProductProfileInfo.SuidInfo suidInfo = info.getSuids().get(0);
            List<BLProductProfileInfo.SuidInfo.InftsInfo> inftsInfoList = suidInfo.getIntfValue(funcName);
            if (!inftsInfoList.isEmpty()){
                BLProductProfileInfo.SuidInfo.InftsInfo inftsInfo = inftsInfoList.get(0);
                return inftsInfo.getIn();
            }
        }
        return null;
    }

    private JSONObject funcDescribe(String productId) {
        HashMap<String, JSONObject> descMap = mFuncDescMap.get(BLPhoneUtils.getLanguage());
        if (descMap == null) {
            descMap = new HashMap<>();
            mFuncDescMap.put(BLPhoneUtils.getLanguage(), descMap);
        }

        JSONObject desc = descMap.get(productId);
        if (desc == null) {
            try {
                String config = BLFileIOUtils.readFile2String(DashboardResPath.statusTextPath(productId));
                if (!TextUtils.isEmpty(config)) {
                    desc = JSON.parseObject(config);
                    descMap.put(productId, desc);
                }
            } catch (Exception e) {
                BLLogger.e(TAG, e.getMessage(), e);
            }
        }
        return desc;
    }

    /**
     * For type 1, returns the string stored under the decimal value in the parameter's values
     * object, or null if there is none. Otherwise the value is divided by the scale: 235 with a
     * scale of 10 gives 23.5. A temperature whose unit is the text the code marks as Celsius is
     * converted when the user prefers Fahrenheit, so 23.5 becomes about 74.3; the reverse
     * conversion applies to the other unit. A zero scale yields Infinity through float division.
     */
    private String funcValText(JSONObject funcDesc, String func, int val, List<Integer> inParams) {

        if (funcDesc != null) {
            JSONObject desc = funcDesc.getJSONObject(func);
            if (desc != null) {
                if (inParams.get(0) == 1) {
                    JSONObject values = desc.getJSONObject("values");
                    if (values != null) {
                        return values.getString(String.valueOf(val));
                    }
                } else {
                    float showVal = (float) val / inParams.get(4);
                    String unit = desc.getString("unit");
                    if (!TextUtils.isEmpty(unit)) {
                        if (func.equals(FUNC_TEMP_SENSOR)) {
                            if (unit.equals(BLMultiResourceFactory.text(2131953560))) {
                                //摄氏度
                                if (APPUserSetting.info().tempUnitIsF()) {
                                    //华氏度
                                    showVal = showVal * 9 / 5 + 32;
                                    unit = BLMultiResourceFactory.text(2131953561);
                                }
                            }else{
                                if (APPUserSetting.info().tempUnitIsC()) {
                                    showVal = (showVal - 32) * (5F / 9);
                                    unit = BLMultiResourceFactory.text(2131953560);
                                }
                            }
                        }
                        // The number is printed through float-to-string, so 20 shows as 20.0.
                        return showVal + unit;
                    } else {
                        return String.valueOf(showVal);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null instead of a path when the resolved icon file is absent, so the status gets no
     * icon.
     */
    private String funcValIcon(Context context, String productId, String func, int val) {
        String icon = DashboardResPath.funStatusIconPath(productId, func, val, BLNightModeManger.getInstance().isNightModeOpen(context));
        if (BLFileUtils.isFileExists(icon)) {
            return icon;
        }
        return null;
    }
}
