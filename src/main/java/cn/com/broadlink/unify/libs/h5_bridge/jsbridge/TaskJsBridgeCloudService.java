/*
 * Background task that runs one cloud request described by a JSON command from the page and hands
 * the response text to a Cordova callback. doInBackground parses the command and then takes one of
 * four paths: a protocol and host lookup of the base URL, a multipart upload, a legacy encrypted
 * private-data request, or a signed JSON request. Every path blocks on the worker thread. Any
 * exception is stored in error, and onPostExecute, running on the main thread, reports it instead
 * of the result.
 */
package cn.com.broadlink.unify.libs.h5_bridge.jsbridge;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.com.broadlink.account.BLAccountEncryptAPI;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseHttpHeader;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.common.AppCloudService;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.h5_bridge.IAppCloudService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

class TaskJsBridgeCloudService extends AsyncTask<Void, Void, String> {


    private String cmdJsonStr;
    private CallbackContext callbackContext;
    private Exception error;

    private static final String FAMILY_TOKEN_KEY = "YOUR_FAMILY_TOKEN_KEY";

    public TaskJsBridgeCloudService(String cmdJsonStr, CallbackContext callbackContext) {
        this.cmdJsonStr = cmdJsonStr;
        this.callbackContext = callbackContext;
    }

    /**
     * Builds the headers for the legacy private-data call. The token is the MD5 of the request
     * JSON, FAMILY_TOKEN_KEY, the timestamp and the user id, joined in that order, so changing any
     * part or the order changes the token. The license id is sent under both "licenseid" and
     * "lid".
     */
    private Map<String, String> generateHead(String jext, String timeStamp) {
        BaseHttpHeader dataHttpHeader = AppServiceFactory.getBaseHttpHeader();
        String httpHeaderStringBuffer = jext + FAMILY_TOKEN_KEY + timeStamp + dataHttpHeader.getUserid();
        Map<String, String> headerParam = new HashMap<String, String>();
        headerParam.put("timestamp", String.valueOf(timeStamp));
        headerParam.put("token", BLCommonTools.md5(httpHeaderStringBuffer));
        headerParam.put("userid", dataHttpHeader.getUserid());
        headerParam.put("loginsession", dataHttpHeader.getLoginsession());
        headerParam.put("licenseid", dataHttpHeader.getLicenseid());
        headerParam.put("lid", dataHttpHeader.getLicenseid());
        return headerParam;
    }

    private static final String SERVICE_DATA = "dataservice";
    private static final String SERVICE_IR = "irservice";
    private static final String SERVICE_PRODUCT = "productservice";

    private boolean isPrivateDataOldItfs(String interfaceName) {
        // This is a plain substring test, so any path containing that segment takes the legacy
        // route, with or without a leading slash or service prefix.
        return interfaceName.contains("ec4/v1/family/privatedata");
    }

    /**
     * The body is AES-encrypted without padding. The key is the MD5 of the seconds timestamp plus
     * the account token, converted to bytes by parseStringToByte. The same timestamp goes into the
     * headers, and the header token is computed from the plain JSON, not from the encrypted bytes.
     */
    private String privateDataOldItfsRequest(String interfaceName, String jsonTxt) {
        String url = interfaceName.startsWith("/") ? interfaceName : "/" + interfaceName;
        String complexUrl = AppServiceFactory.BASE_URL + url;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String tempKey = timestamp + BLAccountEncryptAPI.getInstance().blAccountTokenEncrypt();
        byte[] tokenKey = BLCommonTools.parseStringToByte(BLCommonTools.md5(tempKey));
        byte[] src = BLEncryptUtils.aesNoPadding(tokenKey, jsonTxt);
        return AppCloudService.getInstance().request(complexUrl, generateHead(jsonTxt, timestamp), src, String.class).blockingSingle();
    }

