/*
 * Builds display text for one interface value of a sensor product. Light level is mapped to one of
 * four localized texts by fixed thresholds. Other interfaces are looked up in the product profile:
 * enumerated types (first "in" element 1) take their label from the product's UI string script,
 * and numeric types (2) are scaled, rounded to one decimal and given a unit, with temperatures
 * converted to the user's chosen scale. Parsed "intfs" objects are cached per pid in a static map,
 * and unknown products or interfaces yield null.
 */
package cn.com.broadlink.unify.app.widget.component.sensor;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorStatusTextHelper {

    private final static String FUNC_LUX    = "envlux";
    private final static String FUNC_TEMP   = "envtemp";
    private final static String FUNC_TEMP_1 = "tempsensor";

    private static volatile SensorStatusTextHelper mInstance;

    private static HashMap<String, JSONObject> mProfileDesMap = new HashMap<String, JSONObject>();

    private SensorStatusTextHelper() {
    }

    /**
     * Reads only the first suid of the profile and returns the "in" list of the first interface
     * entry with the given name, or null when that interface is absent.
     */
    private List<Integer> checkOutIn(BLProductProfileInfo profile, String intfName) {
        List<BLProductProfileInfo.SuidInfo.InftsInfo> intfValue = profile.getSuids().get(0).getIntfValue(intfName);
        return intfValue.isEmpty() ? null : intfValue.get(0).getIn();
    }

    /**
     * Takes the text from the first "{" to the last "}" of the script file, parses it and keeps
     * its "intfs" object. Only a successful parse is cached, so a missing file or bad JSON is
     * retried on the next call and returns null until then.
     */
    private JSONObject getDeviceProfileDes(String pid) {
        if (mProfileDesMap.get(pid) == null) {
            String script = BLFileIOUtils.readFile2String(EndpointResPathProvider.uiStringJSPath(pid));
            if (!TextUtils.isEmpty(script)) {
                String substring = script.substring(script.indexOf("{"), script.lastIndexOf("}") + 1);
                JSONObject des = null;
                try {
                    des = new JSONObject(substring).getJSONObject("intfs");
                    mProfileDesMap.put(pid, des);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return mProfileDesMap.get(pid);
    }

    public static SensorStatusTextHelper getInstance() {
        if (mInstance == null) {
            synchronized (SensorStatusTextHelper.class) {
                if (mInstance == null) {
                    mInstance = new SensorStatusTextHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * showUnit affects only numeric values; the light texts and enumerated labels never carry a
     * unit.
     */
    public String statusText(String pid, String intfName, int intfValue, boolean showUnit) {

        // 如果是光照传感器
        if (FUNC_LUX.equals(intfName)) {
            // < 5
            if (intfValue < 5) {
                return BLMultiResourceFactory.text(2131954575);
            } else if (intfValue >= 5 && intfValue < 80) {
                // 5-80
                return BLMultiResourceFactory.text(2131954576);
            } else if (intfValue >= 80 && intfValue < 400) {
                // 80-400
                return BLMultiResourceFactory.text(2131954577);
            } else {
                // >= 400
                return BLMultiResourceFactory.text(2131954574);
            }
        }

        BLProductProfileInfo profile = EndpointProfileTools.profileInfoByPid(pid);
        if (profile != null) {
            List<Integer> in = checkOutIn(profile, intfName);
            if (in != null && !in.isEmpty()) {
                // in.get(0) is the data type, and for numeric types in.get(4) is the divisor
                // applied below.
                int dataType = in.get(0);
                JSONObject profileDes = getDeviceProfileDes(pid);
                JSONObject desObj = null;

                if (profileDes != null) {
                    desObj = profileDes.optJSONObject(intfName);
                }
                if (dataType == 1 && desObj != null) {
                    JSONObject desValues = desObj.optJSONObject("values");
                    // The label is keyed by the raw value as a string; optString returns "" when
                    // no label exists for that value.
                    return desValues.optString(String.valueOf(intfValue));
                } else if (dataType == 2) {
                    String rInUnit = "";

                    // Scales the value, then rounds it to one decimal. For example, 256 with
                    // divisor 10 gives 25.6, and 257 with divisor 100 gives 2.57, then 25.7
                    // rounded to 26, so 2.6.
                    float scaledValue = intfValue / (float) in.get(4);
                    float tenths = Math.round(scaledValue * 10F);
                    float realData = tenths / 10F;
                    if (desObj != null) {
                        rInUnit = desObj.optString("unit");
                    }

                    boolean tempItem = FUNC_TEMP.equals(intfName) || FUNC_TEMP_1.equals(intfName);
                    //没定义单位
                    if (TextUtils.isEmpty(rInUnit)) {
                        // With no unit in the profile, temperatures follow the user's preference
                        // (converted to Fahrenheit when that is chosen), humidity interfaces get
                        // "%", and any other interface is shown as a bare number.
                        String unit = "";
                        //根据值定义单位
                        if (tempItem) {
                            if (APPUserSetting.info().tempUnitIsF()) {
                                realData = APPUserSetting.info().c2f(realData);
                                unit = BLMultiResourceFactory.text(2131953561);
                            } else {
                                unit = BLMultiResourceFactory.text(2131953560);
                            }

                        } else {
                            if ("envhumid".equals(intfName) || "humsensor".equals(intfName)) {
                                unit = "%";
                            }
                        }
                        // Concatenating a float prints, for example, "25.6" or "26.0". The unit is
                        // appended only when it is non-empty and showUnit is true.
                        return realData + (TextUtils.isEmpty(unit) || !showUnit ? "" : unit);
                    } else {
                        //定义单位
                        if (tempItem) {
                            //温度按照单位转换
                            //1, 华氏温度 2 摄氏温度
                            if (BLMultiResourceFactory.text(2131953561).equals(rInUnit)) {
                                //模板定义的是华氏
                                rInUnit = BLMultiResourceFactory.text(2131953561);
                                //用户设置的是摄氏
                                if (APPUserSetting.info().tempUnitIsC()) {
                                    realData = APPUserSetting.info().f2c(realData);
                                    rInUnit = BLMultiResourceFactory.text(2131953560);
                                }
                            } else {
                                //模板定义的不是华氏
                                //用户设置的是华氏
                                if (APPUserSetting.info().tempUnitIsF()) {
                                    realData = APPUserSetting.info().c2f(realData);
                                    rInUnit = BLMultiResourceFactory.text(2131953561);
                                }
                            }
                            return realData + (showUnit ? rInUnit : "");
                        }
                        //其他单位
                        return realData + (showUnit ? rInUnit : "");
                    }
                }
            }
        }
        // Reached for an unknown pid, a missing interface, an empty "in" list, a data type other
        // than 1 or 2, or type 1 with no description.
        return null;

    }
}
