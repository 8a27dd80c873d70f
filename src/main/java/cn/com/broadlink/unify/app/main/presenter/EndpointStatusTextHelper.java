/*
 * Turns a raw integer status value of a device endpoint into display text. It combines two sources
 * per product id: the product profile's "in" list for the named interface, which picks the mapping
 * mode and scale, and a per-pid description JSON read from disk and cached in a static map. Mode 1
 * looks the value up in an enumerated "values" table. Mode 2 scales the value and appends a unit,
 * converting "envtemp" between Celsius and Fahrenheit to match the user's setting. The helper is a
 * lazily created singleton.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EndpointStatusTextHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private volatile static EndpointStatusTextHelper mInstance;
    /**
     * Cache of each product id's "intfs" object, filled on first lookup so the description file is
     * read once per pid.
     */
    private static HashMap<String, JSONObject> mProfileDesMap = new HashMap<>();

    private EndpointStatusTextHelper() {
    }

    public static EndpointStatusTextHelper getInstance() {
        if (mInstance == null) {
            synchronized (EndpointStatusTextHelper.class) {
                if (mInstance == null) {
                    mInstance = new EndpointStatusTextHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns null when the profile or description is missing, when the interface has no "in"
     * values, when the description lacks the interface, or when the mode is neither 1 nor 2.
     */
    public String statusText(String pid, String interfaceName, int value) {
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(pid);
        JSONObject deviceProfileDes = getDeviceProfileDes(pid);

        if (profileInfo == null || deviceProfileDes == null) {
            return null;
        }

        List<Integer> statusIns = checkOutIn(profileInfo, interfaceName);
        if (statusIns == null || statusIns.isEmpty()) {
            return null;
        }

        // The first "in" entry selects the mapping mode; in mode 2 the entry at index 4 is the
        // divisor.
        int inusable = statusIns.get(0);
        JSONObject intfJsonObject = deviceProfileDes.optJSONObject(interfaceName);


        if (intfJsonObject != null) {
            if (inusable == 1) {
                JSONObject mappingArray = intfJsonObject.optJSONObject("values");
                // Enumerated mode: the value is used as a string key, so 3 reads values["3"]; a
                // missing key gives an empty string.
                return mappingArray.optString(String.valueOf(value));
            } else if (inusable == 2) {
                // Scaled mode: for example value 235 with divisor 10 gives 23.5.
                float mappingValue = value / (float) statusIns.get(4);
                String unit = intfJsonObject.optString("unit");
                if (TextUtils.isEmpty(unit)) {
                    return String.valueOf(mappingValue);
                } else {
                    // Only "envtemp" is converted; any unit other than the Celsius text is treated
                    // as Fahrenheit here.
                    if (interfaceName.equals("envtemp")) {
                        if (unit.equals(BLMultiResourceFactory.text(R.string.common_me_setting_temperature_unit_c))) {
                            if (APPUserSetting.info().tempUnitIsF()) {
                                // Example: 23.5 °C becomes 23.5 * 9 / 5 + 32 = 74.3 °F when the
                                // user prefers Fahrenheit.
                                mappingValue = mappingValue * 9 / 5f + 32;
                                unit = BLMultiResourceFactory.text(R.string.common_me_setting_temperature_unit_f);
                            }
                        } else {
                            if (APPUserSetting.info().tempUnitIsC()) {
                                // Example: 77 °F becomes (77 - 32) * 5 / 9 = 25.0 °C when the user
                                // prefers Celsius.
                                mappingValue = (mappingValue - 32) * 5 / 9f;
                                unit = BLMultiResourceFactory.text(R.string.common_me_setting_temperature_unit_c);
                            }
                        }
                    }

                    return String.valueOf(mappingValue) + unit;
                }

            }
        }
        return null;
    }

    /**
     * Reads the pid's UI string file, keeps only the text from the first '{' to the last '}',
     * parses it and caches the "intfs" object under the pid.
     */
    private JSONObject getDeviceProfileDes(String pid) {

        JSONObject jsonObject = mProfileDesMap.get(pid);
        if (jsonObject == null) {
            String path = EndpointResPathProvider.uiStringJSPath(pid);
            String json = BLFileIOUtils.readFile2String(path);
            if (!TextUtils.isEmpty(json)) {
                // Drops any text around the outermost braces so the rest parses as a JSON object.
                json = json.substring(json.indexOf("{"), json.lastIndexOf("}") + 1);
                try {
                    jsonObject = new JSONObject(json);
                    jsonObject = jsonObject.getJSONObject("intfs");
                    mProfileDesMap.put(pid, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject;
    }

    /**
     * Returns the "in" values of the first interface matching the key in the first suid.
     */
    private List<Integer> checkOutIn(BLProductProfileInfo profileInfo, String key) {

        List<BLProductProfileInfo.SuidInfo> suids = profileInfo.getSuids();
        BLProductProfileInfo.SuidInfo suidInfo = suids.get(0);

        List<BLProductProfileInfo.SuidInfo.InftsInfo> intfValue = suidInfo.getIntfValue(key);
        if (!intfValue.isEmpty()) {
            return intfValue.get(0).getIn();
        }

        return null;
    }
}
