/*
 * Provides static entry points for infrared-code services: cloud lookups of device types, brands,
 * areas, set-top-box providers, channel lists and match trees, captcha handling, script downloads,
 * and local wave-code conversion. Every entry point lazily creates one shared BLIRCodeImpl and
 * reads the license id, user id and login session from it, so init should run first for the
 * license headers to be filled. Most methods share one pattern. They build a small JSON body and
 * attach the credential headers. They then send the request through BLBaseHttpAccessor with a
 * 30-second timeout, copy the reply's "error" and "msg" fields into a result object, and on
 * success attach "respbody" as a raw string. An empty reply becomes status -3006. Any exception is
 * passed to BLCommonTools.handleError and the method returns null, so callers must check for null
 * as well as for the status.
 */
package cn.com.broadlink.ircode;

import android.text.TextUtils;
import android.util.Base64;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.base.BLFileUtils;
import cn.com.broadlink.base.BLTrustManager;
import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.blirdaconlib.BLIrdaConState;
import cn.com.broadlink.ircode.result.BLDownLoadIRCodeResult;
import cn.com.broadlink.ircode.result.BLIrdaConDataResult;
import cn.com.broadlink.ircode.result.BLIrdaConProductResult;
import cn.com.broadlink.ircode.result.BLResponseResult;
import cn.com.broadlink.sdk.BLLet;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName : BLIRCode
 * @Description : 产品控制-远程控制
 *
 */
public final class BLIRCode {

    /**
     * The private constructor means the class is never instantiated; callers use only its static
     * members.
     */
    private BLIRCode() {
    }

    /**
     * Shared state for every entry point. It is created on first use by whichever method runs
     * first, and it holds the credentials, family id and conversion library that the other methods
     * read.
     */
    private static BLIRCodeImpl mIRCodeImpl;