    /**
     * Returns JSON text with the URL's protocol plus, for URL_HOST_IP, the resolved address under
     * "hostIP", or for any other name the host under "hostName". A malformed URL gives a null
     * protocol, which JSONObject.put drops.
     */
    private String serviceHost(String interfaceName, String url) {
        String protocol = urlProtocol(url);
        String urlHost = BLCommonTools.urlHost(url);
        String ipv4 = BLCommonTools.hostInetAddress(urlHost);

        JSONObject result = new JSONObject();
        try {
            result.put("protocol", protocol);
            if (interfaceName.equals("URL_HOST_IP")) {
                result.put("hostIP", ipv4);
            } else {
                result.put("hostName", urlHost);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    private String urlProtocol(String url) {

        try {
            URL netUrl = new URL(url);
            return netUrl.getProtocol();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String doInBackground(Void... voids) {
        try {

            HashMap<String, String> headerParams = new HashMap<>();

            JSONObject jsonObject = new JSONObject(cmdJsonStr);
            String method = jsonObject.optString("method");
            String service_name = jsonObject.optString("serviceName");
            String interfaceName = jsonObject.optString("interfaceName");
            String httpBody = jsonObject.optString("httpBody");
            String filePath = jsonObject.optString("filePath");

            // The optional "header" value is itself a JSON object string, and each of its entries
            // becomes a request header. The computed "sign" added later replaces any "sign" the
            // caller supplied.
            String customHeadJson = jsonObject.optString("header");

            if (!TextUtils.isEmpty(customHeadJson)) {
                JSONObject headers = new JSONObject(customHeadJson);
                Iterator iterator = headers.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = headers.optString(key);
                    headerParams.put(key, value);
                    BLLogUtils.i(key + ":" + value);
                }
            }

            // Host lookups use the base URL and return before any prefixing, signing or request.
            if (interfaceName.equals("URL_HOST_IP") || interfaceName.equals("URL_HOST_NAME")) {
                return serviceHost(interfaceName, AppServiceFactory.BASE_URL);
            }

            // serviceName picks a path prefix. For example, "irservice" with interfaceName "x"
            // gives "/publicircode/x", and an unknown or empty name leaves the path unchanged.
            if (!TextUtils.isEmpty(service_name)) {
                if (SERVICE_DATA.equals(service_name)) {
                    interfaceName = "/" + SERVICE_DATA + "/" + interfaceName;
                } else if (SERVICE_IR.equals(service_name)) {
                    interfaceName = "/publicircode/" + interfaceName;
                } else if (SERVICE_PRODUCT.equals(service_name)) {
                    interfaceName = "/ec4/" + interfaceName;
                }
            }

            // A multipart call with an interface name goes to that signed path. With an empty name
            // the file goes to the generic upload endpoint, and the reply is rewrapped as JSON
            // with status, msg and, on success, data.
            if (method != null && method.equals("multipart")) {

                File file = new File(filePath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part fileImg = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                RequestBody parameter = RequestBody.create(MediaType.parse("text/plain"), httpBody);
                if (!TextUtils.isEmpty(interfaceName)) {
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    // The signature is the SHA-1 of the corrected path, the seconds timestamp, a
                    // fixed string and the license id, in that order. The JSON path below builds
                    // it the same way.
                    String smail = AppServiceFactory.urlCorrect(interfaceName) + timestamp + "YOUR_SIGN_SALT" + BLLet.getLicenseId();
                    String sig = BLEncryptUtils.sha1(smail);
                    headerParams.put("sign", sig);
                    return IAppCloudService.Creater.newService().multiPartRequest(headerParams, interfaceName, fileImg, parameter).blockingSingle();
                }

                BaseDataResult<DataUploadFile> result = AppCommonService.Creater.newService().uploadFile(fileImg, parameter).blockingSingle();

                if (result != null) {
                    JSONObject jsonResult = new JSONObject();

                    jsonResult.put("status", result.getStatus());
                    jsonResult.put("msg", result.getMsg());
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        jsonResult.put("data", new JSONObject(result.getData()));
                    }
                    return jsonResult.toString();
                }
                return null;
            }
            if(isPrivateDataOldItfs(interfaceName)){
                return privateDataOldItfsRequest(interfaceName, httpBody);
            }
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String smail = AppServiceFactory.urlCorrect(interfaceName) + timestamp + "YOUR_SIGN_SALT" + BLLet.getLicenseId();
            String sig = BLEncryptUtils.sha1(smail);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), httpBody);
            headerParams.put("sign", sig);


            // The raw response body is returned as text, and ResponseBody.string() reads and
            // closes it.
            ResponseBody result = IAppCloudService.Creater.newService().request(headerParams, interfaceName, body).blockingSingle();

            if (result != null) {
                return result.string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            error = e;
        }
        return null;
    }


    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // If an exception was stored, the page gets its message, or "null" when the exception had
        // none. Otherwise success receives the result, which may be null.
        if (error != null) {
            callbackContext.error(String.valueOf(error.getMessage()));
            return;
        }
        callbackContext.success(result);
    }

}
