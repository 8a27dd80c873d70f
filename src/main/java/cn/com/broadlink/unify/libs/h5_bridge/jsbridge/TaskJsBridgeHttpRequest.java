/*
 * Background task that performs a GET or POST described by a JSON string from the page, adds the
 * signed-in user's session headers, and reports the reply through a Cordova callback.
 * doInBackground returns the response, an Exception or null. onPostExecute then turns these, on
 * the main thread, into an error, a success with text or bytes, or an empty success.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.AppCloudService;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

class TaskJsBridgeHttpRequest extends AsyncTask<String, Void, Object> {

    private CallbackContext callbackContext;

    public TaskJsBridgeHttpRequest(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }


    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (callbackContext != null) {
            // The Exception check comes first because doInBackground returns caught exceptions as
            // its result. Any result that is not a String is cast to byte[].
            if (result instanceof Exception) {
                callbackContext.error(String.valueOf(((Exception) result).getMessage()));
            } else if (result != null) {
                if (result instanceof String) {
                    callbackContext.success((String) result);
                } else {
                    callbackContext.success((byte[]) result);
                }
            } else {
                callbackContext.success();
            }
        }

    }

    @Override
    public Object doInBackground(String... strings) {
        String sourceJsonStr = strings[0];
        try {
            if (!TextUtils.isEmpty(sourceJsonStr)) {
                JSONObject jsonObject = new JSONObject(sourceJsonStr);
                String method = jsonObject.optString("method");
                String url = jsonObject.optString("url");

                JSONObject headerJson = jsonObject.optJSONObject("headerJson");
                JSONArray bodysJson = jsonObject.optJSONArray("bodys");
                String resultDataType = jsonObject.optString("resultDataType");
                BLLogUtils.i("method:" + method);
                BLLogUtils.i("url:" + url);
                BLLogUtils.i("headerJson:" + headerJson);

                // Only exact lowercase "get" and "post" are handled. Any other method falls
                // through and ends in an empty success.
                if (url != null && method != null) {
                    if (method.equals("get") || method.equals("post")) {
                        // Account headers are set first and page headers after, with keys
                        // lowercased, so a page header named "UserId" replaces the default
                        // "userid".
                        HashMap header = new HashMap<>();
                        header.put("userid", BLAccountCacheHelper.userInfo().getUserId());
                        header.put("loginsession", BLAccountCacheHelper.userInfo().getSession());
                        header.put("licenseid", BLLet.getLicenseId());

                        if (headerJson != null) {
                            Iterator<String> iterator = headerJson.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                header.put(key.toLowerCase(), headerJson.opt(key));
                            }
                        }
                        // bodys is a JSON array of integers narrowed to bytes, so 255 becomes -1
                        // and 256 becomes 0. Without the array the body stays null.
                        byte[] bodys = null;
                        if (bodysJson != null) {
                            bodys = new byte[bodysJson.length()];
                            for (int i = 0; i < bodysJson.length(); i++) {
                                bodys[i] = (byte) bodysJson.getInt(i);
                            }
                        }
                        Class desClaz;
                        // Any non-empty resultDataType other than "string", in any case, asks for
                        // raw bytes. For example, "binary" gives byte[], while "" or "STRING"
                        // gives String.
                        if (!TextUtils.isEmpty(resultDataType) && !resultDataType.equalsIgnoreCase("string")) {
                            desClaz = byte[].class;
                        } else {
                            desClaz = String.class;
                        }
                        AppCloudService service = AppCloudService.getInstance();
                        return service.request(url, header, bodys, desClaz).blockingSingle();
                    }
                }
            }
        } catch (Exception e) {
            BLLogUtils.e(e.getMessage());
            return e;
        }
        return null;
    }
}
