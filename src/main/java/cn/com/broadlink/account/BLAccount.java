/*
 * Static account facade that keeps one shared AccountSession holding company id, lid, user id,
 * login session and login listeners, and turns each account operation into a JSON call to the
 * account or OAuth endpoints. Most methods return null until init has created that session, then
 * return a result object whose error code tells what happened. Each request method follows the
 * same sequence: check its input, build a JSON body and header map, post it through
 * AccountHttpClient or BLBaseHttpAccessor, then copy the reply's error and msg fields onto the
 * result. When a login-style reply succeeds, the filled result is handed to saveLogin, and later
 * calls depend on the userId and loginSession kept in the session. Bad input gives -3002, a
 * missing login gives -3003, a null reply gives -3006, and any exception gives -3001 with the
 * exception text as the message.
 */
package cn.com.broadlink.account;

import android.text.TextUtils;

import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.result.BLModifyUserIconResult;
import cn.com.broadlink.account.result.BLOauthResult;
import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseHttpAccessor;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.base.BLTrustManager;
import cn.com.broadlink.base.fastjson.BLJSON;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and the constructor is private, so all state lives in the single session
 * field below.
 */
public final class BLAccount {

    /**
     * The one session shared by all methods. It stays null until init runs, and most methods test
     * it first and return null rather than a result object.
     */
    private static AccountSession mAccountImpl;

    /**
     * Stops the class from being instantiated, so callers can only use its static methods.
     */
    private BLAccount() {
    }

    /**
     * Creates the shared session on the first call and sets companyId and lid on every call. Both
     * values go into the body of nearly every request, so init must run before any other method is
     * useful.
     */
    public static void init(String companyId, String lid) {
        // A later call keeps the existing session, including any stored userId and loginSession,
        // and only updates the listener list, companyId and lid.
        if (mAccountImpl == null) {
            AccountSession accountImpl = new AccountSession();
            accountImpl.userId = null;
            accountImpl.loginSession = null;
            accountImpl.companyId = null;
            accountImpl.lid = null;
            mAccountImpl = accountImpl;
        }
        // The listener list is replaced on each init call, so listeners added before a second init
        // are dropped.
        mAccountImpl.loginListeners = new ArrayList<BLAccountLoginListener>();
        mAccountImpl.companyId = companyId;
        mAccountImpl.lid = lid;
    }

    /**
     * Needs init to have run first. This is the only method without a null check on the session,
     * and it appends to the list that init created.
     */
    public static void addLoginListener(BLAccountLoginListener listener) {
        mAccountImpl.loginListeners.add(listener);
    }

    /**
     * Classifies an error code as an expired login. It returns false for every code, including the
     * four listed, while the session is still null.
     */
    public static boolean isLoginExpired(int errorCode) {
        if (mAccountImpl == null) {
            return false;
        }
        // Only these four exact values count as expired; any other code, including 0, returns
        // false.
        if (errorCode == -1012 || errorCode == -1009 || errorCode == -1000 || errorCode == 10011) {
            return true;
        }
        return false;
    }

    /**
     * Reports the locally stored login state without contacting the server. It returns null before
     * init, and otherwise returns a result whose error is 0 or -3003.
     */
    public static BLLoginResult isLoginSuccess() {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult result = new BLLoginResult();
        // Both fields must be non-null for the user to count as logged in. The destroy methods
        // null them, which makes this check, and the Not-login checks elsewhere, give -3003.
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }
        result.setError(0);
        result.setMsg("success");
        result.setUserid(mAccountImpl.userId);
        result.setLoginsession(mAccountImpl.loginSession);

