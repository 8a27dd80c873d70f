/*
 * Holds the company, license and login of the account module and sends the requests that need
 * them. saveLogin stores the user id and session and notifies the listeners; modifyAccount and
 * sendModifyVCode refuse with -3003 until both are set. Each request checks its input, builds a
 * JSON body with putAccount and goes through post, which adds getHeaders and copies the server's
 * "error" and "msg" into the BLBaseResult. Failures come back in that result and are not thrown.
 */
package cn.com.broadlink.account;

import android.text.TextUtils;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * State of the account module: the company and license it runs for and the logged-in user and
 * session, with the requests that need them.
 */
final class AccountSession {

    /**
     * Set by saveLogin and sent as the "userid" header only while it is non-null.
     */
    String userId;

    String loginSession;

    String companyId;

    String lid;

    /**
     * May be null or hold null entries; saveLogin skips both.
     */
    List<BLAccountLoginListener> loginListeners;

    /** A new, changeable header map for one request. */
    Map<String, String> getHeaders() {
        // A new map on each call, so a caller that adds headers changes no other request. The lid
        // goes out under two header names, "lid" and "licenseid".
        Map<String, String> header = new HashMap<String, String>();
        header.put("lid", lid);
        header.put("licenseid", lid);
        header.put("companyid", companyId);
        header.put("language", BLCommonTools.getLanguage());
        // Before login, the user and session headers are left out instead of being sent empty.
        if (userId != null) {
            header.put("userid", userId);
        }
        if (loginSession != null) {
            header.put("loginsession", loginSession);
        }
        return header;
    }

    /** Keeps the user and session of the login and tells each login listener. */
    void saveLogin(BLLoginResult loginResult) {
        // Both values are stored before the listeners run, so a listener that sends a request
        // already gets the new session headers.
        userId = loginResult.getUserid();
        loginSession = loginResult.getLoginsession();
        if (loginListeners != null) {
            for (BLAccountLoginListener listener : loginListeners) {
                if (listener != null) {
                    listener.onLogin(loginResult);
                }
            }
        }
    }

    BLBaseResult modifyAccount(ModifyAccountRequest request) {
        BLBaseResult result = new BLBaseResult();
        // Checked before the input, so a logged-out call reports -3003 even when its fields are
        // empty.
        if (userId == null || loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }
        // The account and the verify code are required; both passwords are optional.
        if (TextUtils.isEmpty(request.account) || TextUtils.isEmpty(request.code)) {
            result.setError(-3002);
            result.setMsg("Input params is empty");
            return result;
        }
        try {
            JSONObject paramjson = new JSONObject();
            // On a format that is neither phone nor email, putAccount has already written -3002
            // into result.
            if (!putAccount(paramjson, request.account, request.countrycode, result)) {
                return result;
            }
            paramjson.put("code", request.code);
            // Only the passwords that are given are sent, each hashed by encryptPassword.
            if (request.password != null) {
                paramjson.put("password", encryptPassword(request.password));
            }
            if (request.newpassword != null) {
                paramjson.put("newpassword", encryptPassword(request.newpassword));
            }
            // post writes error and msg into result; an unparsable reply throws JSONException,
            // which the catch turns into -3001.
            post(BLApiUrls.Account.URL_MODIFY_ACCOUNT(), paramjson, result);
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    BLBaseResult sendModifyVCode(VerifyCodeRequest request) {
        if (userId == null || loginSession == null) {
            BLBaseResult result = new BLBaseResult();
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }
        return sendVCode(BLApiUrls.Account.URL_SEND_MODIFY_VCODE(), request);
    }

    BLBaseResult sendRegVCode(VerifyCodeRequest request) {
        return sendVCode(BLApiUrls.Account.URL_SEND_REG_VCODE(), request);
    }

    private BLBaseResult sendVCode(String url, VerifyCodeRequest request) {
        BLBaseResult result = new BLBaseResult();
        if (TextUtils.isEmpty(request.account)) {
            result.setError(-3002);
            result.setMsg("phone or email is empty");
            return result;
        }
        try {
            JSONObject paramjson = new JSONObject();
            if (!putAccount(paramjson, request.account, request.countrycode, result)) {
                return result;
            }
            // Verify code requests also carry companyid and lid in the JSON body, on top of the
            // same values in the headers.
            paramjson.put("companyid", companyId);
            paramjson.put("lid", lid);
            post(url, paramjson, result);
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /** Puts the account as "phone" (with its country code) or "email"; false with -3002 when neither fits. */
    private static boolean putAccount(JSONObject json, String account, String countrycode, BLBaseResult result)
            throws Exception {
        // Phone is tested first, so an account that both checks accept is sent as "phone".
        if (BLCommonTools.isPhone(account)) {
            json.put("phone", account);
            if (countrycode != null) {
                json.put("countrycode", countrycode);
            }
        } else if (BLCommonTools.isEmail(account)) {
            json.put("email", account);
        } else {
            result.setError(-3002);
            result.setMsg("username format error");
            return false;
        }
        return true;
    }

    static String encryptPassword(String password) {
        // The salt is appended after the password and the whole string is SHA-1 hashed; the server
        // gets only that hash.
        return BLCommonTools.SHA1(password + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt());
    }

    /** Posts the JSON with the session headers and reads "error" and "msg" into result (-3006 when no answer). */
    void post(String url, JSONObject paramjson, BLBaseResult result) throws Exception {
        String serverReply = AccountHttpClient.post(url, getHeaders(), paramjson.toString());
        if (serverReply != null) {
            JSONObject respjson = new JSONObject(serverReply);
            // optInt gives 0 when "error" is missing, and optString with a null fallback leaves
            // msg null.
            result.setError(respjson.optInt("error"));
            result.setMsg(respjson.optString("msg", null));
        } else {
            result.setError(-3006);
            result.setMsg("Server has no return data");
        }
    }
}
