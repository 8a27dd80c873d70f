/*
 * Wraps account operations for the app. Most methods wrap an account SDK call in
 * Observable.fromCallable, so nothing runs until subscription, and the result is emitted
 * unchanged. A few methods call cloud endpoints directly with a signed, encrypted JSON body and
 * block until the reply arrives. login, fastLogin and oauthLogin write the returned user fields
 * into the cached account held in mBLAccountManager and then fetch private data for the weather
 * flag; regist only saves. Profile edits write the same cache only after the SDK reports success.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import android.text.TextUtils;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.account.BLAccountEncryptAPI;
import cn.com.broadlink.account.params.BLRegistParam;
import cn.com.broadlink.account.result.BLBindInfoResult;
import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.account.result.BLGetUserPhoneAndEmailResult;
import cn.com.broadlink.account.result.BLModifyUserIconResult;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.base.BLCommonTools;
import cn.com.broadlink.base.BLLoginResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.unify.libs.data_logic.account.data.GoogleAccessTokenInfo;
import cn.com.broadlink.unify.libs.data_logic.account.data.ParamCheckVerifyCode;
import cn.com.broadlink.unify.libs.data_logic.account.data.ParamLogin;
import cn.com.broadlink.unify.libs.data_logic.account.data.QueryAcrossCusterUserInfoResult;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultAlexaSkillBoundStatus;
import cn.com.broadlink.unify.libs.data_logic.account.data.ResultGetAuthCode;
import cn.com.broadlink.unify.libs.data_logic.common.AppCloudService;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.h5_bridge.IAppCloudService;
import cn.com.broadlink.unify.libs.private_data.data.ResultQueryUserPrivateData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class BLAccountService {

    private static final String QUERY_ACROSS_CUSTER_USER_INFO = "https://%s/account/getacrossclusteruserinfo";
    private static final String LOGIN_URL = "https://%s/account/login";
    private static final String CHECK_VERIFY_CODE_URL = "https://%s/account/checkverifycode";
    private static final String AURLA_CCOUNT_AUTHCODE_GET = "https://%s/oauth/v2/login/info?response_type=%s&client_id=%s&redirect_uri=%s&state=123";
    /**
     * Token endpoint used by queryGoogleAccountTask; the request goes through googleTokenRequest
     * with no extra headers.
     */
    private static final String QUERY_GOOGLE_OAUTH_TOKEN = "https://www.googleapis.com/oauth2/v4/token";

    /**
     * Account cache taken from BLAccountCacheHelper.userInfo() at construction; every cache read
     * and write in this class that is not a direct userInfo() call goes through this reference.
     */
    private BLAccountCacheHelper mBLAccountManager;

    /**
     * Both keys are read once when the class loads. Each is only used as a suffix before MD5
     * hashing: the body key signs the JSON body, and the token key turns the timestamp into the
     * AES key.
     */
    private static final String ACCOUNT_BODY_ENCRYPT = BLAccountEncryptAPI.getInstance().blAccountBodyEncrypt();
    private static final String ACCOUNT_TOKEN_ENCRYPT = BLAccountEncryptAPI.getInstance().blAccountTokenEncrypt();

    public BLAccountService() {
        mBLAccountManager = BLAccountCacheHelper.userInfo();
    }

    /**
     * Sends a login request to the given host with a fixed password, the SHA-1 of a value supplied
     * by the encrypt API, and returns the server's result for the caller to read. It blocks the
     * calling thread, so it must not run on the main thread.
     */
    public BLBaseResult accountExist(String host, String projectCompanyId, String phoneOrEmail) {
        String url = "https://" + host + "/account/login";
        // Seconds, not milliseconds: 1234567890 ms becomes "1234567", and the server receives the
        // same string in the "timestamp" parameter.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String token = BLCommonTools.md5(new StringBuilder(timestamp).append(ACCOUNT_TOKEN_ENCRYPT).toString());
        ParamLogin paramLogin = new ParamLogin();
        paramLogin.setCompanyid(projectCompanyId);
        paramLogin.setPassword(BLCommonTools.SHA1(BLAccountEncryptAPI.getInstance().blAccountPasswordEncrypt()));
        // Anything that fails the email regex is sent as a phone, including a phone number typed
        // with its country prefix.
        if (BLRegexUtils.isEmail(phoneOrEmail)) {
            paramLogin.setEmail(phoneOrEmail);
        } else {
            paramLogin.setPhone(phoneOrEmail);
        }
        // The body is serialized once, and that same string is both hashed and encrypted, so the
        // signature covers exactly the bytes the server decrypts.
        String stringBody = JSON.toJSONString(paramLogin);
        HashMap<String, String> parames = new HashMap<>();
        parames.put("timestamp", timestamp);
        parames.put("token", BLCommonTools.md5(new StringBuilder(stringBody).append(ACCOUNT_BODY_ENCRYPT).toString()));
        byte[] content = BLCommonTools.aesNoPadding(BLCommonTools.parseStringToByte(token), stringBody);
        // blockingSingle waits for the single reply; a network or parse error is thrown to the
        // caller rather than returned as a result.
        return AppCloudService.getInstance().request(url, parames, content, BLBaseResult.class).blockingSingle();
    }

    /**
     * Same signing and encryption steps as accountExist, but always sent to
     * AppServiceFactory.HOST. The company id comes from the SDK and the code type is fixed to
     * "destroycode".
     */
    public BLBaseResult checkVerifyCode(String value, String code) {
        String url = "https://" + AppServiceFactory.HOST + "/account/checkverifycode";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String token = BLCommonTools.md5(new StringBuilder(timestamp).append(ACCOUNT_TOKEN_ENCRYPT).toString());

        ParamCheckVerifyCode paramCheckVerifyCode = new ParamCheckVerifyCode();
        // The type field must match the field that is filled: "email" with email, "phone" with
        // phone.
        if (BLRegexUtils.isEmail(value)) {
            paramCheckVerifyCode.setEmail(value);
            paramCheckVerifyCode.setType("email");
        } else {
            paramCheckVerifyCode.setPhone(value);
            paramCheckVerifyCode.setType("phone");
        }

        paramCheckVerifyCode.setCode(code);
        paramCheckVerifyCode.setCompanyid(BLLet.getCompanyid());
        paramCheckVerifyCode.setCodetype("destroycode");

        String stringBody = JSON.toJSONString(paramCheckVerifyCode);
        HashMap<String, String> parames = new HashMap<>();
        parames.put("timestamp", timestamp);
        parames.put("token", BLCommonTools.md5(new StringBuilder(stringBody).append(ACCOUNT_BODY_ENCRYPT).toString()));
        byte[] content = BLCommonTools.aesNoPadding(BLCommonTools.parseStringToByte(token), stringBody);
        return AppCloudService.getInstance().request(url, parames, content, BLBaseResult.class).blockingSingle();
    }
    /**
     * Prefixes "+" to a bare numeric code only. For example, "86" becomes "+86", while "+86" and
     * "0086" are returned unchanged. Null and "" are also returned unchanged.
     */
    private String countryCodeFormat(String c) {
        if (!TextUtils.isEmpty(c) && !c.startsWith("+") && !c.startsWith("0")) {
            return "+" + c;
        }
        return c;
    }

    /**
     * Deferred POST of a raw string body with caller-given headers, parsed into
     * GoogleAccessTokenInfo. If the service yields no body, the callable returns null, which
     * RxJava 2 reports as an error instead of an emission.
     */
    private Observable<GoogleAccessTokenInfo> googleTokenRequest(String url, HashMap<String, String> head, String bodyData) {
        return Observable.fromCallable(new Callable<GoogleAccessTokenInfo>() {
            @Override
            public GoogleAccessTokenInfo call() throws Exception {
                RequestBody requestBody = RequestBody.create(MediaType.parse(""), bodyData);
                ResponseBody responseBody = AppCommonService.Creater.newService().request(head, url, requestBody).blockingSingle();
                if (null != responseBody) {
                    // responseBody.string() reads and consumes the body, so it can only be read
                    // once here.
                    return JSON.parseObject(responseBody.string(), GoogleAccessTokenInfo.class);
                }
                return null;
            }
        });
    }

    /**
     * Builds an authorization_code grant with the given code, client id and secret and an empty
     * redirect_uri. The JSON is built now, but the request is only sent when the returned
     * Observable is subscribed.
     */
    public Observable<GoogleAccessTokenInfo> queryGoogleAccountTask(String code, String clientId, String clientSecret
    ) {
        JSONObject json;
        json = new JSONObject();
        json.put("client_id", clientId);
        json.put("client_secret", clientSecret);
        json.put("code", code);
        json.put("redirect_uri", "");
        json.put("grant_type", "authorization_code");
        String postData = json.toJSONString();
      return   googleTokenRequest(QUERY_GOOGLE_OAUTH_TOKEN, new HashMap<String, String>(), postData);

    }

    /**
     * Sends the cached user id and login session with the same signing and encryption steps as
     * accountExist, blocking for the reply. An empty cache sends empty or null values instead of
     * failing early.
     */
    public QueryAcrossCusterUserInfoResult queryAcrossCusterUserInfo() {
        String url = "https://" + AppServiceFactory.HOST + "/account/getacrossclusteruserinfo";

        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String token = BLCommonTools.md5(new StringBuilder(timestamp).append(ACCOUNT_TOKEN_ENCRYPT).toString());

        JSONObject paramModeSend = new JSONObject();
        paramModeSend.put("userid", BLAccountCacheHelper.userInfo().getUserId());
        paramModeSend.put("loginsession", BLAccountCacheHelper.userInfo().getSession());

        String stringBody = paramModeSend.toJSONString();
        HashMap<String, String> parames = new HashMap<>();
        parames.put("timestamp", timestamp);
        parames.put("token", BLCommonTools.md5(new StringBuilder(stringBody).append(ACCOUNT_BODY_ENCRYPT).toString()));
        byte[] content = BLCommonTools.aesNoPadding(BLCommonTools.parseStringToByte(token), stringBody);
        return AppCloudService.getInstance().request(url, parames, content, QueryAcrossCusterUserInfoResult.class).blockingSingle();
    }

    /**
     * Blocking fetch of one user's private data that only updates the cached weather flag. A null
     * result, a failed result, an empty list or a null first entry all leave the cache untouched.
     */
    public void queryUserPrivateData(final String userid) {
        BLUserPrivateDataManager blUserPrivateDataManager = new BLUserPrivateDataManager();

        List<String> userids = new ArrayList<>();
        userids.add(userid);

        ResultQueryUserPrivateData blBaseResult = blUserPrivateDataManager.queryUserPrivateDataManager(userids).blockingSingle();

        if (null != blBaseResult) {
            if (blBaseResult.isSuccess()) {
                if (null != blBaseResult.getData() && blBaseResult.getData().size() > 0) {
                    // Only the first entry is read, since the query asked for a single user id.
                    ResultQueryUserPrivateData.PrivateData privateData = blBaseResult.getData().get(0);
                    if (null != privateData) {
                        try {
                            JSONObject privateJson = JSON.parseObject(privateData.getData());
                            // A JSON parse failure, or a missing "weather" key (getBoolean returns
                            // null and unboxing throws), lands in the catch below, so the cached
                            // flag keeps its previous value. true is stored as 1 and false as 0.
                            mBLAccountManager.setWeatherShow(privateJson.getBoolean("weather") ? 1 : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * Pure pass-through to the SDK; the cache is not touched, even on success.
     */
    public Observable<BLBaseResult> bindThirdAccount(final String thirdType, final String thirdID, final String accesstoken, final String extern, final String nickname, final String userId, final String loginSession) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.bindOauthAccount(thirdType, thirdID, accesstoken, extern, nickname, userId, loginSession);
            }
        });
    }

    public Observable<BLBaseResult> checkUserPassword(final String password) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.checkUserPassword(password);
            }
        });
    }

    public Observable<BLBaseResult> deleteAccount(final String account, final String vcode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The second SDK argument is always null here; only the account and verification
                // code are passed.
                return BLAccount.destroyAccount(account, null, vcode);
            }
        });
    }

    /**
     * Logs in with a verification code. The country code is normalized first, for example "1"
     * becomes "+1". On success, the cache key is the server's phone if that is non-empty,
     * otherwise its email, rather than the account as typed.
     */
    public Observable<BLLoginResult> fastLogin(final String account, final String countrycode, String vcode, boolean logintry) {

        return Observable.fromCallable(new Callable<BLLoginResult>() {
            @Override
            public BLLoginResult call() {
                BLLoginResult result = BLAccount.fastLogin(account, countryCodeFormat(countrycode), vcode, logintry);
                if (result != null && result.succeed()) {
                    String userInfoValue = !TextUtils.isEmpty(result.getPhone()) ? result.getPhone() : result.getEmail();
                    saveLoginResult(userInfoValue, result);
                    // Runs after saveLoginResult, so the weather flag is written into the newly
                    // saved login.
                    queryUserPrivateData(result.getUserid());
                }

                return result;
            }
        });
    }

    public Observable<BLGetUserInfoResult> getUserInfo(final List<String> useridList) {
        return Observable.fromCallable(new Callable<BLGetUserInfoResult>() {
            @Override
            public BLGetUserInfoResult call() {
                return BLAccount.getUserInfo(useridList);
            }
        });
    }

    /**
     * Requests an OAuth authorization code with the current session. Only the redirect URL is
     * URL-encoded; the response type and client id are appended as given, so they must already be
     * URL-safe.
     */
    public Observable<ResultGetAuthCode> getUserOauthCode(final String responseType, final String clientId, final String redirectUrl) {
        return Observable.fromCallable(new Callable<ResultGetAuthCode>() {
            @Override
            public ResultGetAuthCode call() throws Exception {
                String url = new StringBuilder("https://").append(AppServiceFactory.HOST).append("/oauth/v2/login/info?response_type=").append(responseType).append("&client_id=").append(clientId).append("&redirect_uri=").append(URLEncoder.encode(redirectUrl, "UTF-8")).append("&state=123").toString();
                // The POST body is the app's base HTTP header map serialized as JSON, not a form.
                String bodyData = JSON.toJSONString(AppServiceFactory.getBaseHttpHeader());
                HashMap<String, String> header = new HashMap<>();
                // Headers tell the server to authenticate by session and allow across-cluster
                // routing.
                header.put("logintype", "session");
                header.put("acrosscluster", "true");
                RequestBody requestBody = RequestBody.create(MediaType.parse(""), bodyData);
                ResponseBody responseBody = AppCommonService.Creater.newService(true).request(header, url, requestBody).blockingSingle();
                if (null != responseBody) {
                    return JSON.parseObject(responseBody.string(), ResultGetAuthCode.class);
                }
                return null;
            }
        });

    }

    public Observable<BLGetUserPhoneAndEmailResult> getUserPhoneAndEmail() {
        return Observable.fromCallable(new Callable<BLGetUserPhoneAndEmailResult>() {
            @Override
            public BLGetUserPhoneAndEmailResult call() {
                return BLAccount.getUserPhoneAndEmail();
            }
        });
    }

    /**
     * Restores an SDK login from the cache without credentials. If the cached session is empty, it
     * returns false and the SDK is not called. Otherwise, only the session and user id are copied
     * into the result passed to the SDK.
     */
    public boolean localLogin() {
        if (TextUtils.isEmpty(mBLAccountManager.getSession())) {
            return false;
        } else {
            BLLoginResult result = new BLLoginResult();
            result.setLoginsession(mBLAccountManager.getSession());
            result.setUserid(mBLAccountManager.getUserId());
            BLAccount.localLogin(result);
            return true;
        }
    }
    /**
     * Password login. Unlike fastLogin, the cache key is the account exactly as the caller passed
     * it. On success, the private-data fetch follows the save.
     */
    public Observable<BLLoginResult> login(final String account, final String password) {
        return Observable.fromCallable(new Callable<BLLoginResult>() {
            @Override
            public BLLoginResult call() {
                BLLoginResult result = BLAccount.login(account, password);
                if (result != null && result.succeed()) {
                    saveLoginResult(account, result);
                    queryUserPrivateData(result.getUserid());
                }

                return result;
            }
        });
    }

    /**
     * Only clears the local cache through the helper; no SDK or network call is made here.
     */
    public void loginOut() {
        mBLAccountManager.loginOut();
    }

    public Observable<BLBaseResult> modifyEmail(final String email, final String vcode, final String password) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The SDK takes the password first, then the email and code; the fourth argument
                // is always null. The cache is not updated.
                return BLAccount.modifyEmail(password, email, vcode, null);
            }
        });
    }

    public Observable<BLBaseResult> modifyPassword(final String oldPassword, final String newPassword) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.modifyPassword(oldPassword, newPassword);
            }
        });
    }

    public Observable<BLBaseResult> modifyPhone(final String phone, final String countrycode, final String vcode, final String password) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The SDK order is password, normalized country code, phone, code, then null. The
                // cached account value is not changed on success.
                BLBaseResult result = BLAccount.modifyPhone(password, countryCodeFormat(countrycode), phone, vcode, null);

                return result;
            }
        });
    }

    public Observable<BLBaseResult> modifyUserGenderBirthday(final String gender, final String birthday) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                BLBaseResult result = BLAccount.modifyUserGenderBirthday(gender, birthday);
                // The cache is written only after the server accepts the change, so a failed or
                // null result leaves the old birthday and sex in place.
                if (result != null && result.succeed()) {
                    mBLAccountManager.setBirthday(birthday);
                    mBLAccountManager.setSex(gender);
                }
                return result;
            }
        });
    }

    public Observable<BLModifyUserIconResult> modifyUserIcon(final File picFile) {
        return Observable.fromCallable(new Callable<BLModifyUserIconResult>() {
            @Override
            public BLModifyUserIconResult call() {
                BLModifyUserIconResult result = BLAccount.modifyUserIcon(picFile);
                if (result != null && result.succeed()) {
                    // The cache stores the icon path returned by the server, not the local file
                    // that was uploaded.
                    mBLAccountManager.setUserIconPath(result.getIcon());
                }

                return result;
            }
        });
    }

    public Observable<BLBaseResult> modifyUserNickname(final String nickName) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                BLBaseResult result = BLAccount.modifyUserNickname(nickName);
                if (result != null && result.succeed()) {
                    // Same rule as the other profile edits: the cache changes only on success.
                    mBLAccountManager.setUserNickName(nickName);
                }

                return result;
            }
        });
    }

    /**
     * Third-party login. On success, the cached account value is the result's phone, else its
     * email. If both are empty, a second blocking SDK call fetches the phone or email.
     */
    public Observable<BLLoginResult> oauthLogin(final String thirdType, final String thirdID, final String accesstoken, final String extern, final String nickname, final String iconUrl) {
        return Observable.fromCallable(new Callable<BLLoginResult>() {
            @Override
            public BLLoginResult call() {
                BLLoginResult result = BLAccount.oauthLogin(thirdType, thirdID, accesstoken, extern, nickname, iconUrl);
                if (result != null && result.succeed()) {
                    String userInfoValue = "";
                    if (!TextUtils.isEmpty(result.getPhone())) {
                        userInfoValue = result.getPhone();
                    } else {
                        userInfoValue = result.getEmail();
                    }
                    // If the fallback query also fails or returns nothing, the login is still
                    // saved with whatever value remains, possibly empty.
                    if (TextUtils.isEmpty(userInfoValue)) {
                        BLGetUserPhoneAndEmailResult phoneAndEmailResult = BLAccount.getUserPhoneAndEmail();
                        if (phoneAndEmailResult != null && phoneAndEmailResult.succeed()) {
                            if (!TextUtils.isEmpty(phoneAndEmailResult.getPhone())) {
                                userInfoValue = phoneAndEmailResult.getPhone();
                            } else {
                                userInfoValue = phoneAndEmailResult.getEmail();
                            }
                        }
                    }
                    saveLoginResult(userInfoValue, result);
                    queryUserPrivateData(result.getUserid());
                }
                return result;
            }
        });
    }

    public Observable<BLBindInfoResult> queryOauthBindInfo() {
        return Observable.fromCallable(new Callable<BLBindInfoResult>() {
            @Override
            public BLBindInfoResult call() {
                return BLAccount.queryOauthBindInfo();
            }
        });
    }

    /**
     * Registers and, on success, caches the login under registParam.getPhoneOrEmail(). No
     * private-data fetch follows, unlike the login paths.
     */
    public Observable<BLLoginResult> regist(final BLRegistParam registParam, final File fileIcon) {
        return Observable.fromCallable(new Callable<BLLoginResult>() {
            @Override
            public BLLoginResult call() {
                // Normalizes the caller's own param object in place. A null country code is
                // skipped so that setCountrycode is not handed a null.
                if (registParam.getCountrycode() != null) {
                    registParam.setCountrycode(countryCodeFormat(registParam.getCountrycode()));
                }

                BLLoginResult result = BLAccount.regist(registParam, fileIcon);
                if (result != null && result.succeed()) {
                    saveLoginResult(registParam.getPhoneOrEmail(), result);
                }
                return result;
            }
        });
    }

    /**
     * 找回密码
     *
     * @param account     手机号/邮箱
     * @param vcode       验证码
     * @param newPassword 新密码
     */
    public Observable<BLBaseResult> retrievePassword(final String account, final String vcode
            , final String newPassword) {
        // Deferred pass-through; nothing is sent until subscription, and the cache is not touched.
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.retrievePassword(account, vcode, newPassword);
            }
        });
    }

    public Observable<BLBaseResult> sendDestoryVCode(final String account) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The second SDK argument is always null.
                return BLAccount.sendDestroyCode(account, null);
            }
        });
    }

    public Observable<BLBaseResult> sendFastLoginPasswordVCode(final String account, final String countrycode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // Each of these code senders normalizes the country code first, so "86" and "+86"
                // reach the SDK as the same value.
                return BLAccount.sendFastLoginPasswordVCode(account, countryCodeFormat(countrycode));
            }
        });
    }

    public Observable<BLBaseResult> sendFastLoginVCode(final String account, final String countrycode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendFastLoginVCode(account, countryCodeFormat(countrycode));
            }
        });
    }

    public Observable<BLBaseResult> sendModifyVCode(final String phone, final String countrycode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendModifyVCode(phone, countryCodeFormat(countrycode));
            }
        });
    }

    /**
     * The email overload has no country code to normalize.
     */
    public Observable<BLBaseResult> sendModifyVCode(final String email) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendModifyVCode(email);
            }
        });
    }

    public Observable<BLBaseResult> sendRegVCode(final String phone, final String countrycode) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendRegVCode(phone, countryCodeFormat(countrycode));
            }
        });
    }

    /**
     * The email variant of sendRegVCode, with no country code.
     */
    public Observable<BLBaseResult> sendRegVCode(final String email) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendRegVCode(email);
            }
        });
    }

    public Observable<BLBaseResult> sendRetrieveVCode(final String account) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                return BLAccount.sendRetrieveVCode(account);
            }
        });
    }

    public Observable<BLBaseResult> setFastLoginPassword(final String account, final String countrycode, String vcode, final String password) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The SDK order is account, code, password, normalized country code, which differs
                // from this method's parameter order.
                return BLAccount.setFastLoginPassword(account, vcode, password, countryCodeFormat(countrycode));
            }
        });
    }

    public Observable<BLBaseResult> unbindOauthAccount(final String type, final String id) {
        return Observable.fromCallable(new Callable<BLBaseResult>() {
            @Override
            public BLBaseResult call() {
                // The third SDK argument is always null.
                return BLAccount.unbindOauthAccount(type, id, null);
            }
        });
    }

    /**
     * Writes a successful login into the cache. The phone or email is chosen by the caller; every
     * other field comes from the result, which must not be null. Public, so a result obtained
     * elsewhere can be stored the same way.
     */
    public void saveLoginResult(String phoneOrEmail, BLLoginResult result) {
        mBLAccountManager.login(result.getUserid(), phoneOrEmail, result.getNickname(), result.getIconpath(),
                result.getSex(), result.getBirthday(), result.getLoginsession(), result.getPwdflag(), result.getCountrycode());

    }
    /**
     * Links an external skill to the current account. The cached user id and session are read when
     * this method is called, not at subscription, so a later login or logout does not change the
     * URL.
     */
    public Observable<ResultAlexaSkillBoundStatus> alexaApp2AppAccountLinking(
            final String code,
            final String skillid,
            final String client_id,
            final String redirect_uri,
            final String broadlink_client_id,
            final String broadlink_redirect_uri,
            final String broadlink_stage) {
        BLLogUtils.i("alexaApp2AppAccountLinking");
        // Relative path with every query value appended without URL encoding. Values containing
        // "&", "=" or spaces must already be encoded by the caller.
        final StringBuilder paramBuff = new StringBuilder("/oauthskillfront/v1/skillenable?");
        paramBuff.append("code=").append(code);
        paramBuff.append("&broadlink_userid=").append(BLAccountCacheHelper.userInfo().getUserId());
        paramBuff.append("&broadlink_session=").append(BLAccountCacheHelper.userInfo().getSession());
        paramBuff.append("&skillid=").append(skillid);
        paramBuff.append("&client_id=").append(client_id);
        paramBuff.append("&redirect_uri=").append(redirect_uri);
        paramBuff.append("&broadlink_clientid=").append(broadlink_client_id);
        paramBuff.append("&broadlink_redirect_uri=").append(broadlink_redirect_uri);
        paramBuff.append("&stage=").append(broadlink_stage);

        final String url = paramBuff.toString();
        // The header map is left empty on purpose; no extra headers are sent.
        final LinkedHashMap<String, String> header = new LinkedHashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString("{}"));
        // The service's Observable is returned directly, and each emitted body is parsed into the
        // status result by map.
        return IAppCloudService.Creater.newService().request(header, url, requestBody)
                .map(new Function<ResponseBody, ResultAlexaSkillBoundStatus>() {
                    @Override
                    public ResultAlexaSkillBoundStatus apply(ResponseBody response) throws Exception {
                        return JSON.parseObject(response.string(), ResultAlexaSkillBoundStatus.class);
                    }
                });
    }



}