        return result;
    }

    /**
     * Convenience overload that passes proxy as false, so the request carries logintry "false".
     */
    public static BLLoginResult fastLogin(String phoneAndEmail, String countrycode, String code) {
        return fastLogin(phoneAndEmail, countrycode, code, false);
    }

    /**
     * Logs in with a verification code instead of a password. A successful reply is copied into
     * the result and stored through saveLogin.
     */
    public static BLLoginResult fastLogin(String phoneAndEmail, String countrycode, String code, boolean proxy) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();
        // Only null is rejected here. An empty string reaches the phone and email tests and ends
        // with "username format error" unless one of those tests accepts it.
        if (phoneAndEmail == null) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("phone or email is empty");
            return loginReuslt;
        }
        if (code == null) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("vcode is empty");
            return loginReuslt;
        }

        // The same map gets the identifying phone or email, and for phones the country code,
        // before it is passed to the post call.
        Map<String, String> header = mAccountImpl.getHeaders();

        try {

            JSONObject paramjson = new JSONObject();
            // The phone test runs before the email test in this method, so a string that both
            // tests accept is sent as a phone number.
            if (BLCommonTools.isPhone(phoneAndEmail)) {
                paramjson.put("phone", phoneAndEmail);
                header.put("phone", phoneAndEmail);
                // The country code is checked only after the phone has been written to the body
                // and header. The early return discards both, so nothing is sent.
                if (countrycode == null) {
                    loginReuslt.setError(-3002);
                    loginReuslt.setMsg("countrycode is empty");
                    return loginReuslt;
                }
                paramjson.put("countrycode", countrycode);
                header.put("countrycode", countrycode);
            } else if (BLCommonTools.isEmail(phoneAndEmail)) {
                paramjson.put("email", phoneAndEmail);
                header.put("email", phoneAndEmail);
            } else {
                loginReuslt.setError(-3002);
                loginReuslt.setMsg("username format error");
                return loginReuslt;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);
            paramjson.put("code", code);
            // The boolean is sent as text, so the body carries "true" or "false" in quotes rather
            // than a JSON boolean.
            paramjson.put("logintry", String.valueOf(proxy));
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_FAST_LOGIN(), header, paramjson.toString());

            if (serverReply != null) {

                JSONObject respjson = new JSONObject(serverReply);

                // org.json optInt returns 0 when the field is missing or not a number, so a reply
                // without "error" is recorded with error 0.
                loginReuslt.setError(respjson.optInt("error"));
                loginReuslt.setMsg(respjson.optString("msg", null));

                // Profile fields are copied only when succeed() accepts the error. On failure only
                // error and msg are set, and the session is not touched.
                if (loginReuslt.succeed()) {

                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));
                    loginReuslt.setCompanyid(respjson.optString("companyid", null));
                    loginReuslt.setFname(respjson.optString("fname", null));
                    loginReuslt.setLname(respjson.optString("lname", null));
                    loginReuslt.setUsertype(respjson.optString("usertype", null));
                    loginReuslt.setCountrycode(respjson.optString("countrycode", null));
                    loginReuslt.setPhone(respjson.optString("phone", null));
                    loginReuslt.setEmail(respjson.optString("email", null));
                    loginReuslt.setBirthday(respjson.optString("birthday", null));
                    loginReuslt.setPwdflag(respjson.optInt("pwdflag"));
                    loginReuslt.setFlag(respjson.optInt("flag"));
                    loginReuslt.setLid(respjson.optString("lid", null));
                    loginReuslt.setRegisterdate(respjson.optString("registerdate", null));

                    // saveLogin runs after every field is set, so it receives the complete result,
                    // including userid and loginsession.
                    mAccountImpl.saveLogin(loginReuslt);
                }
            } else {
                // A null reply from the HTTP helper becomes -3006, which is different from the
                // -3001 that comes from a thrown exception.
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            // Any exception inside the try block, from JSON building, the network call or reply
            // parsing, is passed to handleError and turned into -3001 with the exception text as
            // msg.
            BLCommonTools.handleError(ex);

            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }

        return loginReuslt;
    }

    /**
     * Logs in with a third-party id and a license. It follows the same reply handling as fastLogin
     * but adds nothing to the header map.
     */
    public static BLLoginResult thirdAuth(String thirdID, String license) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();
        if (thirdID == null) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("thirdID null");
            return loginReuslt;
        }
        try {
            JSONObject paramjson = new JSONObject();
            paramjson.put("thirdid", thirdID);
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);
            // The license is sent only as its SHA1 digest, never as plain text. The null check
            // above covers thirdID but not license.
            paramjson.put("license", BLCommonTools.SHA1(license));
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_THIRD_AUTH(),
                    mAccountImpl.getHeaders(), paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                loginReuslt.setError(respjson.optInt("error"));
                loginReuslt.setMsg(respjson.optString("msg", null));
                if (loginReuslt.succeed()) {
                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));
                    loginReuslt.setCompanyid(respjson.optString("companyid", null));
                    loginReuslt.setFname(respjson.optString("fname", null));
                    loginReuslt.setLname(respjson.optString("lname", null));
                    loginReuslt.setUsertype(respjson.optString("usertype", null));
                    loginReuslt.setCountrycode(respjson.optString("countrycode", null));
                    loginReuslt.setPhone(respjson.optString("phone", null));
                    loginReuslt.setEmail(respjson.optString("email", null));
                    loginReuslt.setBirthday(respjson.optString("birthday", null));
                    loginReuslt.setPwdflag(respjson.optInt("pwdflag"));
                    loginReuslt.setFlag(respjson.optInt("flag"));
                    loginReuslt.setLid(respjson.optString("lid", null));
                    loginReuslt.setRegisterdate(respjson.optString("registerdate", null));

                    mAccountImpl.saveLogin(loginReuslt);
                }
            } else {
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }
        return loginReuslt;
    }

    /**
     * Stores a result the caller already holds as the current login, with no server call and no
     * validation, and returns the same object.
     */
    public static BLLoginResult localLogin(BLLoginResult loginResult) {
        if (mAccountImpl == null) {
            return null;
        }
        mAccountImpl.saveLogin(loginResult);

        return loginResult;
    }

    /**
     * Logs in with a password. Both inputs must be non-empty before the session headers are
     * fetched.
     */
    public static BLLoginResult login(String phoneOrEmail, String password) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();

        // TextUtils.isEmpty treats null and "" alike, so both give "username is empty".
        if (TextUtils.isEmpty(phoneOrEmail)) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("username is empty");
            return loginReuslt;
        }
        if (TextUtils.isEmpty(password)) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("password is empty");
            return loginReuslt;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {

            JSONObject paramjson = new JSONObject();
            // Unlike fastLogin, the email test runs first here. No country code is sent for phone
            // logins in this method.
            if (BLCommonTools.isEmail(phoneOrEmail)) {
                paramjson.put("email", phoneOrEmail);
                header.put("email", phoneOrEmail);
            } else if (BLCommonTools.isPhone(phoneOrEmail)) {
                paramjson.put("phone", phoneOrEmail);
                header.put("phone", phoneOrEmail);
            } else {
                loginReuslt.setError(-3002);
                loginReuslt.setMsg("username format error");
                return loginReuslt;
            }
            // The password is never sent as typed. For an input "abc", the string hashed is "abc"
            // followed by the value blAccountPasswordEncrypt returns, and only that digest goes
            // into the body.
            paramjson.put("password", BLCommonTools.SHA1(password + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));

            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            // The header map now carries the email or phone chosen above alongside the session
            // headers.
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_LOGIN(), header, paramjson.toString());

            if (serverReply != null) {

                JSONObject respjson = new JSONObject(serverReply);

                loginReuslt.setError(respjson.optInt("error"));
                loginReuslt.setMsg(respjson.optString("msg", null));

                // The same nineteen profile fields as fastLogin are copied before saveLogin, so
                // any login path can be stored in the same way.
                if (loginReuslt.succeed()) {

                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));
                    loginReuslt.setCompanyid(respjson.optString("companyid", null));
                    loginReuslt.setFname(respjson.optString("fname", null));
                    loginReuslt.setLname(respjson.optString("lname", null));
                    loginReuslt.setUsertype(respjson.optString("usertype", null));
                    loginReuslt.setCountrycode(respjson.optString("countrycode", null));
                    loginReuslt.setPhone(respjson.optString("phone", null));
                    loginReuslt.setEmail(respjson.optString("email", null));
                    loginReuslt.setBirthday(respjson.optString("birthday", null));
                    loginReuslt.setPwdflag(respjson.optInt("pwdflag"));
                    loginReuslt.setFlag(respjson.optInt("flag"));
                    loginReuslt.setLid(respjson.optString("lid", null));
                    loginReuslt.setRegisterdate(respjson.optString("registerdate", null));

                    mAccountImpl.saveLogin(loginReuslt);

                }
            } else {
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }

        return loginReuslt;
    }

    /**
     * Logs in through a third-party identity. Type, openID and accessToken are required, while
     * extra, nickname and picUrl are optional.
     */
    public static BLLoginResult oauthLogin(String type, String openID, String accessToken,
                                             String extra, String nickname, String picUrl) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();
        // Any one of the three required values being null stops the call before headers are
        // fetched; empty strings pass this check.
        if (type == null || openID == null || accessToken == null) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("Input params is empty");
            return loginReuslt;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {

            JSONObject paramjson = new JSONObject();
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);
            paramjson.put("thirdtype", type);
            paramjson.put("id", openID);
            // The open id goes into the body as "id" and into the header as "openid", so both
            // carry the same value.
            header.put("openid", openID);
            paramjson.put("accesstoken", accessToken);

            if (nickname != null) {
                paramjson.put("nickname", nickname);
            }
            if (picUrl != null) {
                paramjson.put("pic", picUrl);
            }

            // Each top-level entry of the extra JSON text is copied into the body after the fixed
            // fields. Because put replaces an existing key, extra {"lid":"x"} would send lid "x"
            // in place of the session's lid. A parse failure ends in the catch with -3001.
            if (!TextUtils.isEmpty(extra)) {
                for (Map.Entry<String, Object> item : BLJSON.parseObject(extra).entrySet()) {
                    paramjson.put(item.getKey(), item.getValue());
                }
            }


            // The reply is handled exactly as in the password login, including the call to
            // saveLogin on success.
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_OAUTH_LOGIN(), header, paramjson.toString());

            if (serverReply != null) {

                JSONObject respjson = new JSONObject(serverReply);

                loginReuslt.setError(respjson.optInt("error"));
                loginReuslt.setMsg(respjson.optString("msg", null));

                if (loginReuslt.succeed()) {

                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));
                    loginReuslt.setCompanyid(respjson.optString("companyid", null));
                    loginReuslt.setFname(respjson.optString("fname", null));
                    loginReuslt.setLname(respjson.optString("lname", null));
                    loginReuslt.setUsertype(respjson.optString("usertype", null));
                    loginReuslt.setCountrycode(respjson.optString("countrycode", null));
                    loginReuslt.setPhone(respjson.optString("phone", null));
                    loginReuslt.setEmail(respjson.optString("email", null));
                    loginReuslt.setBirthday(respjson.optString("birthday", null));
                    loginReuslt.setPwdflag(respjson.optInt("pwdflag"));
                    loginReuslt.setFlag(respjson.optInt("flag"));
                    loginReuslt.setLid(respjson.optString("lid", null));
                    loginReuslt.setRegisterdate(respjson.optString("registerdate", null));

                    mAccountImpl.saveLogin(loginReuslt);
                }
            } else {
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }

        return loginReuslt;
    }

    /**
     * Turns an OAuth access token into a full login by reading user data with a GET request
     * instead of the account post helper.
     */
    public static BLLoginResult oauthByIhc(String accessToken) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();
        if (accessToken == null) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("param null");
            return loginReuslt;
        }

        try {

            Map<String, String> header = mAccountImpl.getHeaders();

            // The token is appended to the query string as given, without URL encoding. The URL is
            // the data endpoint followed by "?access_token=" and the token.
            String getUser = BLApiUrls.Oauth.URL_OAUTH_LOGIN_DATA() + "?access_token=" + accessToken;

            // Uses BLBaseHttpAccessor directly with a BLTrustManager, the session headers and the
            // 30000 value passed as the fourth argument. No request body is sent.
            String serverReply = BLBaseHttpAccessor.get(getUser, null, header, 30000, new BLTrustManager());

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                loginReuslt.setError(respjson.optInt("error"));
                // The reply's status is recorded in addition to error, but the branch below is
                // still decided by succeed() on the result.
                loginReuslt.setStatus(respjson.optInt("status"));
                loginReuslt.setMsg(respjson.optString("msg", null));
                if (loginReuslt.succeed()) {
                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));
                    loginReuslt.setCompanyid(respjson.optString("companyid", null));
                    loginReuslt.setFname(respjson.optString("fname", null));
                    loginReuslt.setLname(respjson.optString("lname", null));
                    loginReuslt.setUsertype(respjson.optString("usertype", null));
                    loginReuslt.setCountrycode(respjson.optString("countrycode", null));
                    loginReuslt.setPhone(respjson.optString("phone", null));
                    loginReuslt.setEmail(respjson.optString("email", null));
                    loginReuslt.setBirthday(respjson.optString("birthday", null));
                    loginReuslt.setPwdflag(respjson.optInt("pwdflag"));
                    loginReuslt.setFlag(respjson.optInt("flag"));
                    loginReuslt.setLid(respjson.optString("lid", null));
                    loginReuslt.setRegisterdate(respjson.optString("registerdate", null));

                    mAccountImpl.saveLogin(loginReuslt);
                }
            } else {
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }

        return loginReuslt;
    }

    /**
     * Resets a password with a verification code. The middle argument is sent unhashed as "code",
     * and only newpassword is hashed.
     */
    public static BLLoginResult retrievePassword(String phoneOrEmail, String password, String newpassword) {
        if (mAccountImpl == null) {
            return null;
        }
        BLLoginResult loginReuslt = new BLLoginResult();
        if (TextUtils.isEmpty(phoneOrEmail)) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("phone or email is empty");
            return loginReuslt;
        }
        if (TextUtils.isEmpty(password)) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("code is empty");
            return loginReuslt;
        }
        if (TextUtils.isEmpty(newpassword)) {
            loginReuslt.setError(-3002);
            loginReuslt.setMsg("newpassword is empty");
            return loginReuslt;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {

            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isEmail(phoneOrEmail)) {
                paramjson.put("email", phoneOrEmail);
                header.put("email", phoneOrEmail);
            } else if (BLCommonTools.isPhone(phoneOrEmail)) {
                paramjson.put("phone", phoneOrEmail);
                header.put("phone", phoneOrEmail);
            } else {
                loginReuslt.setError(-3002);
                loginReuslt.setMsg("phone or email format error");
                return loginReuslt;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);
            // The value of the password parameter is placed under "code", matching its "code is
            // empty" message above.
            paramjson.put("code", password);
            paramjson.put("newpassword", BLCommonTools.SHA1(newpassword + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_RETRIEVE_PWD(), header, paramjson.toString());

            if (serverReply != null) {

                JSONObject respjson = new JSONObject(serverReply);
                loginReuslt.setError(respjson.optInt("error"));
                loginReuslt.setMsg(respjson.optString("msg", null));
                // On success only seven profile fields are copied before saveLogin, so fields such
                // as companyid, phone and email stay unset on this result.
                if (loginReuslt.succeed()) {

                    loginReuslt.setUserid(respjson.optString("userid", null));
                    loginReuslt.setNickname(respjson.optString("nickname", null));
                    loginReuslt.setIconpath(respjson.optString("iconpath", null));
                    loginReuslt.setLoginsession(respjson.optString("loginsession", null));
                    loginReuslt.setLoginip(respjson.optString("loginip", null));
                    loginReuslt.setLogintime(respjson.optString("logintime", null));
                    loginReuslt.setSex(respjson.optString("sex", null));

                    mAccountImpl.saveLogin(loginReuslt);
                }
            } else {
                loginReuslt.setError(-3006);
                loginReuslt.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            loginReuslt.setError(-3001);
            loginReuslt.setMsg(ex.toString());
        }

        return loginReuslt;
    }

    /**
     * Looks up public profile data for a list of user ids. It needs a non-empty list and a stored
     * login.
     */
    public static BLGetUserInfoResult getUserInfo(List<String> userIds) {

        if (mAccountImpl == null) {
            return null;
        }

        BLGetUserInfoResult result = new BLGetUserInfoResult();
        // An empty list is rejected here, before the login check, so an uninitialised list or a
        // logged-out user with an empty list both give -3002.
        if (userIds == null || userIds.isEmpty()) {
            result.setError(-3002);
            result.setMsg("userid is empty");
            return result;
        }
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject postjson = new JSONObject();

            JSONArray userIdArray = new JSONArray();

            // Ids are sent in list order, and duplicates are kept, as the "requserid" array.
            for (String userid : userIds) {
                userIdArray.put(userid);
            }
            postjson.put("requserid", userIdArray);

            String jsonfiledata = postjson.toString();

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_GET_USERINFO(), header, jsonfiledata);

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);

                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));

                if (result.succeed()) {

                    // If the reply has no "info" array, result.setInfo still receives an empty
                    // list rather than null, because the list is created before the array is
                    // tested.
                    JSONArray infoJsonArray = respjson.optJSONArray("info");

                    ArrayList<BLGetUserInfoResult.UserInfo> infos = new ArrayList<BLGetUserInfoResult.UserInfo>();
                    if (infoJsonArray != null) {
                        for (int i = 0; i < infoJsonArray.length(); i++) {
                            BLGetUserInfoResult.UserInfo info = new BLGetUserInfoResult.UserInfo();
                            JSONObject infoJsonObject = infoJsonArray.optJSONObject(i);
                            info.setUserid(infoJsonObject.optString("userid", null));
                            info.setNickname(infoJsonObject.optString("nickname", null));
                            info.setIcon(infoJsonObject.optString("icon", null));
                            infos.add(info);
                        }
                    }
                    result.setInfo(infos);
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }

        return result;
    }

    /**
     * Uploads a new avatar file for the logged-in user and returns the icon value from the reply.
     */
    public static BLModifyUserIconResult modifyUserIcon(File iconFile) {

        if (mAccountImpl == null) {
            return null;
        }

        BLModifyUserIconResult result = new BLModifyUserIconResult();
        if (iconFile == null) {
            result.setError(-3002);
            result.setMsg("no icon found");
            return result;
        }
        // The file must exist on disk; a null file and a missing file both give -3002, each with
        // its own message.
        if (!iconFile.exists()) {
            result.setError(-3002);
            result.setMsg("file not exists");
            return result;
        }

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject postjson = new JSONObject();
            postjson.put("userid", mAccountImpl.userId);

            String jsonfiledata = postjson.toString();

            Map<String, String> header = mAccountImpl.getHeaders();

            // Sent through upload rather than post, so the JSON body carrying only the user id
            // travels with the file.
            String serverReply = AccountHttpClient.upload(BLApiUrls.Account.URL_MODIFY_ICON(), header, jsonfiledata, iconFile);
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);

                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));

                if (result.succeed()) {
                    // Only icon is read from a successful reply. Nothing is saved to the session,
                    // so any stored login result keeps its old icon path.
                    result.setIcon(respjson.optString("icon", null));
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Reads the phone, email and country kept on the server for the logged-in user, using the
     * stored user id and login session.
     */
    public static BLGetUserPhoneAndEmailResult getUserPhoneAndEmail() {

        if (mAccountImpl == null) {
            return null;
        }

        BLGetUserPhoneAndEmailResult result = new BLGetUserPhoneAndEmailResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject paramjson = new JSONObject();
            paramjson.put("userid", mAccountImpl.userId);
            // The login session is sent in the body here, in addition to whatever the session
            // headers carry.
            paramjson.put("loginsession", mAccountImpl.loginSession);
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_GET_PHONE_AND_EMAIL(),
                    mAccountImpl.getHeaders(), paramjson.toString());

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
                if (result.succeed()) {
                    result.setUserid(respjson.optString("userid", null));
                    result.setEmail(respjson.optString("email", null));
                    result.setPhone(respjson.optString("phone", null));
                    // Four fields are copied on success; a field missing from the reply stays null
                    // because of the null default.
                    result.setCountry(respjson.optString("country", null));
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Changes the password of the logged-in user. The old and new values are hashed in the same
     * way before sending.
     */
    public static BLBaseResult modifyPassword(String oldpassword, String newpassword) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();
        if (oldpassword == null) {
            result.setError(-3002);
            result.setMsg("old password is empty");
            return result;
        }
        if (newpassword == null) {
            result.setError(-3002);
            result.setMsg("new password is empty");
            return result;
        }
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {

            JSONObject postjson = new JSONObject();
            // Both values get the same suffix before SHA1. For old "a" and new "b", the two
            // digests are of "a" and "b" each followed by that one suffix.
            postjson.put("oldpassword", BLCommonTools.SHA1(oldpassword + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));
            postjson.put("newpassword", BLCommonTools.SHA1(newpassword + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));
            String jsonfiledata = postjson.toString();

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_MODIFY_PASSWORD(), header, jsonfiledata);

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));

            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Asks the server whether a password matches the logged-in user. It returns a plain base
     * result.
     */
    public static BLBaseResult checkUserPassword(String password) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();
        if (TextUtils.isEmpty(password)) {
            result.setError(-3002);
            result.setMsg("password is empty");
            return result;
        }
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject postjson = new JSONObject();
            postjson.put("userid", mAccountImpl.userId);
            // Uses AccountSession.encryptPassword rather than the SHA1-with-suffix step written
            // out in the other methods.
            postjson.put("password", AccountSession.encryptPassword(password));
            // The result is passed into the session's post helper, so whatever that helper records
            // on it is what the caller receives. Exceptions still become -3001 here.
            mAccountImpl.post(BLApiUrls.Account.URL_CHECK_PASSWORD(), postjson, result);
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Binds a third-party identity. It checks neither login state nor inputs, and each null among
     * type, openID, accessToken and nickname is simply left out of the body.
     */
    public static BLBaseResult bindOauthAccount(String type, String openID, String accessToken, String extra,
                                                String nickname, String companyId, String lid) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        try {
            JSONObject paramjson = new JSONObject();
            if (type != null) {
                paramjson.put("thirdtype", type);
            }
            if (openID != null) {
                paramjson.put("id", openID);
            }
            if (accessToken != null) {
                paramjson.put("accesstoken", accessToken);
            }
            if (nickname != null) {
                paramjson.put("nickname", nickname);
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            if (!TextUtils.isEmpty(extra)) {
                // As in oauthLogin, entries parsed from extra are added last and replace any fixed
                // key with the same name.
                for (Map.Entry<String, Object> item : BLJSON.parseObject(extra).entrySet()) {
                    paramjson.put(item.getKey(), item.getValue());
                }
            }

            // Only error and msg are read from the reply; no session state changes whatever the
            // outcome.
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_OAUTH_BIND(),
                    mAccountImpl.getHeaders(), paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);

                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));

            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Unbinds a third-party identity for the logged-in user. The arguments map to body keys by
     * position: openid becomes "thirdtype", account becomes "id" and pwd becomes "topSign".
     */
    public static BLBaseResult unbindOauthAccount(String openid, String account, String pwd) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }
        try {
            JSONObject paramjson = new JSONObject();
            // Each null argument is omitted from the body rather than sent as a JSON null.
            if (openid != null) {
                paramjson.put("thirdtype", openid);
            }
            if (account != null) {
                paramjson.put("id", account);
            }
            if (pwd != null) {
                paramjson.put("topSign", pwd);
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_OAUTH_UNBIND(),
                    mAccountImpl.getHeaders(), paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Lists the third-party identities bound to the logged-in user, using a GET request with no
     * body.
     */
    public static BLBindInfoResult queryOauthBindInfo() {

        if (mAccountImpl == null) {
            return null;
        }

        BLBindInfoResult result = new BLBindInfoResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {

            String serverURL = BLApiUrls.Account.URL_OAUTH_BIND_INFO();

            Map<String, String> serverheader = mAccountImpl.getHeaders();

            // This GET overload is given a one-element TrustManager array instead of a single
            // trust manager.
            String serverReply = BLBaseHttpAccessor.get(serverURL, null, serverheader, 30000, new TrustManager[]{new BLTrustManager()});


            if (serverReply != null) {
                JSONObject json = new JSONObject(serverReply);

                result.setError(json.optInt("error"));
                result.setMsg(json.optString("msg", null));

                if (result.succeed()) {
                    // When the reply has no "bindinfos" array, setBindInfos is never called, so
                    // the result keeps its default list value instead of an empty list.
                    JSONArray bindinfosArray = json.optJSONArray("bindinfos");
                    if (bindinfosArray != null) {
                        ArrayList<BLBindInfoResult.BindInfo> bindInfos = new ArrayList<BLBindInfoResult.BindInfo>();
                        for (int i = 0; i < bindinfosArray.length(); i++) {

                            // getJSONObject throws when an element is not an object, and that
                            // sends the whole call to the catch with -3001. The null test below
                            // never sees such an element.
                            JSONObject resultObject = bindinfosArray.getJSONObject(i);

                            if (resultObject != null) {
                                BLBindInfoResult.BindInfo info = new BLBindInfoResult.BindInfo();
                                info.setThirdtype(resultObject.optString("thirdtype", null));
                                info.setThirdid(resultObject.optString("thirdid", null));
                                info.setNickname(resultObject.optString("nickname", null));
                                bindInfos.add(info);
                            }
                        }
                        result.setBindInfos(bindInfos);
                    }
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Gets an OAuth token by posting credentials to the login-info endpoint. All four inputs must
     * be non-null.
     */
    public static BLOauthResult queryIhcAccessToken(String phoneOrEmail, String password, String clientId,
                                                    String redirectUri) {
        if (mAccountImpl == null) {
            return null;
        }
        BLOauthResult result = new BLOauthResult();
        if (phoneOrEmail == null || password == null || clientId == null || redirectUri == null) {
            result.setError(-3002);
            result.setMsg("param null");
            return result;
        }
        try {
            // Only the redirect URI is URL-encoded. A redirect of "a b/c" becomes "a+b%2Fc", while
            // clientId is appended as given.
            String serverURL = BLApiUrls.Oauth.URL_OAUTH_LOGIN_INFO() + "?response_type=token"
                    + "&client_id=" + clientId + "&redirect_uri=" + URLEncoder.encode(redirectUri, "UTF-8");

            JSONObject postjson = new JSONObject();
            // The account is always sent under "phone", even when it is an email, and the password
            // is sent as given with no hashing.
            postjson.put("phone", phoneOrEmail);
            postjson.put("password", password);

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = BLBaseHttpAccessor.post(serverURL, header, postjson.toString().getBytes(), 30000,
                    new BLTrustManager());
            if (serverReply != null) {
                JSONObject json = new JSONObject(serverReply);
                // The reply's "status" field, not "error", becomes the result's error code, so
                // succeed() is judged on status here.
                result.setError(json.optInt("status"));
                result.setMsg(json.optString("msg", null));
                if (result.succeed()) {
                    result.setAccessToken(json.optString("access_token", null));
                    result.setRefreshToken(json.optString("refresh_token", null));
                    // optInt gives 0 when expires_in is absent, so a success reply without it
                    // records an expiry of 0.
                    result.setExpires_in(json.optInt("expires_in"));
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Exchanges a refresh token for a new token pair. All three inputs must be non-null, and they
     * travel in the query string.
     */
    public static BLOauthResult refreshAccessToken(String refreshToken, String clientId, String clientSecret) {
        if (mAccountImpl == null) {
            return null;
        }
        BLOauthResult result = new BLOauthResult();
        if (refreshToken == null || clientId == null || clientSecret == null) {
            result.setError(-3002);
            result.setMsg("param null");
            return result;
        }
        try {
            // The query is built as grant_type, client_id, client_secret and refresh_token in that
            // order, each value concatenated as given.
            String serverURL = BLApiUrls.Oauth.URL_OAUTH_TOKEN() + "?grant_type=refresh_token"
                    + "&client_id=" + clientId + "&client_secret=" + clientSecret + "&refresh_token="
                    + refreshToken;

            // An empty JSONObject serialises to "{}", so the post body is those two bytes.
            JSONObject postjson = new JSONObject();

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = BLBaseHttpAccessor.post(serverURL, header, postjson.toString().getBytes(), 30000,
                    new BLTrustManager());
            if (serverReply != null) {
                JSONObject json = new JSONObject(serverReply);
                result.setError(json.optInt("status"));
                result.setMsg(json.optString("msg", null));
                if (result.succeed()) {
                    result.setAccessToken(json.optString("access_token", null));
                    result.setRefreshToken(json.optString("refresh_token", null));
                    result.setExpires_in(json.optInt("expires_in"));
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }


    /**
     * Registers a new account and, on success, stores the returned login. Every required field is
     * checked before any request is built.
     */
    public static BLLoginResult regist(BLRegistParam registParam, File iconFile) {

        if (mAccountImpl == null) {
            return null;
        }

        BLLoginResult registReult = new BLLoginResult();
        if (registParam == null) {
            registReult.setError(-3002);
            registReult.setMsg("param null");
            return registReult;
        }
        // The order of checks decides which -3002 message appears: the identity, then password,
        // nickname, sex, code, and finally the icon file.
        if (TextUtils.isEmpty(registParam.getPhoneOrEmail())) {
            registReult.setError(-3002);
            registReult.setMsg("phone or email is empty");
            return registReult;
        }
        if (TextUtils.isEmpty(registParam.getPassword())) {
            registReult.setError(-3002);
            registReult.setMsg("password is empty");
            return registReult;
        }
        if (TextUtils.isEmpty(registParam.getNickname())) {
            registReult.setError(-3002);
            registReult.setMsg("nickname is empty");
            return registReult;
        }
        if (TextUtils.isEmpty(registParam.getSex())) {
            registReult.setError(-3002);
            registReult.setMsg("sex is empty");
            return registReult;
        }
        if (TextUtils.isEmpty(registParam.getCode())) {
            registReult.setError(-3002);
            registReult.setMsg("vcode is empty");
            return registReult;
        }
        // A null icon file is allowed and passed to upload as is, but a non-null file must exist.
        if (iconFile != null && !iconFile.exists()) {
            registReult.setError(-3002);
            registReult.setMsg("file not exists");
            return registReult;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {

            JSONObject postjson = new JSONObject();

            // For a phone the body carries type "phone" and a country code is required; for an
            // email it carries type "email" and no country code.
            if (BLCommonTools.isPhone(registParam.getPhoneOrEmail())) {
                postjson.put("phone", registParam.getPhoneOrEmail());
                header.put("phone", registParam.getPhoneOrEmail());
                postjson.put("type", "phone");
                if (TextUtils.isEmpty(registParam.getCountrycode())) {
                    registReult.setError(-3002);
                    registReult.setMsg("countrycode is empty");
                    return registReult;
                }
                postjson.put("countrycode", registParam.getCountrycode());
                header.put("countrycode", registParam.getCountrycode());
            } else if (BLCommonTools.isEmail(registParam.getPhoneOrEmail())) {
                postjson.put("email", registParam.getPhoneOrEmail());
                header.put("email", registParam.getPhoneOrEmail());
                postjson.put("type", "email");
            } else {
                registReult.setError(-3002);
                registReult.setMsg("phone format error");
                return registReult;
            }

            String sex = registParam.getSex();
            // Only the exact lowercase strings "male" and "female" are accepted, so "Male" gives
            // "unknown sex". The remaining body fields are added only inside this branch.
            if ("male".equals(sex) || "female".equals(sex)) {
                postjson.put("password", BLCommonTools.SHA1(registParam.getPassword() + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));
                postjson.put("nickname", registParam.getNickname());
                postjson.put("sex", sex);
                // The preferred language comes from BLCommonTools.getLanguage, not from the
                // parameter object.
                postjson.put("preferlanguage", BLCommonTools.getLanguage());
                postjson.put("code", registParam.getCode());
                postjson.put("companyid", mAccountImpl.companyId);
                postjson.put("lid", mAccountImpl.lid);

                if (!TextUtils.isEmpty(registParam.getCountry())) {
                    postjson.put("country", registParam.getCountry());
                }
                if (!TextUtils.isEmpty(registParam.getIconpath())) {
                    postjson.put("iconpath", registParam.getIconpath());
                }

                // A birthday is sent nested inside a "completeinfo" object rather than at the top
                // level of the body.
                if (!TextUtils.isEmpty(registParam.getBirthday())) {
                    JSONObject completeinfo = new JSONObject();
                    completeinfo.put("birthday", registParam.getBirthday());
                    postjson.put("completeinfo", completeinfo);
                }

            } else {
                registReult.setError(-3002);
                registReult.setMsg("unknown sex");
                return registReult;
            }

            String jsonfiledata = postjson.toString();

            // Registration goes through upload even when iconFile is null, so the same endpoint
            // call covers both cases.
            String serverReply = AccountHttpClient.upload(BLApiUrls.Account.URL_REGIST(), header, jsonfiledata, iconFile);
            if (serverReply != null) {
                JSONObject resultJson = new JSONObject(serverReply);

                registReult.setError(resultJson.optInt("error"));
                registReult.setMsg(resultJson.optString("msg", null));

                // As in retrievePassword, seven profile fields are copied before saveLogin stores
                // the new login.
                if (registReult.succeed()) {
                    registReult.setUserid(resultJson.optString("userid", null));
                    registReult.setNickname(resultJson.optString("nickname", null));
                    registReult.setIconpath(resultJson.optString("iconpath", null));
                    registReult.setLoginsession(resultJson.optString("loginsession", null));
                    registReult.setLoginip(resultJson.optString("loginip", null));
                    registReult.setLogintime(resultJson.optString("logintime", null));
                    registReult.setSex(resultJson.optString("sex", null));

                    mAccountImpl.saveLogin(registReult);
                }
            } else {
                registReult.setError(-3006);

                registReult.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            registReult.setError(-3001);
            registReult.setMsg(ex.toString());
        }
        return registReult;
    }


    /**
     * Phone change delegates to the session's modifyAccount with the country code set; only the
     * null-session check is done here.
     */
    public static BLBaseResult modifyPhone(String password, String countrycode, String newPhone, String code, String newpassword) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.modifyAccount(new ModifyAccountRequest(password, countrycode, newPhone, code, newpassword));
    }

    /**
     * Email change uses the same request type as phone change with a null country code, so the
     * session code receives both through one path.
     */
    public static BLBaseResult modifyEmail(String password, String newEmail, String code, String newpassword) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.modifyAccount(new ModifyAccountRequest(password, null, newEmail, code, newpassword));
    }

    /**
     * Both sendModifyVCode overloads build a VerifyCodeRequest. The one-argument form passes a
     * null country code.
     */
    public static BLBaseResult sendModifyVCode(String moblieOrEmail, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.sendModifyVCode(new VerifyCodeRequest(moblieOrEmail, countrycode));
    }

    public static BLBaseResult sendModifyVCode(String moblieOrEmail) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.sendModifyVCode(new VerifyCodeRequest(moblieOrEmail, null));
    }

    /**
     * Sends a password-reset code without needing a login. It uses the email-first test order and
     * no country code.
     */
    public static BLBaseResult sendRetrieveVCode(String moblieOrEmail) {

        if (mAccountImpl == null) {
            return null;
        }
        BLBaseResult result = new BLBaseResult();

        if (TextUtils.isEmpty(moblieOrEmail)) {
            result.setError(-3002);
            result.setMsg("phone or email is empty");
            return result;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isEmail(moblieOrEmail)) {
                paramjson.put("email", moblieOrEmail);
                header.put("email", moblieOrEmail);
            } else if (BLCommonTools.isPhone(moblieOrEmail)) {
                paramjson.put("phone", moblieOrEmail);
                header.put("phone", moblieOrEmail);
            } else {
                result.setError(-3002);
                result.setMsg("phone or email format error");
                return result;
            }
            // companyId and lid come from the last init call and are added after the identity
            // fields.
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_SEND_RETRIEVE_PWD_VCODE(), header, paramjson.toString());

            if (serverReply != null) {

                JSONObject resultJson = new JSONObject(serverReply);

                result.setError(resultJson.optInt("error"));
                result.setMsg(resultJson.optString("msg", null));

            } else {
                result.setError(-3006);

                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {

            BLCommonTools.handleError(ex);

            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Registration-code sending is delegated to the session; the one-argument overload passes a
     * null country code.
     */
    public static BLBaseResult sendRegVCode(String moblieOrEmail, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.sendRegVCode(new VerifyCodeRequest(moblieOrEmail, countrycode));
    }

    public static BLBaseResult sendRegVCode(String moblieOrEmail) {

        if (mAccountImpl == null) {
            return null;
        }
        return mAccountImpl.sendRegVCode(new VerifyCodeRequest(moblieOrEmail, null));
    }

    /**
     * Changes the nickname of the logged-in user. Only null is rejected, so an empty string is
     * sent.
     */
    public static BLBaseResult modifyUserNickname(String nickname) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();
        if (nickname == null) {
            result.setError(-3002);
            result.setMsg("nickname is empty");
            return result;
        }
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {

            JSONObject postjson = new JSONObject();
            postjson.put("userid", mAccountImpl.userId);
            postjson.put("nickname", nickname);

            String jsonfiledata = postjson.toString();

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_MODIFY_NICKNAME(), header, jsonfiledata);
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);

                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }

        return result;
    }

    /**
     * Updates sex and birthday for the logged-in user. Each null value is left out, and the sex
     * value is sent without the male/female check that regist applies.
     */
    public static BLBaseResult modifyUserGenderBirthday(String male, String birthday) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject paramjson = new JSONObject();
            paramjson.put("userid", mAccountImpl.userId);
            if (male != null) {
                paramjson.put("sex", male);
            }
            if (birthday != null) {
                paramjson.put("birthday", birthday);
            }
            String jsonfiledata = paramjson.toString();

            Map<String, String> header = mAccountImpl.getHeaders();

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_MODIFY_GENDER(), header, jsonfiledata);
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Sets a password on an account that signs in with codes. It needs a non-empty identity, code
     * and password, and a stored login.
     */
    public static BLBaseResult setFastLoginPassword(String username, String code, String newPWD, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (TextUtils.isEmpty(username)) {
            result.setError(-3002);
            result.setMsg("phone or email is empty");
            return result;
        }

        if (TextUtils.isEmpty(code)) {
            result.setError(-3002);
            result.setMsg("code is empty");
            return result;
        }

        if (TextUtils.isEmpty(newPWD)) {
            result.setError(-3002);
            result.setMsg("password is empty");
            return result;
        }

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isEmail(username)) {
                paramjson.put("email", username);
                header.put("email", username);
            } else if (BLCommonTools.isPhone(username)) {
                paramjson.put("phone", username);
                header.put("phone", username);
                // For a phone the country code goes into the body only, not the header, which
                // differs from fastLogin and sendFastLoginVCode.
                if (countrycode == null) {
                    result.setError(-3002);
                    result.setMsg("countrycode is empty");
                    return result;
                }
                paramjson.put("countrycode", countrycode);
            } else {
                result.setError(-3002);
                result.setMsg("phone or email format error");
                return result;
            }

            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            // The stored user id is sent along with the verification code and the hashed new
            // password.
            paramjson.put("userid", mAccountImpl.userId);
            paramjson.put("code", code);
            paramjson.put("password", BLCommonTools.SHA1(newPWD + BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_FAST_LOGIN_MODIFY_PASSWORD(), header, paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Sends the code used by fastLogin. It needs no login and tests for a phone first, putting the
     * country code in both body and header.
     */
    public static BLBaseResult sendFastLoginVCode(String username, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (TextUtils.isEmpty(username)) {
            result.setError(-3002);
            result.setMsg("phone or email is empty");
            return result;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isPhone(username)) {
                paramjson.put("phone", username);
                header.put("phone", username);
                if (countrycode == null) {
                    result.setError(-3002);
                    result.setMsg("countrycode is empty");
                    return result;
                }
                paramjson.put("countrycode", countrycode);
                header.put("countrycode", countrycode);
            } else if (BLCommonTools.isEmail(username)) {
                paramjson.put("email", username);
                header.put("email", username);
            } else {
                result.setError(-3002);
                result.setMsg("username format error");
                return result;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);


            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_FAST_LOGIN_VCODE(), header, paramjson.toString());

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Sends the code needed by setFastLoginPassword. It requires a stored login and tests for an
     * email first.
     */
    public static BLBaseResult sendFastLoginPasswordVCode(String username, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();
        if (TextUtils.isEmpty(username)) {
            result.setError(-3002);
            result.setMsg("phone or email is empty");
            return result;
        }
        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isEmail(username)) {
                paramjson.put("email", username);
                header.put("email", username);
            } else if (BLCommonTools.isPhone(username)) {
                paramjson.put("phone", username);
                header.put("phone", username);
                if (countrycode == null) {
                    result.setError(-3002);
                    result.setMsg("countrycode is empty");
                    return result;
                }
                paramjson.put("countrycode", countrycode);
            } else {
                result.setError(-3002);
                result.setMsg("phone or email format error");
                return result;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_FAST_LOGIN_MODIFY_VCODE(), header, paramjson.toString());

            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);

                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }

        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }

    /**
     * Sends the code used by destroyAccount. The login check runs before the null check on
     * account.
     */
    public static BLBaseResult sendDestroyCode(String account, String countrycode) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }
        if (account == null) {
            result.setError(-3002);
            result.setMsg("Input params is null");
            return result;
        }

        Map<String, String> header = mAccountImpl.getHeaders();

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isPhone(account)) {
                // The country code is optional here: an empty or null value is skipped instead of
                // rejected, unlike the fast-login code methods.
                if (!TextUtils.isEmpty(countrycode)) {
                    paramjson.put("countrycode", countrycode);
                    header.put("countrycode", countrycode);
                }

                paramjson.put("phone", account);
                header.put("phone", account);
            } else if (BLCommonTools.isEmail(account)) {
                paramjson.put("email", account);
                header.put("email", account);
            } else {
                result.setError(-3002);
                result.setMsg("username format error");
                return result;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_DESTORY_CODE(), header, paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }

        return result;
    }

    /**
     * Deletes the logged-in account after checking the code. The body repeats the identity,
     * country code, companyId and lid.
     */
    public static BLBaseResult destroyAccount(String account, String countrycode, String vcode) {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        if (account == null || vcode == null) {
            result.setError(-3002);
            result.setMsg("Input params is null");
            return result;
        }

        try {
            JSONObject paramjson = new JSONObject();
            if (BLCommonTools.isPhone(account)) {
                if (!TextUtils.isEmpty(countrycode)) {
                    paramjson.put("countrycode", countrycode);
                }
                paramjson.put("phone", account);
            } else if (BLCommonTools.isEmail(account)) {
                paramjson.put("email", account);
            } else {
                result.setError(-3002);
                result.setMsg("username format error");
                return result;
            }
            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);
            paramjson.put("code", vcode);

            // Headers come straight from getHeaders, so the phone or email goes only into the
            // body, unlike in sendDestroyCode.
            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_DESTORY_ACCOUNT(), mAccountImpl.getHeaders(), paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
                // On success only userId and loginSession are cleared. No listener is called, and
                // later calls needing a login give -3003.
                if (result.succeed()) {
                    mAccountImpl.userId = null;
                    mAccountImpl.loginSession = null;
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }
        return result;
    }


    /**
     * Deletes the logged-in account through the third-party endpoint, sending only companyId and
     * lid in the body.
     */
    public static BLBaseResult destroyUnBindAccount() {

        if (mAccountImpl == null) {
            return null;
        }

        BLBaseResult result = new BLBaseResult();

        if (mAccountImpl.userId == null || mAccountImpl.loginSession == null) {
            result.setError(-3003);
            result.setMsg("Not login");
            return result;
        }

        try {
            JSONObject paramjson = new JSONObject();

            paramjson.put("companyid", mAccountImpl.companyId);
            paramjson.put("lid", mAccountImpl.lid);

            String serverReply = AccountHttpClient.post(BLApiUrls.Account.URL_DESTORY_THIRD_ACCOUNT(), mAccountImpl.getHeaders(), paramjson.toString());
            if (serverReply != null) {
                JSONObject respjson = new JSONObject(serverReply);
                result.setError(respjson.optInt("error"));
                result.setMsg(respjson.optString("msg", null));
                // Clears the same two session fields as destroyAccount, and only when succeed()
                // accepts the reply; a failed reply leaves the login in place.
                if (result.succeed()) {
                    mAccountImpl.userId = null;
                    mAccountImpl.loginSession = null;
                }
            } else {
                result.setError(-3006);
                result.setMsg("Server has no return data");
            }
        } catch (Exception ex) {
            BLCommonTools.handleError(ex);
            result.setError(-3001);
            result.setMsg(ex.toString());
        }

        return result;
    }

}