    /**
     * Stores the license id on the shared instance and replaces its conversion library with a
     * fresh one. Calling init again therefore discards any library created earlier, including one
     * created lazily by the conversion methods below.
     */
    public static void init(String licenseid, BLConfigParam configParam) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        mIRCodeImpl.licenseId = licenseid;
        mIRCodeImpl.irdaConLib = new BLIrdaConLib();
    }

    /**
     * Records the family id on the shared instance. Like most entry points here it creates that
     * instance if needed, so it can run before init.
     */
    public static void setFamilyId(String familyId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        mIRCodeImpl.familyId = familyId;
    }

    /**
     * Hands out the shared instance as the account-login listener. Unlike every other entry point
     * it does not create the instance, so it returns null until init or another method has run.
     */
    public static BLAccountLoginListener getLoginListener() {
        return mIRCodeImpl;
    }

    /**
     * Delegates recognition to the shared instance with the fixed device name "app". The
     * two-argument overload further down passes the caller's device name instead.
     */
    public static BLResponseResult recognizeACIRCode(String WAVDataInBased) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        return mIRCodeImpl.recognizeCode(WAVDataInBased, "app");
    }

    /**
     * Delegates the product-information lookup for a unit code to the shared instance.
     */
    public static BLIrdaConProductResult queryACIRCodeInfomation(String unitCode) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        return mIRCodeImpl.queryProductInfo(unitCode);
    }

    /**
     * Delegates the script download to the shared instance. The id-based variant further down does
     * its own request, decryption and extraction.
     */
    public static BLDownLoadIRCodeResult downloadIRCodeScript(String mtag, String url, String saveFilePath) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        return mIRCodeImpl.downloadScript(mtag, url, saveFilePath);
    }

    /**
     * Delegates the data query to the shared instance, passing the caller's timeout and state
     * object through unchanged.
     */
    public static BLIrdaConDataResult queryACIRCodeData(String unitCode, int timeOut, BLIrdaConState blIrdaConState) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        return mIRCodeImpl.queryAcData(unitCode, timeOut, blIrdaConState);
    }

    /**
     * Sends a captcha id and the user's answer. The result carries only a status and a message,
     * with no response body, and it is null if anything throws.
     */
    public static BLBaseResult freeLimit(String captchaId, String captchaValue) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLBaseResult baseResult = new BLBaseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("captchaid", captchaId);
            json.put("captchavalue", captchaValue);

            String dataString = json.toString();

            // Only this method, requestCaptchaId and requestStbBrands add a language header. Every
            // request sends the license id under both "licenseid" and "lid".
            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);
            header.put("language", BLCommonTools.getLanguage());

            String url = BLApiUrls.IRCode.URL_IRCODE_FREELIMIT_V3();

            // The 30000 ms timeout is shared by every request in this class.
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            // TextUtils.isEmpty treats null and "" the same way, so both a missing reply and an
            // empty body become status -3006.
            if (!TextUtils.isEmpty(string)) {

                JSONObject object = new JSONObject(string);

                // optInt returns 0 when "error" is absent, so a reply without that key is reported
                // with status 0.
                baseResult.setStatus(object.optInt("error"));
                // The null fallback leaves the message null rather than "" when the reply has no
                // "msg".
                baseResult.setMsg(object.optString("msg", null));

            } else {
                baseResult.setStatus(-3006);
                baseResult.setMsg("Server has no return data");
            }

            return baseResult;

        } catch (Exception e) {
            // Parse failures and exceptions thrown by the accessor end here. Execution then falls
            // through to the final return null instead of returning the partly filled result.
            BLCommonTools.handleError(e);
        }
        return null;
    }

    /**
     * Fetches the full area list with a GET that has no query parameters, using a URL from the
     * APPManager group rather than the IRCode group. Unlike the other lookups, the success body
     * comes from "data", not "respbody".
     */
    public static BLResponseResult requesAllAreaList() {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            Map<String, String> headers = new HashMap<String, String>(2);
            headers.put("UserId", mIRCodeImpl.userId);
            headers.put("LoginSession", mIRCodeImpl.loginSession);
            headers.put("licenseid", mIRCodeImpl.licenseId);
            headers.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.APPManager.URL_GET_LOCATE_LIST();
            String string = BLBaseHttpAccessor.get(url, null, headers, 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                JSONObject json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    // If "data" is missing or is not an array, optJSONArray yields null. The
                    // toString call then throws, and the catch below makes the method return null.
                    JSONArray object = json.optJSONArray("data");
                    blResponseResult.setResponseBody(object.toString());
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Asks the server for a captcha id tied to a target URL. On success the response body is a new
     * JSON object holding only that id, under the same "captchaid" key that freeLimit sends back.
     */
    public static BLResponseResult requestCaptchaId(String targetUrl) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("targeturl", targetUrl);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            header.put("language", BLCommonTools.getLanguage());

            String url = BLApiUrls.IRCode.URL_IRCODE_CAPTCHA_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {

                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {

                    // A missing "captchaid" gives null. Android's JSONObject.put drops a key whose
                    // value is null, so the body is then "{}".
                    String captchaid = json.optString("captchaid", null);
                    JSONObject captchajson = new JSONObject();

                    captchajson.put("captchaid", captchaid);
                    blResponseResult.setResponseBody(captchajson.toString());
                }
            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Generic POST helper that returns the raw reply string without parsing it. It has no
     * try/catch, so exceptions from the accessor reach the caller. Both urlPath and orgData must
     * be non-null, because startsWith and getBytes are called on them.
     */
    public static String commonIRCodeHttpPost(String urlPath, Map<String, String> params,String orgData) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        // Relative paths are resolved against the IR code common URL
        if (!urlPath.startsWith("http://") && !urlPath.startsWith("https://")) {
            urlPath = BLApiUrls.IRCode.getIRCodeCommonUrl(urlPath);
        }
        Map<String, String> header = new HashMap<String, String>();
        // These header keys are lowercase, unlike the other methods. Map keys are case-sensitive,
        // so a caller param named "userid" replaces this value, but one named "UserId" is added
        // alongside it.
        header.put("userid", mIRCodeImpl.userId);
        header.put("loginsession", mIRCodeImpl.loginSession);
        header.put("licenseid", mIRCodeImpl.licenseId);
        header.put("lid", mIRCodeImpl.licenseId);
        if (params != null) {
            // putAll runs after the defaults, so caller params override any default header with
            // exactly the same key.
            header.putAll(params);
        }
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        return BLBaseHttpAccessor.post(urlPath, header, orgData.getBytes(), 30000, new BLTrustManager());
    }

    /**
     * Same recognition call as the single-argument overload, but with the device name supplied by
     * the caller.
     */
    public static BLResponseResult recognizeACIRCode(String WAVDataInBased, String deviceName) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        return mIRCodeImpl.recognizeCode(WAVDataInBased, deviceName);
    }

    /**
     * Lists infrared device types. The request body is fixed to a brand id of 0 and does not
     * depend on any argument. On success the "respbody" string is returned unparsed.
     */
    public static BLResponseResult requestIRCodeDeviceTypes() {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("brandid", 0);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_QUERY_TYPE();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Lists brands for one device type id. The "respbody" string is returned unparsed, and a reply
     * without it leaves the body null.
     */
    public static BLResponseResult requestIRCodeDeviceBrands(int deviceTypeId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("devtypeid", deviceTypeId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_QUERY_BRAND();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {

                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Requests script download information for a device type and brand pair. The reply's
     * "respbody" is passed to the caller as an unparsed string.
     */
    public static BLResponseResult requestIRCodeScriptDownloadUrl(int deviceTypeId, int brandId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("devtypeid", deviceTypeId);
            json.put("brandid", brandId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_SCRIPT_GET_URL_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {

                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Downloads a script by id and writes it to disk in three steps. First the Base64 "data" is
     * decoded and written to a ".bak" file. Next decryptFile turns that file into the save path
     * using the reply's "randkey". Finally, when mtag is "xz" in any letter case, the result is
     * extracted. The result's save path is set only when every step returns a path.
     */
    public static BLDownLoadIRCodeResult downloadIRCodeScriptById(String mtag, String ircodeid, String saveFilePath) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLDownLoadIRCodeResult blDownLoadIRCodeResult = new BLDownLoadIRCodeResult();

        try {
            JSONObject json = new JSONObject();
            json.put("mtag", mtag);
            json.put("ircodeid", ircodeid);
            String dataString = json.toString();

            // 设置header
            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            // Remembers whether extraction is needed, because saveFilePath is altered below and
            // can no longer be compared.
            boolean xz = false;

            // The suffix is added before the request, so the backup name is derived from the
            // suffixed path. For example, mtag "XZ" and saveFilePath "/data/ir/code" give
            // "/data/ir/code.xz" and a backup named "/data/ir/code.xz.bak". A null mtag skips this
            // branch.
            if (mtag != null && mtag.equalsIgnoreCase("xz")) {
                saveFilePath = saveFilePath + ".xz";
                xz = true;
            }

            String url = BLApiUrls.IRCode.URL_IRCODE_DOWNLOAD_BY_FILETYPE_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blDownLoadIRCodeResult.setStatus(json.optInt("error"));
                blDownLoadIRCodeResult.setMsg(json.optString("msg", null));

                // When the server reports a non-zero error, the result keeps that status and
                // message and no file is written.
                if (blDownLoadIRCodeResult.succeed()) {

                    // optString without a fallback yields "" when the key is absent; the same
                    // holds for "data" below.
                    String randkey = json.optString("randkey");

                    String data = json.optString("data");

                    String bakFilePath = saveFilePath + ".bak";

                    // Android's Base64.decode throws IllegalArgumentException on malformed input.
                    // That exception reaches the catch below, so the method returns null.
                    byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
                    // A failed write returns at once with status -3113, and decryption is never
                    // attempted.
                    if (!BLFileUtils.saveBytesToFile(decodedBytes, new File(bakFilePath))) {
                        blDownLoadIRCodeResult.setStatus(-3113);
                        blDownLoadIRCodeResult.setMsg("save ircode to file fail");
                        return blDownLoadIRCodeResult;
                    }

                    // The code treats a null path from decryptFile as failure. A non-null path is
                    // the file handed on to extraction or returned to the caller.
                    String path = BLIRCodeImpl.decryptFile(bakFilePath, saveFilePath, randkey);
                    // Extraction runs only after a successful decryption, and only for the "xz"
                    // case. Its returned path replaces the decrypted one.
                    if (path != null && xz) {
                        path = BLIRCodeImpl.extractXz(path);
                    }

                    if (path != null) {
                        blDownLoadIRCodeResult.setSavePath(path);
                        // The server's status is overwritten with 0 and "Success" only after the
                        // file steps succeed.
                        blDownLoadIRCodeResult.setStatus(0);
                        blDownLoadIRCodeResult.setMsg("Success");
                    } else {
                        // A null from either decryption or extraction lands here, even when no
                        // extraction was requested.
                        blDownLoadIRCodeResult.setStatus(-3117);
                        blDownLoadIRCodeResult.setMsg("Download xzfile decode error");
                    }

                }

            } else {
                blDownLoadIRCodeResult.setStatus(-3006);
                blDownLoadIRCodeResult.setMsg("Server has no return data");
            }
            return blDownLoadIRCodeResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }
        return null;
    }

    /**
     * Requests the match tree for a country code, device type and brand. The "respbody" string is
     * returned unparsed for the caller to interpret.
     */
    public static BLResponseResult getMatchTree(String cCode, int type, int brand) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("countrycode", cCode);
            json.put("devtypeid", type);
            json.put("brandid", brand);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_GET_MATCH_TREE_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Requests the sub-areas under one area id. As with the other lookups, "respbody" is returned
     * as an unparsed string.
     */
    public static BLResponseResult requestSubAreas(int locateId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("locateid", locateId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_SUBAREAGET();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Requests set-top-box provider brands with a GET that sends no body or query parameters. It
     * adds the language header on top of the credential headers.
     */
    public static BLResponseResult requestStbBrands() {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);
            header.put("language", BLCommonTools.getLanguage());

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_QUERY_PROVIDER_BRAND();
            String string = BLBaseHttpAccessor.get(url, null, header, 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {

                JSONObject json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Queries set-top-box providers by up to three provider name levels, each sent as its own key.
     * The "respbody" string is returned unparsed.
     */
    public static BLResponseResult requestSTBProvider(String provider1stName, String provider2ndName, String provider3rdName) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("provider1stname", provider1stName);
            json.put("provider2ndname", provider2ndName);
            json.put("provider3rdname", provider3rdName);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_QUERY_BRAND();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Requests set-top-box script information. The device type is fixed to 2 in the body, whatever
     * the caller passes, and the area and provider ids are sent as given.
     */
    public static BLResponseResult requestSTBIRCodeScriptDownloadUrl(int locateId, int providerId, int brandId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("devtypeid", 2);
            json.put("locateid", locateId);
            json.put("providerid", providerId);

            // The brand key is sent only for positive ids. For example, 5 sends "brandid":5, while
            // 0 or -1 leaves the key out of the body.
            if (brandId > 0) {
                json.put("brandid", brandId);
            }

            String dataString = json.toString();

            // 设置header
            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_SCRIPT_GET_URL();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Overload that queries providers by a single area id and posts to a different URL from the
     * name-based overload above.
     */
    public static BLResponseResult requestSTBProvider(int locateId) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("locateid", locateId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_QUERY();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Posts three location strings to the V3 provider query under the keys shown below, and
     * returns the "respbody" string unparsed.
     */
    public static BLResponseResult requestSTBProviderV3(String cityCode, String cityName, String countryCode) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {
            JSONObject json = new JSONObject();
            json.put("countrycode", cityCode);
            json.put("provincecode", cityName);
            json.put("citycode", countryCode);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_QUERY_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Requests the channel list for one provider in one area. The order of the two ids in the
     * signature does not matter to the server, because they travel as named JSON keys.
     */
    public static BLResponseResult requestSTBChannelList(int providerId, int locateId) {

        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {

            JSONObject json = new JSONObject();
            json.put("locateid", locateId);
            json.put("providerid", providerId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_CHANNEL_LIST();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Posts four location strings and a provider id to the V3 channel-list query under the keys
     * shown below. The "respbody" string is returned unparsed.
     */
    public static BLResponseResult requestSTBChannelListV3(String cityCode, String cityName, String provinceCode, String countryCode, int providerId) {

        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }

        BLResponseResult blResponseResult = new BLResponseResult();
        try {

            JSONObject json = new JSONObject();
            json.put("countrycode", cityCode);
            json.put("provincecode", cityName);
            json.put("citycode", provinceCode);
            json.put("providertype", countryCode);
            json.put("providerid", providerId);
            String dataString = json.toString();

            Map<String, String> header = new HashMap<String, String>(2);
            header.put("UserId", mIRCodeImpl.userId);
            header.put("LoginSession", mIRCodeImpl.loginSession);
            header.put("licenseid", mIRCodeImpl.licenseId);
            header.put("lid", mIRCodeImpl.licenseId);

            String url = BLApiUrls.IRCode.URL_IRCODE_STB_CHANNEL_LIST_V3();
            String string = BLBaseHttpAccessor.post(url, header, dataString.getBytes(), 30000, new BLTrustManager());
            if (!TextUtils.isEmpty(string)) {
                json = new JSONObject(string);

                blResponseResult.setStatus(json.optInt("error"));
                blResponseResult.setMsg(json.optString("msg", null));

                if (blResponseResult.succeed()) {
                    blResponseResult.setResponseBody(json.optString("respbody", null));
                }

            } else {
                blResponseResult.setStatus(-3006);
                blResponseResult.setMsg("Server has no return data");
            }

            return blResponseResult;

        } catch (Exception e) {
            BLCommonTools.handleError(e);
        }

        return null;
    }

    /**
     * Converts a unit code to wave code with the local library, without any network call. The
     * library is created here if init has not run, so this conversion works without a license id.
     */
    public static String unitCodeChangeToWaveCode(String unitCode) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        if (mIRCodeImpl.irdaConLib == null) {
            mIRCodeImpl.irdaConLib = new BLIrdaConLib();
        }
        return mIRCodeImpl.irdaConLib.unitCode2waveCode(unitCode);
    }

    /**
     * Reverse conversion from wave code to unit code. It uses the same lazily created library as
     * the method above, so both share one instance until init replaces it.
     */
    public static String waveCodeChangeToUnitCode(String waveCode) {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        if (mIRCodeImpl.irdaConLib == null) {
            mIRCodeImpl.irdaConLib = new BLIrdaConLib();
        }
        return mIRCodeImpl.irdaConLib.waveCode2unitCode(waveCode);
    }

    /**
     * Registers the shared instance with the controller as its network callback. Calling this
     * before init is allowed, because the instance is created here if needed.
     */
    public static void startRMSubDeviceWork() {
        if (mIRCodeImpl == null) {
            mIRCodeImpl = BLIRCodeImpl.getInstance();
        }
        // The shared instance is itself the callback, so each call registers the same object.
        BLLet.Controller.setIRCodeNetworkCallback(mIRCodeImpl);
    }
}
